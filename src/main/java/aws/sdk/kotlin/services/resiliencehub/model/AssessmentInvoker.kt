/*
 * Two known invoker kinds are singletons whose value and toString are their wire strings, and any
 * other string is preserved in SdkUnknown.
 */
package aws.sdk.kotlin.services.resiliencehub.model

sealed class AssessmentInvoker {
    abstract val value: String

    object User : AssessmentInvoker() {
        override val value: String = "User"

        override fun toString(): String = value
    }

    /**
     * Inside AssessmentInvoker, the bare name System refers to this object rather than
     * java.lang.System.
     */
    object System : AssessmentInvoker() {
        override val value: String = "System"

        override fun toString(): String = value
    }

    data class SdkUnknown(override val value: String) : AssessmentInvoker() {
        override fun toString(): String = value
    }

    companion object {
        fun fromValue(str: String): AssessmentInvoker = when (str) {
            "User" -> User
            "System" -> System
            else -> SdkUnknown(str)
        }
    }
}

/*
 * Two known app states are singletons carrying their wire strings. fromValue maps exact matches
 * back to them and wraps any other string in SdkUnknown.
 */
package aws.sdk.kotlin.services.resiliencehub.model

sealed class AppStatusType {
    abstract val value: String

    object Active : AppStatusType() {
        override val value: String = "Active"

        override fun toString(): String = value
    }

    object Deleting : AppStatusType() {
        override val value: String = "Deleting"

        override fun toString(): String = value
    }

    data class SdkUnknown(override val value: String) : AppStatusType() {
        override fun toString(): String = value
    }

    companion object {
        /**
         * A differently cased input such as "active" yields SdkUnknown("active").
         */
        fun fromValue(str: String): AppStatusType = when (str) {
            "Active" -> Active
            "Deleting" -> Deleting
            else -> SdkUnknown(str)
        }
    }
}

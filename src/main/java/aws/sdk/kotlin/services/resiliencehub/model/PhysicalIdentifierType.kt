/*
 * Two known identifier kinds map to and from their exact wire strings, and any other string is
 * retained in SdkUnknown.
 */
package aws.sdk.kotlin.services.resiliencehub.model

sealed class PhysicalIdentifierType {
    abstract val value: String

    object Arn : PhysicalIdentifierType() {
        override val value: String = "Arn"

        override fun toString(): String = value
    }

    object Native : PhysicalIdentifierType() {
        override val value: String = "Native"

        override fun toString(): String = value
    }

    data class SdkUnknown(override val value: String) : PhysicalIdentifierType() {
        override fun toString(): String = value
    }

    companion object {
        /**
         * Case matters, so "arn" becomes SdkUnknown("arn") rather than Arn.
         */
        fun fromValue(str: String): PhysicalIdentifierType = when (str) {
            "Arn" -> Arn
            "Native" -> Native
            else -> SdkUnknown(str)
        }
    }
}

/*
 * Two known compliance outcomes plus SdkUnknown for other strings, each mapped to and from its
 * exact wire value.
 */
package aws.sdk.kotlin.services.resiliencehub.model

sealed class ComplianceStatus {
    abstract val value: String

    object PolicyBreached : ComplianceStatus() {
        override val value: String = "PolicyBreached"

        override fun toString(): String = value
    }

    object PolicyMet : ComplianceStatus() {
        override val value: String = "PolicyMet"

        override fun toString(): String = value
    }

    data class SdkUnknown(override val value: String) : ComplianceStatus() {
        override fun toString(): String = value
    }

    companion object {
        /**
         * These strings are also used by AppComplianceStatusType, but the objects are distinct
         * types and never equal each other.
         */
        fun fromValue(str: String): ComplianceStatus = when (str) {
            "PolicyBreached" -> PolicyBreached
            "PolicyMet" -> PolicyMet
            else -> SdkUnknown(str)
        }
    }
}

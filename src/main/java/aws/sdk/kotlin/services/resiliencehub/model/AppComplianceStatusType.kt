/*
 * Closed set of compliance states that map to and from their wire strings. Each known state is a
 * singleton whose value is that exact string, and any other string is kept verbatim in SdkUnknown,
 * so an unrecognised value still round-trips.
 */
package aws.sdk.kotlin.services.resiliencehub.model

sealed class AppComplianceStatusType {
    abstract val value: String

    object PolicyBreached : AppComplianceStatusType() {
        override val value: String = "PolicyBreached"

        override fun toString(): String = value
    }

    object PolicyMet : AppComplianceStatusType() {
        override val value: String = "PolicyMet"

        override fun toString(): String = value
    }

    object NotAssessed : AppComplianceStatusType() {
        override val value: String = "NotAssessed"

        override fun toString(): String = value
    }

    object ChangesDetected : AppComplianceStatusType() {
        override val value: String = "ChangesDetected"

        override fun toString(): String = value
    }

    /**
     * As a data class, two SdkUnknown instances holding the same string are equal, while known
     * states compare as singletons.
     */
    data class SdkUnknown(override val value: String) : AppComplianceStatusType() {
        override fun toString(): String = value
    }

    companion object {
        /**
         * Matching is exact and case-sensitive, so "policymet" becomes SdkUnknown("policymet")
         * rather than PolicyMet.
         */
        fun fromValue(str: String): AppComplianceStatusType = when (str) {
            "PolicyBreached" -> PolicyBreached
            "PolicyMet" -> PolicyMet
            "NotAssessed" -> NotAssessed
            "ChangesDetected" -> ChangesDetected
            else -> SdkUnknown(str)
        }
    }
}

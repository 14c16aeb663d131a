/*
 * Three known location constraints map to and from their wire strings, and anything else is
 * preserved in SdkUnknown.
 */
package aws.sdk.kotlin.services.resiliencehub.model

sealed class DataLocationConstraint {
    abstract val value: String

    object AnyLocation : DataLocationConstraint() {
        override val value: String = "AnyLocation"

        override fun toString(): String = value
    }

    object SameContinent : DataLocationConstraint() {
        override val value: String = "SameContinent"

        override fun toString(): String = value
    }

    object SameCountry : DataLocationConstraint() {
        override val value: String = "SameCountry"

        override fun toString(): String = value
    }

    data class SdkUnknown(override val value: String) : DataLocationConstraint() {
        override fun toString(): String = value
    }

    companion object {
        /**
         * Matching is exact and case-sensitive, e.g. "SameCountry" gives the singleton but
         * "samecountry" gives SdkUnknown("samecountry").
         */
        fun fromValue(str: String): DataLocationConstraint = when (str) {
            "AnyLocation" -> AnyLocation
            "SameContinent" -> SameContinent
            "SameCountry" -> SameCountry
            else -> SdkUnknown(str)
        }
    }
}

/*
 * Four known frequencies are singletons that map to and from their exact strings, and other
 * strings are kept in SdkUnknown.
 */
package aws.sdk.kotlin.services.resiliencehub.model

sealed class CostFrequency {
    abstract val value: String

    object Hourly : CostFrequency() {
        override val value: String = "Hourly"

        override fun toString(): String = value
    }

    object Daily : CostFrequency() {
        override val value: String = "Daily"

        override fun toString(): String = value
    }

    object Monthly : CostFrequency() {
        override val value: String = "Monthly"

        override fun toString(): String = value
    }

    object Yearly : CostFrequency() {
        override val value: String = "Yearly"

        override fun toString(): String = value
    }

    data class SdkUnknown(override val value: String) : CostFrequency() {
        override fun toString(): String = value
    }

    companion object {
        /**
         * Only exact matches resolve to a known frequency, so "hourly" or "Weekly" become
         * SdkUnknown with the input kept as given.
         */
        fun fromValue(str: String): CostFrequency = when (str) {
            "Hourly" -> Hourly
            "Daily" -> Daily
            "Monthly" -> Monthly
            "Yearly" -> Yearly
            else -> SdkUnknown(str)
        }
    }
}

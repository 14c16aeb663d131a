/*
 * Four known tiers are singletons whose value and toString are the wire strings "L1" to "L4", and
 * any other string is kept in SdkUnknown.
 */
package aws.sdk.kotlin.services.resiliencehub.model

sealed class EstimatedCostTier {
    abstract val value: String

    object L1 : EstimatedCostTier() {
        override val value: String = "L1"

        override fun toString(): String = value
    }

    object L2 : EstimatedCostTier() {
        override val value: String = "L2"

        override fun toString(): String = value
    }

    object L3 : EstimatedCostTier() {
        override val value: String = "L3"

        override fun toString(): String = value
    }

    object L4 : EstimatedCostTier() {
        override val value: String = "L4"

        override fun toString(): String = value
    }

    data class SdkUnknown(override val value: String) : EstimatedCostTier() {
        override fun toString(): String = value
    }

    companion object {
        /**
         * Only exact strings resolve to a known tier, so "l1" or "L5" become SdkUnknown carrying
         * the input unchanged.
         */
        fun fromValue(str: String): EstimatedCostTier = when (str) {
            "L1" -> L1
            "L2" -> L2
            "L3" -> L3
            "L4" -> L4
            else -> SdkUnknown(str)
        }
    }
}

/*
 * Maps the five known resiliency tier strings to singletons whose value and toString() give back
 * that exact string, and fromValue does the reverse.
 */
package aws.sdk.kotlin.services.resiliencehub.model

sealed class ResiliencyPolicyTier {
    abstract val value: String

    object MissionCritical : ResiliencyPolicyTier() {
        override val value: String = "MissionCritical"

        override fun toString(): String = value
    }

    object Critical : ResiliencyPolicyTier() {
        override val value: String = "Critical"

        override fun toString(): String = value
    }

    object Important : ResiliencyPolicyTier() {
        override val value: String = "Important"

        override fun toString(): String = value
    }

    object CoreServices : ResiliencyPolicyTier() {
        override val value: String = "CoreServices"

        override fun toString(): String = value
    }

    object NonCritical : ResiliencyPolicyTier() {
        override val value: String = "NonCritical"

        override fun toString(): String = value
    }

    /**
     * Catches any tier string not matched below, such as "Noncritical" with a lower-case c, and
     * keeps it verbatim so it can be written back. Being a data class, two wrappers with the same
     * text are equal.
     */
    data class SdkUnknown(override val value: String) : ResiliencyPolicyTier() {
        override fun toString(): String = value
    }

    companion object {
        /**
         * The whole string must match exactly and case-sensitively, with no trimming, so "
         * Critical" with a leading space is unknown.
         */
        fun fromValue(str: String): ResiliencyPolicyTier = when (str) {
            "MissionCritical" -> MissionCritical
            "Critical" -> Critical
            "Important" -> Important
            "CoreServices" -> CoreServices
            "NonCritical" -> NonCritical
            else -> SdkUnknown(str)
        }
    }
}

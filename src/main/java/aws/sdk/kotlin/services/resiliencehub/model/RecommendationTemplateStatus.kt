/*
 * Turns the status strings of a recommendation template into one singleton per known status, each
 * giving back its exact string through value and toString(). The companion's fromValue is the way
 * in from text. Matching is exact and case-sensitive, so "pending" becomes SdkUnknown("pending")
 * rather than Pending, and that wrapper keeps the string so it can be written back unchanged.
 */
package aws.sdk.kotlin.services.resiliencehub.model

sealed class RecommendationTemplateStatus {
    abstract val value: String

    object Pending : RecommendationTemplateStatus() {
        override val value: String = "Pending"

        override fun toString(): String = value
    }

    object InProgress : RecommendationTemplateStatus() {
        override val value: String = "InProgress"

        override fun toString(): String = value
    }

    object Failed : RecommendationTemplateStatus() {
        override val value: String = "Failed"

        override fun toString(): String = value
    }

    object Success : RecommendationTemplateStatus() {
        override val value: String = "Success"

        override fun toString(): String = value
    }

    data class SdkUnknown(override val value: String) : RecommendationTemplateStatus() {
        override fun toString(): String = value
    }

    companion object {
        fun fromValue(str: String): RecommendationTemplateStatus = when (str) {
            "Pending" -> Pending
            "InProgress" -> InProgress
            "Failed" -> Failed
            "Success" -> Success
            else -> SdkUnknown(str)
        }
    }
}

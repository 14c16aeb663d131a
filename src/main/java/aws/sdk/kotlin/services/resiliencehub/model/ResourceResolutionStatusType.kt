/*
 * Turns resource resolution status strings into four singletons, Pending, InProgress, Failed and
 * Success, each giving its exact string through value and toString(). The strings are the same as
 * those of RecommendationTemplateStatus, but the types are separate, so a value of one is never
 * equal to a value of the other.
 */
package aws.sdk.kotlin.services.resiliencehub.model

sealed class ResourceResolutionStatusType {
    abstract val value: String

    object Pending : ResourceResolutionStatusType() {
        override val value: String = "Pending"

        override fun toString(): String = value
    }

    object InProgress : ResourceResolutionStatusType() {
        override val value: String = "InProgress"

        override fun toString(): String = value
    }

    object Failed : ResourceResolutionStatusType() {
        override val value: String = "Failed"

        override fun toString(): String = value
    }

    object Success : ResourceResolutionStatusType() {
        override val value: String = "Success"

        override fun toString(): String = value
    }

    data class SdkUnknown(override val value: String) : ResourceResolutionStatusType() {
        override fun toString(): String = value
    }

    companion object {
        /**
         * The match is exact and case-sensitive, so "inprogress" and "In Progress" both become
         * SdkUnknown holding the text as received.
         */
        fun fromValue(str: String): ResourceResolutionStatusType = when (str) {
            "Pending" -> Pending
            "InProgress" -> InProgress
            "Failed" -> Failed
            "Success" -> Success
            else -> SdkUnknown(str)
        }
    }
}

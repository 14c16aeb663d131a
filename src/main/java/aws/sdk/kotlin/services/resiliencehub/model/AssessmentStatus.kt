/*
 * Four known assessment states map one-to-one with their wire strings. Both value and toString
 * return that string, so printing a status shows its wire form, and anything unrecognised lands in
 * SdkUnknown.
 */
package aws.sdk.kotlin.services.resiliencehub.model

sealed class AssessmentStatus {
    abstract val value: String

    object Pending : AssessmentStatus() {
        override val value: String = "Pending"

        override fun toString(): String = value
    }

    object InProgress : AssessmentStatus() {
        override val value: String = "InProgress"

        override fun toString(): String = value
    }

    object Failed : AssessmentStatus() {
        override val value: String = "Failed"

        override fun toString(): String = value
    }

    object Success : AssessmentStatus() {
        override val value: String = "Success"

        override fun toString(): String = value
    }

    /**
     * Because unknown strings land here, an exhaustive when over this type needs a branch for
     * SdkUnknown in addition to the four known states.
     */
    data class SdkUnknown(override val value: String) : AssessmentStatus() {
        override fun toString(): String = value
    }

    companion object {
        /**
         * For the four known strings, fromValue and value are inverses, e.g.
         * fromValue("Failed").value is "Failed".
         */
        fun fromValue(str: String): AssessmentStatus = when (str) {
            "Pending" -> Pending
            "InProgress" -> InProgress
            "Failed" -> Failed
            "Success" -> Success
            else -> SdkUnknown(str)
        }
    }
}

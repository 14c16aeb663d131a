/*
 * Closed set of import status values that maps to and from their wire strings. Any string outside
 * the four known values is wrapped in SdkUnknown, so parsing an unrecognized status still
 * succeeds. fromValue matches strings exactly and case-sensitively, and values lists only the four
 * known singletons, never SdkUnknown.
 */
package aws.sdk.kotlin.services.resiliencehub.model

public sealed class ResourceImportStatusType {
    public abstract val value: kotlin.String

    public object Failed : ResourceImportStatusType() {
        override val value: kotlin.String
            get() = "Failed"

        override fun toString(): kotlin.String = value
    }

    public object InProgress : ResourceImportStatusType() {
        override val value: kotlin.String
            get() = "InProgress"

        override fun toString(): kotlin.String = value
    }

    public object Pending : ResourceImportStatusType() {
        override val value: kotlin.String
            get() = "Pending"

        override fun toString(): kotlin.String = value
    }

    public object Success : ResourceImportStatusType() {
        override val value: kotlin.String
            get() = "Success"

        override fun toString(): kotlin.String = value
    }

    /**
     * As a data class, two SdkUnknown instances holding the same string are equal. Since matching
     * is case-sensitive, fromValue("success") yields SdkUnknown("success") rather than Success.
     */
    public data class SdkUnknown(override val value: kotlin.String) : ResourceImportStatusType() {
        /**
         * Returns the string representation of the ResourceImportStatusType.
         */
        override fun toString(): kotlin.String = value
    }

    public companion object {
        public fun fromValue(str: kotlin.String): aws.sdk.kotlin.services.resiliencehub.model.ResourceImportStatusType = when (str) {
            "Success" -> Success
            "InProgress" -> InProgress
            "Pending" -> Pending
            "Failed" -> Failed
            else -> SdkUnknown(str)
        }

        /**
         * The list is alphabetical, unlike the branch order in fromValue; that order cannot change
         * results because the four strings are distinct.
         */
        public fun values(): kotlin.collections.List<aws.sdk.kotlin.services.resiliencehub.model.ResourceImportStatusType> = listOf(
            Failed,
            InProgress,
            Pending,
            Success,
        )
    }
}

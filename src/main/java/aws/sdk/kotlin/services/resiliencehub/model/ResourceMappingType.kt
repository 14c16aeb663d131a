/*
 * Models the mapping type as four singleton cases plus SdkUnknown, so text from the service maps
 * to a type through fromValue and back through value or toString.
 */
package aws.sdk.kotlin.services.resiliencehub.model

sealed class ResourceMappingType {
    abstract val value: String

    object AppRegistryApp : ResourceMappingType() {
        override val value: String = "AppRegistryApp"

        override fun toString(): String = value
    }

    object CfnStack : ResourceMappingType() {
        override val value: String = "CfnStack"

        override fun toString(): String = value
    }

    object Resource : ResourceMappingType() {
        override val value: String = "Resource"

        override fun toString(): String = value
    }

    object ResourceGroup : ResourceMappingType() {
        override val value: String = "ResourceGroup"

        override fun toString(): String = value
    }

    /**
     * Represents a value that is not one of the known mapping types.
     */
    data class SdkUnknown(
        /**
         * SdkUnknown's value
         */
        override val value: String,
    ) : ResourceMappingType() {
        /**
         * Since SdkUnknown is a data class, two instances holding the same text are equal.
         */
        override fun toString(): String = value
    }

    companion object {
        /**
         * Matching is exact and case-sensitive, so "cfnstack" yields SdkUnknown("cfnstack"), not
         * CfnStack; no input is rejected.
         */
        fun fromValue(str: String): ResourceMappingType = when (str) {
            "AppRegistryApp" -> AppRegistryApp
            "CfnStack" -> CfnStack
            "Resource" -> Resource
            "ResourceGroup" -> ResourceGroup
            else -> SdkUnknown(str)
        }

        /**
         * Returns only the four known cases; SdkUnknown is never listed.
         */
        fun values(): List<ResourceMappingType> = listOf(
            AppRegistryApp,
            CfnStack,
            Resource,
            ResourceGroup,
        )
    }
}

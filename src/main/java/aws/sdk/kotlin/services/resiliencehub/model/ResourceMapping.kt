package aws.sdk.kotlin.services.resiliencehub.model

import kotlin.PublishedApi

/**
 * Defines a resource mapping.
 */
class ResourceMapping private constructor(builder: Builder) {
    /**
     * The name of the application this resource is mapped to.
     */
    val appRegistryAppName: String? = builder.appRegistryAppName

    /**
     * The name of the CloudFormation stack this resource is mapped to.
     */
    val logicalStackName: String? = builder.logicalStackName

    /**
     * Specifies the type of resource.
     */
    val mappingType: ResourceMappingType? = builder.mappingType

    /**
     * Specifies the identifier of this resource.
     */
    val physicalResourceId: PhysicalResourceId? = builder.physicalResourceId

    /**
     * The name of the resource group that this resource is mapped to.
     */
    val resourceGroupName: String? = builder.resourceGroupName

    /**
     * The name of the resource this mapping maps to.
     */
    val resourceName: String? = builder.resourceName

    companion object {
        /**
         * Builds from a fresh Builder whose fields all start null, so an empty block gives a
         * mapping with every field null. No field is checked or required.
         */
        inline operator fun invoke(block: Builder.() -> Unit): ResourceMapping = Builder().apply(block).build()
    }

    /**
     * Null fields print as "null".
     */
    override fun toString(): String = buildString {
        append("ResourceMapping(")
        append("appRegistryAppName=$appRegistryAppName,")
        append("logicalStackName=$logicalStackName,")
        append("mappingType=$mappingType,")
        append("physicalResourceId=$physicalResourceId,")
        append("resourceGroupName=$resourceGroupName,")
        append("resourceName=$resourceName")
        append(")")
    }

    /**
     * Nulls count as 0. This must cover the same fields as equals, so a field added to one needs
     * adding to the other.
     */
    override fun hashCode(): Int {
        var result = appRegistryAppName?.hashCode() ?: 0
        result = 31 * result + (logicalStackName?.hashCode() ?: 0)
        result = 31 * result + (mappingType?.hashCode() ?: 0)
        result = 31 * result + (physicalResourceId?.hashCode() ?: 0)
        result = 31 * result + (resourceGroupName?.hashCode() ?: 0)
        result = 31 * result + (resourceName?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ResourceMapping

        if (appRegistryAppName != other.appRegistryAppName) return false
        if (logicalStackName != other.logicalStackName) return false
        if (mappingType != other.mappingType) return false
        if (physicalResourceId != other.physicalResourceId) return false
        if (resourceGroupName != other.resourceGroupName) return false
        if (resourceName != other.resourceName) return false

        return true
    }

    /**
     * Starts from this instance's values, and the block overrides only what it sets. The nested
     * PhysicalResourceId is carried over as the same object, not rebuilt.
     */
    fun copy(block: Builder.() -> Unit = {}): ResourceMapping = Builder(this).apply(block).build()

    class Builder {
        /**
         * The name of the application this resource is mapped to.
         */
        var appRegistryAppName: String? = null

        /**
         * The name of the CloudFormation stack this resource is mapped to.
         */
        var logicalStackName: String? = null

        /**
         * Specifies the type of resource.
         */
        var mappingType: ResourceMappingType? = null

        /**
         * Specifies the identifier of this resource.
         */
        var physicalResourceId: PhysicalResourceId? = null

        /**
         * The name of the resource group that this resource is mapped to.
         */
        var resourceGroupName: String? = null

        /**
         * The name of the resource this mapping maps to.
         */
        var resourceName: String? = null

        constructor()

        // @PublishedApi makes this internal member callable from the public inline functions.
        @PublishedApi
        internal constructor(x: ResourceMapping) : this() {
            // Each property must be copied here, or copy() silently resets it to null.
            this.appRegistryAppName = x.appRegistryAppName
            this.logicalStackName = x.logicalStackName
            this.mappingType = x.mappingType
            this.physicalResourceId = x.physicalResourceId
            this.resourceGroupName = x.resourceGroupName
            this.resourceName = x.resourceName
        }

        // @PublishedApi is required because the inline invoke() calls build().
        @PublishedApi
        internal fun build(): ResourceMapping = ResourceMapping(this)

        /**
         * Specifies the identifier of this resource.
         */
        inline fun physicalResourceId(block: PhysicalResourceId.Builder.() -> Unit) {
            // Replaces any previous physicalResourceId outright. Nothing set earlier is merged in.
            this.physicalResourceId = PhysicalResourceId(block)
        }
    }
}

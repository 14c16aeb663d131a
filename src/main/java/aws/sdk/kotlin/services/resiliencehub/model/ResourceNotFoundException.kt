/*
 * Holds an immutable not-found error made from a Builder, and marks it as a client error when it
 * is constructed. Instances come from the companion invoke, which runs a block on a fresh Builder,
 * or from copy, which fills the Builder from an existing instance before the block overrides
 * fields. Equality and hashing use only message, resourceId and resourceType.
 */
package aws.sdk.kotlin.services.resiliencehub.model

import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException.ErrorType
import kotlin.PublishedApi

/**
 * The requested resource could not be found; reported as a client error.
 */
class ResourceNotFoundException private constructor(builder: Builder) : ResiliencehubException() {
    override val message: String? = builder.message

    val resourceId: String? = builder.resourceId

    val resourceType: String? = builder.resourceType

    /**
     * Runs on every construction, so results of both invoke and copy carry the Client error type
     * in the inherited metadata.
     */
    init {
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ErrorType.Client
    }

    companion object {
        inline operator fun invoke(block: Builder.() -> Unit): ResourceNotFoundException = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ResourceNotFoundException(")
        append("message=$message,")
        append("resourceId=$resourceId,")
        append("resourceType=$resourceType")
        append(")")
    }

    /**
     * Folds the three fields with multiplier 31 and treats null as 0, which keeps it consistent
     * with equals.
     */
    override fun hashCode(): Int {
        var result = message?.hashCode() ?: 0
        result = 31 * result + (resourceId?.hashCode() ?: 0)
        result = 31 * result + (resourceType?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The classes must match exactly, so an instance of a subclass never equals this one.
        if (other == null || this::class != other::class) return false

        other as ResourceNotFoundException

        if (message != other.message) return false
        if (resourceId != other.resourceId) return false
        if (resourceType != other.resourceType) return false

        return true
    }

    /**
     * With the default empty block, this gives an equal but distinct instance.
     */
    fun copy(block: Builder.() -> Unit = {}): ResourceNotFoundException = Builder(this).apply(block).build()

    class Builder {
        var message: String? = null

        var resourceId: String? = null

        var resourceType: String? = null

        constructor()

        @PublishedApi
        internal constructor(x: ResourceNotFoundException) : this() {
            this.message = x.message
            this.resourceId = x.resourceId
            this.resourceType = x.resourceType
        }

        @PublishedApi
        internal fun build(): ResourceNotFoundException = ResourceNotFoundException(this)
    }
}

/*
 * Holds the optional inputs for creating a recommendation template as an immutable value with
 * eight fields, made only through its nested Builder. The companion invoke starts from an empty
 * Builder, while copy starts from an existing instance. Both run the caller's block and then call
 * build. The private constructor reads each builder field once. equals and hashCode fold in all
 * eight fields in declaration order. toString prints every field except tags, which is replaced by
 * a redaction marker.
 */
package aws.sdk.kotlin.services.resiliencehub.model

public class CreateRecommendationTemplateRequest private constructor(builder: Builder) {
    public val assessmentArn: String? = builder.assessmentArn
    public val bucketName: String? = builder.bucketName
    public val clientToken: String? = builder.clientToken
    public val format: aws.sdk.kotlin.services.resiliencehub.model.TemplateFormat? = builder.format
    public val name: String? = builder.name
    /**
     * The lists are stored as the builder's references, so if a caller later changes a mutable
     * list it passed in, this instance sees the change too.
     */
    public val recommendationIds: List<String>? = builder.recommendationIds
    public val recommendationTypes: List<aws.sdk.kotlin.services.resiliencehub.model.RenderRecommendationType>? = builder.recommendationTypes
    public val tags: Map<String, String>? = builder.tags

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.resiliencehub.model.CreateRecommendationTemplateRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CreateRecommendationTemplateRequest(")
        append("assessmentArn=$assessmentArn,")
        append("bucketName=$bucketName,")
        append("clientToken=$clientToken,")
        append("format=$format,")
        append("name=$name,")
        append("recommendationIds=$recommendationIds,")
        append("recommendationTypes=$recommendationTypes,")
        // Only tags are hidden here, and the two lists are printed with their standard list
        // toString.
        append("tags=*** Sensitive Data Redacted ***)")
    }

    override fun hashCode(): Int {
        // The hash begins with assessmentArn, and each later field multiplies the running value by
        // 31 before adding its own hash, or 0 when it is null. With only tags set to hash t, the
        // result is t. With only bucketName set to hash b, it is b times 31 to the sixth power,
        // because six fields follow it.
        var result = assessmentArn?.hashCode() ?: 0
        result = 31 * result + (bucketName?.hashCode() ?: 0)
        result = 31 * result + (clientToken?.hashCode() ?: 0)
        result = 31 * result + (format?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        // List hashes depend on the order of the elements, so the same IDs in a different order
        // usually give a different hash.
        result = 31 * result + (recommendationIds?.hashCode() ?: 0)
        result = 31 * result + (recommendationTypes?.hashCode() ?: 0)
        result = 31 * result + (tags?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The exact runtime class is compared, so only another CreateRecommendationTemplateRequest
        // can be equal.
        if (other == null || this::class != other::class) return false

        other as aws.sdk.kotlin.services.resiliencehub.model.CreateRecommendationTemplateRequest

        if (assessmentArn != other.assessmentArn) return false
        if (bucketName != other.bucketName) return false
        if (clientToken != other.clientToken) return false
        if (format != other.format) return false
        if (name != other.name) return false
        // List equality is element by element and depends on order. An empty list is not equal to
        // null.
        if (recommendationIds != other.recommendationIds) return false
        if (recommendationTypes != other.recommendationTypes) return false
        if (tags != other.tags) return false

        return true
    }

    /**
     * When called with no block, copy gives an equal instance that shares every list and map
     * reference with the original.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.resiliencehub.model.CreateRecommendationTemplateRequest = Builder(this).apply(block).build()

    public class Builder {
        public var assessmentArn: String? = null
        public var bucketName: String? = null
        public var clientToken: String? = null
        public var format: aws.sdk.kotlin.services.resiliencehub.model.TemplateFormat? = null
        public var name: String? = null
        public var recommendationIds: List<String>? = null
        public var recommendationTypes: List<aws.sdk.kotlin.services.resiliencehub.model.RenderRecommendationType>? = null
        public var tags: Map<String, String>? = null

        public constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.resiliencehub.model.CreateRecommendationTemplateRequest) : this() {
            this.assessmentArn = x.assessmentArn
            this.bucketName = x.bucketName
            this.clientToken = x.clientToken
            this.format = x.format
            this.name = x.name
            this.recommendationIds = x.recommendationIds
            this.recommendationTypes = x.recommendationTypes
            this.tags = x.tags
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.resiliencehub.model.CreateRecommendationTemplateRequest = CreateRecommendationTemplateRequest(this)
    }
}

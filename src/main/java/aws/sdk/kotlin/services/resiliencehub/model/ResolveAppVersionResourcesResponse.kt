/*
 * Immutable result of resolving an application version's resources, carrying four nullable fields
 * that default to null. Instances come only from the nested Builder: the companion invoke
 * configures a fresh Builder, while copy starts from the current values so any field the block
 * leaves alone keeps its value. A Builder that is left untouched builds an object whose every
 * field is null. equals, hashCode and toString all walk the same four fields in the same order,
 * keeping equal objects hash-equal.
 */
package aws.sdk.kotlin.services.resiliencehub.model

public class ResolveAppVersionResourcesResponse private constructor(builder: Builder) {
    /**
     * Amazon Resource Number (ARN) of the AWS Resilience Hub application. The format for this ARN is: arn:$ {Partition}:resiliencehub:$ {Region}:$ {Account}:app/$ {AppId}. For more information about ARNs, see [Amazon Resource Names (ARNs) and AWS Service Namespaces](https://docs.aws.amazon.com/general/latest/gr/aws-arns-and-namespaces.html) in the
     * AWS General Reference guide.
     */
    public val appArn: kotlin.String? = builder.appArn

    /**
     * AWS Resilience Hub application version.
     */
    public val appVersion: kotlin.String? = builder.appVersion

    /**
     * Identifier for a specific resolution.
     */
    public val resolutionId: kotlin.String? = builder.resolutionId

    /**
     * Status of the resolution.
     */
    public val status: aws.sdk.kotlin.services.resiliencehub.model.ResourceResolutionStatusType? = builder.status

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.resiliencehub.model.ResolveAppVersionResourcesResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ResolveAppVersionResourcesResponse(")
        append("appArn=$appArn,")
        append("appVersion=$appVersion,")
        append("resolutionId=$resolutionId,")
        append("status=$status")
        append(")")
    }

    /**
     * This folds the fields as ((h(appArn)*31 + h(appVersion))*31 + h(resolutionId))*31 +
     * h(status), with null giving 0, so an instance with only status set hashes to
     * status.hashCode().
     */
    override fun hashCode(): kotlin.Int {
        var result = appArn?.hashCode() ?: 0
        result = 31 * result + (appVersion?.hashCode() ?: 0)
        result = 31 * result + (resolutionId?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ResolveAppVersionResourcesResponse

        if (appArn != other.appArn) return false
        if (appVersion != other.appVersion) return false
        if (resolutionId != other.resolutionId) return false
        if (status != other.status) return false

        return true
    }

    /**
     * With the default empty block, copy returns a distinct instance that is equal field for field
     * to this one.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.resiliencehub.model.ResolveAppVersionResourcesResponse {
        val builder = Builder(this)
        builder.apply(block)
        return builder.build()
    }

    public class Builder {
        public var appArn: kotlin.String? = null
        public var appVersion: kotlin.String? = null
        public var resolutionId: kotlin.String? = null
        public var status: aws.sdk.kotlin.services.resiliencehub.model.ResourceResolutionStatusType? = null

        public constructor()
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.resiliencehub.model.ResolveAppVersionResourcesResponse) : this() {
            this.appArn = x.appArn
            this.appVersion = x.appVersion
            this.resolutionId = x.resolutionId
            this.status = x.status
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.resiliencehub.model.ResolveAppVersionResourcesResponse = ResolveAppVersionResourcesResponse(this)
    }
}

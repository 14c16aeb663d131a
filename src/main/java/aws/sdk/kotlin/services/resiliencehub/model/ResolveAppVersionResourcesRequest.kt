/*
 * Immutable request value carrying an application ARN and a version string, both nullable and both
 * defaulting to null. Callers build it through the companion invoke, which runs a configuring
 * lambda on a fresh Builder and then builds. copy seeds a Builder from an existing instance,
 * applies overrides and builds a new object, leaving the original unchanged. equals, hashCode and
 * toString all cover the same two fields, so requests with equal fields compare equal and hash
 * alike.
 */
package aws.sdk.kotlin.services.resiliencehub.model

public class ResolveAppVersionResourcesRequest private constructor(builder: Builder) {
    public val appArn: kotlin.String? = builder.appArn
    public val appVersion: kotlin.String? = builder.appVersion

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.resiliencehub.model.ResolveAppVersionResourcesRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ResolveAppVersionResourcesRequest(")
        append("appArn=$appArn,")
        append("appVersion=$appVersion")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Null fields count as 0 and each later field is added after multiplying by 31, so a
        // request with both fields null hashes to 0.
        var result = appArn?.hashCode() ?: 0
        result = 31 * result + (appVersion?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // This compares exact runtime classes rather than using is, so an object of any other
        // class is never equal even if it holds the same values.
        if (other == null || this::class != other::class) return false

        other as ResolveAppVersionResourcesRequest

        if (appArn != other.appArn) return false
        if (appVersion != other.appVersion) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.resiliencehub.model.ResolveAppVersionResourcesRequest {
        val builder = Builder(this)
        builder.apply(block)
        return builder.build()
    }

    public class Builder {
        public var appArn: kotlin.String? = null
        public var appVersion: kotlin.String? = null

        public constructor()
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.resiliencehub.model.ResolveAppVersionResourcesRequest) : this() {
            this.appArn = x.appArn
            this.appVersion = x.appVersion
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.resiliencehub.model.ResolveAppVersionResourcesRequest = ResolveAppVersionResourcesRequest(this)
    }
}

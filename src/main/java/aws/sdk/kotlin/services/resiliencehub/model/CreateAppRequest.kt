/*
 * Holds the optional inputs for creating an app as an immutable value that can only be made
 * through its nested Builder. The companion invoke and copy both fill in a Builder, run the
 * caller's block on it and then call build, which passes the builder to the private constructor.
 * The constructor snapshots each builder field once, so later changes to the builder do not reach
 * an instance that is already built. equals and hashCode cover all five fields, while toString
 * hides the tags.
 */
package aws.sdk.kotlin.services.resiliencehub.model

/**
 * The constructor is private, so every instance comes from Builder.build, and any field left unset
 * there stays null.
 */
public class CreateAppRequest private constructor(builder: Builder) {
    public val clientToken: String? = builder.clientToken
    public val description: String? = builder.description
    public val name: String? = builder.name
    public val policyArn: String? = builder.policyArn
    public val tags: Map<String, String>? = builder.tags

    public companion object {
        /**
         * A call like CreateAppRequest { name = "x" } starts from an empty Builder, so every field
         * not set in the block is null.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.resiliencehub.model.CreateAppRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CreateAppRequest(")
        append("clientToken=$clientToken,")
        append("description=$description,")
        append("name=$name,")
        append("policyArn=$policyArn,")
        // Tags are replaced by a fixed marker, but clientToken and the other strings are printed
        // as they are.
        append("tags=*** Sensitive Data Redacted ***)")
    }

    override fun hashCode(): Int {
        // A null field adds 0 to the hash. If only name is set with hash h, the result goes from 0
        // to h at name, then to 31h and 961h over the two later fields.
        var result = clientToken?.hashCode() ?: 0
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (policyArn?.hashCode() ?: 0)
        result = 31 * result + (tags?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing the exact runtime classes means only another CreateAppRequest can be equal.
        if (other == null || this::class != other::class) return false

        other as aws.sdk.kotlin.services.resiliencehub.model.CreateAppRequest

        if (clientToken != other.clientToken) return false
        if (description != other.description) return false
        if (name != other.name) return false
        if (policyArn != other.policyArn) return false
        if (tags != other.tags) return false

        return true
    }

    /**
     * The Builder starts from this instance's values, so the new instance holds the same tags map
     * reference unless the block assigns a new one.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.resiliencehub.model.CreateAppRequest = Builder(this).apply(block).build()

    public class Builder {
        public var clientToken: String? = null
        public var description: String? = null
        public var name: String? = null
        public var policyArn: String? = null
        public var tags: Map<String, String>? = null

        public constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.resiliencehub.model.CreateAppRequest) : this() {
            this.clientToken = x.clientToken
            this.description = x.description
            this.name = x.name
            this.policyArn = x.policyArn
            this.tags = x.tags
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.resiliencehub.model.CreateAppRequest = CreateAppRequest(this)
    }
}

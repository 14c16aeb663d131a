/*
 * Request input for creating a policy, built with the companion's invoke block and read-only
 * afterwards. The policy field maps string keys to FailurePolicy values, which are built the same
 * way, so a caller nests FailurePolicy { ... } blocks inside the outer block.
 */
package aws.sdk.kotlin.services.resiliencehub.model

class CreateResiliencyPolicyRequest private constructor(builder: Builder) {
    val clientToken: String? = builder.clientToken
    val dataLocationConstraint: DataLocationConstraint? = builder.dataLocationConstraint
    val policy: Map<String, FailurePolicy>? = builder.policy
    val policyDescription: String? = builder.policyDescription
    val policyName: String? = builder.policyName
    val tags: Map<String, String>? = builder.tags
    val tier: ResiliencyPolicyTier? = builder.tier

    companion object {
        /**
         * Properties the block does not set stay null, and nothing here checks for required
         * fields.
         */
        inline operator fun invoke(block: Builder.() -> Unit): CreateResiliencyPolicyRequest = Builder().apply(block).build()
    }

    class Builder {
        var clientToken: String? = null
        var dataLocationConstraint: DataLocationConstraint? = null
        var policy: Map<String, FailurePolicy>? = null
        var policyDescription: String? = null
        var policyName: String? = null
        var tags: Map<String, String>? = null
        var tier: ResiliencyPolicyTier? = null

        constructor()

        @PublishedApi
        internal fun build(): CreateResiliencyPolicyRequest = CreateResiliencyPolicyRequest(this)
    }
}

/*
 * Request model for updating a resiliency policy: six nullable properties copied once from a
 * Builder. Nothing here checks that any of them is set.
 */
package aws.sdk.kotlin.services.resiliencehub.model

class UpdateResiliencyPolicyRequest private constructor(builder: Builder) {
    val dataLocationConstraint: DataLocationConstraint? = builder.dataLocationConstraint
    val policy: Map<String, FailurePolicy>? = builder.policy
    val policyArn: String? = builder.policyArn
    val policyDescription: String? = builder.policyDescription
    val policyName: String? = builder.policyName
    val tier: ResiliencyPolicyTier? = builder.tier

    companion object {
        inline operator fun invoke(block: Builder.() -> Unit): UpdateResiliencyPolicyRequest = Builder().apply(block).build()
    }

    class Builder {
        var dataLocationConstraint: DataLocationConstraint? = null
        var policy: Map<String, FailurePolicy>? = null
        var policyArn: String? = null
        var policyDescription: String? = null
        var policyName: String? = null
        var tier: ResiliencyPolicyTier? = null

        constructor()

        @PublishedApi
        internal fun build(): UpdateResiliencyPolicyRequest = UpdateResiliencyPolicyRequest(this)
    }
}

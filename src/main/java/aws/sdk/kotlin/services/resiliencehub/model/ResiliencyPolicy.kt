/*
 * Read-only model of a resiliency policy, created only by Builder.build() through the private
 * constructor, which copies each builder property once. Reassigning a builder property afterwards
 * does not change a built policy. Any property left unset stays null, since nothing here checks
 * them.
 */
package aws.sdk.kotlin.services.resiliencehub.model

import aws.smithy.kotlin.runtime.time.Instant

class ResiliencyPolicy private constructor(builder: Builder) {
    val creationTime: Instant? = builder.creationTime
    val dataLocationConstraint: DataLocationConstraint? = builder.dataLocationConstraint
    val estimatedCostTier: EstimatedCostTier? = builder.estimatedCostTier
    /**
     * Only the map reference is taken from the builder, so a mutable map handed in is still shared
     * with whoever holds it.
     */
    val policy: Map<String, FailurePolicy>? = builder.policy
    val policyArn: String? = builder.policyArn
    val policyDescription: String? = builder.policyDescription
    val policyName: String? = builder.policyName
    val tags: Map<String, String>? = builder.tags
    val tier: ResiliencyPolicyTier? = builder.tier

    class Builder {
        var creationTime: Instant? = null
        var dataLocationConstraint: DataLocationConstraint? = null
        var estimatedCostTier: EstimatedCostTier? = null
        var policy: Map<String, FailurePolicy>? = null
        var policyArn: String? = null
        var policyDescription: String? = null
        var policyName: String? = null
        var tags: Map<String, String>? = null
        var tier: ResiliencyPolicyTier? = null

        constructor()

        @PublishedApi
        internal fun build(): ResiliencyPolicy = ResiliencyPolicy(this)
    }
}

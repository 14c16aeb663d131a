/*
 * Read-only recommendation model, created only by Builder.build(). The private constructor copies
 * all eight builder properties once, and each of them may be null.
 */
package aws.sdk.kotlin.services.resiliencehub.model

class SopRecommendation private constructor(builder: Builder) {
    val appComponentName: String? = builder.appComponentName
    val description: String? = builder.description
    /**
     * Only the list reference is copied, so a mutable list given to the builder remains shared
     * with the caller.
     */
    val items: List<RecommendationItem>? = builder.items
    val name: String? = builder.name
    val prerequisite: String? = builder.prerequisite
    val recommendationId: String? = builder.recommendationId
    val referenceId: String? = builder.referenceId
    val serviceType: SopServiceType? = builder.serviceType

    class Builder {
        var appComponentName: String? = null
        var description: String? = null
        var items: List<RecommendationItem>? = null
        var name: String? = null
        var prerequisite: String? = null
        var recommendationId: String? = null
        var referenceId: String? = null
        var serviceType: SopServiceType? = null

        constructor()

        @PublishedApi
        internal fun build(): SopRecommendation = SopRecommendation(this)
    }
}

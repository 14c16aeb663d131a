/*
 * Four optional fields of one recommendation, set from a Builder with no validation.
 */
package aws.sdk.kotlin.services.resiliencehub.model

class RecommendationItem private constructor(builder: Builder) {
    /**
     * This is a nullable Boolean, so null means unset and is distinct from false.
     */
    val alreadyImplemented: Boolean? = builder.alreadyImplemented
    val resourceId: String? = builder.resourceId
    val targetAccountId: String? = builder.targetAccountId
    val targetRegion: String? = builder.targetRegion

    class Builder {
        var alreadyImplemented: Boolean? = null
        var resourceId: String? = null
        var targetAccountId: String? = null
        var targetRegion: String? = null

        constructor()

        @PublishedApi
        internal fun build(): RecommendationItem = RecommendationItem(this)
    }
}

/*
 * Read-only record of one generated template set. It holds Instant times, a TemplateFormat, a
 * status, lists of ids and render types, tags and an S3Location, each taken from the same-named
 * Builder property. With no equals, hashCode or toString declared, instances compare by identity
 * and print in the default Object form.
 */
package aws.sdk.kotlin.services.resiliencehub.model

import aws.smithy.kotlin.runtime.time.Instant

class RecommendationTemplate private constructor(builder: Builder) {
    val appArn: String? = builder.appArn
    val assessmentArn: String? = builder.assessmentArn
    val endTime: Instant? = builder.endTime
    val format: TemplateFormat? = builder.format
    val message: String? = builder.message
    val name: String? = builder.name
    val needsReplacements: Boolean? = builder.needsReplacements
    /**
     * The list reference is taken as given, so a mutable list passed to the Builder can still
     * change what this property shows.
     */
    val recommendationIds: List<String>? = builder.recommendationIds
    val recommendationTemplateArn: String? = builder.recommendationTemplateArn
    val recommendationTypes: List<RenderRecommendationType>? = builder.recommendationTypes
    val startTime: Instant? = builder.startTime
    val status: RecommendationTemplateStatus? = builder.status
    val tags: Map<String, String>? = builder.tags
    val templatesLocation: S3Location? = builder.templatesLocation

    class Builder {
        var appArn: String? = null
        var assessmentArn: String? = null
        var endTime: Instant? = null
        var format: TemplateFormat? = null
        var message: String? = null
        var name: String? = null
        var needsReplacements: Boolean? = null
        var recommendationIds: List<String>? = null
        var recommendationTemplateArn: String? = null
        var recommendationTypes: List<RenderRecommendationType>? = null
        var startTime: Instant? = null
        var status: RecommendationTemplateStatus? = null
        var tags: Map<String, String>? = null
        var templatesLocation: S3Location? = null

        constructor()

        @PublishedApi
        internal fun build(): RecommendationTemplate = RecommendationTemplate(this)
    }
}

/*
 * Read-only score result: an overall Double score plus a map from string keys to Double disruption
 * scores, both nullable and copied once from the Builder.
 */
package aws.sdk.kotlin.services.resiliencehub.model

class ResiliencyScore private constructor(builder: Builder) {
    val disruptionScore: Map<String, Double>? = builder.disruptionScore
    val score: Double? = builder.score

    class Builder {
        var disruptionScore: Map<String, Double>? = null
        var score: Double? = null

        constructor()

        @PublishedApi
        internal fun build(): ResiliencyScore = ResiliencyScore(this)
    }
}

/*
 * Expected recovery figures in whole seconds, with descriptions and an expected ComplianceStatus,
 * set once from a Builder.
 */
package aws.sdk.kotlin.services.resiliencehub.model

class RecommendationDisruptionCompliance private constructor(builder: Builder) {
    val expectedComplianceStatus: ComplianceStatus? = builder.expectedComplianceStatus
    val expectedRpoDescription: String? = builder.expectedRpoDescription
    /**
     * Values are held as Int seconds, which caps them at 2,147,483,647, and nothing here rejects
     * zero or negative values.
     */
    val expectedRpoInSecs: Int? = builder.expectedRpoInSecs
    val expectedRtoDescription: String? = builder.expectedRtoDescription
    val expectedRtoInSecs: Int? = builder.expectedRtoInSecs

    class Builder {
        var expectedComplianceStatus: ComplianceStatus? = null
        var expectedRpoDescription: String? = null
        var expectedRpoInSecs: Int? = null
        var expectedRtoDescription: String? = null
        var expectedRtoInSecs: Int? = null

        constructor()

        @PublishedApi
        internal fun build(): RecommendationDisruptionCompliance = RecommendationDisruptionCompliance(this)
    }
}

/*
 * Read-only response wrapping a single nullable AppAssessment, copied from the Builder, which
 * alone can create it.
 */
package aws.sdk.kotlin.services.resiliencehub.model

class StartAppAssessmentResponse private constructor(builder: Builder) {
    val assessment: AppAssessment? = builder.assessment

    class Builder {
        var assessment: AppAssessment? = null

        constructor()

        @PublishedApi
        internal fun build(): StartAppAssessmentResponse = StartAppAssessmentResponse(this)
    }
}

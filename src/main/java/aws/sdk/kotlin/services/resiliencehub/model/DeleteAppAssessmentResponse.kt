/*
 * Pair of an optional string and an AssessmentStatus, set once from a Builder; the class declares
 * no equals or toString.
 */
package aws.sdk.kotlin.services.resiliencehub.model

class DeleteAppAssessmentResponse private constructor(builder: Builder) {
    val assessmentArn: String? = builder.assessmentArn
    val assessmentStatus: AssessmentStatus? = builder.assessmentStatus

    class Builder {
        var assessmentArn: String? = null
        var assessmentStatus: AssessmentStatus? = null

        constructor()

        @PublishedApi
        internal fun build(): DeleteAppAssessmentResponse = DeleteAppAssessmentResponse(this)
    }
}

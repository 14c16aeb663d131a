/*
 * Holds one assessment result as nullable read-only properties, each taken from the same-named
 * Builder property at construction. It nests other model types from this package: a string-keyed
 * map of DisruptionCompliance, a Cost, a ResiliencyPolicy and a ResiliencyScore, along with sealed
 * status and invoker values. The class declares no invoke factory, equals, hashCode or toString,
 * so instances compare by identity.
 */
package aws.sdk.kotlin.services.resiliencehub.model

import aws.smithy.kotlin.runtime.time.Instant

class AppAssessment private constructor(builder: Builder) {
    val appArn: String? = builder.appArn
    val appVersion: String? = builder.appVersion
    val assessmentArn: String? = builder.assessmentArn
    val assessmentName: String? = builder.assessmentName
    val assessmentStatus: AssessmentStatus? = builder.assessmentStatus
    val compliance: Map<String, DisruptionCompliance>? = builder.compliance
    val complianceStatus: ComplianceStatus? = builder.complianceStatus
    val cost: Cost? = builder.cost
    val endTime: Instant? = builder.endTime
    val invoker: AssessmentInvoker? = builder.invoker
    val message: String? = builder.message
    val policy: ResiliencyPolicy? = builder.policy
    val resiliencyScore: ResiliencyScore? = builder.resiliencyScore
    val startTime: Instant? = builder.startTime
    val tags: Map<String, String>? = builder.tags

    class Builder {
        var appArn: String? = null
        var appVersion: String? = null
        var assessmentArn: String? = null
        var assessmentName: String? = null
        var assessmentStatus: AssessmentStatus? = null
        var compliance: Map<String, DisruptionCompliance>? = null
        var complianceStatus: ComplianceStatus? = null
        var cost: Cost? = null
        var endTime: Instant? = null
        var invoker: AssessmentInvoker? = null
        var message: String? = null
        var policy: ResiliencyPolicy? = null
        var resiliencyScore: ResiliencyScore? = null
        var startTime: Instant? = null
        var tags: Map<String, String>? = null

        constructor()

        @PublishedApi
        internal fun build(): AppAssessment = AppAssessment(this)
    }
}

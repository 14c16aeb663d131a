/*
 * Runs whole operation responses for starting and deleting an app assessment through their HTTP
 * deserializers, using 200 replies built by reply(...). The start test nests compliance, cost,
 * policy and score objects inside the assessment, so every nested reader is reached from one body.
 */
package aws.sdk.kotlin.services.resiliencehub

import aws.sdk.kotlin.services.resiliencehub.model.AssessmentInvoker
import aws.sdk.kotlin.services.resiliencehub.model.AssessmentStatus
import aws.sdk.kotlin.services.resiliencehub.model.ComplianceStatus
import aws.sdk.kotlin.services.resiliencehub.model.CostFrequency
import aws.sdk.kotlin.services.resiliencehub.model.DataLocationConstraint
import aws.sdk.kotlin.services.resiliencehub.model.EstimatedCostTier
import aws.sdk.kotlin.services.resiliencehub.model.ResiliencyPolicyTier
import aws.sdk.kotlin.services.resiliencehub.transform.DeleteAppAssessmentOperationDeserializer
import aws.sdk.kotlin.services.resiliencehub.transform.StartAppAssessmentOperationDeserializer
import aws.smithy.kotlin.runtime.time.Instant
import kotlinx.coroutines.runBlocking
import kotlin.test.Test
import kotlin.test.assertEquals

class AppAssessmentTest {
    @Test
    fun startsAnAppAssessment() = runBlocking {
        // The compliance map's Region entry is null, and invoker holds a value with no matching
        // constant.
        val response = StartAppAssessmentOperationDeserializer().deserialize(context, reply(200, """
            {"assessment":{"appArn":"arn:app","appVersion":"release","assessmentArn":"arn:assessment","assessmentName":"nightly",
              "assessmentStatus":"Success","complianceStatus":"PolicyBreached","invoker":"Scheduler","message":"done",
              "compliance":{"AZ":{"achievableRpoInSecs":10,"achievableRtoInSecs":20,"complianceStatus":"PolicyMet","currentRpoInSecs":5,
                "currentRtoInSecs":15,"message":"ok","rpoDescription":"rpo","rpoReferenceId":"rpo-1","rtoDescription":"rto","rtoReferenceId":"rto-1"},
                "Region":null},
              "cost":{"amount":12.5,"currency":"USD","frequency":"Monthly"},
              "policy":{"creationTime":1600000000,"dataLocationConstraint":"SameCountry","estimatedCostTier":"L2","policyArn":"arn:policy",
                "policy":{"AZ":{"rpoInSecs":60,"rtoInSecs":120},"Hardware":{"rpoInSecs":30,"rtoInSecs":90}},
                "policyDescription":"d","policyName":"p","tags":{"team":"core"},"tier":"Critical"},
              "resiliencyScore":{"disruptionScore":{"AZ":0.9,"Region":0.5},"score":0.75},
              "startTime":1700000000.5,"endTime":1700000100.25,"tags":{"env":"test"}}}
        """))
        // The assessment is required here; if it were missing, the !! would fail the test with a
        // null-pointer error.
        val a = response.assessment!!
        assertEquals(listOf("arn:app", "release", "arn:assessment", "nightly", "done"), listOf(a.appArn, a.appVersion, a.assessmentArn, a.assessmentName, a.message))
        assertEquals(AssessmentStatus.Success, a.assessmentStatus)
        assertEquals(ComplianceStatus.PolicyBreached, a.complianceStatus)
        // Scheduler is expected to come back wrapped as SdkUnknown rather than to fail.
        assertEquals(AssessmentInvoker.SdkUnknown("Scheduler"), a.invoker)
        // Only AZ remains, because the null Region entry is dropped.
        assertEquals(setOf("AZ"), a.compliance!!.keys)
        a.compliance!!.getValue("AZ").let {
            assertEquals(listOf(10, 20, 5, 15), listOf(it.achievableRpoInSecs, it.achievableRtoInSecs, it.currentRpoInSecs, it.currentRtoInSecs))
            assertEquals(listOf("ok", "rpo", "rpo-1", "rto", "rto-1"), listOf(it.message, it.rpoDescription, it.rpoReferenceId, it.rtoDescription, it.rtoReferenceId))
            assertEquals(ComplianceStatus.PolicyMet, it.complianceStatus)
        }
        // Cost is read into amount, currency and frequency, and Monthly maps to its constant.
        assertEquals(Triple(12.5, "USD", CostFrequency.Monthly), a.cost!!.let { Triple(it.amount, it.currency, it.frequency) })
        val policy = a.policy!!
        // The expected value goes through the same text parse that the policy reader uses for
        // creationTime.
        assertEquals(Instant.fromEpochSeconds("1600000000"), policy.creationTime)
        assertEquals(DataLocationConstraint.SameCountry, policy.dataLocationConstraint)
        assertEquals(EstimatedCostTier.L2, policy.estimatedCostTier)
        assertEquals(ResiliencyPolicyTier.Critical, policy.tier)
        assertEquals(listOf("arn:policy", "d", "p"), listOf(policy.policyArn, policy.policyDescription, policy.policyName))
        // Each failure policy is reduced to its rpo and rto pair, so the two entries compare as
        // plain values.
        assertEquals(mapOf("AZ" to (60 to 120), "Hardware" to (30 to 90)), policy.policy!!.mapValues { it.value.rpoInSecs to it.value.rtoInSecs })
        assertEquals(mapOf("team" to "core"), policy.tags)
        // The disruption scores keep their double values exactly as written.
        assertEquals(mapOf("AZ" to 0.9, "Region" to 0.5), a.resiliencyScore!!.disruptionScore)
        assertEquals(0.75, a.resiliencyScore!!.score)
        // The fractions .5 and .25 become 500_000_000 and 250_000_000 nanoseconds.
        assertEquals(Instant(1700000000, 500_000_000), a.startTime)
        assertEquals(Instant(1700000100, 250_000_000), a.endTime)
        assertEquals(mapOf("env" to "test"), a.tags)
    }

    @Test
    fun deletesAnAppAssessment() = runBlocking {
        // A 200 reply with only an ARN and a status; Pending is expected to map to its enum
        // constant.
        val response = DeleteAppAssessmentOperationDeserializer().deserialize(context, reply(200, """{"assessmentArn":"arn:assessment","assessmentStatus":"Pending"}"""))
        assertEquals("arn:assessment", response.assessmentArn)
        assertEquals(AssessmentStatus.Pending, response.assessmentStatus)
    }
}

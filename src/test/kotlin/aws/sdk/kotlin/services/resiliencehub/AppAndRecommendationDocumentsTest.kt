/*
 * Checks the document readers for apps, recommendation templates, SOP recommendations and
 * disruption compliance against hand-written JSON. Each test passes the text through json(...) to
 * a reader and then compares members. Together they cover fractional epoch times, enum names,
 * nested objects, and null list or map entries being dropped.
 */
package aws.sdk.kotlin.services.resiliencehub

import aws.sdk.kotlin.services.resiliencehub.model.AppComplianceStatusType
import aws.sdk.kotlin.services.resiliencehub.model.AppStatusType
import aws.sdk.kotlin.services.resiliencehub.model.ComplianceStatus
import aws.sdk.kotlin.services.resiliencehub.model.CreateAppRequest
import aws.sdk.kotlin.services.resiliencehub.model.CreateAppResponse
import aws.sdk.kotlin.services.resiliencehub.model.RecommendationTemplateStatus
import aws.sdk.kotlin.services.resiliencehub.model.RenderRecommendationType
import aws.sdk.kotlin.services.resiliencehub.model.SopServiceType
import aws.sdk.kotlin.services.resiliencehub.model.TemplateFormat
import aws.sdk.kotlin.services.resiliencehub.transform.deserializeAppDocument
import aws.sdk.kotlin.services.resiliencehub.transform.deserializeRecommendationDisruptionComplianceDocument
import aws.sdk.kotlin.services.resiliencehub.transform.deserializeRecommendationTemplateDocument
import aws.sdk.kotlin.services.resiliencehub.transform.deserializeSopRecommendationDocument
import aws.smithy.kotlin.runtime.time.Instant
import kotlin.test.Test
import kotlin.test.assertEquals

class AppAndRecommendationDocumentsTest {
    @Test
    fun readsACreatedApp() {
        // A creationTime of 1700000000.5 is expected as Instant(1700000000, 500_000_000), and the
        // "gone":null tag is expected to vanish from the map.
        val app = deserializeAppDocument(json("""
            {"appArn":"arn:app","complianceStatus":"ChangesDetected","creationTime":1700000000.5,"description":"shop",
             "lastAppComplianceEvaluationTime":1700000100,"lastResiliencyScoreEvaluationTime":1700000200,"name":"shop",
             "policyArn":"arn:policy","resiliencyScore":87.5,"status":"Active","tags":{"env":"prod","gone":null}}
        """))
        // Both sides are wrapped in a CreateAppResponse, so the whole app is compared in one
        // equality check rather than member by member.
        assertEquals(CreateAppResponse {
            app {
                appArn = "arn:app"
                complianceStatus = AppComplianceStatusType.ChangesDetected
                creationTime = Instant(1700000000, 500_000_000)
                description = "shop"
                lastAppComplianceEvaluationTime = Instant(1700000100, 0)
                lastResiliencyScoreEvaluationTime = Instant(1700000200, 0)
                name = "shop"
                policyArn = "arn:policy"
                resiliencyScore = 87.5
                status = AppStatusType.Active
                tags = mapOf("env" to "prod")
            }
        }, CreateAppResponse { this.app = app })
        // The request's toString is expected to hide the tags map while still printing the other
        // members, with unset ones shown as null.
        val request = CreateAppRequest { name = "shop"; tags = mapOf("secret" to "value") }
        assertEquals("CreateAppRequest(clientToken=null,description=null,name=shop,policyArn=null,tags=*** Sensitive Data Redacted ***)", request.toString())
    }

    @Test
    fun readsARecommendationTemplate() {
        // recommendationIds holds a null between two ids, and endTime has a fraction of .75
        // seconds.
        val template = deserializeRecommendationTemplateDocument(json("""
            {"appArn":"arn:app","assessmentArn":"arn:assessment","startTime":1700000000,"endTime":1700000060.75,"format":"CfnJson",
             "message":"built","name":"alarms","needsReplacements":true,"recommendationIds":["r1",null,"r2"],
             "recommendationTemplateArn":"arn:template","recommendationTypes":["Alarm","Sop"],"status":"Success",
             "tags":{"team":"core"},"templatesLocation":{"bucket":"templates","prefix":"shop/"}}
        """))
        assertEquals(listOf("arn:app", "arn:assessment", "built", "alarms", "arn:template"),
            listOf(template.appArn, template.assessmentArn, template.message, template.name, template.recommendationTemplateArn))
        // 1700000060.75 splits into 1700000060 seconds and 750_000_000 nanoseconds.
        assertEquals(Instant(1700000000, 0) to Instant(1700000060, 750_000_000), template.startTime to template.endTime)
        assertEquals(TemplateFormat.CfnJson, template.format)
        assertEquals(true, template.needsReplacements)
        // The null id is dropped rather than kept, leaving two entries.
        assertEquals(listOf("r1", "r2"), template.recommendationIds)
        assertEquals(listOf(RenderRecommendationType.Alarm, RenderRecommendationType.Sop), template.recommendationTypes)
        assertEquals(RecommendationTemplateStatus.Success, template.status)
        assertEquals(mapOf("team" to "core"), template.tags)
        // templatesLocation is a nested object, read into a bucket and prefix pair.
        assertEquals("templates" to "shop/", template.templatesLocation!!.let { it.bucket to it.prefix })
    }

    @Test
    fun readsASopRecommendation() {
        // The items list ends with a null element, and serviceType is given as upper-case SSM.
        val sop = deserializeSopRecommendationDocument(json("""
            {"appComponentName":"data","description":"restore","name":"Restore","prerequisite":"backup","recommendationId":"rec-1",
             "referenceId":"ref-1","serviceType":"SSM","items":[{"alreadyImplemented":false,"resourceId":"db",
             "targetAccountId":"111","targetRegion":"us-west-2"},null]}
        """))
        assertEquals(listOf("data", "restore", "Restore", "backup", "rec-1", "ref-1"),
            listOf(sop.appComponentName, sop.description, sop.name, sop.prerequisite, sop.recommendationId, sop.referenceId))
        // The text SSM is expected to map to the Ssm constant.
        assertEquals(SopServiceType.Ssm, sop.serviceType)
        // Only one item is expected, so the trailing null was dropped.
        assertEquals(listOf(listOf(false, "db", "111", "us-west-2")), sop.items!!.map { listOf(it.alreadyImplemented, it.resourceId, it.targetAccountId, it.targetRegion) })
    }

    @Test
    fun readsARecommendationDisruptionCompliance() {
        val compliance = deserializeRecommendationDisruptionComplianceDocument(json("""
            {"expectedComplianceStatus":"PolicyMet","expectedRpoDescription":"rpo","expectedRpoInSecs":30,
             "expectedRtoDescription":"rto","expectedRtoInSecs":60}
        """))
        assertEquals(ComplianceStatus.PolicyMet, compliance.expectedComplianceStatus)
        // The list is typed Any? so that the strings and the whole seconds 30 and 60 can be
        // compared in one assertion.
        assertEquals(listOf<Any?>("rpo", 30, "rto", 60),
            listOf(compliance.expectedRpoDescription, compliance.expectedRpoInSecs, compliance.expectedRtoDescription, compliance.expectedRtoInSecs))
    }
}

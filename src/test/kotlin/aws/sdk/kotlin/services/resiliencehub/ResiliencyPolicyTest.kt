/*
 * Checks that the create and update resiliency-policy serializers build a POST to the right path
 * with exactly the expected JSON text. It also checks that a client token is generated when none
 * is given. The bodies are compared as whole strings, so any change in key order, spacing or the
 * handling of unset fields breaks these tests.
 */
package aws.sdk.kotlin.services.resiliencehub

import aws.sdk.kotlin.services.resiliencehub.model.CreateResiliencyPolicyRequest
import aws.sdk.kotlin.services.resiliencehub.model.DataLocationConstraint
import aws.sdk.kotlin.services.resiliencehub.model.FailurePolicy
import aws.sdk.kotlin.services.resiliencehub.model.ResiliencyPolicyTier
import aws.sdk.kotlin.services.resiliencehub.model.UpdateResiliencyPolicyRequest
import aws.sdk.kotlin.services.resiliencehub.transform.CreateResiliencyPolicyOperationSerializer
import aws.sdk.kotlin.services.resiliencehub.transform.UpdateResiliencyPolicyOperationSerializer
import aws.smithy.kotlin.runtime.http.readAll
import kotlinx.coroutines.runBlocking
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertNotEquals

class ResiliencyPolicyTest {
    /**
     * mapOf keeps insertion order, so "AZ" is written before "Hardware". Hardware sets only
     * rpoInSecs, and the expected JSON leaves out rtoInSecs rather than writing null.
     */
    private val policy = mapOf(
        "AZ" to FailurePolicy { rpoInSecs = 60; rtoInSecs = 120 },
        "Hardware" to FailurePolicy { rpoInSecs = 30 },
    )

    @Test
    fun createsAResiliencyPolicy() = runBlocking {
        val request = CreateResiliencyPolicyRequest {
            clientToken = "token-1"
            dataLocationConstraint = DataLocationConstraint.SameContinent
            // Inside the builder, a bare `policy` names the builder's own property, so the
            // qualified name is needed to read the test's map.
            policy = this@ResiliencyPolicyTest.policy
            policyDescription = "two disruptions"
            policyName = "critical"
            tags = mapOf("team" to "core")
            tier = ResiliencyPolicyTier.MissionCritical
        }
        // Enum values are expected as their names, for example "SameContinent", and tags as a
        // nested object.
        assertPost("/create-resiliency-policy",
            """{"clientToken":"token-1","dataLocationConstraint":"SameContinent","policy":{"AZ":{"rpoInSecs":60,"rtoInSecs":120},"Hardware":{"rpoInSecs":30}},""" +
                """"policyDescription":"two disruptions","policyName":"critical","tags":{"team":"core"},"tier":"MissionCritical"}""",
            CreateResiliencyPolicyOperationSerializer().serialize(context, request))
    }

    @Test
    fun updatesAResiliencyPolicy() = runBlocking {
        val request = UpdateResiliencyPolicyRequest {
            dataLocationConstraint = DataLocationConstraint.AnyLocation
            policy = this@ResiliencyPolicyTest.policy
            policyArn = "arn:policy"
            policyName = "critical"
            tier = ResiliencyPolicyTier.CoreServices
        }
        // No clientToken key is expected, because this request sets none and the expected text has
        // none.
        assertPost("/update-resiliency-policy",
            """{"dataLocationConstraint":"AnyLocation","policy":{"AZ":{"rpoInSecs":60,"rtoInSecs":120},"Hardware":{"rpoInSecs":30}},""" +
                """"policyArn":"arn:policy","policyName":"critical","tier":"CoreServices"}""",
            UpdateResiliencyPolicyOperationSerializer().serialize(context, request))
    }

    @Test
    fun generatesAClientTokenOnlyWhenNoneIsGiven() = runBlocking {
        // Only policyName is set, so the body should hold just the generated clientToken and
        // policyName.
        val request = CreateResiliencyPolicyRequest { policyName = "p" }
        // The same request is serialized twice. Each call must then produce a token of its own,
        // because the request gives none.
        val tokens = List(2) {
            val body = CreateResiliencyPolicyOperationSerializer().serialize(context, request).body.readAll()!!.decodeToString()
            // The anchored regex requires the token to be the first key and policyName the only
            // other one. `!!` makes the test fail when the body does not match. Group 1 is the
            // token.
            Regex("""^\{"clientToken":"([^"]+)","policyName":"p"}$""").find(body)!!.groupValues[1]
        }
        // Different tokens show that a fresh token is generated on each call rather than reused.
        assertNotEquals(tokens[0], tokens[1])
    }
}

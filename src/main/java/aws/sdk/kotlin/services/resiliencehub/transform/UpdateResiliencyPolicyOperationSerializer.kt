/*
 * Builds the outgoing HTTP request for updating a resiliency policy: a POST to a fixed path whose
 * JSON body comes from serializeUpdateResiliencyPolicyOperationBody. A JSON content type is added
 * when none is set yet.
 */
package aws.sdk.kotlin.services.resiliencehub.transform

import aws.sdk.kotlin.services.resiliencehub.model.UpdateResiliencyPolicyRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url

internal class UpdateResiliencyPolicyOperationSerializer : HttpSerialize<UpdateResiliencyPolicyRequest> {
    override suspend fun serialize(context: ExecutionContext, input: UpdateResiliencyPolicyRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path = "/update-resiliency-policy"
        }
        // The whole input goes into the body in one pass, and no field is placed in the path,
        // query or headers.
        builder.body = ByteArrayContent(serializeUpdateResiliencyPolicyOperationBody(context, input))
        if (builder.body !is HttpBody.Empty) {
            // setMissing keeps any Content-Type already present rather than overwriting it.
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}

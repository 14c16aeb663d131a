/*
 * Builds the HTTP request for ResolveAppVersionResources as a POST to a fixed path. The JSON body
 * comes from serializeResolveAppVersionResourcesOperationBody and is wrapped as byte content. A
 * JSON Content-Type is added only when the body is not the empty body type.
 */
package aws.sdk.kotlin.services.resiliencehub.transform

import aws.sdk.kotlin.services.resiliencehub.model.ResolveAppVersionResourcesRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url

internal class ResolveAppVersionResourcesOperationSerializer : HttpSerialize<ResolveAppVersionResourcesRequest> {
    override suspend fun serialize(context: ExecutionContext, input: ResolveAppVersionResourcesRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path = "/resolve-app-version-resources"
        }
        val payload = serializeResolveAppVersionResourcesOperationBody(context, input)
        builder.body = ByteArrayContent(payload)
        // setMissing leaves any Content-Type already present on the builder untouched and only
        // fills it in when none is set.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}

/*
 * Builds the HTTP request for list-app-version-resources. It is always a POST to one fixed path,
 * with the request fields carried only in a JSON body.
 */
package aws.sdk.kotlin.services.resiliencehub.transform

import aws.sdk.kotlin.services.resiliencehub.model.ListAppVersionResourcesRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url

internal class ListAppVersionResourcesOperationSerializer : HttpSerialize<ListAppVersionResourcesRequest> {
    override suspend fun serialize(context: ExecutionContext, input: ListAppVersionResourcesRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // The path has no parts taken from the input, so every request goes to the same
            // endpoint.
            path = "/list-app-version-resources"
        }
        // The input is turned into body bytes here and then wrapped as the request content.
        val payload = serializeListAppVersionResourcesOperationBody(context, input)
        builder.body = ByteArrayContent(payload)
        if (builder.body !is HttpBody.Empty) {
            // The header is set only if it is missing, so a Content-Type already present on the
            // builder is kept.
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}

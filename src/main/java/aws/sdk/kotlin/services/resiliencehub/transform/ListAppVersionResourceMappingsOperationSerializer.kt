/*
 * Builds the HTTP POST request for this operation. The request uses a fixed path, a JSON body
 * produced by serializeListAppVersionResourceMappingsOperationBody, and a JSON content type.
 */
package aws.sdk.kotlin.services.resiliencehub.transform

import aws.sdk.kotlin.services.resiliencehub.model.ListAppVersionResourceMappingsRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url

internal class ListAppVersionResourceMappingsOperationSerializer : HttpSerialize<ListAppVersionResourceMappingsRequest> {
    /**
     * No request fields go into the URL or headers, and every input value travels in the body.
     */
    override suspend fun serialize(context: ExecutionContext, input: ListAppVersionResourceMappingsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST

        builder.url {
            path = "/list-app-version-resource-mappings"
        }

        val operationPayload = serializeListAppVersionResourceMappingsOperationBody(context, input)
        // The body is always set from the serialized bytes, even when the request carries no
        // fields.
        builder.body = ByteArrayContent(operationPayload)

        if (builder.body !is HttpBody.Empty) {
            // setMissing keeps any Content-Type already present on the builder.
            builder.headers.setMissing("Content-Type", "application/json")
        }

        return builder
    }
}

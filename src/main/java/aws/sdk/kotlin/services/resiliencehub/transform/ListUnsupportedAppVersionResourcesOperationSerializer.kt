/*
 * Turns a request for listing unsupported app version resources into an HTTP request. The
 * serializer class fixes the method and path, then passes the request model to the private helper,
 * which writes each set field into one JSON object and returns its bytes. Those bytes become the
 * request body, and a JSON content type is added only when the caller has not set one already.
 */
package aws.sdk.kotlin.services.resiliencehub.transform

import aws.sdk.kotlin.services.resiliencehub.model.ListUnsupportedAppVersionResourcesRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * The descriptors are rebuilt on every call and only live for this call; each pairs a model
 * property with its JSON key and kind, and the object descriptor groups the five of them for
 * serializeStruct.
 */
private fun serializeListUnsupportedAppVersionResourcesOperationBody(context: ExecutionContext, input: ListUnsupportedAppVersionResourcesRequest): ByteArray {
    val serializer = JsonSerializer()
    val APPARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("appArn"))
    val APPVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("appVersion"))
    val MAXRESULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("maxResults"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
    val RESOLUTIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("resolutionId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(APPARN_DESCRIPTOR)
        field(APPVERSION_DESCRIPTOR)
        field(MAXRESULTS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
        field(RESOLUTIONID_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null property is left out of the object entirely instead of being written as a JSON
        // null; with only appArn and maxResults = 10 set, just those two keys appear.
        input.appArn?.let { field(APPARN_DESCRIPTOR, it) }
        input.appVersion?.let { field(APPVERSION_DESCRIPTOR, it) }
        input.maxResults?.let { field(MAXRESULTS_DESCRIPTOR, it) }
        input.nextToken?.let { field(NEXTTOKEN_DESCRIPTOR, it) }
        input.resolutionId?.let { field(RESOLUTIONID_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}

internal class ListUnsupportedAppVersionResourcesOperationSerializer : HttpSerialize<ListUnsupportedAppVersionResourcesRequest> {
    override suspend fun serialize(context: ExecutionContext, input: ListUnsupportedAppVersionResourcesRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path = "/list-unsupported-app-version-resources"
        }
        // The body is always the helper's output, so a request with every property null still
        // sends an object with no keys rather than no body.
        builder.body = ByteArrayContent(serializeListUnsupportedAppVersionResourcesOperationBody(context, input))
        if (builder.body !is HttpBody.Empty) {
            // setMissing keeps any Content-Type the caller already put on the builder and only
            // fills the header in when it is absent.
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}

/*
 * Builds the JSON request body for ListAppVersionResources: each non-null request property is
 * written under its JSON key, and the finished bytes are returned.
 */
package aws.sdk.kotlin.services.resiliencehub.transform

import aws.sdk.kotlin.services.resiliencehub.model.ListAppVersionResourcesRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeListAppVersionResourcesOperationBody(context: ExecutionContext, input: ListAppVersionResourcesRequest): ByteArray {
    val serializer = JsonSerializer()
    val APPARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("appArn"))
    val APPVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("appVersion"))
    val MAXRESULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("maxResults"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
    val RESOLUTIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("resolutionId"))
    // The descriptor lists all five keys, but only the ones actually written in the block below
    // appear in the output.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(APPARN_DESCRIPTOR)
        field(APPVERSION_DESCRIPTOR)
        field(MAXRESULTS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
        field(RESOLUTIONID_DESCRIPTOR)
    }
    // Null properties are left out rather than written as null, so a request with only appArn =
    // "arn" and maxResults = 50 produces {"appArn":"arn","maxResults":50}. Keys are written in the
    // order of these calls.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.appArn?.let { field(APPARN_DESCRIPTOR, it) }
        input.appVersion?.let { field(APPVERSION_DESCRIPTOR, it) }
        input.maxResults?.let { field(MAXRESULTS_DESCRIPTOR, it) }
        input.nextToken?.let { field(NEXTTOKEN_DESCRIPTOR, it) }
        input.resolutionId?.let { field(RESOLUTIONID_DESCRIPTOR, it) }
    }
    // Called after serializeStruct returns, once the object has been closed.
    return serializer.toByteArray()
}

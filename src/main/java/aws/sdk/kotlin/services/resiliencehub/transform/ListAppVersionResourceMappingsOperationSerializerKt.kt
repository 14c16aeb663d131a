/*
 * Encodes the request's four optional fields as one JSON object. The object is returned as bytes
 * for the request serializer to place in the HTTP body.
 */
package aws.sdk.kotlin.services.resiliencehub.transform

import aws.sdk.kotlin.services.resiliencehub.model.ListAppVersionResourceMappingsRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

internal fun serializeListAppVersionResourceMappingsOperationBody(context: ExecutionContext, input: ListAppVersionResourceMappingsRequest): ByteArray {
    val serializer = JsonSerializer()
    // The JsonSerialName in each descriptor sets the exact JSON key written for that field.
    val APPARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("appArn"))
    val APPVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("appVersion"))
    val MAXRESULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("maxResults"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(APPARN_DESCRIPTOR)
        field(APPVERSION_DESCRIPTOR)
        field(MAXRESULTS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }
    serializer.beginStruct(OBJ_DESCRIPTOR).apply {
        // Null fields are left out rather than written as null, so appArn "a" with maxResults 10
        // gives {"appArn":"a","maxResults":10}, and an all-null request gives {}.
        input.appArn?.let { field(APPARN_DESCRIPTOR, it) }
        input.appVersion?.let { field(APPVERSION_DESCRIPTOR, it) }
        input.maxResults?.let { field(MAXRESULTS_DESCRIPTOR, it) }
        input.nextToken?.let { field(NEXTTOKEN_DESCRIPTOR, it) }
        // The object is closed before toByteArray reads the serializer's output.
        endStruct()
    }
    return serializer.toByteArray()
}

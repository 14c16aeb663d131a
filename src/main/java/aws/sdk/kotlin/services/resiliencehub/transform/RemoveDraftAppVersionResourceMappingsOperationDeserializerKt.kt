/*
 * Handles the RemoveDraftAppVersionResourceMappings reply. Errors go unchanged to the
 * ResolveAppVersionResources error handler, and a JSON body is read into the caller's builder.
 */
package aws.sdk.kotlin.services.resiliencehub.transform

import aws.sdk.kotlin.services.resiliencehub.model.RemoveDraftAppVersionResourceMappingsResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

// The service answers every operation with the same error codes.
internal suspend fun throwRemoveDraftAppVersionResourceMappingsError(context: ExecutionContext, response: HttpResponse): Nothing =
    throwResolveAppVersionResourcesError(context, response)

/**
 * Writes into builder rather than returning a value, so fields the payload lacks keep whatever the
 * builder already held.
 */
internal fun deserializeRemoveDraftAppVersionResourceMappingsOperationBody(builder: RemoveDraftAppVersionResourceMappingsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val APPARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("appArn"))
    val APPVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("appVersion"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(APPARN_DESCRIPTOR)
        field(APPVERSION_DESCRIPTOR)
    }
    // Reads keys until findNextFieldIndex returns null and skips unknown keys with skipValue, so
    // {"appArn":"a","x":1,"appVersion":"v"} sets both fields.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Stored as the raw string, with no parsing or validation.
                APPARN_DESCRIPTOR.index -> builder.appArn = deserializeString()
                APPVERSION_DESCRIPTOR.index -> builder.appVersion = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

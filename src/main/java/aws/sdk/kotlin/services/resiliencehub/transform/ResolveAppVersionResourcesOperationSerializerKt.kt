/*
 * Encodes a ResolveAppVersionResourcesRequest as a JSON object holding only its appArn and
 * appVersion members.
 */
package aws.sdk.kotlin.services.resiliencehub.transform

import aws.sdk.kotlin.services.resiliencehub.model.ResolveAppVersionResourcesRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeResolveAppVersionResourcesOperationBody(context: ExecutionContext, input: ResolveAppVersionResourcesRequest): ByteArray {
    val serializer = JsonSerializer()

    val APPARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("appArn"))
    val APPVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("appVersion"))

    // The object descriptor lists the two fields that the serializeStruct block below may write.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(APPARN_DESCRIPTOR)
        field(APPVERSION_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null member is left out entirely rather than written as null. For example, a request
        // with only appArn set produces an object containing just the appArn key.
        input.appArn?.let { field(APPARN_DESCRIPTOR, it) }
        input.appVersion?.let { field(APPVERSION_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}

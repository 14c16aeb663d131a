/*
 * Writes a FailurePolicy as a JSON object with the integer keys "rpoInSecs" and "rtoInSecs" into a
 * serializer the caller owns. It returns nothing, so the caller takes the bytes from that
 * serializer.
 */
package aws.sdk.kotlin.services.resiliencehub.transform

import aws.sdk.kotlin.services.resiliencehub.model.FailurePolicy
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeFailurePolicyDocument(serializer: JsonSerializer, input: FailurePolicy) {
    val RPOINSECS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("rpoInSecs"))
    val RTOINSECS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("rtoInSecs"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(RPOINSECS_DESCRIPTOR)
        field(RTOINSECS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null value writes no key at all, so a policy with only rtoInSecs = 3600 becomes
        // {"rtoInSecs":3600}.
        input.rpoInSecs?.let { field(RPOINSECS_DESCRIPTOR, it) }
        input.rtoInSecs?.let { field(RTOINSECS_DESCRIPTOR, it) }
    }
}

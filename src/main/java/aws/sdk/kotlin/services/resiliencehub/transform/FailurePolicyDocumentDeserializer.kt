/*
 * Reads a JSON object with the integer keys "rpoInSecs" and "rtoInSecs" into a FailurePolicy.
 * serializeFailurePolicyDocument writes the same two keys, so the two functions must change
 * together.
 */
package aws.sdk.kotlin.services.resiliencehub.transform

import aws.sdk.kotlin.services.resiliencehub.model.FailurePolicy
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeFailurePolicyDocument(deserializer: Deserializer): FailurePolicy {
    val builder = FailurePolicy.Builder()
    val RPOINSECS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("rpoInSecs"))
    val RTOINSECS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("rtoInSecs"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(RPOINSECS_DESCRIPTOR)
        field(RTOINSECS_DESCRIPTOR)
    }
    // Loops until findNextFieldIndex returns null and skips unknown keys, so
    // {"rpoInSecs":60,"extra":1} gives rpoInSecs 60 and leaves rtoInSecs unset.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                RPOINSECS_DESCRIPTOR.index -> builder.rpoInSecs = deserializeInt()
                RTOINSECS_DESCRIPTOR.index -> builder.rtoInSecs = deserializeInt()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Built even when neither key was present.
    return builder.build()
}

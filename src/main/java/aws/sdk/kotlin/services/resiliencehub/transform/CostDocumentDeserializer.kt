/*
 * Reads one JSON object into a Cost. The descriptors name the three expected keys, and the loop
 * pulls fields in whatever order the payload has them until the object ends, then builds.
 */
package aws.sdk.kotlin.services.resiliencehub.transform

import aws.sdk.kotlin.services.resiliencehub.model.Cost
import aws.sdk.kotlin.services.resiliencehub.model.CostFrequency
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeCostDocument(deserializer: Deserializer): Cost {
    val builder = Cost.Builder()
    val AMOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, JsonSerialName("amount"))
    val CURRENCY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("currency"))
    val FREQUENCY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("frequency"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AMOUNT_DESCRIPTOR)
        field(CURRENCY_DESCRIPTOR)
        field(FREQUENCY_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Each known key maps to its descriptor's index, and a key not described here goes to
            // skipValue, so extra fields are ignored rather than breaking the read. If a key
            // appears twice, the later value overwrites the earlier one.
            when (findNextFieldIndex()) {
                AMOUNT_DESCRIPTOR.index -> builder.amount = deserializeDouble()
                CURRENCY_DESCRIPTOR.index -> builder.currency = deserializeString()
                FREQUENCY_DESCRIPTOR.index -> builder.frequency = CostFrequency.fromValue(deserializeString())
                // A null index means the object has no more keys.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}

/*
 * Reads a JSON object into a RecommendationItem in the same way. Four field descriptors are
 * registered in an object descriptor, and the object's fields are read in whatever order they
 * arrive. Each matched value is set on a builder, which is built once the object ends.
 */
package aws.sdk.kotlin.services.resiliencehub.transform

import aws.sdk.kotlin.services.resiliencehub.model.RecommendationItem
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeRecommendationItemDocument(deserializer: Deserializer): RecommendationItem {
    val builder = RecommendationItem.Builder()
    val alreadyImplementedDescriptor = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("alreadyImplemented"))
    val resourceIdDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("resourceId"))
    val targetAccountIdDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("targetAccountId"))
    val targetRegionDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("targetRegion"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(alreadyImplementedDescriptor)
        field(resourceIdDescriptor)
        field(targetAccountIdDescriptor)
        field(targetRegionDescriptor)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when(findNextFieldIndex()) {
                // alreadyImplemented is read as a boolean and the other three keys as strings.
                alreadyImplementedDescriptor.index -> builder.alreadyImplemented = deserializeBoolean()
                resourceIdDescriptor.index -> builder.resourceId = deserializeString()
                targetAccountIdDescriptor.index -> builder.targetAccountId = deserializeString()
                targetRegionDescriptor.index -> builder.targetRegion = deserializeString()
                // Unknown keys are skipped rather than rejected, so extra fields in the input do
                // not stop deserialization.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Properties whose keys never appeared keep the builder's initial values.
    return builder.build()
}

/*
 * Reads one JSON object from the deserializer into a LogicalResourceId, matching each key to one
 * of three string properties through field descriptors and building the model once the object
 * ends.
 */
package aws.sdk.kotlin.services.resiliencehub.transform

import aws.sdk.kotlin.services.resiliencehub.model.LogicalResourceId
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeLogicalResourceIdDocument(deserializer: Deserializer): LogicalResourceId {
    val builder = LogicalResourceId.Builder()
    val IDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("identifier"))
    val LOGICALSTACKNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("logicalStackName"))
    val RESOURCEGROUPNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("resourceGroupName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(IDENTIFIER_DESCRIPTOR)
        field(LOGICALSTACKNAME_DESCRIPTOR)
        field(RESOURCEGROUPNAME_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // findNextFieldIndex returns the index of the descriptor whose key comes next, or null
        // once the object is finished, which ends the loop.
        loop@while (true) {
            when (findNextFieldIndex()) {
                IDENTIFIER_DESCRIPTOR.index -> builder.identifier = deserializeString()
                LOGICALSTACKNAME_DESCRIPTOR.index -> builder.logicalStackName = deserializeString()
                RESOURCEGROUPNAME_DESCRIPTOR.index -> builder.resourceGroupName = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Any key missing from the input leaves its property at the builder's initial value.
    return builder.build()
}

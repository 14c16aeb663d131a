/*
 * Reads one resource-mapping object into a ResourceMapping through its builder, matching members
 * by JSON name while deserializeStruct walks the object. Strings go straight into the builder, and
 * the mapping type goes through ResourceMappingType.fromValue. The physical resource id is an
 * object of its own, so deserializePhysicalResourceIdDocument reads it on the same deserializer
 * before the walk continues. Unknown members are skipped, and the loop ends when no member is
 * left.
 */
package aws.sdk.kotlin.services.resiliencehub.transform

import aws.sdk.kotlin.services.resiliencehub.model.ResourceMapping
import aws.sdk.kotlin.services.resiliencehub.model.ResourceMappingType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeResourceMappingDocument(deserializer: Deserializer): ResourceMapping {
    val builder = ResourceMapping.Builder()
    val APPREGISTRYAPPNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("appRegistryAppName"))
    val LOGICALSTACKNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("logicalStackName"))
    val MAPPINGTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("mappingType"))
    val PHYSICALRESOURCEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("physicalResourceId"))
    val RESOURCEGROUPNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("resourceGroupName"))
    val RESOURCENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("resourceName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(APPREGISTRYAPPNAME_DESCRIPTOR)
        field(LOGICALSTACKNAME_DESCRIPTOR)
        field(MAPPINGTYPE_DESCRIPTOR)
        field(PHYSICALRESOURCEID_DESCRIPTOR)
        field(RESOURCEGROUPNAME_DESCRIPTOR)
        field(RESOURCENAME_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                APPREGISTRYAPPNAME_DESCRIPTOR.index -> builder.appRegistryAppName = deserializeString()
                LOGICALSTACKNAME_DESCRIPTOR.index -> builder.logicalStackName = deserializeString()
                // A value with no matching constant still yields a value; the mappings test
                // expects "Terraform" to become ResourceMappingType.SdkUnknown("Terraform").
                MAPPINGTYPE_DESCRIPTOR.index -> builder.mappingType = ResourceMappingType.fromValue(deserializeString())
                PHYSICALRESOURCEID_DESCRIPTOR.index -> builder.physicalResourceId = deserializePhysicalResourceIdDocument(deserializer)
                RESOURCEGROUPNAME_DESCRIPTOR.index -> builder.resourceGroupName = deserializeString()
                RESOURCENAME_DESCRIPTOR.index -> builder.resourceName = deserializeString()
                // End of object; members that never appear stay unset, such as logicalStackName in
                // a mapping that has only mappingType and resourceGroupName.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}

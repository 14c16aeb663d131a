/*
 * Reads one JSON object into a PhysicalResource. Its string fields are read directly, its two
 * nested objects are handed to their own document readers, and its appComponents array is turned
 * into a list of AppComponent values. Unknown keys are skipped, and the model is built when the
 * object ends.
 */
package aws.sdk.kotlin.services.resiliencehub.transform

import aws.sdk.kotlin.services.resiliencehub.model.AppComponent
import aws.sdk.kotlin.services.resiliencehub.model.PhysicalResource
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializePhysicalResourceDocument(deserializer: Deserializer): PhysicalResource {
    val builder = PhysicalResource.Builder()
    val APPCOMPONENTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("appComponents"))
    val LOGICALRESOURCEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("logicalResourceId"))
    val PHYSICALRESOURCEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("physicalResourceId"))
    val RESOURCENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("resourceName"))
    val RESOURCETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("resourceType"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(APPCOMPONENTS_DESCRIPTOR)
        field(LOGICALRESOURCEID_DESCRIPTOR)
        field(PHYSICALRESOURCEID_DESCRIPTOR)
        field(RESOURCENAME_DESCRIPTOR)
        field(RESOURCETYPE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The list is built element by element; when an element is a JSON null,
                // deserializeNull consumes it and continue moves on without adding it, so [a,
                // null, b] gives a two-item list.
                APPCOMPONENTS_DESCRIPTOR.index -> builder.appComponents = deserializer.deserializeList(APPCOMPONENTS_DESCRIPTOR) {
                    val col0 = mutableListOf<AppComponent>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) { deserializeAppComponentDocument(deserializer) } else { deserializeNull(); continue }
                        col0.add(el0)
                    }
                    col0
                }
                // The nested readers take the same deserializer, so they read the nested object at
                // the current position, and this loop resumes with the key that follows it.
                LOGICALRESOURCEID_DESCRIPTOR.index -> builder.logicalResourceId = deserializeLogicalResourceIdDocument(deserializer)
                PHYSICALRESOURCEID_DESCRIPTOR.index -> builder.physicalResourceId = deserializePhysicalResourceIdDocument(deserializer)
                RESOURCENAME_DESCRIPTOR.index -> builder.resourceName = deserializeString()
                RESOURCETYPE_DESCRIPTOR.index -> builder.resourceType = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Properties whose keys never appeared keep the builder's initial values, and a missing
    // appComponents key leaves the list unset rather than empty.
    return builder.build()
}

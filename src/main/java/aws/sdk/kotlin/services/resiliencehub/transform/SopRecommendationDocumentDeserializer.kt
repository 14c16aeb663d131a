/*
 * Reads one JSON object into a SopRecommendation by registering eight field descriptors in an
 * object descriptor, then walking the object's fields and setting the matching builder property
 * for each one. Each element of the "items" array is handed to
 * deserializeRecommendationItemDocument on the same deserializer, and serviceType is converted
 * through SopServiceType.fromValue. The builder is built only after the whole object has been
 * read.
 */
package aws.sdk.kotlin.services.resiliencehub.transform

import aws.sdk.kotlin.services.resiliencehub.model.RecommendationItem
import aws.sdk.kotlin.services.resiliencehub.model.SopRecommendation
import aws.sdk.kotlin.services.resiliencehub.model.SopServiceType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeSopRecommendationDocument(deserializer: Deserializer): SopRecommendation {
    val builder = SopRecommendation.Builder()
    // The when branches below match on each descriptor's index, so a descriptor only takes effect
    // once it is also registered through field() in OBJ_DESCRIPTOR.
    val APPCOMPONENTNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("appComponentName"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val ITEMS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("items"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val PREREQUISITE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("prerequisite"))
    val RECOMMENDATIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("recommendationId"))
    val REFERENCEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("referenceId"))
    val SERVICETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("serviceType"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(APPCOMPONENTNAME_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(ITEMS_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(PREREQUISITE_DESCRIPTOR)
        field(RECOMMENDATIONID_DESCRIPTOR)
        field(REFERENCEID_DESCRIPTOR)
        field(SERVICETYPE_DESCRIPTOR)
    }

    // The loop ends when findNextFieldIndex returns null, meaning the object has no more fields.
    // Fields with no registered descriptor reach the else branch and are skipped, so extra keys in
    // the input are ignored instead of failing the read.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                APPCOMPONENTNAME_DESCRIPTOR.index -> builder.appComponentName = deserializeString()
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                // Each non-null element is read as a RecommendationItem from the outer
                // deserializer. For example, [a, null, b] gives a two-element list.
                ITEMS_DESCRIPTOR.index -> builder.items = deserializeList(ITEMS_DESCRIPTOR) {
                    val col0 = mutableListOf<RecommendationItem>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) {
                            deserializeRecommendationItemDocument(deserializer)
                        } else {
                            // null elements are consumed and left out of the list
                            deserializeNull()
                            continue
                        }
                        col0.add(el0)
                    }
                    col0
                }
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                PREREQUISITE_DESCRIPTOR.index -> builder.prerequisite = deserializeString()
                RECOMMENDATIONID_DESCRIPTOR.index -> builder.recommendationId = deserializeString()
                REFERENCEID_DESCRIPTOR.index -> builder.referenceId = deserializeString()
                // The raw string is stored only after conversion by SopServiceType.fromValue, so
                // what the builder holds depends on that mapping.
                SERVICETYPE_DESCRIPTOR.index -> builder.serviceType = SopServiceType.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // Fields that never appeared in the input stay unset on the builder, and build() runs with
    // them unset.
    return builder.build()
}

/*
 * Reads one JSON object into a RecommendationTemplate. It builds a field descriptor for each JSON
 * member name and registers them all on an object descriptor. It then walks the object's members
 * and writes each recognized one into a builder. Strings, booleans, enums and timestamps are
 * converted inline, the two lists and the tag map are read by nested loops, and the templates
 * location is handed to the S3 location reader.
 */
package aws.sdk.kotlin.services.resiliencehub.transform

import aws.sdk.kotlin.services.resiliencehub.model.RecommendationTemplate
import aws.sdk.kotlin.services.resiliencehub.model.RecommendationTemplateStatus
import aws.sdk.kotlin.services.resiliencehub.model.RenderRecommendationType
import aws.sdk.kotlin.services.resiliencehub.model.TemplateFormat
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.Instant

fun deserializeRecommendationTemplateDocument(deserializer: Deserializer): RecommendationTemplate {
    val builder = RecommendationTemplate.Builder()
    // Descriptors are created on every call; the when below dispatches on each descriptor's index,
    // so every descriptor matched there must also be registered in OBJ_DESCRIPTOR.
    val APPARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("appArn"))
    val ASSESSMENTARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("assessmentArn"))
    val ENDTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("endTime"))
    val FORMAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("format"))
    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("message"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val NEEDSREPLACEMENTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("needsReplacements"))
    val RECOMMENDATIONIDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("recommendationIds"))
    val RECOMMENDATIONTEMPLATEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("recommendationTemplateArn"))
    val RECOMMENDATIONTYPES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("recommendationTypes"))
    val STARTTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("startTime"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("status"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("tags"))
    val TEMPLATESLOCATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("templatesLocation"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(APPARN_DESCRIPTOR)
        field(ASSESSMENTARN_DESCRIPTOR)
        field(ENDTIME_DESCRIPTOR)
        field(FORMAT_DESCRIPTOR)
        field(MESSAGE_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(NEEDSREPLACEMENTS_DESCRIPTOR)
        field(RECOMMENDATIONIDS_DESCRIPTOR)
        field(RECOMMENDATIONTEMPLATEARN_DESCRIPTOR)
        field(RECOMMENDATIONTYPES_DESCRIPTOR)
        field(STARTTIME_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
        field(TEMPLATESLOCATION_DESCRIPTOR)
    }

    // findNextFieldIndex yields a registered descriptor's index, null when the object has no more
    // members, or a value that falls to else, where skipValue consumes the unknown member so the
    // reader stays positioned at the next one.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when (findNextFieldIndex()) {
                APPARN_DESCRIPTOR.index -> builder.appArn = deserializeString()
                ASSESSMENTARN_DESCRIPTOR.index -> builder.assessmentArn = deserializeString()
                // The timestamp is read as a string and parsed as epoch seconds, so "1700000000"
                // becomes that instant.
                ENDTIME_DESCRIPTOR.index -> builder.endTime = Instant.fromEpochSeconds(deserializeString())
                FORMAT_DESCRIPTOR.index -> builder.format = TemplateFormat.fromValue(deserializeString())
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                NEEDSREPLACEMENTS_DESCRIPTOR.index -> builder.needsReplacements = deserializeBoolean()
                // Each element is checked with nextHasValue first, so ["a", null, "b"] yields the
                // two-element list [a, b].
                RECOMMENDATIONIDS_DESCRIPTOR.index -> builder.recommendationIds = deserializer.deserializeList(RECOMMENDATIONIDS_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
                        // deserializeNull must still consume the null token before continue,
                        // otherwise the next hasNextElement would start on the unread null.
                        val el0 = if (nextHasValue()) { deserializeString() } else { deserializeNull(); continue }
                        col0.add(el0)
                    }
                    col0
                }
                RECOMMENDATIONTEMPLATEARN_DESCRIPTOR.index -> builder.recommendationTemplateArn = deserializeString()
                RECOMMENDATIONTYPES_DESCRIPTOR.index -> builder.recommendationTypes = deserializer.deserializeList(RECOMMENDATIONTYPES_DESCRIPTOR) {
                    val col0 = mutableListOf<RenderRecommendationType>()
                    while (hasNextElement()) {
                        // Same null-dropping loop as recommendationIds, but each string is mapped
                        // through RenderRecommendationType.fromValue before it is added.
                        val el0 = if (nextHasValue()) { RenderRecommendationType.fromValue(deserializeString()) } else { deserializeNull(); continue }
                        col0.add(el0)
                    }
                    col0
                }
                STARTTIME_DESCRIPTOR.index -> builder.startTime = Instant.fromEpochSeconds(deserializeString())
                STATUS_DESCRIPTOR.index -> builder.status = RecommendationTemplateStatus.fromValue(deserializeString())
                // An entry whose value is null is consumed and left out of the map. A repeated key
                // keeps the value read last, because assignment overwrites.
                TAGS_DESCRIPTOR.index -> builder.tags = deserializer.deserializeMap(TAGS_DESCRIPTOR) {
                    val col0 = mutableMapOf<String, String>()
                    while (hasNextEntry()) {
                        // The key is read before the value check, so even a skipped null entry has
                        // its key consumed.
                        val key0 = key()
                        val value0 = if (nextHasValue()) { deserializeString() } else { deserializeNull(); continue }
                        col0[key0] = value0
                    }
                    col0
                }
                // The nested object is read from the same deserializer, which is positioned at
                // this member's value.
                TEMPLATESLOCATION_DESCRIPTOR.index -> builder.templatesLocation = deserializeS3LocationDocument(deserializer)
                // A null index ends the loop and so closes the struct read.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Members absent from the JSON stay at the builder's defaults.
    return builder.build()
}

/*
 * Turns one JSON object into an App. Each member key is matched to a field descriptor, and its
 * value is read with the matching reader and stored on an App.Builder. The builder is built once
 * the object ends. Status strings become enum values, timestamps are parsed from epoch-second
 * strings, and the tags member is read as a nested string map. Members with no descriptor are
 * skipped.
 */
package aws.sdk.kotlin.services.resiliencehub.transform

import aws.sdk.kotlin.services.resiliencehub.model.App
import aws.sdk.kotlin.services.resiliencehub.model.AppComplianceStatusType
import aws.sdk.kotlin.services.resiliencehub.model.AppStatusType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.Instant

fun deserializeAppDocument(deserializer: Deserializer): App {
    val builder = App.Builder()
    // Each descriptor pairs a serial kind with the JSON key its member is found under.
    val APPARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("appArn"))
    val COMPLIANCESTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("complianceStatus"))
    val CREATIONTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("creationTime"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val LASTAPPCOMPLIANCEEVALUATIONTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("lastAppComplianceEvaluationTime"))
    val LASTRESILIENCYSCOREEVALUATIONTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("lastResiliencyScoreEvaluationTime"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val POLICYARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("policyArn"))
    val RESILIENCYSCORE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, JsonSerialName("resiliencyScore"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("status"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("tags"))
    // The when below compares against each descriptor's index, so a new member needs a descriptor,
    // a field(...) entry here and a branch there.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(APPARN_DESCRIPTOR)
        field(COMPLIANCESTATUS_DESCRIPTOR)
        field(CREATIONTIME_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(LASTAPPCOMPLIANCEEVALUATIONTIME_DESCRIPTOR)
        field(LASTRESILIENCYSCOREEVALUATIONTIME_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(POLICYARN_DESCRIPTOR)
        field(RESILIENCYSCORE_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when (findNextFieldIndex()) {
                APPARN_DESCRIPTOR.index -> builder.appArn = deserializeString()
                // The raw string is read first and then mapped by fromValue to the enum type.
                COMPLIANCESTATUS_DESCRIPTOR.index -> builder.complianceStatus = AppComplianceStatusType.fromValue(deserializeString())
                // The descriptor says Timestamp, but the value is read as a string and parsed as
                // epoch seconds, so "12.5" would be 12 and a half seconds.
                CREATIONTIME_DESCRIPTOR.index -> builder.creationTime = Instant.fromEpochSeconds(deserializeString())
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                LASTAPPCOMPLIANCEEVALUATIONTIME_DESCRIPTOR.index -> builder.lastAppComplianceEvaluationTime = Instant.fromEpochSeconds(deserializeString())
                LASTRESILIENCYSCOREEVALUATIONTIME_DESCRIPTOR.index -> builder.lastResiliencyScoreEvaluationTime = Instant.fromEpochSeconds(deserializeString())
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                POLICYARN_DESCRIPTOR.index -> builder.policyArn = deserializeString()
                RESILIENCYSCORE_DESCRIPTOR.index -> builder.resiliencyScore = deserializeDouble()
                STATUS_DESCRIPTOR.index -> builder.status = AppStatusType.fromValue(deserializeString())
                // Tags come from a nested map scope opened on the outer deserializer, and the map
                // the lambda fills becomes the builder value.
                TAGS_DESCRIPTOR.index -> builder.tags = deserializer.deserializeMap(TAGS_DESCRIPTOR) {
                    val col0 = mutableMapOf<String, String>()
                    while (hasNextEntry()) {
                        val key1 = key()
                        // entries with a null value are skipped
                        if (nextHasValue()) {
                            // Assigning by key means a repeated key keeps its last value:
                            // {"env":"a","env":"b"} ends with env mapped to b.
                            col0[key1] = deserializeString()
                        } else {
                            // Consuming the null keeps the reader aligned, so the next entry's key
                            // can be read.
                            deserializeNull()
                        }
                    }
                    // An empty JSON object yields an empty map rather than a null tags value.
                    col0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    return builder.build()
}

/*
 * Reads one JSON object from a Deserializer into an AppAssessment. Each known key gets a field
 * descriptor, and the code loops over the fields the deserializer reports, decoding each value and
 * storing it on a builder. Nested objects are passed to the other deserialize…Document functions,
 * which read from the same deserializer. The two map fields are read entry by entry. The builder
 * is built only once the whole object has been consumed.
 */
package aws.sdk.kotlin.services.resiliencehub.transform

import aws.sdk.kotlin.services.resiliencehub.model.AppAssessment
import aws.sdk.kotlin.services.resiliencehub.model.AssessmentInvoker
import aws.sdk.kotlin.services.resiliencehub.model.AssessmentStatus
import aws.sdk.kotlin.services.resiliencehub.model.ComplianceStatus
import aws.sdk.kotlin.services.resiliencehub.model.DisruptionCompliance
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.Instant

/**
 * Expects the deserializer to be positioned at an AppAssessment object. Keys that never appear in
 * the input are never assigned on the builder.
 */
fun deserializeAppAssessmentDocument(deserializer: Deserializer): AppAssessment {
    val builder = AppAssessment.Builder()
    val APPARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("appArn"))
    val APPVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("appVersion"))
    val ASSESSMENTARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("assessmentArn"))
    val ASSESSMENTNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("assessmentName"))
    val ASSESSMENTSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("assessmentStatus"))
    val COMPLIANCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("compliance"))
    val COMPLIANCESTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("complianceStatus"))
    val COST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("cost"))
    val ENDTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("endTime"))
    val INVOKER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("invoker"))
    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("message"))
    val POLICY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("policy"))
    val RESILIENCYSCORE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("resiliencyScore"))
    val STARTTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("startTime"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("tags"))
    // Registering the descriptors here gives each one the index that findNextFieldIndex returns
    // when it matches an input key by its JsonSerialName. That is why the branches below compare
    // against .index.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(APPARN_DESCRIPTOR)
        field(APPVERSION_DESCRIPTOR)
        field(ASSESSMENTARN_DESCRIPTOR)
        field(ASSESSMENTNAME_DESCRIPTOR)
        field(ASSESSMENTSTATUS_DESCRIPTOR)
        field(COMPLIANCE_DESCRIPTOR)
        field(COMPLIANCESTATUS_DESCRIPTOR)
        field(COST_DESCRIPTOR)
        field(ENDTIME_DESCRIPTOR)
        field(INVOKER_DESCRIPTOR)
        field(MESSAGE_DESCRIPTOR)
        field(POLICY_DESCRIPTOR)
        field(RESILIENCYSCORE_DESCRIPTOR)
        field(STARTTIME_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The label lets the null branch inside the when leave this loop. The loop runs until the
        // object's fields are exhausted.
        loop@while (true) {
            when (findNextFieldIndex()) {
                APPARN_DESCRIPTOR.index -> builder.appArn = deserializeString()
                APPVERSION_DESCRIPTOR.index -> builder.appVersion = deserializeString()
                ASSESSMENTARN_DESCRIPTOR.index -> builder.assessmentArn = deserializeString()
                ASSESSMENTNAME_DESCRIPTOR.index -> builder.assessmentName = deserializeString()
                // The raw string is converted with AssessmentStatus.fromValue. complianceStatus
                // and invoker below follow the same pattern with their own enum types.
                ASSESSMENTSTATUS_DESCRIPTOR.index -> builder.assessmentStatus = AssessmentStatus.fromValue(deserializeString())
                // Each non-null entry value is read by deserializeDisruptionComplianceDocument on
                // the outer deserializer. Entries whose value is null are dropped. For example,
                // {"a": {…}, "b": null} yields a map with only the key "a".
                COMPLIANCE_DESCRIPTOR.index -> builder.compliance = deserializer.deserializeMap(COMPLIANCE_DESCRIPTOR) {
                    val map0 = mutableMapOf<String, DisruptionCompliance>()
                    while (hasNextEntry()) {
                        val key0 = key()
                        val value0 = if (nextHasValue()) {
                            deserializeDisruptionComplianceDocument(deserializer)
                        } else {
                            // The null token still has to be consumed so that the next key() call
                            // reads the following entry rather than this value.
                            deserializeNull()
                            null
                        }

                        if (value0 != null) {
                            map0[key0] = value0
                        }
                    }
                    map0
                }
                COMPLIANCESTATUS_DESCRIPTOR.index -> builder.complianceStatus = ComplianceStatus.fromValue(deserializeString())
                // cost, policy and resiliencyScore are nested objects, each handed to its own
                // document deserializer, which reads from this same deserializer.
                COST_DESCRIPTOR.index -> builder.cost = deserializeCostDocument(deserializer)
                // The timestamp arrives as a string and is parsed as seconds since the epoch.
                // startTime below is read the same way.
                ENDTIME_DESCRIPTOR.index -> builder.endTime = Instant.fromEpochSeconds(deserializeString())
                INVOKER_DESCRIPTOR.index -> builder.invoker = AssessmentInvoker.fromValue(deserializeString())
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                POLICY_DESCRIPTOR.index -> builder.policy = deserializeResiliencyPolicyDocument(deserializer)
                RESILIENCYSCORE_DESCRIPTOR.index -> builder.resiliencyScore = deserializeResiliencyScoreDocument(deserializer)
                STARTTIME_DESCRIPTOR.index -> builder.startTime = Instant.fromEpochSeconds(deserializeString())
                // The tags map follows the same rule as compliance: string values are kept, and
                // keys mapped to null are left out of the result.
                TAGS_DESCRIPTOR.index -> builder.tags = deserializer.deserializeMap(TAGS_DESCRIPTOR) {
                    val map1 = mutableMapOf<String, String>()
                    while (hasNextEntry()) {
                        val key1 = key()
                        val value1 = if (nextHasValue()) {
                            deserializeString()
                        } else {
                            deserializeNull()
                            null
                        }

                        if (value1 != null) {
                            map1[key1] = value1
                        }
                    }
                    map1
                }
                // A null index marks the end of the object. Any other index, such as one for an
                // unrecognised key, is skipped with skipValue so that parsing can continue.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // Building happens only after deserializeStruct returns, so every field present in the input
    // has already been assigned.
    return builder.build()
}

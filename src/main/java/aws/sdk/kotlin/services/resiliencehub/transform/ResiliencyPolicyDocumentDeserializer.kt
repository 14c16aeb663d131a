/*
 * Builds a ResiliencyPolicy from one JSON object, read from a Deserializer that the caller has
 * already positioned at that object, and fills a ResiliencyPolicy.Builder member by member. Each
 * member gets a field descriptor with its JSON name and kind, and all of them are registered in
 * one object descriptor. deserializeStruct then walks the object: findNextFieldIndex names the
 * next member, one when branch reads it into the builder, and the loop stops at the object's end.
 * Nested failure-policy values are read by deserializeFailurePolicyDocument on the same
 * deserializer, so each one consumes its own tokens before the walk goes on.
 */
package aws.sdk.kotlin.services.resiliencehub.transform

import aws.sdk.kotlin.services.resiliencehub.model.DataLocationConstraint
import aws.sdk.kotlin.services.resiliencehub.model.EstimatedCostTier
import aws.sdk.kotlin.services.resiliencehub.model.FailurePolicy
import aws.sdk.kotlin.services.resiliencehub.model.ResiliencyPolicy
import aws.sdk.kotlin.services.resiliencehub.model.ResiliencyPolicyTier
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.Instant

internal fun deserializeResiliencyPolicyDocument(deserializer: Deserializer): ResiliencyPolicy {
    val builder = ResiliencyPolicy.Builder()
    // The value is read as text and parsed by Instant.fromEpochSeconds; the assessment test
    // expects "creationTime":1600000000 to equal Instant.fromEpochSeconds("1600000000").
    val CREATIONTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("creationTime"))
    val DATALOCATIONCONSTRAINT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("dataLocationConstraint"))
    val ESTIMATEDCOSTTIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("estimatedCostTier"))
    val POLICY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("policy"))
    val POLICYARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("policyArn"))
    val POLICYDESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("policyDescription"))
    val POLICYNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("policyName"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("tags"))
    val TIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("tier"))
    // Only descriptors registered here can be matched by name, and their index is what the when
    // branches below compare against.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CREATIONTIME_DESCRIPTOR)
        field(DATALOCATIONCONSTRAINT_DESCRIPTOR)
        field(ESTIMATEDCOSTTIER_DESCRIPTOR)
        field(POLICY_DESCRIPTOR)
        field(POLICYARN_DESCRIPTOR)
        field(POLICYDESCRIPTION_DESCRIPTOR)
        field(POLICYNAME_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
        field(TIER_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                CREATIONTIME_DESCRIPTOR.index -> builder.creationTime = Instant.fromEpochSeconds(deserializeString())
                DATALOCATIONCONSTRAINT_DESCRIPTOR.index -> builder.dataLocationConstraint = DataLocationConstraint.fromValue(deserializeString())
                ESTIMATEDCOSTTIER_DESCRIPTOR.index -> builder.estimatedCostTier = EstimatedCostTier.fromValue(deserializeString())
                // Each entry's value is a nested failure-policy object; an entry whose value is
                // null is consumed and dropped, so {"AZ":{...},"Region":null} yields a map holding
                // only AZ.
                POLICY_DESCRIPTOR.index -> builder.policy = deserializer.deserializeMap(POLICY_DESCRIPTOR) {
                    val col0 = mutableMapOf<String, FailurePolicy>()
                    while (hasNextEntry()) {
                        val key0 = key()
                        // The continue skips the store below, so the map never holds a null value.
                        val value0 = if (nextHasValue()) { deserializeFailurePolicyDocument(deserializer) } else { deserializeNull(); continue }
                        col0[key0] = value0
                    }
                    col0
                }
                POLICYARN_DESCRIPTOR.index -> builder.policyArn = deserializeString()
                POLICYDESCRIPTION_DESCRIPTOR.index -> builder.policyDescription = deserializeString()
                POLICYNAME_DESCRIPTOR.index -> builder.policyName = deserializeString()
                TAGS_DESCRIPTOR.index -> builder.tags = deserializer.deserializeMap(TAGS_DESCRIPTOR) {
                    val col0 = mutableMapOf<String, String>()
                    while (hasNextEntry()) {
                        val key0 = key()
                        val value0 = if (nextHasValue()) { deserializeString() } else { deserializeNull(); continue }
                        col0[key0] = value0
                    }
                    col0
                }
                TIER_DESCRIPTOR.index -> builder.tier = ResiliencyPolicyTier.fromValue(deserializeString())
                // null means the object has no more members; any other unmatched index is an
                // unknown member, and skipValue consumes its whole value so the walk stays in
                // step.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Members never seen in the object keep whatever value the builder started with.
    return builder.build()
}

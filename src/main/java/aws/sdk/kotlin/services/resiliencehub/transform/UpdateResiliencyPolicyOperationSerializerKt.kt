/*
 * Turns an UpdateResiliencyPolicyRequest into the JSON bytes sent as the request body. Each call
 * builds field descriptors that name the JSON keys and groups them in an object descriptor. It
 * then writes one JSON object in which only the non-null input properties appear. The policy map
 * is written as a nested object whose values are encoded by serializeFailurePolicyDocument.
 */
@file:JvmName("UpdateResiliencyPolicyOperationSerializerKt")

package aws.sdk.kotlin.services.resiliencehub.transform

import aws.sdk.kotlin.services.resiliencehub.model.UpdateResiliencyPolicyRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeUpdateResiliencyPolicyOperationBody(context: ExecutionContext, input: UpdateResiliencyPolicyRequest): ByteArray {
    val serializer = JsonSerializer()
    val DATALOCATIONCONSTRAINT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("dataLocationConstraint"))
    val POLICY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("policy"))
    val POLICYARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("policyArn"))
    val POLICYDESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("policyDescription"))
    val POLICYNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("policyName"))
    val TIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("tier"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DATALOCATIONCONSTRAINT_DESCRIPTOR)
        field(POLICY_DESCRIPTOR)
        field(POLICYARN_DESCRIPTOR)
        field(POLICYDESCRIPTION_DESCRIPTOR)
        field(POLICYNAME_DESCRIPTOR)
        field(TIER_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // dataLocationConstraint and tier are written through their value property as string
        // fields.
        input.dataLocationConstraint?.let { field(DATALOCATIONCONSTRAINT_DESCRIPTOR, it.value) }
        // A null map leaves the policy key out entirely, while an empty map still writes the key
        // with an empty object.
        input.policy?.let { policyMap ->
            mapField(POLICY_DESCRIPTOR) {
                for ((key, value) in policyMap) {
                    // Each entry keeps its map key as the JSON key and hands the value to
                    // serializeFailurePolicyDocument to write as a nested structure.
                    entry(key, value.asSdkSerializable(::serializeFailurePolicyDocument))
                }
            }
        }
        input.policyArn?.let { field(POLICYARN_DESCRIPTOR, it) }
        input.policyDescription?.let { field(POLICYDESCRIPTION_DESCRIPTOR, it) }
        input.policyName?.let { field(POLICYNAME_DESCRIPTOR, it) }
        input.tier?.let { field(TIER_DESCRIPTOR, it.value) }
    }
    // For an input whose properties are all null, the bytes hold an empty JSON object.
    return serializer.toByteArray()
}

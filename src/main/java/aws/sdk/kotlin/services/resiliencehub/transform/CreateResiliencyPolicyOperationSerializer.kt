/*
 * Turns a CreateResiliencyPolicyRequest into an HTTP POST to /create-resiliency-policy with a JSON
 * body. The serializer class sets up the request and calls
 * serializeCreateResiliencyPolicyOperationBody. That function writes each non-null request field
 * under its JSON key, using field descriptors registered in one object descriptor. The
 * ExecutionContext is passed down so that a generated idempotency token can fill in a missing
 * client token.
 */
package aws.sdk.kotlin.services.resiliencehub.transform

import aws.sdk.kotlin.services.resiliencehub.model.CreateResiliencyPolicyRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.client.idempotencyTokenProvider
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeCreateResiliencyPolicyOperationBody(context: ExecutionContext, input: CreateResiliencyPolicyRequest): ByteArray {
    val serializer = JsonSerializer()
    // Descriptors are rebuilt on every call, and the string in each JsonSerialName is the exact
    // key written to the JSON body.
    val CLIENTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("clientToken"))
    val DATALOCATIONCONSTRAINT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("dataLocationConstraint"))
    val POLICY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("policy"))
    val POLICYDESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("policyDescription"))
    val POLICYNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("policyName"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("tags"))
    val TIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("tier"))
    // Every descriptor passed to field or mapField below is listed here, so a new request field
    // needs both a descriptor and an entry in this builder.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CLIENTTOKEN_DESCRIPTOR)
        field(DATALOCATIONCONSTRAINT_DESCRIPTOR)
        field(POLICY_DESCRIPTOR)
        field(POLICYDESCRIPTION_DESCRIPTOR)
        field(POLICYNAME_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
        field(TIER_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // a missing client token is replaced by a generated idempotency token
        input.clientToken?.let { field(CLIENTTOKEN_DESCRIPTOR, it) } ?: field(CLIENTTOKEN_DESCRIPTOR, context.idempotencyTokenProvider.generateToken())
        // Enum-like values are written as their value string, and a null property leaves the key
        // out of the body, as with the other optional fields.
        input.dataLocationConstraint?.let { field(DATALOCATIONCONSTRAINT_DESCRIPTOR, it.value) }
        // A null policy omits the key entirely, while an empty map still writes an empty JSON
        // object.
        if (input.policy != null) {
            mapField(POLICY_DESCRIPTOR) {
                for ((key, value) in input.policy) {
                    // Each map value is written as a nested object by
                    // serializeFailurePolicyDocument, under its map key.
                    entry(key, value.asSdkSerializable(::serializeFailurePolicyDocument))
                }
            }
        }
        input.policyDescription?.let { field(POLICYDESCRIPTION_DESCRIPTOR, it) }
        input.policyName?.let { field(POLICYNAME_DESCRIPTOR, it) }
        if (input.tags != null) {
            mapField(TAGS_DESCRIPTOR) {
                for ((key, value) in input.tags) {
                    entry(key, value)
                }
            }
        }
        input.tier?.let { field(TIER_DESCRIPTOR, it.value) }
    }
    // The bytes are taken only after serializeStruct has closed the object.
    return serializer.toByteArray()
}

internal class CreateResiliencyPolicyOperationSerializer : HttpSerialize<CreateResiliencyPolicyRequest> {
    override suspend fun serialize(context: ExecutionContext, input: CreateResiliencyPolicyRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path = "/create-resiliency-policy"
        }
        builder.body = ByteArrayContent(serializeCreateResiliencyPolicyOperationBody(context, input))
        if (builder.body !is HttpBody.Empty) {
            // setMissing leaves any Content-Type already present on the builder in place.
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}

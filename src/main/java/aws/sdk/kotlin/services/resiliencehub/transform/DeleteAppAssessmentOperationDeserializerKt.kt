/*
 * Handles the DeleteAppAssessment reply. Error responses are passed unchanged to the
 * ResolveAppVersionResources error handler, and a successful JSON body is read into a builder the
 * caller supplies.
 */
package aws.sdk.kotlin.services.resiliencehub.transform

import aws.sdk.kotlin.services.resiliencehub.model.AssessmentStatus
import aws.sdk.kotlin.services.resiliencehub.model.DeleteAppAssessmentResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

// The service answers every operation with the same error codes.
internal suspend fun throwDeleteAppAssessmentError(context: ExecutionContext, response: HttpResponse): Nothing =
    throwResolveAppVersionResourcesError(context, response)

/**
 * Fills only the fields found in the payload. Keys that are missing leave the builder's values as
 * they were, and a duplicate key overwrites the earlier value.
 */
internal fun deserializeDeleteAppAssessmentOperationBody(builder: DeleteAppAssessmentResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val ASSESSMENTARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("assessmentArn"))
    val ASSESSMENTSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("assessmentStatus"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ASSESSMENTARN_DESCRIPTOR)
        field(ASSESSMENTSTATUS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                ASSESSMENTARN_DESCRIPTOR.index -> builder.assessmentArn = deserializeString()
                // The status text goes through AssessmentStatus.fromValue before it is stored, so
                // the builder gets the typed form, not the raw string.
                ASSESSMENTSTATUS_DESCRIPTOR.index -> builder.assessmentStatus = AssessmentStatus.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

/*
 * Supplies the start-app-assessment operation's error path and body reader. Errors go through the
 * shared thrower for resolve-app-version-resources. The body reader parses the top-level JSON
 * object and hands its assessment member to deserializeAppAssessmentDocument.
 */
package aws.sdk.kotlin.services.resiliencehub.transform

import aws.sdk.kotlin.services.resiliencehub.model.StartAppAssessmentResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

// The service answers every operation with the same error codes.
internal suspend fun throwStartAppAssessmentError(context: ExecutionContext, response: HttpResponse): Nothing =
    throwResolveAppVersionResourcesError(context, response)

/**
 * Creates its own JsonDeserializer over the payload, so it must be given the complete body bytes;
 * an object without assessment leaves the builder's assessment unset.
 */
internal fun deserializeStartAppAssessmentOperationBody(builder: StartAppAssessmentResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val ASSESSMENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("assessment"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ASSESSMENT_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The nested reader shares this deserializer, so it consumes the whole assessment
                // object before the next member is looked up.
                ASSESSMENT_DESCRIPTOR.index -> builder.assessment = deserializeAppAssessmentDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

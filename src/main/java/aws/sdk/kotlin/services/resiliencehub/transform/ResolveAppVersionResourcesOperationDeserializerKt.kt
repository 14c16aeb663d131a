/*
 * Turns ResolveAppVersionResources HTTP responses into results: a failed response becomes a thrown
 * exception, and a successful JSON body is copied into the response builder. The error path reads
 * the body once and wraps the response with those bytes, so the error-specific deserializers can
 * read the same payload again. It then parses the restJson1 error envelope and picks an exception
 * by its code. The body path declares one descriptor per expected field and walks the JSON object,
 * matching each field by its descriptor index.
 */
package aws.sdk.kotlin.services.resiliencehub.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.resiliencehub.model.ResiliencehubException
import aws.sdk.kotlin.services.resiliencehub.model.ResolveAppVersionResourcesResponse
import aws.sdk.kotlin.services.resiliencehub.model.ResourceResolutionStatusType
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal suspend fun throwResolveAppVersionResourcesError(context: ExecutionContext, response: HttpResponse): Nothing {
    // The whole body is read into memory here, and the bytes travel on through wrappedResponse
    // rather than being re-read from the original stream.
    val payload = response.body.readAll()
    val wrappedResponse = response.withPayload(payload)
    // If the error envelope itself cannot be parsed, a generic ResiliencehubException that wraps
    // the parse failure is thrown. Its metadata gets null details because no code or message is
    // known.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        val err = ResiliencehubException("Failed to parse response as 'restJson1' error", ex)
        err.setAseErrorMetadata(wrappedResponse, null)
        throw err
    }

    // The error code selects a dedicated deserializer. Any code not listed, including an absent
    // one, falls back to a generic exception that carries only the parsed message.
    val err = when (errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedResponse)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedResponse)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedResponse)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedResponse)
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedResponse)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedResponse)
        else -> ResiliencehubException(errorDetails.message)
    }
    // Metadata is attached after the exception is chosen, so every branch, including the fallback,
    // carries the response and the error details.
    err.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw err
}

internal fun deserializeResolveAppVersionResourcesOperationBody(builder: ResolveAppVersionResourcesResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)

    val APPARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("appArn"))
    val APPVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("appVersion"))
    val RESOLUTIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("resolutionId"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("status"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(APPARN_DESCRIPTOR)
        field(APPVERSION_DESCRIPTOR)
        field(RESOLUTIONID_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
    }

    // findNextFieldIndex returns null at the end of the object, which ends the loop. Fields
    // without a matching descriptor are skipped, so extra keys in the payload do not stop parsing.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when (findNextFieldIndex()) {
                APPARN_DESCRIPTOR.index -> builder.appArn = deserializeString()
                APPVERSION_DESCRIPTOR.index -> builder.appVersion = deserializeString()
                RESOLUTIONID_DESCRIPTOR.index -> builder.resolutionId = deserializeString()
                // The status arrives as a plain JSON string and is converted to the enum through
                // fromValue.
                STATUS_DESCRIPTOR.index -> builder.status = ResourceResolutionStatusType.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

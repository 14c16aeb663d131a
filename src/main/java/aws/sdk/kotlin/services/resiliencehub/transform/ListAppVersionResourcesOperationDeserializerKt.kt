/*
 * Decodes the two outcomes of list-app-version-resources. On an error, the error body is read, its
 * restJson1 error code is parsed, the matching typed exception is built, and error metadata is
 * attached before it is thrown. On success, the JSON object is walked field by field, and each
 * value is matched against the descriptors at the bottom of the file and written into the response
 * builder. OBJ_DESCRIPTOR must register each field descriptor so findNextFieldIndex can match keys
 * to their indexes.
 */
package aws.sdk.kotlin.services.resiliencehub.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.resiliencehub.model.PhysicalResource
import aws.sdk.kotlin.services.resiliencehub.model.ResiliencehubException
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.sdk.kotlin.services.resiliencehub.model.ListAppVersionResourcesResponse

internal suspend fun throwListAppVersionResourcesError(context: ExecutionContext, response: HttpResponse): Nothing {
    val payload = response.body.readAll()
    // readAll consumes the body stream, so the steps below receive wrappedResponse, built with the
    // bytes already read, rather than the original response.
    val wrappedResponse = response.withPayload(payload)
    // If the error body cannot be parsed at all, a generic ResiliencehubException is thrown
    // instead. It keeps the parse failure as its cause and has metadata but no error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        val e = ResiliencehubException("Failed to parse response as 'restJson1' error", ex)
        e.setAseErrorMetadata(wrappedResponse, null)
        throw e
    }

    // Codes are matched as exact strings. Any other code, for example
    // "ServiceQuotaExceededException", falls to the generic exception carrying the server's
    // message.
    val e = when (errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedResponse)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedResponse)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedResponse)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedResponse)
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedResponse)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedResponse)
        else -> ResiliencehubException(errorDetails.message)
    }

    // Every branch, typed or generic, gets the response and the parsed error details attached
    // before the throw.
    e.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw e
}

internal fun deserializeListAppVersionResourcesOperationBody(builder: ListAppVersionResourcesResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop stops only when findNextFieldIndex returns null at the end of the object. Keys
        // with no descriptor are skipped, so extra fields in the body do not break parsing.
        loop@while (true) {
            when (findNextFieldIndex()) {
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                // Each list element is decoded by deserializePhysicalResourceDocument, which reads
                // from the same deserializer at its current position.
                PHYSICALRESOURCES_DESCRIPTOR.index -> builder.physicalResources = deserializer.deserializeList(PHYSICALRESOURCES_DESCRIPTOR) {
                    val col0 = mutableListOf<PhysicalResource>()
                    while (hasNextElement()) {
                        // JSON nulls inside the list are consumed and dropped, so [a, null, b]
                        // yields a list of two resources.
                        if (nextHasValue()) {
                            val el0 = deserializePhysicalResourceDocument(deserializer)
                            col0.add(el0)
                        } else {
                            deserializeNull()
                        }
                    }

                    col0
                }
                RESOLUTIONID_DESCRIPTOR.index -> builder.resolutionId = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

private val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
private val PHYSICALRESOURCES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("physicalResources"))
private val RESOLUTIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("resolutionId"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(NEXTTOKEN_DESCRIPTOR)
    field(PHYSICALRESOURCES_DESCRIPTOR)
    field(RESOLUTIONID_DESCRIPTOR)
}

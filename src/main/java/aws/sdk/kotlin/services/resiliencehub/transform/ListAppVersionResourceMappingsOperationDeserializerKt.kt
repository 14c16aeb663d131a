/*
 * Turns the HTTP response of the list-app-version-resource-mappings call into either a thrown
 * exception or a filled response builder. On the error path, the body is read once and the raw
 * bytes are paired with the response. The restJson1 error code is then parsed and used to choose a
 * typed exception deserializer. On the success path, the JSON object's fields are walked by
 * descriptor index, setting nextToken and resourceMappings on the builder and skipping any other
 * keys.
 */
package aws.sdk.kotlin.services.resiliencehub.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.resiliencehub.model.ListAppVersionResourceMappingsResponse
import aws.sdk.kotlin.services.resiliencehub.model.ResiliencehubException
import aws.sdk.kotlin.services.resiliencehub.model.ResourceMapping
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal suspend fun throwListAppVersionResourceMappingsError(context: ExecutionContext, response: HttpResponse): Nothing {
    // The body is read in full here, so from this point on the code uses the returned bytes
    // through the wrapped response rather than the original body.
    val payload = response.body.readAll()
    val wrappedResponse = response.withPayload(payload)
    // The error code and message come from the response headers and the payload together.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        // An unparseable error body still surfaces as the service's base exception, with the parse
        // failure kept as its cause and no error details attached.
        throw ResiliencehubException("Failed to parse response as 'restJson1' error", ex).apply { setAseErrorMetadata(wrappedResponse, null) }
    }
    // Each known code gets its own deserializer reading the wrapped response, and any other code,
    // including an absent one, falls back to the base exception carrying the parsed message.
    val e = when (errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedResponse)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedResponse)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedResponse)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedResponse)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedResponse)
        else -> ResiliencehubException(errorDetails.message)
    }
    // Metadata is attached to whichever exception was chosen, typed or generic, before it is
    // thrown.
    e.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw e
}

/**
 * The fields of a successful response body are copied into the caller's builder, and fields
 * missing from the JSON are left as they were on the builder.
 */
internal fun deserializeListAppVersionResourceMappingsOperationBody(builder: ListAppVersionResourceMappingsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // The descriptors map JSON keys to indexes, and findNextFieldIndex reports which descriptor
    // matches the next key.
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
    val RESOURCEMAPPINGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("resourceMappings"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NEXTTOKEN_DESCRIPTOR)
        field(RESOURCEMAPPINGS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                // Each occurrence of this key replaces the whole list, so if the key appears twice
                // the last list wins.
                RESOURCEMAPPINGS_DESCRIPTOR.index -> builder.resourceMappings = deserializer.deserializeList(RESOURCEMAPPINGS_DESCRIPTOR) {
                    val col0 = mutableListOf<ResourceMapping>()
                    while (hasNextElement()) {
                        // Null entries are consumed and dropped, so [m1, null, m2] yields a list
                        // of two mappings.
                        val el0 = if (nextHasValue()) {
                            deserializeResourceMappingDocument(deserializer)
                        } else {
                            deserializeNull()
                            continue
                        }
                        col0.add(el0)
                    }
                    col0
                }
                // A null index means the object has no more fields, which ends the loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

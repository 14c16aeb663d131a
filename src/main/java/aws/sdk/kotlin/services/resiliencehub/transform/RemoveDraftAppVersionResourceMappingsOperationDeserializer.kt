/*
 * Turns an HTTP response for removing draft app version resource mappings into its response
 * object. An unsuccessful status is passed to the operation's error function before any body is
 * read. Otherwise the whole body is read, and if one is present it is decoded into a builder,
 * which is then built.
 */
package aws.sdk.kotlin.services.resiliencehub.transform

import aws.sdk.kotlin.services.resiliencehub.model.RemoveDraftAppVersionResourceMappingsResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

class RemoveDraftAppVersionResourceMappingsOperationDeserializer : HttpDeserialize<RemoveDraftAppVersionResourceMappingsResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): RemoveDraftAppVersionResourceMappingsResponse {
        // This check comes first so the body is never decoded into a response when the status is
        // not a success.
        if (!response.status.isSuccess()) throwRemoveDraftAppVersionResourceMappingsError(context, response)

        val builder = RemoveDraftAppVersionResourceMappingsResponse.Builder()

        val payload = response.body.readAll()
        // With no body, the payload is null and the response is built from an empty builder.
        payload?.let {
            deserializeRemoveDraftAppVersionResourceMappingsOperationBody(builder, it)
        }
        return builder.build()
    }
}

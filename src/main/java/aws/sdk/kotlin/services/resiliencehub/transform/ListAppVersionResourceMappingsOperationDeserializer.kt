/*
 * Deserializes a ListAppVersionResourceMappings reply. A non-success status goes to the
 * operation's error handler first. Only otherwise is the body parsed into a fresh builder, which
 * is then built.
 */
package aws.sdk.kotlin.services.resiliencehub.transform

import aws.sdk.kotlin.services.resiliencehub.model.ListAppVersionResourceMappingsResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

internal class ListAppVersionResourceMappingsOperationDeserializer : HttpDeserialize<ListAppVersionResourceMappingsResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): ListAppVersionResourceMappingsResponse {
        // The status is checked before the body is read here.
        if (!response.status.isSuccess()) {
            throwListAppVersionResourceMappingsError(context, response)
        }

        val builder = ListAppVersionResourceMappingsResponse.Builder()
        val payload = response.body.readAll()
        // An empty body yields a response with no fields set.
        if (payload != null) {
            deserializeListAppVersionResourceMappingsOperationBody(builder, payload)
        }

        return builder.build()
    }
}

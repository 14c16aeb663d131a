/*
 * Turns the HTTP reply of the resolve-app-version-resources call into its response object. A
 * non-success status is handed to throwResolveAppVersionResourcesError, which returns Nothing and
 * so never returns normally. Otherwise the whole body is read and, when present, parsed into the
 * builder; a missing body yields a response with no members set.
 */
package aws.sdk.kotlin.services.resiliencehub.transform

import aws.sdk.kotlin.services.resiliencehub.model.ResolveAppVersionResourcesResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

internal class ResolveAppVersionResourcesOperationDeserializer : HttpDeserialize<ResolveAppVersionResourcesResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): ResolveAppVersionResourcesResponse {
        if (!response.status.isSuccess()) {
            throwResolveAppVersionResourcesError(context, response)
        }

        val builder = ResolveAppVersionResourcesResponse.Builder()
        val payload = response.body.readAll()
        if (payload != null) {
            deserializeResolveAppVersionResourcesOperationBody(builder, payload)
        }

        return builder.build()
    }
}

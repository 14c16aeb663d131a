/*
 * Converts an HTTP response from the list-app-version-resources call into a
 * ListAppVersionResourcesResponse. A non-success status goes to the error path, which throws.
 * Otherwise the body bytes fill a response builder.
 */
package aws.sdk.kotlin.services.resiliencehub.transform

import aws.sdk.kotlin.services.resiliencehub.model.ListAppVersionResourcesResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

internal class ListAppVersionResourcesOperationDeserializer : HttpDeserialize<ListAppVersionResourcesResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): ListAppVersionResourcesResponse {
        // throwListAppVersionResourcesError returns Nothing, so on a failed status control never
        // reaches the builder below.
        if (!response.status.isSuccess()) {
            throwListAppVersionResourcesError(context, response)
        }

        val builder = ListAppVersionResourcesResponse.Builder()
        val payload = response.body.readAll()
        // With no body, the response is still built, but with every field left unset.
        if (payload != null) {
            deserializeListAppVersionResourcesOperationBody(builder, payload)
        }

        return builder.build()
    }
}

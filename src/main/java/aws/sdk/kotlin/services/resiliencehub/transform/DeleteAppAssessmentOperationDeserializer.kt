/*
 * Turns a DeleteAppAssessment HTTP response into a response object. Non-success statuses go to
 * throwDeleteAppAssessmentError. Otherwise the body is read in full, and
 * deserializeDeleteAppAssessmentOperationBody fills its fields into a builder.
 */
package aws.sdk.kotlin.services.resiliencehub.transform

import aws.sdk.kotlin.services.resiliencehub.model.DeleteAppAssessmentResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

class DeleteAppAssessmentOperationDeserializer : HttpDeserialize<DeleteAppAssessmentResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): DeleteAppAssessmentResponse {
        if (!response.status.isSuccess()) { throwDeleteAppAssessmentError(context, response) }

        val builder = DeleteAppAssessmentResponse.Builder()

        val payload = response.body.readAll()
        // With no payload, the built response keeps the builder's defaults.
        if (payload != null) {
            deserializeDeleteAppAssessmentOperationBody(builder, payload)
        }

        return builder.build()
    }
}

/*
 * Turns the HTTP response of the StartAppAssessment operation into a StartAppAssessmentResponse. A
 * non-success status is passed to throwStartAppAssessmentError. Otherwise the whole body is read
 * and the builder is filled from it.
 */
package aws.sdk.kotlin.services.resiliencehub.transform

import aws.sdk.kotlin.services.resiliencehub.model.StartAppAssessmentResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

class StartAppAssessmentOperationDeserializer : HttpDeserialize<StartAppAssessmentResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): StartAppAssessmentResponse =
        if (!response.status.isSuccess()) {
            throwStartAppAssessmentError(context, response)
        } else {
            val builder = StartAppAssessmentResponse.Builder()

            // If readAll returns null, body parsing is skipped and an empty response is built.
            response.body.readAll()?.let { deserializeStartAppAssessmentOperationBody(builder, it) }
            builder.build()
        }
}

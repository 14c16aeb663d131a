/*
 * Builds a ThrottlingException from an error reply, taking only a message from the body through
 * deserializeErrorMessage. Unlike the not-found exception, no other members are read, and an
 * absent body leaves the message unset.
 */
package aws.sdk.kotlin.services.resiliencehub.transform

import aws.sdk.kotlin.services.resiliencehub.model.ThrottlingException
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

internal class ThrottlingExceptionDeserializer : HttpDeserialize<ThrottlingException> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): ThrottlingException {
        val builder = ThrottlingException.Builder()
        response.body.readAll()?.let { builder.message = deserializeErrorMessage(it) }
        return builder.build()
    }
}

/*
 * Runs one operation's serialize and deserialize steps locally. The request becomes an HTTP
 * request, and its method, path and body are printed. Two hand-built HTTP responses are then
 * passed to the deserializer. The 200 reply is printed as the parsed result. For the 400 reply,
 * the catch prints the exception's class name and message if a ResiliencehubException is thrown.
 */
package example

import aws.sdk.kotlin.services.resiliencehub.model.ResiliencehubException
import aws.sdk.kotlin.services.resiliencehub.model.ResolveAppVersionResourcesRequest
import aws.sdk.kotlin.services.resiliencehub.transform.ResolveAppVersionResourcesOperationDeserializer
import aws.sdk.kotlin.services.resiliencehub.transform.ResolveAppVersionResourcesOperationSerializer
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import kotlinx.coroutines.runBlocking

// The caller's part of one operation: the request goes out as an HTTP request, and the replies
// handed back (the service itself is not called) come in as a response or a typed exception.
fun main(): Unit = runBlocking {
    // A single empty context is reused by the serializer and by both deserialize calls.
    val context = ExecutionContext()
    val request = ResolveAppVersionResourcesRequest {
        appArn = "arn:aws:resiliencehub:us-east-1:123456789012:app/example"
        appVersion = "draft"
    }
    val httpRequest = ResolveAppVersionResourcesOperationSerializer().serialize(context, request)
    // readAll returns a nullable array, so an absent body prints as null rather than throwing.
    println("${httpRequest.method} ${httpRequest.url.path} ${httpRequest.body.readAll()?.decodeToString()}")

    // The body echoes request.appArn, so the printed result can be matched against the request.
    val reply = """{"appArn":"${request.appArn}","appVersion":"draft","resolutionId":"res-1","status":"InProgress"}"""
    val ok = HttpResponse(HttpStatusCode(200), Headers(), ByteArrayContent(reply.encodeToByteArray()))
    println(ResolveAppVersionResourcesOperationDeserializer().deserialize(context, ok))

    // The error name is carried only in the X-Amzn-ErrorType header, and the JSON body holds just
    // the message.
    val failed = HttpResponse(
        HttpStatusCode(400),
        Headers(mapOf("X-Amzn-ErrorType" to "ValidationException")),
        ByteArrayContent("""{"message":"appVersion draft has no resources"}""".encodeToByteArray()),
    )
    // Only ResiliencehubException and its subtypes are caught here; any other throwable propagates
    // out of main.
    try {
        ResolveAppVersionResourcesOperationDeserializer().deserialize(context, failed)
    } catch (e: ResiliencehubException) {
        println("${e::class.simpleName}: ${e.message}")
    }
}

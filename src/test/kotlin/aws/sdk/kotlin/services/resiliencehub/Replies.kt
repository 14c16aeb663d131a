/*
 * Shared helpers for this package's tests: one ExecutionContext, a builder of canned replies, a
 * JsonDeserializer over text, and an assertion on a serialized POST request.
 */
package aws.sdk.kotlin.services.resiliencehub

import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import kotlin.test.assertEquals

val context = ExecutionContext()

/**
 * A null body becomes HttpBody.Empty. An empty string becomes content with no bytes, which readAll
 * also reports as null.
 */
fun reply(status: Int, body: String?, headers: Map<String, String> = emptyMap()): HttpResponse =
    HttpResponse(HttpStatusCode(status), Headers(headers), body?.let { ByteArrayContent(it.encodeToByteArray()) } ?: HttpBody.Empty)

fun json(text: String): JsonDeserializer = JsonDeserializer(text.encodeToByteArray())

suspend fun assertPost(path: String, body: String, request: HttpRequestBuilder) {
    // Joining method, path and Content-Type into one string lets a single assertEquals show all
    // three when they differ.
    assertEquals("POST $path application/json", "${request.method} ${request.url.path} ${request.headers["Content-Type"]}")
    // readAll gives null for a body with no bytes, so an empty request body never equals the
    // expected non-null string.
    assertEquals(body, request.body.readAll()?.decodeToString())
}

/*
 * Checks how ListAppVersionResourcesOperationDeserializer turns a failed HTTP reply into an
 * exception. Each test builds a canned reply with `reply`, runs the deserializer through
 * `failure`, and checks the exception's class, message, fields or metadata. The cases are a typed
 * error named in the body, a code from the header that overrides the body, an unknown code, a body
 * that is not JSON, and an empty body.
 */
package aws.sdk.kotlin.services.resiliencehub

import aws.sdk.kotlin.services.resiliencehub.model.InternalServerException
import aws.sdk.kotlin.services.resiliencehub.model.ResiliencehubException
import aws.sdk.kotlin.services.resiliencehub.model.ResourceNotFoundException
import aws.sdk.kotlin.services.resiliencehub.transform.ListAppVersionResourcesOperationDeserializer
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException.ErrorType
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import kotlinx.coroutines.runBlocking
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertNotNull
import kotlin.test.assertNull

class ErrorReplyTest {
    /**
     * `deserialize` is a suspend function, so it runs inside runBlocking. assertFailsWith fails
     * the test when nothing is thrown, or when something other than a T is thrown. Otherwise it
     * returns the caught exception as T so its fields can be read.
     */
    private inline fun <reified T : Throwable> failure(response: HttpResponse): T =
        assertFailsWith<T> { runBlocking { ListAppVersionResourcesOperationDeserializer().deserialize(context, response) } }

    @Test
    fun readsAResourceNotFoundException() {
        // The error type comes from `__type`, and the body's resourceId and resourceType are
        // expected on the exception's own properties.
        val e = failure<ResourceNotFoundException>(reply(404,
            """{"__type":"ResourceNotFoundException","message":"no such app","resourceId":"arn:app","resourceType":"App"}"""))
        assertEquals(listOf("no such app", "arn:app", "App"), listOf(e.message, e.resourceId, e.resourceType))
    }

    @Test
    fun takesTheCodeFromTheHeaderWithoutNamespaceOrSuffix() {
        // The body's "code" says ValidationException, but the header is read first. The header
        // name matches whatever its case. Cutting "aws.protocols#" and everything from ':' on
        // leaves "InternalServerException"; the message still comes from the body.
        val e = failure<InternalServerException>(reply(500, """{"code":"ValidationException","message":"try later"}""",
            mapOf("x-amzn-errortype" to "aws.protocols#InternalServerException:http://internal.example/")))
        assertEquals("try later", e.message)
        assertEquals(ErrorType.Server, e.sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType])
    }

    @Test
    fun turnsAnUnknownCodeIntoTheBaseException() {
        val e = failure<ResiliencehubException>(reply(400, """{"__type":"QuotaExceededException","message":"too many apps"}"""))
        // Comparing exact classes rules out a subclass, which assertFailsWith alone would accept.
        assertEquals(ResiliencehubException::class, e::class)
        assertEquals("too many apps", e.message)
    }

    @Test
    fun keepsTheCauseOfABodyThatIsNotJson() {
        val e = failure<ResiliencehubException>(reply(502, "<html>Bad Gateway</html>"))
        // Parsing the HTML fails, and the test expects a generic message with the parse failure
        // kept as the cause.
        assertEquals("Failed to parse response as 'restJson1' error", e.message)
        assertNotNull(e.cause)
    }

    @Test
    fun throwsForAnEmptyErrorBody() {
        // With a null body the reply carries HttpBody.Empty, so no code and no message can be
        // read. With no error header either, only the base exception with a null message is
        // expected.
        val e = failure<ResiliencehubException>(reply(503, null))
        assertEquals(ResiliencehubException::class, e::class)
        assertNull(e.message)
    }
}

// Stand-in for the runtime that the library's files import: the context an operation runs in.
package aws.smithy.kotlin.runtime.client

import java.util.UUID

class ExecutionContext

object IdempotencyTokenProvider {
    fun generateToken(): String = UUID.randomUUID().toString()
}

val ExecutionContext.idempotencyTokenProvider: IdempotencyTokenProvider
    get() = IdempotencyTokenProvider

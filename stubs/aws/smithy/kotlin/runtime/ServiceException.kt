// Stand-in for the runtime that the library's files import: the base of every service exception.
package aws.smithy.kotlin.runtime

open class ServiceException(message: String? = null, cause: Throwable? = null) : RuntimeException(message, cause) {
    enum class ErrorType { Client, Server, Unknown }

    val sdkErrorMetadata: ServiceErrorMetadata = ServiceErrorMetadata()
}

class ServiceErrorMetadata {
    val attributes: MutableMap<String, Any> = mutableMapOf()

    companion object {
        const val ErrorType: String = "ErrorType"
        const val ErrorCode: String = "ErrorCode"
        const val ErrorMessage: String = "ErrorMessage"
        const val RequestId: String = "RequestId"
    }
}

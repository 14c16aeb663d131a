package aws.sdk.kotlin.services.resiliencehub.model

import aws.smithy.kotlin.runtime.ServiceException

/**
 * The base of every exception the service's error replies become.
 */
open class ResiliencehubException : ServiceException {
    constructor() : super()

    constructor(message: String?) : super(message)

    /**
     * Keeps the cause, so the underlying failure stays in the exception chain.
     */
    constructor(message: String?, cause: Throwable?) : super(message, cause)
}

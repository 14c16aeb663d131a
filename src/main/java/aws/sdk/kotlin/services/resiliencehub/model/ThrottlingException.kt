/*
 * Service exception whose message comes from its Builder. The message property is overridden
 * because the base is constructed with no arguments.
 */
package aws.sdk.kotlin.services.resiliencehub.model

import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException.ErrorType

class ThrottlingException private constructor(builder: Builder) : ResiliencehubException() {
    override val message: String? = builder.message

    /**
     * Tags each instance as a Client error in its sdkErrorMetadata attributes at construction.
     */
    init {
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ErrorType.Client
    }

    class Builder {
        var message: String? = null

        constructor()

        @PublishedApi
        internal fun build(): ThrottlingException = ThrottlingException(this)
    }
}

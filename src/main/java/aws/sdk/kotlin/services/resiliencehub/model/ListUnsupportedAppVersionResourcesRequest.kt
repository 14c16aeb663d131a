/*
 * Request input with the same five fields as ListAppVersionResourcesRequest. It is a separate
 * type, so one request cannot be passed in place of the other.
 */
package aws.sdk.kotlin.services.resiliencehub.model

class ListUnsupportedAppVersionResourcesRequest private constructor(builder: Builder) {
    val appArn: String? = builder.appArn
    val appVersion: String? = builder.appVersion
    val maxResults: Int? = builder.maxResults
    val nextToken: String? = builder.nextToken
    val resolutionId: String? = builder.resolutionId

    companion object {
        /**
         * Properties the block leaves unset stay null, and maxResults accepts any Int.
         */
        inline operator fun invoke(block: Builder.() -> Unit): ListUnsupportedAppVersionResourcesRequest = Builder().apply(block).build()
    }

    class Builder {
        var appArn: String? = null
        var appVersion: String? = null
        var maxResults: Int? = null
        var nextToken: String? = null
        var resolutionId: String? = null

        constructor()

        @PublishedApi
        internal fun build(): ListUnsupportedAppVersionResourcesRequest = ListUnsupportedAppVersionResourcesRequest(this)
    }
}

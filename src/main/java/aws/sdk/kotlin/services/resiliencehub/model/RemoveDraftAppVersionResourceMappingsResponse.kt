/*
 * Read-only result with a nullable app ARN and version, copied once from a Builder. Since the
 * constructor is private, only Builder.build() can create one.
 */
package aws.sdk.kotlin.services.resiliencehub.model

class RemoveDraftAppVersionResourceMappingsResponse private constructor(builder: Builder) {
    val appArn: String? = builder.appArn
    val appVersion: String? = builder.appVersion

    class Builder {
        var appArn: String? = null
        var appVersion: String? = null

        constructor()

        @PublishedApi
        internal fun build(): RemoveDraftAppVersionResourceMappingsResponse = RemoveDraftAppVersionResourceMappingsResponse(this)
    }
}

/*
 * Read-only pair of a nullable bucket and prefix, copied once from a Builder. Only Builder.build()
 * can create one.
 */
package aws.sdk.kotlin.services.resiliencehub.model

class S3Location private constructor(builder: Builder) {
    val bucket: String? = builder.bucket
    val prefix: String? = builder.prefix

    class Builder {
        var bucket: String? = null
        var prefix: String? = null

        constructor()

        @PublishedApi
        internal fun build(): S3Location = S3Location(this)
    }
}

/*
 * Holds an optional string and a nullable list of ResourceMapping, set once from a Builder; null
 * and an empty list are kept distinct.
 */
package aws.sdk.kotlin.services.resiliencehub.model

class ListAppVersionResourceMappingsResponse private constructor(builder: Builder) {
    val nextToken: String? = builder.nextToken
    val resourceMappings: List<ResourceMapping>? = builder.resourceMappings

    class Builder {
        var nextToken: String? = null
        var resourceMappings: List<ResourceMapping>? = null

        constructor()

        @PublishedApi
        internal fun build(): ListAppVersionResourceMappingsResponse = ListAppVersionResourceMappingsResponse(this)
    }
}

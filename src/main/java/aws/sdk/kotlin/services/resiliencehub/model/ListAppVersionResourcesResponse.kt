/*
 * Holds an optional string, a nullable list of PhysicalResource and a further string, all taken
 * from a Builder without copying or checks.
 */
package aws.sdk.kotlin.services.resiliencehub.model

class ListAppVersionResourcesResponse private constructor(builder: Builder) {
    val nextToken: String? = builder.nextToken
    val physicalResources: List<PhysicalResource>? = builder.physicalResources
    val resolutionId: String? = builder.resolutionId

    class Builder {
        var nextToken: String? = null
        var physicalResources: List<PhysicalResource>? = null
        var resolutionId: String? = null

        constructor()

        @PublishedApi
        internal fun build(): ListAppVersionResourcesResponse = ListAppVersionResourcesResponse(this)
    }
}

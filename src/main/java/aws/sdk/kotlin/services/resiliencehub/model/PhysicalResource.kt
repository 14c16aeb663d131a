/*
 * Combines a LogicalResourceId, a PhysicalResourceId, name and type strings and a list of
 * AppComponent, each taken from its Builder.
 */
package aws.sdk.kotlin.services.resiliencehub.model

class PhysicalResource private constructor(builder: Builder) {
    /**
     * The list is stored as the same reference the Builder held, and null stays distinct from an
     * empty list.
     */
    val appComponents: List<AppComponent>? = builder.appComponents
    val logicalResourceId: LogicalResourceId? = builder.logicalResourceId
    val physicalResourceId: PhysicalResourceId? = builder.physicalResourceId
    val resourceName: String? = builder.resourceName
    val resourceType: String? = builder.resourceType

    class Builder {
        var appComponents: List<AppComponent>? = null
        var logicalResourceId: LogicalResourceId? = null
        var physicalResourceId: PhysicalResourceId? = null
        var resourceName: String? = null
        var resourceType: String? = null

        constructor()

        @PublishedApi
        internal fun build(): PhysicalResource = PhysicalResource(this)
    }
}

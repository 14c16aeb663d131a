/*
 * Three optional strings that together name a resource, each set once from a Builder and not
 * checked against each other.
 */
package aws.sdk.kotlin.services.resiliencehub.model

class LogicalResourceId private constructor(builder: Builder) {
    val identifier: String? = builder.identifier
    val logicalStackName: String? = builder.logicalStackName
    val resourceGroupName: String? = builder.resourceGroupName

    class Builder {
        var identifier: String? = null
        var logicalStackName: String? = null
        var resourceGroupName: String? = null

        constructor()

        @PublishedApi
        internal fun build(): LogicalResourceId = LogicalResourceId(this)
    }
}

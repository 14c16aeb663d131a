/*
 * Pair of optional name and type strings, filled through a Builder and read-only afterwards; it
 * declares no equals or toString.
 */
package aws.sdk.kotlin.services.resiliencehub.model

class AppComponent private constructor(builder: Builder) {
    val name: String? = builder.name
    val type: String? = builder.type

    class Builder {
        var name: String? = null
        var type: String? = null

        constructor()

        @PublishedApi
        internal fun build(): AppComponent = AppComponent(this)
    }
}

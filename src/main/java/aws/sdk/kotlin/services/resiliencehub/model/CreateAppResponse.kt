/*
 * Wraps the optional App returned by app creation in an immutable value built only through its
 * Builder. Both the companion invoke and copy run a block on a Builder and then call build.
 * Equality and hashing depend only on app.
 */
package aws.sdk.kotlin.services.resiliencehub.model

public class CreateAppResponse private constructor(builder: Builder) {
    public val app: aws.sdk.kotlin.services.resiliencehub.model.App? = builder.app

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.resiliencehub.model.CreateAppResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CreateAppResponse(")
        append("app=$app)")
    }

    override fun hashCode(): Int {
        // A response without an app hashes to 0, so it cannot be told apart by hash from any other
        // empty response.
        return app?.hashCode() ?: 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as aws.sdk.kotlin.services.resiliencehub.model.CreateAppResponse

        // Two responses are equal exactly when their app values are equal under App's own equals,
        // or when both are null.
        if (app != other.app) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.resiliencehub.model.CreateAppResponse = Builder(this).apply(block).build()

    public class Builder {
        public var app: aws.sdk.kotlin.services.resiliencehub.model.App? = null

        public constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.resiliencehub.model.CreateAppResponse) : this() {
            // The copied app is the same reference, not a new App.
            this.app = x.app
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.resiliencehub.model.CreateAppResponse = CreateAppResponse(this)
        // Each call replaces any app set earlier with the value of App(block), so nothing from an
        // earlier app is merged in.
        public inline fun app(block: aws.sdk.kotlin.services.resiliencehub.model.App.Builder.() -> kotlin.Unit) {
            this.app = aws.sdk.kotlin.services.resiliencehub.model.App(block)
        }
    }
}

/*
 * Two optional second counts set through the companion's invoke block, with no range check.
 */
package aws.sdk.kotlin.services.resiliencehub.model

class FailurePolicy private constructor(builder: Builder) {
    val rpoInSecs: Int? = builder.rpoInSecs
    val rtoInSecs: Int? = builder.rtoInSecs

    companion object {
        /**
         * For example, FailurePolicy { rtoInSecs = 60 } leaves rpoInSecs null.
         */
        inline operator fun invoke(block: Builder.() -> Unit): FailurePolicy = Builder().apply(block).build()
    }

    class Builder {
        var rpoInSecs: Int? = null
        var rtoInSecs: Int? = null

        constructor()

        @PublishedApi
        internal fun build(): FailurePolicy = FailurePolicy(this)
    }
}

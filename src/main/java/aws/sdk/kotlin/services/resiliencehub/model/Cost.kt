/*
 * Optional amount, currency string and CostFrequency, each set once from a Builder and not
 * validated here.
 */
package aws.sdk.kotlin.services.resiliencehub.model

class Cost private constructor(builder: Builder) {
    /**
     * Being a Double, the amount is a floating value, so exact decimal amounts may not be
     * representable.
     */
    val amount: Double? = builder.amount
    val currency: String? = builder.currency
    val frequency: CostFrequency? = builder.frequency

    class Builder {
        var amount: Double? = null
        var currency: String? = null
        var frequency: CostFrequency? = null

        constructor()

        @PublishedApi
        internal fun build(): Cost = Cost(this)
    }
}

/*
 * Value type for one app record, with nullable read-only properties set once from a Builder that
 * callers fill through the companion's invoke block. toString, hashCode and equals walk the same
 * eleven fields in the same order, so adding a field means updating all three plus the Builder.
 * Status fields hold the sealed types from this package, and time fields use the runtime's
 * Instant.
 */
package aws.sdk.kotlin.services.resiliencehub.model

import aws.smithy.kotlin.runtime.time.Instant

class App private constructor(builder: Builder) {
    val appArn: String? = builder.appArn
    val complianceStatus: AppComplianceStatusType? = builder.complianceStatus
    val creationTime: Instant? = builder.creationTime
    val description: String? = builder.description
    val lastAppComplianceEvaluationTime: Instant? = builder.lastAppComplianceEvaluationTime
    val lastResiliencyScoreEvaluationTime: Instant? = builder.lastResiliencyScoreEvaluationTime
    val name: String? = builder.name
    val policyArn: String? = builder.policyArn
    val resiliencyScore: Double? = builder.resiliencyScore
    val status: AppStatusType? = builder.status
    val tags: Map<String, String>? = builder.tags

    companion object {
        /**
         * App { name = "x" } creates a fresh Builder, runs the block on it and builds; any
         * property the block does not set stays null.
         */
        inline operator fun invoke(block: Builder.() -> Unit): App = Builder().apply(block).build()
    }

    /**
     * Prints every field as name=value with commas between them and none after tags; a Builder
     * left empty yields App(appArn=null,...,tags=null).
     */
    override fun toString(): String = buildString {
        append("App(")
        append("appArn=$appArn,")
        append("complianceStatus=$complianceStatus,")
        append("creationTime=$creationTime,")
        append("description=$description,")
        append("lastAppComplianceEvaluationTime=$lastAppComplianceEvaluationTime,")
        append("lastResiliencyScoreEvaluationTime=$lastResiliencyScoreEvaluationTime,")
        append("name=$name,")
        append("policyArn=$policyArn,")
        append("resiliencyScore=$resiliencyScore,")
        append("status=$status,")
        append("tags=$tags")
        append(")")
    }

    override fun hashCode(): Int {
        // Uses a 31-multiplier hash in which a null field contributes 0, so an all-null App hashes
        // to 0. Because earlier contributions are multiplied again at each step, swapping two
        // field values changes the result.
        var result = appArn?.hashCode() ?: 0
        result = 31 * result + (complianceStatus?.hashCode() ?: 0)
        result = 31 * result + (creationTime?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (lastAppComplianceEvaluationTime?.hashCode() ?: 0)
        result = 31 * result + (lastResiliencyScoreEvaluationTime?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (policyArn?.hashCode() ?: 0)
        result = 31 * result + (resiliencyScore?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (tags?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // A null argument or a different runtime class returns false here, which guarantees the
        // cast below cannot fail.
        if (other == null || this::class != other::class) return false

        other as App

        // Fields are compared with !=, so null matches null, tags compare by map content, and the
        // sealed status objects compare by identity.
        if (appArn != other.appArn) return false
        if (complianceStatus != other.complianceStatus) return false
        if (creationTime != other.creationTime) return false
        if (description != other.description) return false
        if (lastAppComplianceEvaluationTime != other.lastAppComplianceEvaluationTime) return false
        if (lastResiliencyScoreEvaluationTime != other.lastResiliencyScoreEvaluationTime) return false
        if (name != other.name) return false
        if (policyArn != other.policyArn) return false
        if (resiliencyScore != other.resiliencyScore) return false
        if (status != other.status) return false
        if (tags != other.tags) return false

        return true
    }

    class Builder {
        var appArn: String? = null
        var complianceStatus: AppComplianceStatusType? = null
        var creationTime: Instant? = null
        var description: String? = null
        var lastAppComplianceEvaluationTime: Instant? = null
        var lastResiliencyScoreEvaluationTime: Instant? = null
        var name: String? = null
        var policyArn: String? = null
        var resiliencyScore: Double? = null
        var status: AppStatusType? = null
        var tags: Map<String, String>? = null

        constructor()

        @PublishedApi
        internal fun build(): App = App(this)
    }
}

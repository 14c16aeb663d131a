/*
 * Value type that names a resource by account, region, identifier and PhysicalIdentifierType,
 * built through the companion's invoke block. Unlike most model classes here, it defines toString,
 * hashCode and equals over all four fields. As a result, two separately built ids with equal
 * fields compare equal and can serve as map keys.
 */
package aws.sdk.kotlin.services.resiliencehub.model

class PhysicalResourceId private constructor(builder: Builder) {
    val awsAccountId: String? = builder.awsAccountId
    val awsRegion: String? = builder.awsRegion
    val identifier: String? = builder.identifier
    val type: PhysicalIdentifierType? = builder.type

    companion object {
        /**
         * Fields the block does not set stay null, and null takes part in equality like any other
         * value.
         */
        inline operator fun invoke(block: Builder.() -> Unit): PhysicalResourceId = Builder().apply(block).build()
    }

    /**
     * For example, PhysicalResourceId { type = PhysicalIdentifierType.Arn } prints as
     * PhysicalResourceId(awsAccountId=null,awsRegion=null,identifier=null,type=Arn).
     */
    override fun toString(): String = buildString {
        append("PhysicalResourceId(")
        append("awsAccountId=$awsAccountId,")
        append("awsRegion=$awsRegion,")
        append("identifier=$identifier,")
        append("type=$type")
        append(")")
    }

    override fun hashCode(): Int {
        // With all four fields null the hash is 0. If only type is set, the hash equals type's own
        // hash, because each earlier 0 stays 0 when multiplied by 31.
        var result = awsAccountId?.hashCode() ?: 0
        result = 31 * result + (awsRegion?.hashCode() ?: 0)
        result = 31 * result + (identifier?.hashCode() ?: 0)
        result = 31 * result + (type?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // A null argument or any other runtime class returns false here, so the cast that follows
        // cannot fail.
        if (other == null || this::class != other::class) return false

        other as PhysicalResourceId

        if (awsAccountId != other.awsAccountId) return false
        if (awsRegion != other.awsRegion) return false
        if (identifier != other.identifier) return false
        if (type != other.type) return false

        return true
    }

    class Builder {
        var awsAccountId: String? = null
        var awsRegion: String? = null
        var identifier: String? = null
        var type: PhysicalIdentifierType? = null

        constructor()

        @PublishedApi
        internal fun build(): PhysicalResourceId = PhysicalResourceId(this)
    }
}

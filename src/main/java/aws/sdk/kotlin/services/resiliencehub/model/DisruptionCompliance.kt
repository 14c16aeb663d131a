/*
 * Read-only record of recovery figures, given in whole seconds as Int, with matching description
 * and reference strings and a ComplianceStatus, each copied from its Builder.
 */
package aws.sdk.kotlin.services.resiliencehub.model

class DisruptionCompliance private constructor(builder: Builder) {
    /**
     * As Int values, these second counts top out at 2,147,483,647, about 68 years, and nothing
     * here rejects negative values.
     */
    val achievableRpoInSecs: Int? = builder.achievableRpoInSecs
    val achievableRtoInSecs: Int? = builder.achievableRtoInSecs
    /**
     * Holds an unrecognised wire string as ComplianceStatus.SdkUnknown instead of failing.
     */
    val complianceStatus: ComplianceStatus? = builder.complianceStatus
    val currentRpoInSecs: Int? = builder.currentRpoInSecs
    val currentRtoInSecs: Int? = builder.currentRtoInSecs
    val message: String? = builder.message
    val rpoDescription: String? = builder.rpoDescription
    val rpoReferenceId: String? = builder.rpoReferenceId
    val rtoDescription: String? = builder.rtoDescription
    val rtoReferenceId: String? = builder.rtoReferenceId

    class Builder {
        var achievableRpoInSecs: Int? = null
        var achievableRtoInSecs: Int? = null
        var complianceStatus: ComplianceStatus? = null
        var currentRpoInSecs: Int? = null
        var currentRtoInSecs: Int? = null
        var message: String? = null
        var rpoDescription: String? = null
        var rpoReferenceId: String? = null
        var rtoDescription: String? = null
        var rtoReferenceId: String? = null

        constructor()

        @PublishedApi
        internal fun build(): DisruptionCompliance = DisruptionCompliance(this)
    }
}

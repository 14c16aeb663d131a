/*
 * Wraps the service type string. The one known value is "SSM", held by the object named Ssm, so
 * fromValue("Ssm") does not match and gives SdkUnknown("Ssm").
 */
package aws.sdk.kotlin.services.resiliencehub.model

sealed class SopServiceType {
    abstract val value: String

    object Ssm : SopServiceType() {
        override val value: String = "SSM"

        override fun toString(): String = value
    }

    data class SdkUnknown(override val value: String) : SopServiceType() {
        override fun toString(): String = value
    }

    companion object {
        fun fromValue(str: String): SopServiceType = when (str) {
            "SSM" -> Ssm
            else -> SdkUnknown(str)
        }
    }
}

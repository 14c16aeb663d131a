/*
 * Maps the template format strings "CfnYaml" and "CfnJson" to singletons whose value and
 * toString() return that exact string.
 */
package aws.sdk.kotlin.services.resiliencehub.model

sealed class TemplateFormat {
    abstract val value: String

    object CfnYaml : TemplateFormat() {
        override val value: String = "CfnYaml"

        override fun toString(): String = value
    }

    object CfnJson : TemplateFormat() {
        override val value: String = "CfnJson"

        override fun toString(): String = value
    }

    data class SdkUnknown(override val value: String) : TemplateFormat() {
        override fun toString(): String = value
    }

    companion object {
        /**
         * Any other text, including "cfnyaml" or "CfnYml", becomes SdkUnknown holding it verbatim.
         */
        fun fromValue(str: String): TemplateFormat = when (str) {
            "CfnYaml" -> CfnYaml
            "CfnJson" -> CfnJson
            else -> SdkUnknown(str)
        }
    }
}

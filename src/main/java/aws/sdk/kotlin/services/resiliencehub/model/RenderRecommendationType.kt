/*
 * Maps the render recommendation type strings "Alarm", "Sop" and "Test" to singletons whose value
 * and toString() return that exact string. fromValue compares case-sensitively, so "SOP" yields
 * SdkUnknown("SOP"). The unknown wrapper keeps the raw string and, being a data class, equals any
 * other wrapper holding the same text.
 */
package aws.sdk.kotlin.services.resiliencehub.model

sealed class RenderRecommendationType {
    abstract val value: String

    object Alarm : RenderRecommendationType() {
        override val value: String = "Alarm"

        override fun toString(): String = value
    }

    object Sop : RenderRecommendationType() {
        override val value: String = "Sop"

        override fun toString(): String = value
    }

    object Test : RenderRecommendationType() {
        override val value: String = "Test"

        override fun toString(): String = value
    }

    data class SdkUnknown(override val value: String) : RenderRecommendationType() {
        override fun toString(): String = value
    }

    companion object {
        fun fromValue(str: String): RenderRecommendationType = when (str) {
            "Alarm" -> Alarm
            "Sop" -> Sop
            "Test" -> Test
            else -> SdkUnknown(str)
        }
    }
}

/*
 * Reads a resiliency score object into a ResiliencyScore through its builder: a map of
 * per-disruption scores and one overall score, both doubles. Members are matched by JSON name
 * while deserializeStruct walks the object, unknown members are skipped, and the walk ends when no
 * member remains.
 */
package aws.sdk.kotlin.services.resiliencehub.transform

import aws.sdk.kotlin.services.resiliencehub.model.ResiliencyScore
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeResiliencyScoreDocument(deserializer: Deserializer): ResiliencyScore {
    val builder = ResiliencyScore.Builder()
    val DISRUPTIONSCORE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("disruptionScore"))
    val SCORE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, JsonSerialName("score"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DISRUPTIONSCORE_DESCRIPTOR)
        field(SCORE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Null values are consumed and left out, so {"AZ":0.9,"Region":0.5} gives two
                // entries, which is what the assessment test expects.
                DISRUPTIONSCORE_DESCRIPTOR.index -> builder.disruptionScore = deserializer.deserializeMap(DISRUPTIONSCORE_DESCRIPTOR) {
                    val col0 = mutableMapOf<String, Double>()
                    while (hasNextEntry()) {
                        val key0 = key()
                        val value0 = if (nextHasValue()) { deserializeDouble() } else { deserializeNull(); continue }
                        col0[key0] = value0
                    }
                    col0
                }
                SCORE_DESCRIPTOR.index -> builder.score = deserializeDouble()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}

/*
 * Turns one JSON object into a RecommendationDisruptionCompliance. It declares a field descriptor
 * for each expected JSON key and registers them in an object descriptor. It then walks the
 * object's fields, writes each recognized value into a builder, and builds the result at the end.
 */
package aws.sdk.kotlin.services.resiliencehub.transform

import aws.sdk.kotlin.services.resiliencehub.model.ComplianceStatus
import aws.sdk.kotlin.services.resiliencehub.model.RecommendationDisruptionCompliance
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeRecommendationDisruptionComplianceDocument(deserializer: Deserializer): RecommendationDisruptionCompliance {
    val builder = RecommendationDisruptionCompliance.Builder()
    val expectedComplianceStatusDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("expectedComplianceStatus"))
    val expectedRpoDescriptionDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("expectedRpoDescription"))
    val expectedRpoInSecsDescriptor = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("expectedRpoInSecs"))
    val expectedRtoDescriptionDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("expectedRtoDescription"))
    val expectedRtoInSecsDescriptor = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("expectedRtoInSecs"))
    // Registering the fields gives each descriptor the index that findNextFieldIndex returns when
    // the matching JSON key is read.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(expectedComplianceStatusDescriptor)
        field(expectedRpoDescriptionDescriptor)
        field(expectedRpoInSecsDescriptor)
        field(expectedRtoDescriptionDescriptor)
        field(expectedRtoInSecsDescriptor)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when(findNextFieldIndex()) {
                // The raw string goes through ComplianceStatus.fromValue rather than being stored
                // directly.
                expectedComplianceStatusDescriptor.index -> builder.expectedComplianceStatus = ComplianceStatus.fromValue(deserializeString())
                expectedRpoDescriptionDescriptor.index -> builder.expectedRpoDescription = deserializeString()
                expectedRpoInSecsDescriptor.index -> builder.expectedRpoInSecs = deserializeInt()
                expectedRtoDescriptionDescriptor.index -> builder.expectedRtoDescription = deserializeString()
                expectedRtoInSecsDescriptor.index -> builder.expectedRtoInSecs = deserializeInt()
                // A null index means the object has no more fields. skipValue consumes the value
                // of any unrecognized key, so the next findNextFieldIndex call starts at the
                // following field.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Keys missing from the JSON leave their builder properties untouched.
    return builder.build()
}

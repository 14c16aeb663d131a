/*
 * Reads one JSON object into a DisruptionCompliance. Ten descriptors name the keys: four integer
 * second counts, a compliance status and five strings. The loop asks for the next field, reads it
 * with the reader that matches its kind, and stores it on the builder. When the object ends, the
 * builder is built, and any field not found is left unset.
 */
package aws.sdk.kotlin.services.resiliencehub.transform

import aws.sdk.kotlin.services.resiliencehub.model.ComplianceStatus
import aws.sdk.kotlin.services.resiliencehub.model.DisruptionCompliance
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeDisruptionComplianceDocument(deserializer: Deserializer): DisruptionCompliance {
    val builder = DisruptionCompliance.Builder()
    // Each descriptor pairs a serial kind with the exact JSON key. The kind must agree with the
    // read call in the loop: Integer goes with deserializeInt and String with deserializeString.
    val ACHIEVABLERPOINSECS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("achievableRpoInSecs"))
    val ACHIEVABLERTOINSECS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("achievableRtoInSecs"))
    val COMPLIANCESTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("complianceStatus"))
    val CURRENTRPOINSECS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("currentRpoInSecs"))
    val CURRENTRTOINSECS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("currentRtoInSecs"))
    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("message"))
    val RPODESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("rpoDescription"))
    val RPOREFERENCEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("rpoReferenceId"))
    val RTODESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("rtoDescription"))
    val RTOREFERENCEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("rtoReferenceId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACHIEVABLERPOINSECS_DESCRIPTOR)
        field(ACHIEVABLERTOINSECS_DESCRIPTOR)
        field(COMPLIANCESTATUS_DESCRIPTOR)
        field(CURRENTRPOINSECS_DESCRIPTOR)
        field(CURRENTRTOINSECS_DESCRIPTOR)
        field(MESSAGE_DESCRIPTOR)
        field(RPODESCRIPTION_DESCRIPTOR)
        field(RPOREFERENCEID_DESCRIPTOR)
        field(RTODESCRIPTION_DESCRIPTOR)
        field(RTOREFERENCEID_DESCRIPTOR)
    }
    // Fields may arrive in any order. A key seen twice overwrites the earlier value, because each
    // branch just assigns.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Values are read as Int, so each seconds count is limited to the Int range.
                ACHIEVABLERPOINSECS_DESCRIPTOR.index -> builder.achievableRpoInSecs = deserializeInt()
                ACHIEVABLERTOINSECS_DESCRIPTOR.index -> builder.achievableRtoInSecs = deserializeInt()
                // The raw status text is not stored; ComplianceStatus.fromValue converts it first.
                COMPLIANCESTATUS_DESCRIPTOR.index -> builder.complianceStatus = ComplianceStatus.fromValue(deserializeString())
                CURRENTRPOINSECS_DESCRIPTOR.index -> builder.currentRpoInSecs = deserializeInt()
                CURRENTRTOINSECS_DESCRIPTOR.index -> builder.currentRtoInSecs = deserializeInt()
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                RPODESCRIPTION_DESCRIPTOR.index -> builder.rpoDescription = deserializeString()
                RPOREFERENCEID_DESCRIPTOR.index -> builder.rpoReferenceId = deserializeString()
                RTODESCRIPTION_DESCRIPTOR.index -> builder.rtoDescription = deserializeString()
                RTOREFERENCEID_DESCRIPTOR.index -> builder.rtoReferenceId = deserializeString()
                // At the end of the object, reading stops and the builder is built with whatever
                // was found, so an empty object {} yields a DisruptionCompliance with no builder
                // field set.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}

/*
 * Reads a JSON object into a PhysicalResourceId. It takes the account id, region, identifier and
 * type keys in any order and skips any other keys. The builder is built once the object ends.
 */
package aws.sdk.kotlin.services.resiliencehub.transform

import aws.sdk.kotlin.services.resiliencehub.model.PhysicalIdentifierType
import aws.sdk.kotlin.services.resiliencehub.model.PhysicalResourceId
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializePhysicalResourceIdDocument(deserializer: Deserializer): PhysicalResourceId {
    val builder = PhysicalResourceId.Builder()
    val AWSACCOUNTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("awsAccountId"))
    val AWSREGION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("awsRegion"))
    val IDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("identifier"))
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("type"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AWSACCOUNTID_DESCRIPTOR)
        field(AWSREGION_DESCRIPTOR)
        field(IDENTIFIER_DESCRIPTOR)
        field(TYPE_DESCRIPTOR)
    }
    // A repeated key overwrites the earlier value, because each branch just assigns.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                AWSACCOUNTID_DESCRIPTOR.index -> builder.awsAccountId = deserializeString()
                AWSREGION_DESCRIPTOR.index -> builder.awsRegion = deserializeString()
                IDENTIFIER_DESCRIPTOR.index -> builder.identifier = deserializeString()
                // The type string is stored as a PhysicalIdentifierType via fromValue, not as raw
                // text.
                TYPE_DESCRIPTOR.index -> builder.type = PhysicalIdentifierType.fromValue(deserializeString())
                // Reaching the end of the object is the normal way out of the loop, so a payload
                // {} builds a PhysicalResourceId with nothing set.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}

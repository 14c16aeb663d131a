// Stand-in for the runtime that the library's files import: descriptors and the (de)serializer API.
package aws.smithy.kotlin.runtime.serde

import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

enum class SerialKind { String, Integer, Double, Boolean, Timestamp, List, Map, Struct }

interface FieldTrait

class SdkFieldDescriptor(val kind: SerialKind, vararg val traits: FieldTrait) {
    /**
     * The place given by the SdkObjectDescriptor that registers it; -1 until then.
     */
    var index: Int = -1
        internal set
}

class SdkObjectDescriptor private constructor(val fields: List<SdkFieldDescriptor>) {
    class DslBuilder {
        internal val fields = mutableListOf<SdkFieldDescriptor>()

        fun field(field: SdkFieldDescriptor) {
            field.index = fields.size
            fields.add(field)
        }
    }

    companion object {
        fun build(block: DslBuilder.() -> Unit): SdkObjectDescriptor = SdkObjectDescriptor(DslBuilder().apply(block).fields)
    }
}

/**
 * One cursor over a document: a struct, list or map is read by the block given for it, and a
 * nested value by the same deserializer.
 */
interface Deserializer {
    fun deserializeStruct(descriptor: SdkObjectDescriptor, block: Deserializer.() -> Unit)

    fun <T> deserializeList(descriptor: SdkFieldDescriptor, block: Deserializer.() -> T): T

    fun <T> deserializeMap(descriptor: SdkFieldDescriptor, block: Deserializer.() -> T): T

    /**
     * The index of the struct's next key, one that matches no field for an unknown key, and null
     * at the struct's end. A key whose value is null is passed over.
     */
    fun findNextFieldIndex(): Int?

    fun skipValue()

    fun hasNextElement(): Boolean

    fun hasNextEntry(): Boolean

    fun key(): String

    fun nextHasValue(): Boolean

    fun deserializeNull(): Nothing?

    fun deserializeString(): String

    fun deserializeInt(): Int

    fun deserializeDouble(): Double

    fun deserializeBoolean(): Boolean
}

// Some files import these names; on a Deserializer a call reaches the member of the same name.
@Suppress("EXTENSION_SHADOWED_BY_MEMBER")
fun Deserializer.deserializeStruct(descriptor: SdkObjectDescriptor, block: Deserializer.() -> Unit) = deserializeStruct(descriptor, block)

@Suppress("EXTENSION_SHADOWED_BY_MEMBER")
fun <T> Deserializer.deserializeList(descriptor: SdkFieldDescriptor, block: Deserializer.() -> T): T = deserializeList(descriptor, block)

@Suppress("EXTENSION_SHADOWED_BY_MEMBER")
fun <T> Deserializer.deserializeMap(descriptor: SdkFieldDescriptor, block: Deserializer.() -> T): T = deserializeMap(descriptor, block)

fun JsonSerializer.serializeStruct(descriptor: SdkObjectDescriptor, block: JsonSerializer.() -> Unit) {
    beginStruct(descriptor).apply(block).endStruct()
}

fun interface SdkSerializable {
    fun serialize(serializer: JsonSerializer)
}

fun <T> T.asSdkSerializable(serializeFn: (JsonSerializer, T) -> Unit): SdkSerializable = SdkSerializable { serializeFn(it, this) }

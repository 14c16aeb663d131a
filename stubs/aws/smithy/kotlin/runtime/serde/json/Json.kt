// Stand-in for the runtime that the library's files import: JSON reading and writing on jackson-core.
package aws.smithy.kotlin.runtime.serde.json

import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.FieldTrait
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SdkSerializable
import com.fasterxml.jackson.core.JsonFactory
import com.fasterxml.jackson.core.JsonParseException
import com.fasterxml.jackson.core.JsonToken
import java.io.ByteArrayOutputStream

class JsonSerialName(val name: String) : FieldTrait

private val SdkFieldDescriptor.serialName: String
    get() = traits.filterIsInstance<JsonSerialName>().single().name

private val factory = JsonFactory()

class JsonDeserializer(payload: ByteArray) : Deserializer {
    private val parser = factory.createParser(payload)

    // Set when the parser's current token was read ahead and is still to be taken.
    private var peeked = false
    private var struct: SdkObjectDescriptor? = null

    private fun peek(): JsonToken? {
        if (!peeked) {
            parser.nextToken()
            peeked = true
        }
        return parser.currentToken()
    }

    private fun next(expected: JsonToken? = null): JsonToken? {
        val token = if (peeked) parser.currentToken() else parser.nextToken()
        peeked = false
        if (expected != null && token != expected) throw JsonParseException(parser, "expected $expected, found $token")
        return token
    }

    override fun deserializeStruct(descriptor: SdkObjectDescriptor, block: Deserializer.() -> Unit) {
        next(JsonToken.START_OBJECT)
        val outer = struct
        struct = descriptor
        block()
        struct = outer
    }

    override fun <T> deserializeList(descriptor: SdkFieldDescriptor, block: Deserializer.() -> T): T {
        next(JsonToken.START_ARRAY)
        return block()
    }

    override fun <T> deserializeMap(descriptor: SdkFieldDescriptor, block: Deserializer.() -> T): T {
        next(JsonToken.START_OBJECT)
        return block()
    }

    override fun findNextFieldIndex(): Int? {
        val fields = checkNotNull(struct).fields
        while (next() != JsonToken.END_OBJECT) {
            val name = parser.currentName()
            if (peek() != JsonToken.VALUE_NULL) return fields.find { it.serialName == name }?.index ?: fields.size
            next()
        }
        return null
    }

    override fun skipValue() {
        next()
        parser.skipChildren()
    }

    override fun hasNextElement(): Boolean = hasNext(JsonToken.END_ARRAY)

    override fun hasNextEntry(): Boolean = hasNext(JsonToken.END_OBJECT)

    private fun hasNext(end: JsonToken): Boolean {
        if (peek() != end) return true
        next()
        return false
    }

    override fun key(): String {
        next(JsonToken.FIELD_NAME)
        return parser.currentName()
    }

    override fun nextHasValue(): Boolean = peek() != JsonToken.VALUE_NULL

    override fun deserializeNull(): Nothing? {
        next(JsonToken.VALUE_NULL)
        return null
    }

    override fun deserializeString(): String {
        next()
        return parser.valueAsString ?: throw JsonParseException(parser, "expected a string or a number")
    }

    override fun deserializeInt(): Int {
        next()
        return parser.intValue
    }

    override fun deserializeDouble(): Double {
        next()
        return parser.doubleValue
    }

    override fun deserializeBoolean(): Boolean {
        next()
        return parser.booleanValue
    }
}

class JsonSerializer {
    private val out = ByteArrayOutputStream()
    private val generator = factory.createGenerator(out)

    fun beginStruct(descriptor: SdkObjectDescriptor): JsonSerializer = apply { generator.writeStartObject() }

    fun endStruct() {
        generator.writeEndObject()
    }

    fun field(descriptor: SdkFieldDescriptor, value: String) {
        generator.writeStringField(descriptor.serialName, value)
    }

    fun field(descriptor: SdkFieldDescriptor, value: Int) {
        generator.writeNumberField(descriptor.serialName, value)
    }

    fun mapField(descriptor: SdkFieldDescriptor, block: JsonSerializer.() -> Unit) {
        generator.writeObjectFieldStart(descriptor.serialName)
        block()
        generator.writeEndObject()
    }

    fun entry(key: String, value: String) {
        generator.writeStringField(key, value)
    }

    fun entry(key: String, value: SdkSerializable) {
        generator.writeFieldName(key)
        value.serialize(this)
    }

    fun toByteArray(): ByteArray {
        generator.flush()
        return out.toByteArray()
    }
}

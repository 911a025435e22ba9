/*
 * Converts between JSON text and model objects with Jackson and turns its failures into the
 * library's own exceptions. deserialize reports every failure as an InvalidData
 * RGuestPayException. deserializeToClass turns failures it can pin to a field into a
 * GatewayException holding one ValidationError whose field name starts with "request.". serialize
 * and serializeObject write indented JSON without null properties, but only serialize uses the
 * introspector that drops members declared on Exception and Throwable. Each call builds its own
 * ObjectMapper, so calls share no state and need no order.
 */
package com.brivilix.rguestpay.android.common.model.Extensions

import com.brivilix.rguestpay.android.common.exception.GatewayException
import com.brivilix.rguestpay.android.common.exception.RGuestPayException
import com.brivilix.rguestpay.android.common.exception.reasons.GatewayExceptionReasons
import com.brivilix.rguestpay.android.common.exception.reasons.RGuestPayExceptionReasons
import com.brivilix.rguestpay.android.common.model.error.ValidationError
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.core.JsonParseException
import com.fasterxml.jackson.core.JsonProcessingException
import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.JsonMappingException
import com.fasterxml.jackson.databind.MapperFeature
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.SerializationFeature
import com.fasterxml.jackson.databind.exc.InvalidFormatException
import com.fasterxml.jackson.databind.introspect.AnnotatedMember
import com.fasterxml.jackson.databind.introspect.JacksonAnnotationIntrospector

/**
 * Holds no instance state; everything is reached through the companion object.
 */
class TransactionMappingExtensions {

    // Skips members declared by Exception and Throwable when serializing
    class IgnoreInheritedIntrospector : JacksonAnnotationIntrospector() {

        /**
         * Hides any member whose declaring class is exactly Exception or Throwable, so a
         * serialized exception subclass keeps only its own fields. Other members fall back to the
         * normal Jackson annotation checks.
         */
        override fun hasIgnoreMarker(member: AnnotatedMember): Boolean {
            return member.declaringClass == Exception::class.java || member.declaringClass == Throwable::class.java || super.hasIgnoreMarker(member)
        }
    }

    companion object {
        fun deserialize(json: String?, requestClass: Class<out Any>): Any {
            try {
                val mapper = ObjectMapper()
                mapper.setSerializationInclusion(JsonInclude.Include.NON_NULL)
                // Reading is lenient: {"AMOUNT": 5} fills a property named amount, a lone value is
                // accepted where a list is expected, and unknown keys are ignored instead of
                // failing.
                mapper.configure(MapperFeature.ACCEPT_CASE_INSENSITIVE_PROPERTIES, true)
                mapper.configure(DeserializationFeature.ACCEPT_SINGLE_VALUE_AS_ARRAY, true)
                mapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
                // Returns Any, so callers must cast the result themselves; deserializeToClass
                // returns the requested type directly.
                return mapper.readValue(json, requestClass)
            } catch (jpe: JsonParseException) {
                throw RGuestPayException(RGuestPayExceptionReasons.InvalidData, jpe)
            } catch (jme: JsonMappingException) {
                throw RGuestPayException(RGuestPayExceptionReasons.InvalidData, jme)
            } catch (ex: Exception) {
                throw RGuestPayException(RGuestPayExceptionReasons.InvalidData, ex)
            }
        }

        @Throws(RGuestPayException::class)
        fun <TResult> deserializeToClass(json: String?, requestClass: Class<TResult>): TResult {
            try {
                val mapper = ObjectMapper()
                mapper.setSerializationInclusion(JsonInclude.Include.NON_NULL)
                mapper.configure(MapperFeature.ACCEPT_CASE_INSENSITIVE_PROPERTIES, true)
                mapper.configure(DeserializationFeature.ACCEPT_SINGLE_VALUE_AS_ARRAY, true)
                mapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
                return mapper.readValue(json, requestClass)
            } catch (jpe: JsonParseException) {
                // The parsing context names the property being read when the syntax error
                // occurred. At the root or inside an array there is no name, so the error cannot
                // be tied to a field.
                val parsingContext = jpe.getProcessor().getParsingContext()

                val currentName = parsingContext.getCurrentName()
                if (currentName == null || currentName.isEmpty())
                    throw RGuestPayException(RGuestPayExceptionReasons.InvalidData, jpe)

                val validationError = ValidationError()
                // A syntax error while reading "amount" yields the field name "request.amount".
                validationError.setFieldName("request.$currentName")
                validationError.setErrorMessages(listOf("Unexpected character encountered while parsing value : $currentName"))

                val exception = GatewayException(GatewayExceptionReasons.ClientInvalidRequest)
                exception.setValidationErrors(listOf(validationError))
                throw exception
            } catch (jme: JsonMappingException) {
                // InvalidFormatException is raised when a value has the right JSON shape but
                // cannot be converted, for example text given for a number. getValue returns the
                // rejected input, which is quoted in the message.
                if (jme is InvalidFormatException) {
                    val ife = jme

                    // The path segments are joined with dots, so a path of card then expiry gives
                    // "request.card.expiry". The message uses only the last segment.
                    if (ife.getPath() != null && !ife.getPath().isEmpty() && ife.getPath().size > 0) {
                        val fieldName = StringBuilder("request.")

                        fieldName.append(ife.getPath().joinToString(".") { it.getFieldName() })
                        val validationError = ValidationError()
                        validationError.setFieldName(fieldName.toString())
                        validationError.setErrorMessages(listOf(
                                ife.getPath().get(ife.getPath().size - 1).getFieldName() + " = '" + ife.getValue() + "' is invalid"))

                        val exception = GatewayException(GatewayExceptionReasons.ClientInvalidRequest)
                        exception.setValidationErrors(listOf(validationError))
                        throw exception
                    }
                }
                // Reached by every other mapping error, and by an InvalidFormatException whose
                // path is empty. Without a path, no field can be named, so the generic InvalidData
                // error is thrown instead.
                if (jme.getPath() == null || jme.getPath().isEmpty() || jme.getPath().size <= 0)
                    throw RGuestPayException(RGuestPayExceptionReasons.InvalidData, jme)
                // The path's last field names the value and the one before it the enclosing field,
                // so a bad value at card.number becomes "request.card.number"; a root-level field
                // has no enclosing name and gives "request.number".
                val names = jme.getPath().mapNotNull { it.getFieldName() }
                val enclosingName = names.getOrNull(names.size - 2)
                val fieldName = names.lastOrNull()

                val validationError = ValidationError()
                validationError.setFieldName(if (enclosingName == null) "request.$fieldName" else "request.$enclosingName.$fieldName")
                validationError.setErrorMessages(listOf("Unexpected character encountered while parsing value : $fieldName"))

                val exception = GatewayException(GatewayExceptionReasons.ClientInvalidRequest)
                exception.setValidationErrors(listOf(validationError))
                throw exception
            } catch (ex: Exception) {
                throw RGuestPayException(RGuestPayExceptionReasons.InvalidData, ex)
            }
        }

        /**
         * Used for objects that may be exceptions. The custom introspector keeps Throwable's
         * message, cause and stack trace out of the output.
         */
        fun serialize(transactionObject: Any): String {
            val mapper = ObjectMapper().enable(SerializationFeature.INDENT_OUTPUT)
            mapper.setSerializationInclusion(JsonInclude.Include.NON_NULL)
            mapper.setAnnotationIntrospector(IgnoreInheritedIntrospector())
            try {
                return mapper.writeValueAsString(transactionObject)
            } catch (e: JsonProcessingException) {
                // The thrown exception does not carry e as its cause.
                throw RGuestPayException(RGuestPayExceptionReasons.InvalidData)
            }

        }

        /**
         * Inside the companion, the extension and the function with an Any parameter would compile
         * to the same JVM method signature. The distinct JvmName lets both exist.
         */
        @JvmName("serializeReceiver")
        fun Any.serialize(): String = serialize(this)

        /**
         * Same output settings as serialize, but with Jackson's default introspector, so members
         * inherited from Throwable are written too.
         */
        fun serializeObject(transactionObject: Any): String {
            val mapper = ObjectMapper().enable(SerializationFeature.INDENT_OUTPUT)
            mapper.setSerializationInclusion(JsonInclude.Include.NON_NULL)
            try {
                return mapper.writeValueAsString(transactionObject)
            } catch (e: JsonProcessingException) {
                throw RGuestPayException(RGuestPayExceptionReasons.InvalidData)
            }

        }

        /**
         * Needs its own JvmName for the same signature clash as serializeReceiver.
         */
        @JvmName("serializeObjectReceiver")
        fun Any.serializeObject(): String = serializeObject(this)
    }
}

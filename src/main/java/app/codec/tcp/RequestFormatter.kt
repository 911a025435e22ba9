package app.codec.tcp

import app.fenterio.response.fields.ResponseFields
import app.pay.annotations.FieldAlias
import app.pay.annotations.FieldName

class RequestFormatter {
    object RequestSerializer {
        /**
         * Builds the CRLF-separated "id,value" lines from the request's annotated fields,
         * terminated with EOT (0x04)
         * @param request The request to serialize
         */
        @Throws(IllegalAccessException::class, NoSuchFieldException::class)
        fun serialize(request: ResponseFields): String {
            // Only this class's own fields are read, and their order is unspecified. Sorting below
            // fixes the output order.
            val fields = request.javaClass.declaredFields
            val data: MutableMap<String, String> = HashMap()
            for (field in fields) {
                field.isAccessible = true
                val annotations = field.annotations
                if (annotations.isNotEmpty()) {
                    // The first annotation of any annotated field must be FieldAlias, or the
                    // cast throws.
                    val fieldId = (annotations[0] as FieldAlias).value
                    val value: String = if (field.type.isEnum) {
                        val enumValue = field[request]
                        if (enumValue != null) {
                            // Requires toString to return the constant name, with FieldName as
                            // that constant's first annotation.
                            val constantField = enumValue.javaClass.getDeclaredField(enumValue.toString())
                            (constantField.annotations[0] as FieldName).value
                        } else {
                            ""
                        }
                    } else {
                        field[request]?.toString() ?: ""
                    }
                    // Empty values are omitted. For duplicate ids, the last one written wins.
                    if (value != "") data[fieldId] = value
                }
            }
            return data.toSortedMap().entries.joinToString("\r\n") { "${it.key},${it.value}" } + "\r\n\u0004"
        }
    }
}

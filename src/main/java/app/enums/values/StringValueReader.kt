/*
 * Reads, via reflection, the FieldName annotation value on the enum field whose name equals the
 * constant's toString(); otherwise returns an empty string.
 */
package app.enums.values

import app.pay.annotations.FieldName

// Convert enum constants to string values

object StringValueReader {

    fun getEnumStringValue(enumConstant: Any): String {
        if (enumConstant.javaClass.isEnum) {
            for (field in enumConstant.javaClass.declaredFields)
                if (field.name == enumConstant.toString())
                    // Assumes FieldName is the matching field's first annotation.
                    return (field.annotations[0] as FieldName).value
        }
        return ""
    }
}

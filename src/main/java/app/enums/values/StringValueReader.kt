package app.enums.values

import app.pay.annotations.FieldName

// Convert enum constants to string values

object StringValueReader {

    /**
     * Returns the annotation value of the matching constant field; non-enum values yield an empty
     * string.
     */
    fun getEnumStringValue(any: Any): String {
        if (any.javaClass.isEnum) {
            for (f in any.javaClass.declaredFields)
                if (f.name == any.toString())
                    return (f.annotations[0] as FieldName).value
        }
        return ""
    }
}

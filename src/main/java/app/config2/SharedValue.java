/*
 * One global mutable string that getValue reads and setValue replaces for every caller.
 */
package app.config2;

public class SharedValue {
    public static String Value ="";

    public static String getValue() {
        return Value;
    }

    public static void setValue(String value) {
        Value = value;
    }
}

/*
 * Maps numeric currency codes, given as strings, to a count of decimal places. A single static
 * table is filled on the first getExponent call and reused by every later call, and codes missing
 * from it yield 2. Callers need no setup step. The table lives in a public static field that any
 * code can replace or edit, and whatever it holds decides later answers.
 */
package app.payment;

import java.util.HashMap;

/**
 * Holds only static members, so getExponent is called on the class directly.
 */
public class CurrencyExponents {



    /**
     * Shared lookup table, null until the first getExponent call builds it. Only null is checked,
     * so a non-null map assigned here beforehand skips the built-in entries entirely. Entries put
     * or removed later change the results for every caller.
     */
    public static HashMap<String, Integer> exponents;

    // Number of decimal places per numeric currency code; codes not listed default to 2.
    public static Integer getExponent(String code)
    {
        // The block runs only while the field is null, so each later call skips it and reads the
        // same map.
        if(exponents == null)
        {
            // Most entries map to 2, the same as the default. Only the entries with 0, 3 or 4 give
            // a result different from leaving the code out.
            exponents = new HashMap<>();
            exponents.put("784", 2);
            exponents.put("971", 2);
            // Keys are decimal strings without leading zeros. A caller passing "008" would not
            // find this "8" entry and would get the default 2.
            exponents.put("8", 2);
            exponents.put("51", 2);
            exponents.put("532", 2);
            exponents.put("973", 2);
            exponents.put("32", 2);
            exponents.put("36", 2);
            exponents.put("533", 2);
            exponents.put("944", 2);
            exponents.put("977", 2);
            exponents.put("52", 2);
            exponents.put("50", 2);
            exponents.put("975", 2);
            // First entry with three decimal places: getExponent("48") returns 3, so 1234 minor
            // units read as 1.234.
            exponents.put("48", 3);
            // Zero places: getExponent("108") returns 0, meaning whole units only.
            exponents.put("108", 0);
            exponents.put("60", 2);
            exponents.put("96", 2);
            exponents.put("68", 2);
            exponents.put("984", 2);
            exponents.put("986", 2);
            exponents.put("44", 2);
            exponents.put("64", 2);
            exponents.put("72", 2);
            exponents.put("933", 2);
            exponents.put("84", 2);
            exponents.put("124", 2);
            exponents.put("976", 2);
            exponents.put("947", 2);
            exponents.put("756", 2);
            exponents.put("948", 2);
            // Four places, the largest count in the table: getExponent("990") returns 4.
            exponents.put("990", 4);
            exponents.put("152", 0);
            exponents.put("156", 2);
            exponents.put("170", 2);
            exponents.put("970", 2);
            exponents.put("188", 2);
            exponents.put("931", 2);
            exponents.put("192", 2);
            exponents.put("132", 2);
            exponents.put("203", 2);
            exponents.put("262", 0);
            exponents.put("208", 2);
            exponents.put("214", 2);
            exponents.put("12", 2);
            exponents.put("818", 2);
            exponents.put("232", 2);
            exponents.put("230", 2);
            exponents.put("978", 2);
            exponents.put("242", 2);
            exponents.put("238", 2);
            exponents.put("826", 2);
            exponents.put("981", 2);
            exponents.put("936", 2);
            exponents.put("292", 2);
            exponents.put("270", 2);
            exponents.put("324", 0);
            exponents.put("320", 2);
            exponents.put("328", 2);
            exponents.put("344", 2);
            exponents.put("340", 2);
            exponents.put("191", 2);
            exponents.put("332", 2);
            exponents.put("348", 2);
            exponents.put("360", 2);
            exponents.put("376", 2);
            exponents.put("356", 2);
            exponents.put("368", 3);
            exponents.put("364", 2);
            exponents.put("352", 0);
            exponents.put("388", 2);
            exponents.put("400", 3);
            exponents.put("392", 0);
            exponents.put("404", 2);
            exponents.put("417", 2);
            exponents.put("116", 2);
            exponents.put("174", 0);
            exponents.put("408", 2);
            exponents.put("410", 0);
            exponents.put("414", 3);
            exponents.put("136", 2);
            exponents.put("398", 2);
            exponents.put("418", 2);
            exponents.put("422", 2);
            exponents.put("144", 2);
            exponents.put("430", 2);
            exponents.put("426", 2);
            exponents.put("434", 3);
            exponents.put("504", 2);
            exponents.put("498", 2);
            exponents.put("969", 2);
            exponents.put("807", 2);
            exponents.put("104", 2);
            exponents.put("496", 2);
            exponents.put("446", 2);
            exponents.put("929", 2);
            exponents.put("480", 2);
            exponents.put("462", 2);
            exponents.put("454", 2);
            exponents.put("484", 2);
            exponents.put("979", 2);
            exponents.put("458", 2);
            exponents.put("943", 2);
            exponents.put("516", 2);
            exponents.put("566", 2);
            exponents.put("558", 2);
            exponents.put("578", 2);
            exponents.put("524", 2);
            exponents.put("554", 2);
            exponents.put("512", 3);
            exponents.put("590", 2);
            exponents.put("604", 2);
            exponents.put("598", 2);
            exponents.put("608", 2);
            exponents.put("586", 2);
            exponents.put("985", 2);
            exponents.put("600", 0);
            exponents.put("634", 2);
            exponents.put("946", 2);
            exponents.put("941", 2);
            exponents.put("643", 2);
            exponents.put("646", 0);
            exponents.put("682", 2);
            exponents.put("90", 2);
            exponents.put("690", 2);
            exponents.put("938", 2);
            exponents.put("752", 2);
            exponents.put("702", 2);
            exponents.put("654", 2);
            exponents.put("694", 2);
            exponents.put("706", 2);
            exponents.put("968", 2);
            exponents.put("728", 2);
            exponents.put("930", 2);
            exponents.put("222", 2);
            exponents.put("760", 2);
            exponents.put("748", 2);
            exponents.put("764", 2);
            exponents.put("972", 2);
            exponents.put("934", 2);
            exponents.put("788", 3);
            exponents.put("776", 2);
            exponents.put("949", 2);
            exponents.put("780", 2);
            exponents.put("901", 2);
            exponents.put("834", 2);
            exponents.put("980", 2);
            exponents.put("800", 0);
            exponents.put("840", 2);
            exponents.put("997", 2);
            exponents.put("940", 0);
            exponents.put("858", 2);
            exponents.put("927", 4);
            exponents.put("860", 2);
            exponents.put("928", 2);
            exponents.put("704", 0);
            exponents.put("548", 0);
            exponents.put("882", 2);
            exponents.put("950", 0);
            exponents.put("961", 0);
            exponents.put("959", 0);
            exponents.put("955", 0);
            exponents.put("956", 0);
            exponents.put("957", 0);
            exponents.put("958", 0);
            exponents.put("951", 2);
            exponents.put("960", 0);
            exponents.put("952", 0);
            exponents.put("964", 0);
            exponents.put("953", 0);
            exponents.put("962", 0);
            exponents.put("994", 0);
            exponents.put("963", 0);
            exponents.put("965", 0);
            exponents.put("999", 0);
            exponents.put("886", 2);
            exponents.put("710", 2);
            exponents.put("967", 2);
            exponents.put("932", 2);
        }

        // Calling containsKey before get means a missing code returns 2 rather than null. This
        // includes null, as long as no null key was added. For example, getExponent("392") yields
        // 0 and getExponent("123") yields 2. A key mapped to a null value would still return null,
        // because containsKey is true for it.
        if(exponents.containsKey(code))
            return exponents.get(code);
        else
            return 2;
    }

}

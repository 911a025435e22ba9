/*
 * Holds industry identifiers as string constants, all lowercase with no spaces or separators.
 */
package app.payment;

public class IndustryCodes {
    public static final String LODGING = "lodging";
    public static final String RETAIL = "retail";
    public static final String FOOD_AND_BEVERAGE = "foodandbeverage";
    public static final String ECOMMERCE = "ecommerce";
}

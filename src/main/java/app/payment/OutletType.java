/*
 * Holds outlet kind identifiers as lowercase string constants, with no methods.
 */
package app.payment;

public class OutletType
{
    public static final String LODGING = "lodging";
    public static final String RESTAURANT = "restaurant";
    public static final String GIFT_SHOP = "giftshop";
    public static final String OTHER = "other";
    public static final String BACK_OFFICE = "backoffice";

}

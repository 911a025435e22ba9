/*
 * Holds one response's values as public nullable fields, most tagged with a four-digit number
 * through FieldAlias, and exposes them through getters and setters that only return or assign the
 * field. Five numbered fields, 0001, 0002, 0003, 0013 and 0014, are reached through the
 * ResponseFields methods for transaction type, amount, card token, response text and print data
 * instead of getFieldNNNN pairs. The other numbered fields each have a final getFieldNNNN and
 * setFieldNNNN pair, though the two halves of a pair are often far apart in the class body. Three
 * unnumbered fields hold an extra code, an extra amount and a source id. No method validates,
 * converts or copies a value, and because the fields are public, a direct write and a setter call
 * change the same storage; the code needs no particular call order.
 */
package app.fenterio.response.fields;

import app.fenterio.response.types.DrinkType;
import app.fenterio.response.types.ItemCategory;
import app.fenterio.response.types.TaxType;
import app.fenterio.response.types.TenderType;
import app.fenterio.response.types.TransactionType;
import app.fenterio.response.types.YesNo;
import app.pay.annotations.FieldAlias;

import java.math.BigDecimal;

import org.jetbrains.annotations.Nullable;

/**
 * Holds response fields keyed by their four-digit field numbers.
 */
public final class FieldRecord implements ResponseFields {

    //0
    @FieldAlias("0300")   @Nullable   public Integer field0300;
    /**
     * The 03xx run mixes Integer, BigDecimal and String fields, and the declared type is the only
     * limit on a value: no setter checks range, length or format, so an out-of-range number or an
     * empty string is stored as given.
     */
    @FieldAlias("0301")   @Nullable   public Integer field0301;
    @FieldAlias("0302")   @Nullable   public BigDecimal field0302;
    @FieldAlias("0303")   @Nullable   public String field0303;
    @FieldAlias("0304")   @Nullable   public String field0304;
    @FieldAlias("0305")   @Nullable   public Integer field0305;
    @FieldAlias("0307")   @Nullable   public Integer field0307;
    @FieldAlias("0308")   @Nullable   public String field0308;
    @FieldAlias("0309")   @Nullable   public Integer field0309;
    @FieldAlias("0310")   @Nullable   public String field0310;
    @FieldAlias("0311")   @Nullable   public BigDecimal field0311;
    @FieldAlias("0312")   @Nullable   public String field0312;
    @FieldAlias("0313")   @Nullable   public String field0313;
    /**
     * field0001 is reached through getTransactionType and setTransactionType rather than a
     * getField0001 pair. It is declared after the 03xx run, so the alias, not the position, gives
     * its number.
     */
    @FieldAlias("0001")   @Nullable   public TransactionType field0001;
    /**
     * Declaration order is not numeric: 0151 sits between 0001 and 0002, far from 0109 and 0110,
     * so search by the alias string rather than by position when looking for a field.
     */
    @FieldAlias("0151")   @Nullable   public Integer field0151;
    /**
     * Field 0002 has no getField0002 pair; apart from direct access to the public field, getAmount
     * and setAmount are its only accessors.
     */
    @FieldAlias("0002")   @Nullable   public BigDecimal field0002;
    /**
     * field0003 has no getField0003 or setField0003. getCardToken and setCardToken are its
     * only accessors. getField0303 and setField0303 belong to the separate field 0303, not to this
     * one.
     */
    @FieldAlias("0003")   @Nullable   public String field0003;
    @FieldAlias("0004")   @Nullable   public String field0004;
    @FieldAlias("0006")   @Nullable   public String field0006;
    @FieldAlias("0007")   @Nullable   public Integer field0007;
    @FieldAlias("0011")   @Nullable   public String field0011;
    /**
     * As a nullable YesNo, field 0012 has one more state than the enum: null means nothing was
     * set. Callers must test for null before switching on the value, because a switch on a null
     * enum reference throws NullPointerException.
     */
    @FieldAlias("0012")   @Nullable   public YesNo field0012;
    /**
     * Unlike its neighbours, field 0013 is named responseText; getResponseText and setResponseText
     * are its accessors, and no getField0013 exists.
     */
    @FieldAlias("0013")   @Nullable   public String responseText;
    /**
     * Field 0014 has no getField0014 pair; apart from direct field access it is read and written
     * only through getPrintData and setPrintData.
     */
    @FieldAlias("0014")   @Nullable   public String field0014;
    @FieldAlias("0025")   @Nullable   public String field0025;
    @FieldAlias("0047")   @Nullable   public String field0047;
    @FieldAlias("0050")   @Nullable   public String field0050;
    @FieldAlias("0052")   @Nullable   public String field0052;
    @FieldAlias("0054")   @Nullable   public String field0054;
    @FieldAlias("0055")   @Nullable   public String field0055;
    @FieldAlias("0057")   @Nullable   public String field0057;
    /**
     * Integer fields such as 0060 and 0070 are boxed so that absence can be null; assigning an
     * unset value from their getters to an int throws NullPointerException during unboxing.
     */
    @FieldAlias("0060")   @Nullable   public Integer field0060;
    @FieldAlias("0070")   @Nullable   public Integer field0070;
    @FieldAlias("0071")   @Nullable   public TaxType field0071;
    @FieldAlias("0072")   @Nullable   public BigDecimal field0072;
    @FieldAlias("0109")   @Nullable   public String field0109;
    @FieldAlias("0110")   @Nullable   public String field0110;
    @FieldAlias("0115")   @Nullable   public TenderType field0115;
    @FieldAlias("0116")   @Nullable   public String field0116;
    @FieldAlias("0169")   @Nullable   public Integer field0169;
    /**
     * Field 0072 is a BigDecimal and nothing here rounds it or sets its scale, so code that
     * divides it must supply its own MathContext or rounding mode, or BigDecimal throws
     * ArithmeticException on a non-terminating quotient.
     */
    @FieldAlias("0190")   @Nullable   public Integer field0190;
    @FieldAlias("0191")   @Nullable   public String field0191;
    @FieldAlias("0200")   @Nullable   public ItemCategory field0200;
    @FieldAlias("0201")   @Nullable   public BigDecimal field0201;
    @FieldAlias("0202")   @Nullable   public BigDecimal field0202;
    @FieldAlias("0203")   @Nullable   public Integer field0203;
    @FieldAlias("0204")   @Nullable   public String field0204;
    @FieldAlias("0205")   @Nullable   public String field0205;
    @FieldAlias("0207")   @Nullable   public BigDecimal field0207;
    @FieldAlias("0208")   @Nullable   public BigDecimal field0208;
    @FieldAlias("0209")   @Nullable   public String field0209;
    @FieldAlias("0210")   @Nullable   public String field0210;
    @FieldAlias("0213")   @Nullable   public String field0213;
    @FieldAlias("0214")   @Nullable   public DrinkType field0214;
    @FieldAlias("0215")   @Nullable   public String field0215;
    @FieldAlias("0216")   @Nullable   public Integer field0216;
    /**
     * Every 07xx field is a String except 0712, which is an Integer; that one field behaves like
     * the other numeric fields, returning null rather than 0 when unset.
     */
    @FieldAlias("0700")   @Nullable   public String field0700;
    @FieldAlias("0701")   @Nullable   public String field0701;
    @FieldAlias("0702")   @Nullable   public String field0702;
    @FieldAlias("0703")   @Nullable   public String field0703;
    @FieldAlias("0707")   @Nullable   public String field0707;
    @FieldAlias("0708")   @Nullable   public String field0708;
    @FieldAlias("0709")   @Nullable   public String field0709;
    @FieldAlias("0711")   @Nullable   public String field0711;
    @FieldAlias("0712")   @Nullable   public Integer field0712;
    @FieldAlias("0715")   @Nullable   public String field0715;
    @FieldAlias("0716")   @Nullable   public String field0716;
    @FieldAlias("0717")   @Nullable   public String field0717;
    @FieldAlias("0720")   @Nullable   public String field0720;

    /**
     * These four fields break numeric order after the 07xx run, 0647 first and then 0406, 0412 and
     * 0401, and their accessors further down follow this same order.
     */
    @FieldAlias("0647")   @Nullable   public YesNo field0647;
    @FieldAlias("0406")   @Nullable   public String field0406;
    @FieldAlias("0412")   @Nullable   public String field0412;
    @FieldAlias("0401")   @Nullable   public String field0401;

    //1
    @FieldAlias("1008")   @Nullable   public String field1008;
    @FieldAlias("1101")   @Nullable   public String field1101;
    @FieldAlias("1300")   @Nullable   public String field1300;
    @FieldAlias("1301")   @Nullable   public String field1301;
    @FieldAlias("1303")   @Nullable   public String field1303;
    @FieldAlias("1304")   @Nullable   public String field1304;
    @FieldAlias("1305")   @Nullable   public String field1305;
    @FieldAlias("1306")   @Nullable   public String field1306;
    @FieldAlias("1307")   @Nullable   public String field1307;
    @FieldAlias("1309")   @Nullable   public String field1309;
    @FieldAlias("1311")   @Nullable   public String field1311;
    @FieldAlias("1312")   @Nullable   public String field1312;
    @FieldAlias("1313")   @Nullable   public String field1313;
    @FieldAlias("1314")   @Nullable   public String field1314;
    @FieldAlias("1315")   @Nullable   public String field1315;
    @FieldAlias("1316")   @Nullable   public String field1316;
    @FieldAlias("1317")   @Nullable   public String field1317;
    @FieldAlias("1318")   @Nullable   public String field1318;
    @FieldAlias("1319")   @Nullable   public String field1319;
    @FieldAlias("1320")   @Nullable   public String field1320;
    @FieldAlias("1321")   @Nullable   public String field1321;
    @FieldAlias("1322")   @Nullable   public String field1322;
    @FieldAlias("1323")   @Nullable   public String field1323;
    @FieldAlias("1325")   @Nullable   public String field1325;
    @FieldAlias("1326")   @Nullable   public String field1326;
    @FieldAlias("1327")   @Nullable   public String field1327;
    @FieldAlias("1328")   @Nullable   public String field1328;
    @FieldAlias("1329")   @Nullable   public String field1329;
    @FieldAlias("1330")   @Nullable   public String field1330;
    @FieldAlias("1331")   @Nullable   public String field1331;
    @FieldAlias("1332")   @Nullable   public String field1332;
    @FieldAlias("1334")   @Nullable   public String field1334;
    @FieldAlias("1338")   @Nullable   public String field1338;
    @FieldAlias("1339")   @Nullable   public String field1339;
    @FieldAlias("1345")   @Nullable   public String field1345;
    @FieldAlias("1346")   @Nullable   public String field1346;
    @FieldAlias("1350")   @Nullable   public String field1350;
    @FieldAlias("1354")   @Nullable   public String field1354;
    @FieldAlias("1357")   @Nullable   public String field1357;
    @FieldAlias("1358")   @Nullable   public String field1358;
    @FieldAlias("1359")   @Nullable   public String field1359;
    @FieldAlias("1361")   @Nullable   public String field1361;
    @FieldAlias("1376")   @Nullable   public String field1376;
    @FieldAlias("1378")   @Nullable   public String field1378;
    @FieldAlias("1379")   @Nullable   public String field1379;

    //5
    @FieldAlias("5002")   @Nullable   public String field5002;
    @FieldAlias("5004")   @Nullable   public String field5004;
    @FieldAlias("5005")   @Nullable   public String field5005;
    @FieldAlias("5006")   @Nullable   public String field5006;

    //8
    @FieldAlias("8002")   @Nullable   public String field8002;
    @FieldAlias("8006")   @Nullable   public String field8006;

    //Fields without a field number
    @Nullable
    public String extraCode;

    /**
     * extraCode, extraAmount and sourceId carry no FieldAlias and so no field number; their
     * accessors are the plain getExtraCode, getExtraAmount and getSourceId methods and their
     * setters near the end of the class.
     */
    @Nullable
    public BigDecimal extraAmount;

    /**
     * sourceId has no format rule in this class; setSourceId accepts null, empty and any other
     * string alike.
     */
    @Nullable
    public String sourceId;

    /**
     * Print data is kept in field 0014, so getPrintData and a direct read of field0014 return the
     * same reference.
     */
    @Override
    @Nullable
    public String getPrintData() {
        return field0014;
    }


    /**
     * Passing null clears the print data; the string reference is stored as given, with no copy or
     * trimming.
     */
    @Override
    public void setPrintData(@Nullable String printData) {
        this.field0014 = printData;
    }

    /**
     * Returns whatever was last stored in field 0003, through setCardToken or a direct write, or
     * null if neither happened.
     */
    @Override
    @Nullable
    public String getCardToken() {
        return this.field0003;
    }

    /**
     * Writes field 0003. Null clears the card token.
     */
    @Override
    public void setCardToken(@Nullable String cardToken) {
        this.field0003 = cardToken;
    }

    /**
     * Returns field 0013 as stored; the text is not trimmed, decoded or defaulted here, so an
     * unset response text comes back as null.
     */
    @Override
    @Nullable
    public String getResponseText() {
        return responseText;
    }

    /**
     * The parameter shadows the field, so the this qualifier on the assignment is what reaches the
     * field; without it the parameter would be assigned to itself and the stored text would not
     * change.
     */
    @Override
    public void setResponseText(@Nullable String responseText) {
        this.responseText = responseText;
    }

    /**
     * Returns the BigDecimal in field 0002 exactly as set, scale included. For example, after
     * setAmount(new BigDecimal("12.50")), getAmount().equals(new BigDecimal("12.5")) is false
     * because equals compares scale, while compareTo returns 0, so compare amounts with compareTo.
     */
    @Override
    @Nullable
    public BigDecimal getAmount() {
        return field0002;
    }

    /**
     * Null removes the amount; the reference is stored as given, with no copy and no rounding.
     */
    @Override
    public void setAmount(@Nullable BigDecimal amount) {
        this.field0002 = amount;
    }

    /**
     * Returns field 0001, which stays null until setTransactionType or a direct write supplies a
     * value.
     */
    @Override
    @Nullable
    public TransactionType getTransactionType() {
        return field0001;
    }

    /**
     * The transaction type lands in field 0001.
     */
    @Override
    public void setTransactionType(@Nullable TransactionType transactionType) {
        this.field0001 = transactionType;
    }

    /**
     * Fields 0300 and 0301 are Integer, so their getters return null rather than 0 when unset; 0
     * and null are different states to a caller.
     */
    @Nullable
    public final Integer getField0300() {
        return field0300;
    }

    public final void setField0300(@Nullable Integer value) {
        this.field0300 = value;
    }

    @Nullable
    public final Integer getField0301() {
        return field0301;
    }

    public final void setField0301(@Nullable Integer value) {
        this.field0301 = value;
    }

    /**
     * Field 0302 is a BigDecimal and keeps the caller's scale, so 7.0 and 7.00 stored here are not
     * equal under equals.
     */
    @Nullable
    public final BigDecimal getField0302() {
        return field0302;
    }

    public final void setField0302(@Nullable BigDecimal value) {
        this.field0302 = value;
    }

    /**
     * getField0303 is declared near the end of the class, as are the getters for 0304, 0308, 0310
     * and 0312; each split pair still reads and writes the same field.
     */
    public final void setField0303(@Nullable String value) {
        this.field0303 = value;
    }

    public final void setField0304(@Nullable String value) {
        this.field0304 = value;
    }

    /**
     * setField0305 sits near the end of the class, like the setters for 0311, 0007, 0012, 0070 and
     * 0190, whose getters appear up here.
     */
    @Nullable
    public final Integer getField0305() {
        return field0305;
    }

    @Nullable
    public final Integer getField0307() {
        return field0307;
    }

    public final void setField0307(@Nullable Integer value) {
        this.field0307 = value;
    }

    public final void setField0308(@Nullable String value) {
        this.field0308 = value;
    }

    @Nullable
    public final Integer getField0309() {
        return field0309;
    }

    public final void setField0309(@Nullable Integer value) {
        this.field0309 = value;
    }

    public final void setField0310(@Nullable String value) {
        this.field0310 = value;
    }

    @Nullable
    public final BigDecimal getField0311() {
        return field0311;
    }

    public final void setField0312(@Nullable String value) {
        this.field0312 = value;
    }

    @Nullable
    public final String getField0313() {
        return field0313;
    }

    public final void setField0313(@Nullable String value) {
        this.field0313 = value;
    }

    /**
     * The Integer for field 0151 is stored as given; getField0151, further down, returns it, and
     * null there means the field was never set or was cleared.
     */
    public final void setField0151(@Nullable Integer value) {
        this.field0151 = value;
    }

    /**
     * Field 0004 takes any string, with no length or format check, and getField0004 returns
     * exactly that reference.
     */
    public final void setField0004(@Nullable String value) {
        this.field0004 = value;
    }

    public final void setField0006(@Nullable String value) {
        this.field0006 = value;
    }

    @Nullable
    public final Integer getField0007() {
        return field0007;
    }

    @Nullable
    public final String getField0011() {
        return field0011;
    }

    public final void setField0011(@Nullable String value) {
        this.field0011 = value;
    }

    /**
     * Returns null, not a default YesNo constant, when field 0012 is unset.
     */
    @Nullable
    public final YesNo getField0012() {
        return field0012;
    }

    @Nullable
    public final String getField0025() {
        return field0025;
    }

    public final void setField0025(@Nullable String value) {
        this.field0025 = value;
    }

    @Nullable
    public final String getField0047() {
        return field0047;
    }

    public final void setField0047(@Nullable String value) {
        this.field0047 = value;
    }

    @Nullable
    public final String getField0050() {
        return field0050;
    }

    public final void setField0050(@Nullable String value) {
        this.field0050 = value;
    }

    public final void setField0052(@Nullable String value) {
        this.field0052 = value;
    }

    @Nullable
    public final String getField0054() {
        return field0054;
    }

    public final void setField0054(@Nullable String value) {
        this.field0054 = value;
    }

    public final void setField0055(@Nullable String value) {
        this.field0055 = value;
    }

    @Nullable
    public final String getField0057() {
        return field0057;
    }

    public final void setField0057(@Nullable String value) {
        this.field0057 = value;
    }

    @Nullable
    public final Integer getField0060() {
        return field0060;
    }

    public final void setField0060(@Nullable Integer value) {
        this.field0060 = value;
    }

    /**
     * No accessor derives one field from another: setting 0070 leaves 0071 and 0072 as they were,
     * so related values must be set one by one.
     */
    @Nullable
    public final Integer getField0070() {
        return field0070;
    }

    /**
     * getField0072 is declared further down; between the two, the BigDecimal passes through
     * unchanged.
     */
    public final void setField0072(@Nullable BigDecimal value) {
        this.field0072 = value;
    }

    public final void setField0109(@Nullable String value) {
        this.field0109 = value;
    }

    public final void setField0110(@Nullable String value) {
        this.field0110 = value;
    }

    /**
     * Field 0115 is a TenderType; null means no tender type was set, and a caller switching on it
     * must check for null first.
     */
    @Nullable
    public final TenderType getField0115() {
        return field0115;
    }

    public final void setField0115(@Nullable TenderType value) {
        this.field0115 = value;
    }

    public final void setField0116(@Nullable String value) {
        this.field0116 = value;
    }

    /**
     * Returns the Integer for field 0190, null when unset; its setter sits near the end of the
     * class.
     */
    @Nullable
    public final Integer getField0190() {
        return field0190;
    }

    @Nullable
    public final String getField0191() {
        return field0191;
    }

    public final void setField0191(@Nullable String value) {
        this.field0191 = value;
    }

    /**
     * Field 0200 is an ItemCategory enum, so only its constants or null can be stored; there is no
     * raw code to fall back on.
     */
    @Nullable
    public final ItemCategory getField0200() {
        return field0200;
    }

    public final void setField0200(@Nullable ItemCategory value) {
        this.field0200 = value;
    }

    /**
     * Fields 0201, 0202, 0207 and 0208 are all BigDecimal and, like 0002, keep whatever scale the
     * caller supplied.
     */
    @Nullable
    public final BigDecimal getField0201() {
        return field0201;
    }

    public final void setField0201(@Nullable BigDecimal value) {
        this.field0201 = value;
    }

    public final void setField0202(@Nullable BigDecimal value) {
        this.field0202 = value;
    }

    @Nullable
    public final Integer getField0203() {
        return field0203;
    }

    public final void setField0203(@Nullable Integer value) {
        this.field0203 = value;
    }

    public final void setField0204(@Nullable String value) {
        this.field0204 = value;
    }

    @Nullable
    public final String getField0205() {
        return field0205;
    }

    public final void setField0205(@Nullable String value) {
        this.field0205 = value;
    }

    public final void setField0207(@Nullable BigDecimal value) {
        this.field0207 = value;
    }

    public final void setField0208(@Nullable BigDecimal value) {
        this.field0208 = value;
    }

    @Nullable
    public final String getField0209() {
        return field0209;
    }

    public final void setField0209(@Nullable String value) {
        this.field0209 = value;
    }

    @Nullable
    public final String getField0210() {
        return field0210;
    }

    public final void setField0210(@Nullable String value) {
        this.field0210 = value;
    }

    @Nullable
    public final String getField0213() {
        return field0213;
    }

    public final void setField0213(@Nullable String value) {
        this.field0213 = value;
    }

    /**
     * Field 0214 is a DrinkType enum; null stands for an unset field, and any constant of the enum
     * is accepted by setField0214.
     */
    @Nullable
    public final DrinkType getField0214() {
        return field0214;
    }

    public final void setField0214(@Nullable DrinkType value) {
        this.field0214 = value;
    }

    public final void setField0215(@Nullable String value) {
        this.field0215 = value;
    }

    /**
     * Returns the Integer for field 0216; unboxing it into an int when null throws
     * NullPointerException.
     */
    @Nullable
    public final Integer getField0216() {
        return field0216;
    }

    public final void setField0216(@Nullable Integer value) {
        this.field0216 = value;
    }

    public final void setField0700(@Nullable String value) {
        this.field0700 = value;
    }

    @Nullable
    public final String getField0701() {
        return field0701;
    }

    public final void setField0701(@Nullable String value) {
        this.field0701 = value;
    }

    @Nullable
    public final String getField0702() {
        return field0702;
    }

    public final void setField0702(@Nullable String value) {
        this.field0702 = value;
    }

    public final void setField0703(@Nullable String value) {
        this.field0703 = value;
    }

    @Nullable
    public final String getField0707() {
        return field0707;
    }

    public final void setField0707(@Nullable String value) {
        this.field0707 = value;
    }

    @Nullable
    public final String getField0708() {
        return field0708;
    }

    public final void setField0708(@Nullable String value) {
        this.field0708 = value;
    }

    @Nullable
    public final String getField0709() {
        return field0709;
    }

    public final void setField0709(@Nullable String value) {
        this.field0709 = value;
    }

    public final void setField0711(@Nullable String value) {
        this.field0711 = value;
    }

    /**
     * A null argument clears field 0712; getField0712 then returns null, not 0.
     */
    public final void setField0712(@Nullable Integer value) {
        this.field0712 = value;
    }

    @Nullable
    public final String getField0715() {
        return field0715;
    }

    public final void setField0715(@Nullable String value) {
        this.field0715 = value;
    }

    @Nullable
    public final String getField0716() {
        return field0716;
    }

    public final void setField0716(@Nullable String value) {
        this.field0716 = value;
    }

    @Nullable
    public final String getField0717() {
        return field0717;
    }

    public final void setField0717(@Nullable String value) {
        this.field0717 = value;
    }

    public final void setField0720(@Nullable String value) {
        this.field0720 = value;
    }

    /**
     * Field 0647 is the second YesNo field; as with 0012, null is a third state beside the enum's
     * constants.
     */
    public final void setField0647(@Nullable YesNo value) {
        this.field0647 = value;
    }

    public final void setField0406(@Nullable String value) {
        this.field0406 = value;
    }

    public final void setField0412(@Nullable String value) {
        this.field0412 = value;
    }

    @Nullable
    public final String getField0401() {
        return field0401;
    }

    public final void setField0401(@Nullable String value) {
        this.field0401 = value;
    }

    @Nullable
    public final String getField1008() {
        return field1008;
    }

    public final void setField1008(@Nullable String value) {
        this.field1008 = value;
    }

    /**
     * For 1101 and the 1300 to 1313 run the setters come first, and the matching getters sit
     * together near the end of the class.
     */
    public final void setField1101(@Nullable String value) {
        this.field1101 = value;
    }

    public final void setField1300(@Nullable String value) {
        this.field1300 = value;
    }

    public final void setField1301(@Nullable String value) {
        this.field1301 = value;
    }

    public final void setField1303(@Nullable String value) {
        this.field1303 = value;
    }

    public final void setField1304(@Nullable String value) {
        this.field1304 = value;
    }

    public final void setField1305(@Nullable String value) {
        this.field1305 = value;
    }

    public final void setField1306(@Nullable String value) {
        this.field1306 = value;
    }

    public final void setField1307(@Nullable String value) {
        this.field1307 = value;
    }

    public final void setField1309(@Nullable String value) {
        this.field1309 = value;
    }

    public final void setField1311(@Nullable String value) {
        this.field1311 = value;
    }

    public final void setField1312(@Nullable String value) {
        this.field1312 = value;
    }

    public final void setField1313(@Nullable String value) {
        this.field1313 = value;
    }

    @Nullable
    public final String getField1314() {
        return field1314;
    }

    public final void setField1314(@Nullable String value) {
        this.field1314 = value;
    }

    /**
     * The getters for 1315 through 1322 are grouped further down; each reads back the same string
     * its setter here stores.
     */
    public final void setField1315(@Nullable String value) {
        this.field1315 = value;
    }

    public final void setField1316(@Nullable String value) {
        this.field1316 = value;
    }

    public final void setField1317(@Nullable String value) {
        this.field1317 = value;
    }

    public final void setField1318(@Nullable String value) {
        this.field1318 = value;
    }

    public final void setField1319(@Nullable String value) {
        this.field1319 = value;
    }

    public final void setField1320(@Nullable String value) {
        this.field1320 = value;
    }

    public final void setField1321(@Nullable String value) {
        this.field1321 = value;
    }

    public final void setField1322(@Nullable String value) {
        this.field1322 = value;
    }

    @Nullable
    public final String getField1323() {
        return field1323;
    }

    public final void setField1323(@Nullable String value) {
        this.field1323 = value;
    }

    public final void setField1325(@Nullable String value) {
        this.field1325 = value;
    }

    @Nullable
    public final String getField1326() {
        return field1326;
    }

    public final void setField1326(@Nullable String value) {
        this.field1326 = value;
    }

    public final void setField1327(@Nullable String value) {
        this.field1327 = value;
    }

    public final void setField1328(@Nullable String value) {
        this.field1328 = value;
    }

    public final void setField1329(@Nullable String value) {
        this.field1329 = value;
    }

    public final void setField1330(@Nullable String value) {
        this.field1330 = value;
    }

    @Nullable
    public final String getField1331() {
        return field1331;
    }

    public final void setField1331(@Nullable String value) {
        this.field1331 = value;
    }

    /**
     * setField1332 sits near the end of the class, so this getter and its setter are not adjacent.
     */
    @Nullable
    public final String getField1332() {
        return field1332;
    }

    /**
     * getField1334 is declared further down with the getters for 1339, 1345 and 1346, whose
     * setters follow here.
     */
    public final void setField1334(@Nullable String value) {
        this.field1334 = value;
    }

    @Nullable
    public final String getField1338() {
        return field1338;
    }

    public final void setField1338(@Nullable String value) {
        this.field1338 = value;
    }

    public final void setField1339(@Nullable String value) {
        this.field1339 = value;
    }

    public final void setField1345(@Nullable String value) {
        this.field1345 = value;
    }

    public final void setField1346(@Nullable String value) {
        this.field1346 = value;
    }

    /**
     * The setter for field 1350 is declared near the end of the class, after the 1332 setter.
     */
    @Nullable
    public final String getField1350() {
        return field1350;
    }

    @Nullable
    public final String getField1354() {
        return field1354;
    }

    public final void setField1354(@Nullable String value) {
        this.field1354 = value;
    }

    @Nullable
    public final String getField1357() {
        return field1357;
    }

    public final void setField1357(@Nullable String value) {
        this.field1357 = value;
    }

    @Nullable
    public final String getField1358() {
        return field1358;
    }

    public final void setField1358(@Nullable String value) {
        this.field1358 = value;
    }

    @Nullable
    public final String getField1359() {
        return field1359;
    }

    public final void setField1359(@Nullable String value) {
        this.field1359 = value;
    }

    @Nullable
    public final String getField1361() {
        return field1361;
    }

    public final void setField1361(@Nullable String value) {
        this.field1361 = value;
    }

    @Nullable
    public final String getField1376() {
        return field1376;
    }

    public final void setField1376(@Nullable String value) {
        this.field1376 = value;
    }

    @Nullable
    public final String getField1378() {
        return field1378;
    }

    public final void setField1378(@Nullable String value) {
        this.field1378 = value;
    }

    @Nullable
    public final String getField1379() {
        return field1379;
    }

    public final void setField1379(@Nullable String value) {
        this.field1379 = value;
    }

    /**
     * The getters for 5002, 5004, 5005 and 5006 are grouped further down; nothing links the four
     * values beyond their number range.
     */
    public final void setField5002(@Nullable String value) {
        this.field5002 = value;
    }

    public final void setField5004(@Nullable String value) {
        this.field5004 = value;
    }

    public final void setField5005(@Nullable String value) {
        this.field5005 = value;
    }

    public final void setField5006(@Nullable String value) {
        this.field5006 = value;
    }

    /**
     * setField8002 is the last method in the class, so this getter and its setter are far apart.
     */
    @Nullable
    public final String getField8002() {
        return field8002;
    }

    @Nullable
    public final String getField8006() {
        return field8006;
    }

    public final void setField8006(@Nullable String value) {
        this.field8006 = value;
    }

    @Nullable
    public final String getExtraCode() {
        return extraCode;
    }

    public final void setExtraCode(@Nullable String value) {
        this.extraCode = value;
    }

    /**
     * extraAmount is a BigDecimal with no field number; like the numbered amounts, it keeps the
     * caller's scale and is never rounded here.
     */
    @Nullable
    public final BigDecimal getExtraAmount() {
        return extraAmount;
    }

    public final void setExtraAmount(@Nullable BigDecimal value) {
        this.extraAmount = value;
    }

    @Nullable
    public final String getSourceId() {
        return sourceId;
    }

    public final void setSourceId(@Nullable String value) {
        this.sourceId = value;
    }

    /**
     * Returns what setField0303 last stored, as the same String reference, or null when unset.
     */
    @Nullable
    public final String getField0303() {
        return field0303;
    }

    @Nullable
    public final String getField0304() {
        return field0304;
    }

    /**
     * Null clears field 0305; getField0305 then returns null rather than 0.
     */
    public final void setField0305(@Nullable Integer value) {

        this.field0305 = value;
    }

    @Nullable
    public final String getField0308() {
        return field0308;
    }

    @Nullable
    public final String getField0310() {
        return field0310;
    }

    public final void setField0311(@Nullable BigDecimal value) {

        this.field0311 = value;
    }

    @Nullable
    public final String getField0312() {
        return field0312;
    }

    @Nullable
    public final Integer getField0151() {
        return field0151;
    }

    @Nullable
    public final String getField0004() {
        return field0004;
    }

    @Nullable
    public final String getField0006() {
        return field0006;
    }

    public final void setField0007(@Nullable Integer value) {
        this.field0007 = value;
    }

    /**
     * Null clears the 0012 flag; any YesNo constant is accepted, and no other field is checked or
     * changed.
     */
    public final void setField0012(@Nullable YesNo value) {

        this.field0012 = value;
    }

    @Nullable
    public final String getField0052() {
        return field0052;
    }

    @Nullable
    public final String getField0055() {
        return field0055;
    }

    public final void setField0070(@Nullable Integer value) {

        this.field0070 = value;
    }

    /**
     * Field 0071 is a TaxType enum and is independent of the tax-related numbers around it;
     * setting it changes no other field.
     */
    @Nullable
    public final TaxType getField0071() {
        return field0071;
    }

    public final void setField0071(@Nullable TaxType value) {

        this.field0071 = value;
    }

    @Nullable
    public final BigDecimal getField0072() {
        return field0072;
    }

    @Nullable
    public final String getField0109() {
        return field0109;
    }

    @Nullable
    public final String getField0110() {
        return field0110;
    }

    @Nullable
    public final String getField0116() {
        return field0116;
    }

    /**
     * Both accessors for field 0169 sit together here, unlike most pairs in this part of the
     * class.
     */
    @Nullable
    public final Integer getField0169() {
        return field0169;
    }

    public final void setField0169(@Nullable Integer value) {

        this.field0169 = value;
    }

    public final void setField0190(@Nullable Integer value) {

        this.field0190 = value;
    }

    @Nullable
    public final BigDecimal getField0202() {
        return field0202;
    }

    @Nullable
    public final String getField0204() {
        return field0204;
    }

    @Nullable
    public final BigDecimal getField0207() {
        return field0207;
    }

    @Nullable
    public final BigDecimal getField0208() {
        return field0208;
    }

    @Nullable
    public final String getField0215() {
        return field0215;
    }

    @Nullable
    public final String getField0700() {
        return field0700;
    }

    @Nullable
    public final String getField0703() {
        return field0703;
    }

    @Nullable
    public final String getField0711() {
        return field0711;
    }

    /**
     * Returns the only Integer in the 07xx group; callers unboxing it must handle null.
     */
    @Nullable
    public final Integer getField0712() {
        return field0712;
    }

    @Nullable
    public final String getField0720() {
        return field0720;
    }

    @Nullable
    public final YesNo getField0647() {
        return field0647;
    }

    @Nullable
    public final String getField0406() {
        return field0406;
    }

    @Nullable
    public final String getField0412() {
        return field0412;
    }

    /**
     * Returns field 1101, a String that nothing in this class parses.
     */
    @Nullable
    public final String getField1101() {
        return field1101;
    }

    @Nullable
    public final String getField1300() {
        return field1300;
    }

    @Nullable
    public final String getField1301() {
        return field1301;
    }

    @Nullable
    public final String getField1303() {
        return field1303;
    }

    @Nullable
    public final String getField1304() {
        return field1304;
    }

    @Nullable
    public final String getField1305() {
        return field1305;
    }

    @Nullable
    public final String getField1306() {
        return field1306;
    }

    @Nullable
    public final String getField1307() {
        return field1307;
    }

    @Nullable
    public final String getField1309() {
        return field1309;
    }

    @Nullable
    public final String getField1311() {
        return field1311;
    }

    @Nullable
    public final String getField1312() {
        return field1312;
    }

    @Nullable
    public final String getField1313() {
        return field1313;
    }

    @Nullable
    public final String getField1315() {
        return field1315;
    }

    @Nullable
    public final String getField1316() {
        return field1316;
    }

    @Nullable
    public final String getField1317() {
        return field1317;
    }

    @Nullable
    public final String getField1318() {
        return field1318;
    }

    @Nullable
    public final String getField1319() {
        return field1319;
    }

    @Nullable
    public final String getField1320() {
        return field1320;
    }

    @Nullable
    public final String getField1321() {
        return field1321;
    }

    @Nullable
    public final String getField1322() {
        return field1322;
    }

    @Nullable
    public final String getField1325() {
        return field1325;
    }

    @Nullable
    public final String getField1327() {
        return field1327;
    }

    @Nullable
    public final String getField1328() {
        return field1328;
    }

    @Nullable
    public final String getField1329() {
        return field1329;
    }

    @Nullable
    public final String getField1330() {
        return field1330;
    }

    /**
     * Null clears field 1332; the value is stored as given and read back by getField1332 higher
     * up.
     */
    public final void setField1332(@Nullable String value) {

        this.field1332 = value;
    }

    @Nullable
    public final String getField1334() {
        return field1334;
    }

    @Nullable
    public final String getField1339() {
        return field1339;
    }

    @Nullable
    public final String getField1345() {
        return field1345;
    }

    @Nullable
    public final String getField1346() {
        return field1346;
    }

    public final void setField1350(@Nullable String value) {

        this.field1350 = value;
    }

    /**
     * Returns field 5002 as stored, or null if setField5002 was never called and the field was
     * never written directly.
     */
    @Nullable
    public final String getField5002() {
        return field5002;
    }

    @Nullable
    public final String getField5004() {
        return field5004;
    }

    @Nullable
    public final String getField5005() {
        return field5005;
    }

    @Nullable
    public final String getField5006() {
        return field5006;
    }

    /**
     * With this setter, field 8002 gets its second accessor; getField8002 sits with the other 8xxx
     * getter higher up.
     */
    public final void setField8002(@Nullable String value) {

        this.field8002 = value;
    }
}

/*
 * Holds a transaction's follow-on data as a flat set of nullable strings, each bound to a
 * four-digit field id such as "0001" or "1380". The constructor gives the base class the
 * descriptor set from TransactionDescriptors together with the raw data string.
 * setDeserializedValue writes a value into the field bound to an id, and getSerializedValue reads
 * it back. Both hand ids they do not bind to the base class. onPostDeserialization requires six of
 * those fields to be present and non-empty, and throws GatewayException for the first that is not.
 * The fields are public and also have accessors, so code can read or change them without going
 * through field ids.
 */
package app.transaction.followon;

import com.brivilix.rguestpay.android.common.exception.GatewayException;
import com.brivilix.rguestpay.android.common.exception.reasons.GatewayExceptionReasons;
import com.brivilix.rguestpay.android.common.model.Transaction.TransactionFollowOnData;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Extends TransactionFollowOnData and overrides its getSerializedValue, setDeserializedValue and
 * onPostDeserialization. Being final, no subclass can add ids to the mapping or loosen the
 * required-field checks.
 */
public final class FollowOnRecord extends TransactionFollowOnData {
    /**
     * Bound to id "8002" in both switch methods. Like every field here it has no initializer, so
     * it stays null until a value for its id arrives or its setter runs.
     */
    @Nullable
    public String field8002;
    /**
     * Bound to id "0001". It is the first field onPostDeserialization requires and the first it
     * checks, so a record missing several required values reports only this one.
     */
    @Nullable
    public String originalTransactionType;
    /**
     * Bound to id "0006". It is optional: no check after deserialization reads it, so it may stay
     * null on a record that otherwise validates.
     */
    @Nullable
    public String field0006;
    /**
     * Bound to id "0002" and required, checked second. It is held as text with no numeric parsing
     * or range check in this class, so any non-empty string passes validation.
     */
    @Nullable
    public String transactionAmount;
    /**
     * Bound to id "0054"; optional and never checked.
     */
    @Nullable
    public String field0054;
    /**
     * Bound to id "0003" and required, checked third. Only emptiness is tested, not the token's
     * format.
     */
    @Nullable
    public String cardToken;
    /**
     * Bound to id "0055"; optional.
     */
    @Nullable
    public String field0055;
    /**
     * Bound to id "0004" and required, checked fourth. No date layout is enforced, so any
     * non-empty text is accepted.
     */
    @Nullable
    public String cardExpirationDate;
    /**
     * Bound to id "0057"; optional.
     */
    @Nullable
    public String field0057;
    /**
     * Bound to id "0047" and required, checked fifth.
     */
    @Nullable
    public String posDataCode;
    /**
     * Bound to id "0052"; optional.
     */
    @Nullable
    public String field0052;
    /**
     * Bound to id "0060" and required, checked last, so its absence is reported only when the
     * other five required values are present.
     */
    @Nullable
    public String laneId;
    /**
     * Bound to id "1300", which is the first case of the 13xx run in both switches.
     */
    @Nullable
    public String field1300;
    /**
     * Bound to id "0072"; optional.
     */
    @Nullable
    public String field0072;
    @Nullable
    public String field1301;
    @Nullable
    public String field0125;
    @Nullable
    public String field1303;
    @Nullable
    public String field0201;
    @Nullable
    public String field1304;
    @Nullable
    public String field0300;
    @Nullable
    public String field1305;
    @Nullable
    public String field0301;
    @Nullable
    public String field1306;
    @Nullable
    public String field0302;
    @Nullable
    public String field1307;
    @Nullable
    public String field0303;
    @Nullable
    public String field1309;
    @Nullable
    public String field0304;
    @Nullable
    public String field1311;
    @Nullable
    public String field0305;
    @Nullable
    public String field1312;
    @Nullable
    public String field0307;
    @Nullable
    public String field1313;
    @Nullable
    public String field0308;
    @Nullable
    public String field1314;
    @Nullable
    public String field0309;
    @Nullable
    public String field1315;
    @Nullable
    public String field0310;
    @Nullable
    public String field1316;
    @Nullable
    public String field0311;
    @Nullable
    public String field1317;
    @Nullable
    public String field0312;
    @Nullable
    public String field1318;
    @Nullable
    public String field0313;
    @Nullable
    public String field1319;
    /**
     * Bound to id "0401"; optional.
     */
    @Nullable
    public String field0401;
    @Nullable
    public String field1320;
    /**
     * Bound to id "0716", the highest of the 0xxx ids handled by the switches.
     */
    @Nullable
    public String field0716;
    @Nullable
    public String field1321;
    /**
     * Bound to id "0647". Its switch case comes before "0716" because the cases run in id order.
     */
    @Nullable
    public String field0647;
    @Nullable
    public String field1322;
    @Nullable
    public String field1323;
    @Nullable
    public String field1325;
    @Nullable
    public String field1326;
    @Nullable
    public String field1327;
    @Nullable
    public String field1328;
    @Nullable
    public String field1329;
    @Nullable
    public String field1330;
    @Nullable
    public String field1331;
    @Nullable
    public String field1332;
    @Nullable
    public String field1334;
    @Nullable
    public String field1338;
    @Nullable
    public String field1339;
    @Nullable
    public String field1345;
    @Nullable
    public String field1346;
    @Nullable
    public String field1350;
    @Nullable
    public String field1354;
    @Nullable
    public String field1357;
    @Nullable
    public String field1358;
    @Nullable
    public String field1359;
    @Nullable
    public String field1361;
    @Nullable
    public String field1376;
    @Nullable
    public String field1378;
    /**
     * Bound to id "1379". It is the last 13xx id before "1380", which maps to approvedEmvData.
     */
    @Nullable
    public String field1379;
    /**
     * Bound to id "1380", next to 1379 (the declined EMV data): the approved EMV data.
     */
    @Nullable
    public String approvedEmvData;
    /**
     * Bound to id "8006". Its case is the last in each switch, since "8006" has the largest hash
     * of the handled ids.
     */
    @Nullable
    public String field8006;
    /**
     * Bound to id "0109". Its case sits between "0072" and "0125" because cases follow id order.
     */
    @Nullable
    public String field0109;
    /**
     * Bound to id "0151"; optional.
     */
    @Nullable
    public String field0151;
    /**
     * Bound to id "0169"; optional.
     */
    @Nullable
    public String field0169;
    // Not bound to any field id in (de)serialization.
    @Nullable
    public String spareN0;
    /**
     * Like spareN0, it has no case in either switch. A value set here is invisible to id-based
     * reads, and no incoming id can write it.
     */
    @Nullable
    public String spareM0;

    /**
     * Passes the descriptor set and the raw data, which may be null, straight to the base
     * constructor. None of these fields has an initializer. If the base constructor calls the
     * overridden setDeserializedValue, the values it stores therefore survive once super returns.
     * Adding an explicit initializer such as = null would reset them after that call.
     */
    public FollowOnRecord(@Nullable String data) {
        super(TransactionDescriptors.getDescriptors(), data);
    }

    /**
     * Builds a record with no data by delegating with null, which makes it the same as
     * FollowOnRecord(null).
     */
    public FollowOnRecord() {
        this(null);
    }

    /**
     * Returns the stored string unchanged. Null means no value was set, and getSerializedValue
     * reports id "8006" the same way.
     */
    @Nullable
    public final String getField8006() {
        return field8006;
    }

    /**
     * Overwrites without validation. Null is accepted and makes the field read as unset again.
     */
    public final void setField8006(@Nullable String value) {
        field8006 = value;
    }

    /**
     * Returns whatever setDeserializedValue or the setter last stored for id "8002".
     */
    @Nullable
    public final String getField8002() {
        return field8002;
    }

    /**
     * Accepts any string, including empty, since this field is never validated.
     */
    public final void setField8002(@Nullable String value) {
        field8002 = value;
    }

    /**
     * Can return null on a record built without data, because the required-field check runs only
     * in onPostDeserialization.
     */
    @Nullable
    public final String getOriginalTransactionType() {
        return originalTransactionType;
    }

    /**
     * A null or empty value is not rejected here, yet the same value would make
     * onPostDeserialization throw if it ran afterward.
     */
    public final void setOriginalTransactionType(@Nullable String value) {
        originalTransactionType = value;
    }

    @Nullable
    public final String getField0006() {
        return field0006;
    }

    public final void setField0006(@Nullable String value) {
        field0006 = value;
    }

    /**
     * Returns the amount exactly as stored. Any numeric parsing is left to the caller.
     */
    @Nullable
    public final String getTransactionAmount() {
        return transactionAmount;
    }

    /**
     * No format check is made, so a value like "abc" is stored and later passes the emptiness-only
     * validation.
     */
    public final void setTransactionAmount(@Nullable String value) {
        transactionAmount = value;
    }

    @Nullable
    public final String getField0054() {
        return field0054;
    }

    public final void setField0054(@Nullable String value) {
        field0054 = value;
    }

    /**
     * Returns the token text as stored for id "0003".
     */
    @Nullable
    public final String getCardToken() {
        return cardToken;
    }

    /**
     * Overwrites the token. Setting null or "" removes it as far as onPostDeserialization is
     * concerned.
     */
    public final void setCardToken(@Nullable String value) {
        cardToken = value;
    }

    @Nullable
    public final String getField0055() {
        return field0055;
    }

    public final void setField0055(@Nullable String value) {
        field0055 = value;
    }

    /**
     * Returns the expiration text as stored for id "0004", in whatever layout it arrived.
     */
    @Nullable
    public final String getCardExpirationDate() {
        return cardExpirationDate;
    }

    /**
     * No layout or range check is made on the date.
     */
    public final void setCardExpirationDate(@Nullable String value) {
        cardExpirationDate = value;
    }

    @Nullable
    public final String getField0057() {
        return field0057;
    }

    public final void setField0057(@Nullable String value) {
        field0057 = value;
    }

    /**
     * Returns the value stored for id "0047".
     */
    @Nullable
    public final String getPosDataCode() {
        return posDataCode;
    }

    /**
     * Replaces the stored value. Null or "" would fail the fifth required check.
     */
    public final void setPosDataCode(@Nullable String value) {
        posDataCode = value;
    }

    @Nullable
    public final String getField0052() {
        return field0052;
    }

    public final void setField0052(@Nullable String value) {
        field0052 = value;
    }

    /**
     * Returns the value stored for id "0060".
     */
    @Nullable
    public final String getLaneId() {
        return laneId;
    }

    /**
     * Replaces the stored value. Null or "" would fail the last required check.
     */
    public final void setLaneId(@Nullable String value) {
        laneId = value;
    }

    /**
     * Returns the value stored for id "1300".
     */
    @Nullable
    public final String getField1300() {
        return field1300;
    }

    public final void setField1300(@Nullable String value) {
        field1300 = value;
    }

    @Nullable
    public final String getField0072() {
        return field0072;
    }

    public final void setField0072(@Nullable String value) {
        field0072 = value;
    }

    @Nullable
    public final String getField1301() {
        return field1301;
    }

    public final void setField1301(@Nullable String value) {
        field1301 = value;
    }

    @Nullable
    public final String getField0125() {
        return field0125;
    }

    public final void setField0125(@Nullable String value) {
        field0125 = value;
    }

    @Nullable
    public final String getField1303() {
        return field1303;
    }

    public final void setField1303(@Nullable String value) {
        field1303 = value;
    }

    @Nullable
    public final String getField0201() {
        return field0201;
    }

    public final void setField0201(@Nullable String value) {
        field0201 = value;
    }

    @Nullable
    public final String getField1304() {
        return field1304;
    }

    public final void setField1304(@Nullable String value) {
        field1304 = value;
    }

    @Nullable
    public final String getField0300() {
        return field0300;
    }

    public final void setField0300(@Nullable String value) {
        field0300 = value;
    }

    @Nullable
    public final String getField1305() {
        return field1305;
    }

    public final void setField1305(@Nullable String value) {
        field1305 = value;
    }

    @Nullable
    public final String getField0301() {
        return field0301;
    }

    public final void setField0301(@Nullable String value) {
        field0301 = value;
    }

    @Nullable
    public final String getField1306() {
        return field1306;
    }

    public final void setField1306(@Nullable String value) {
        field1306 = value;
    }

    @Nullable
    public final String getField0302() {
        return field0302;
    }

    public final void setField0302(@Nullable String value) {
        field0302 = value;
    }

    @Nullable
    public final String getField1307() {
        return field1307;
    }

    public final void setField1307(@Nullable String value) {
        field1307 = value;
    }

    @Nullable
    public final String getField0303() {
        return field0303;
    }

    public final void setField0303(@Nullable String value) {
        field0303 = value;
    }

    @Nullable
    public final String getField1309() {
        return field1309;
    }

    public final void setField1309(@Nullable String value) {
        field1309 = value;
    }

    @Nullable
    public final String getField0304() {
        return field0304;
    }

    public final void setField0304(@Nullable String value) {
        field0304 = value;
    }

    @Nullable
    public final String getField1311() {
        return field1311;
    }

    public final void setField1311(@Nullable String value) {
        field1311 = value;
    }

    @Nullable
    public final String getField0305() {
        return field0305;
    }

    public final void setField0305(@Nullable String value) {
        field0305 = value;
    }

    @Nullable
    public final String getField1312() {
        return field1312;
    }

    public final void setField1312(@Nullable String value) {
        field1312 = value;
    }

    @Nullable
    public final String getField0307() {
        return field0307;
    }

    public final void setField0307(@Nullable String value) {
        field0307 = value;
    }

    @Nullable
    public final String getField1313() {
        return field1313;
    }

    public final void setField1313(@Nullable String value) {
        field1313 = value;
    }

    @Nullable
    public final String getField0308() {
        return field0308;
    }

    public final void setField0308(@Nullable String value) {
        field0308 = value;
    }

    @Nullable
    public final String getField1314() {
        return field1314;
    }

    public final void setField1314(@Nullable String value) {
        field1314 = value;
    }

    @Nullable
    public final String getField0309() {
        return field0309;
    }

    public final void setField0309(@Nullable String value) {
        field0309 = value;
    }

    @Nullable
    public final String getField1315() {
        return field1315;
    }

    public final void setField1315(@Nullable String value) {
        field1315 = value;
    }

    @Nullable
    public final String getField0310() {
        return field0310;
    }

    public final void setField0310(@Nullable String value) {
        field0310 = value;
    }

    @Nullable
    public final String getField1316() {
        return field1316;
    }

    public final void setField1316(@Nullable String value) {
        field1316 = value;
    }

    @Nullable
    public final String getField0311() {
        return field0311;
    }

    public final void setField0311(@Nullable String value) {
        field0311 = value;
    }

    @Nullable
    public final String getField1317() {
        return field1317;
    }

    public final void setField1317(@Nullable String value) {
        field1317 = value;
    }

    @Nullable
    public final String getField0312() {
        return field0312;
    }

    public final void setField0312(@Nullable String value) {
        field0312 = value;
    }

    @Nullable
    public final String getField1318() {
        return field1318;
    }

    public final void setField1318(@Nullable String value) {
        field1318 = value;
    }

    @Nullable
    public final String getField0313() {
        return field0313;
    }

    public final void setField0313(@Nullable String value) {
        field0313 = value;
    }

    @Nullable
    public final String getField1319() {
        return field1319;
    }

    public final void setField1319(@Nullable String value) {
        field1319 = value;
    }

    @Nullable
    public final String getField0401() {
        return field0401;
    }

    public final void setField0401(@Nullable String value) {
        field0401 = value;
    }

    @Nullable
    public final String getField1320() {
        return field1320;
    }

    public final void setField1320(@Nullable String value) {
        field1320 = value;
    }

    @Nullable
    public final String getField0716() {
        return field0716;
    }

    public final void setField0716(@Nullable String value) {
        field0716 = value;
    }

    @Nullable
    public final String getField1321() {
        return field1321;
    }

    public final void setField1321(@Nullable String value) {
        field1321 = value;
    }

    @Nullable
    public final String getField0647() {
        return field0647;
    }

    public final void setField0647(@Nullable String value) {
        field0647 = value;
    }

    @Nullable
    public final String getField1322() {
        return field1322;
    }

    public final void setField1322(@Nullable String value) {
        field1322 = value;
    }

    @Nullable
    public final String getField1323() {
        return field1323;
    }

    public final void setField1323(@Nullable String value) {
        field1323 = value;
    }

    @Nullable
    public final String getField1325() {
        return field1325;
    }

    public final void setField1325(@Nullable String value) {
        field1325 = value;
    }

    @Nullable
    public final String getField1326() {
        return field1326;
    }

    public final void setField1326(@Nullable String value) {
        field1326 = value;
    }

    @Nullable
    public final String getField1327() {
        return field1327;
    }

    public final void setField1327(@Nullable String value) {
        field1327 = value;
    }

    @Nullable
    public final String getField1328() {
        return field1328;
    }

    public final void setField1328(@Nullable String value) {
        field1328 = value;
    }

    @Nullable
    public final String getField1329() {
        return field1329;
    }

    public final void setField1329(@Nullable String value) {
        field1329 = value;
    }

    @Nullable
    public final String getField1330() {
        return field1330;
    }

    public final void setField1330(@Nullable String value) {
        field1330 = value;
    }

    @Nullable
    public final String getField1331() {
        return field1331;
    }

    public final void setField1331(@Nullable String value) {
        field1331 = value;
    }

    @Nullable
    public final String getField1332() {
        return field1332;
    }

    public final void setField1332(@Nullable String value) {
        field1332 = value;
    }

    @Nullable
    public final String getField1334() {
        return field1334;
    }

    public final void setField1334(@Nullable String value) {
        field1334 = value;
    }

    @Nullable
    public final String getField1338() {
        return field1338;
    }

    public final void setField1338(@Nullable String value) {
        field1338 = value;
    }

    @Nullable
    public final String getField1339() {
        return field1339;
    }

    public final void setField1339(@Nullable String value) {
        field1339 = value;
    }

    @Nullable
    public final String getField1345() {
        return field1345;
    }

    public final void setField1345(@Nullable String value) {
        field1345 = value;
    }

    @Nullable
    public final String getField1346() {
        return field1346;
    }

    public final void setField1346(@Nullable String value) {
        field1346 = value;
    }

    @Nullable
    public final String getField1350() {
        return field1350;
    }

    public final void setField1350(@Nullable String value) {
        field1350 = value;
    }

    @Nullable
    public final String getField1354() {
        return field1354;
    }

    public final void setField1354(@Nullable String value) {
        field1354 = value;
    }

    @Nullable
    public final String getField1357() {
        return field1357;
    }

    public final void setField1357(@Nullable String value) {
        field1357 = value;
    }

    @Nullable
    public final String getField1358() {
        return field1358;
    }

    public final void setField1358(@Nullable String value) {
        field1358 = value;
    }

    @Nullable
    public final String getField1359() {
        return field1359;
    }

    public final void setField1359(@Nullable String value) {
        field1359 = value;
    }

    @Nullable
    public final String getField1361() {
        return field1361;
    }

    public final void setField1361(@Nullable String value) {
        field1361 = value;
    }

    @Nullable
    public final String getField1376() {
        return field1376;
    }

    public final void setField1376(@Nullable String value) {
        field1376 = value;
    }

    @Nullable
    public final String getField1378() {
        return field1378;
    }

    public final void setField1378(@Nullable String value) {
        field1378 = value;
    }

    /**
     * Returns the value stored for id "1379".
     */
    @Nullable
    public final String getField1379() {
        return field1379;
    }

    public final void setField1379(@Nullable String value) {
        field1379 = value;
    }

    /**
     * Writes the field that getSerializedValue returns for id "1380". Outside that path the value
     * can be read through the public field.
     */
    public final void setApprovedEmvData(@Nullable String value) {
        approvedEmvData = value;
    }

    /**
     * Returns the value stored for id "0109".
     */
    @Nullable
    public final String getField0109() {
        return field0109;
    }

    public final void setField0109(@Nullable String value) {
        field0109 = value;
    }

    @Nullable
    public final String getField0151() {
        return field0151;
    }

    public final void setField0151(@Nullable String value) {
        field0151 = value;
    }

    @Nullable
    public final String getField0169() {
        return field0169;
    }

    public final void setField0169(@Nullable String value) {
        field0169 = value;
    }

    /**
     * Besides the public field, this getter is the only way to read the value, since id lookups
     * never reach it.
     */
    @Nullable
    public final String getSpareN0() {
        return spareN0;
    }

    /**
     * The value is never picked up by getSerializedValue, so it stays local to this object.
     */
    public final void setSpareN0(@Nullable String value) {
        spareN0 = value;
    }

    @Nullable
    public final String getSpareM0() {
        return spareM0;
    }

    /**
     * As with setSpareN0, the value is stored only in this field and no id lookup returns it.
     */
    public final void setSpareM0(@Nullable String value) {
        spareM0 = value;
    }

    // Returns the value stored for a field id; unknown ids are left to the base class.
    @Override
    @Nullable
    public String getSerializedValue(@NotNull String key) {
        // Dispatches on String.hashCode first and confirms with equals, the usual form of a switch
        // on strings. For example "0001" hashes to 48*31^3 + 48*31^2 + 48*31 + 49 = 1477633. Each
        // character is a digit below 31, so for four-digit ids hash order equals numeric order,
        // which is why the cases run in id order. A key whose hash matches a case but whose text
        // differs breaks out and falls through to super.getSerializedValue.
        switch (key.hashCode()) {
            // Ids differing only in the last digit get consecutive hashes: "0001" through "0004"
            // are 1477633 to 1477636. "0006" is 1477638; "0005" would be 1477637, which has no
            // case, so it goes to the base class.
            case 1477633: {
                if (key.equals("0001")) {
                    // For a bound id whose field is unset, this returns null rather than the
                    // base-class value. The fallback to super applies only to ids with no matching
                    // case.
                    return this.originalTransactionType;
                }
                break;
            }
            case 1477634: {
                if (key.equals("0002")) {
                    return this.transactionAmount;
                }
                break;
            }
            case 1477635: {
                if (key.equals("0003")) {
                    return this.cardToken;
                }
                break;
            }
            case 1477636: {
                if (key.equals("0004")) {
                    return this.cardExpirationDate;
                }
                break;
            }
            case 1477638: {
                if (key.equals("0006")) {
                    return this.field0006;
                }
                break;
            }
            // Each step in the tens digit adds 31, so "0047" = 1477633 + 4*31 + 6 = 1477763.
            case 1477763: {
                if (key.equals("0047")) {
                    return this.posDataCode;
                }
                break;
            }
            case 1477789: {
                if (key.equals("0052")) {
                    return this.field0052;
                }
                break;
            }
            case 1477791: {
                if (key.equals("0054")) {
                    return this.field0054;
                }
                break;
            }
            case 1477792: {
                if (key.equals("0055")) {
                    return this.field0055;
                }
                break;
            }
            case 1477794: {
                if (key.equals("0057")) {
                    return this.field0057;
                }
                break;
            }
            // "0060" maps to laneId, the only required field outside the "0001" to "0004" and
            // "0047" group.
            case 1477818: {
                if (key.equals("0060")) {
                    return this.laneId;
                }
                break;
            }
            case 1477851: {
                if (key.equals("0072")) {
                    return this.field0072;
                }
                break;
            }
            case 1478602: {
                if (key.equals("0109")) {
                    return this.field0109;
                }
                break;
            }
            case 1478660: {
                if (key.equals("0125")) {
                    return this.field0125;
                }
                break;
            }
            case 1478749: {
                if (key.equals("0151")) {
                    return this.field0151;
                }
                break;
            }
            case 1478788: {
                if (key.equals("0169")) {
                    return this.field0169;
                }
                break;
            }
            case 1479555: {
                if (key.equals("0201")) {
                    return this.field0201;
                }
                break;
            }
            case 1480515: {
                if (key.equals("0300")) {
                    return this.field0300;
                }
                break;
            }
            case 1480516: {
                if (key.equals("0301")) {
                    return this.field0301;
                }
                break;
            }
            case 1480517: {
                if (key.equals("0302")) {
                    return this.field0302;
                }
                break;
            }
            case 1480518: {
                if (key.equals("0303")) {
                    return this.field0303;
                }
                break;
            }
            case 1480519: {
                if (key.equals("0304")) {
                    return this.field0304;
                }
                break;
            }
            case 1480520: {
                if (key.equals("0305")) {
                    return this.field0305;
                }
                break;
            }
            case 1480522: {
                if (key.equals("0307")) {
                    return this.field0307;
                }
                break;
            }
            case 1480523: {
                if (key.equals("0308")) {
                    return this.field0308;
                }
                break;
            }
            case 1480524: {
                if (key.equals("0309")) {
                    return this.field0309;
                }
                break;
            }
            // "0310" follows "0309" (1480524) with 1480546: raising the tens digit adds 31, and
            // dropping the units from 9 to 0 takes away 9.
            case 1480546: {
                if (key.equals("0310")) {
                    return this.field0310;
                }
                break;
            }
            case 1480547: {
                if (key.equals("0311")) {
                    return this.field0311;
                }
                break;
            }
            case 1480548: {
                if (key.equals("0312")) {
                    return this.field0312;
                }
                break;
            }
            case 1480549: {
                if (key.equals("0313")) {
                    return this.field0313;
                }
                break;
            }
            case 1481477: {
                if (key.equals("0401")) {
                    return this.field0401;
                }
                break;
            }
            case 1483529: {
                if (key.equals("0647")) {
                    return this.field0647;
                }
                break;
            }
            case 1484396: {
                if (key.equals("0716")) {
                    return this.field0716;
                }
                break;
            }
            // The 13xx block starts here. "1300" hashes to 49*29791 + 51*961 + 48*31 + 48 =
            // 1510306.
            case 1510306: {
                if (key.equals("1300")) {
                    return this.field1300;
                }
                break;
            }
            case 1510307: {
                if (key.equals("1301")) {
                    return this.field1301;
                }
                break;
            }
            case 1510309: {
                if (key.equals("1303")) {
                    return this.field1303;
                }
                break;
            }
            case 1510310: {
                if (key.equals("1304")) {
                    return this.field1304;
                }
                break;
            }
            case 1510311: {
                if (key.equals("1305")) {
                    return this.field1305;
                }
                break;
            }
            case 1510312: {
                if (key.equals("1306")) {
                    return this.field1306;
                }
                break;
            }
            case 1510313: {
                if (key.equals("1307")) {
                    return this.field1307;
                }
                break;
            }
            case 1510315: {
                if (key.equals("1309")) {
                    return this.field1309;
                }
                break;
            }
            case 1510338: {
                if (key.equals("1311")) {
                    return this.field1311;
                }
                break;
            }
            case 1510339: {
                if (key.equals("1312")) {
                    return this.field1312;
                }
                break;
            }
            case 1510340: {
                if (key.equals("1313")) {
                    return this.field1313;
                }
                break;
            }
            case 1510341: {
                if (key.equals("1314")) {
                    return this.field1314;
                }
                break;
            }
            case 1510342: {
                if (key.equals("1315")) {
                    return this.field1315;
                }
                break;
            }
            case 1510343: {
                if (key.equals("1316")) {
                    return this.field1316;
                }
                break;
            }
            case 1510344: {
                if (key.equals("1317")) {
                    return this.field1317;
                }
                break;
            }
            case 1510345: {
                if (key.equals("1318")) {
                    return this.field1318;
                }
                break;
            }
            case 1510346: {
                if (key.equals("1319")) {
                    return this.field1319;
                }
                break;
            }
            case 1510368: {
                if (key.equals("1320")) {
                    return this.field1320;
                }
                break;
            }
            case 1510369: {
                if (key.equals("1321")) {
                    return this.field1321;
                }
                break;
            }
            case 1510370: {
                if (key.equals("1322")) {
                    return this.field1322;
                }
                break;
            }
            case 1510371: {
                if (key.equals("1323")) {
                    return this.field1323;
                }
                break;
            }
            case 1510373: {
                if (key.equals("1325")) {
                    return this.field1325;
                }
                break;
            }
            case 1510374: {
                if (key.equals("1326")) {
                    return this.field1326;
                }
                break;
            }
            case 1510375: {
                if (key.equals("1327")) {
                    return this.field1327;
                }
                break;
            }
            case 1510376: {
                if (key.equals("1328")) {
                    return this.field1328;
                }
                break;
            }
            case 1510377: {
                if (key.equals("1329")) {
                    return this.field1329;
                }
                break;
            }
            case 1510399: {
                if (key.equals("1330")) {
                    return this.field1330;
                }
                break;
            }
            case 1510400: {
                if (key.equals("1331")) {
                    return this.field1331;
                }
                break;
            }
            case 1510401: {
                if (key.equals("1332")) {
                    return this.field1332;
                }
                break;
            }
            case 1510403: {
                if (key.equals("1334")) {
                    return this.field1334;
                }
                break;
            }
            case 1510407: {
                if (key.equals("1338")) {
                    return this.field1338;
                }
                break;
            }
            case 1510408: {
                if (key.equals("1339")) {
                    return this.field1339;
                }
                break;
            }
            case 1510435: {
                if (key.equals("1345")) {
                    return this.field1345;
                }
                break;
            }
            case 1510436: {
                if (key.equals("1346")) {
                    return this.field1346;
                }
                break;
            }
            case 1510461: {
                if (key.equals("1350")) {
                    return this.field1350;
                }
                break;
            }
            case 1510465: {
                if (key.equals("1354")) {
                    return this.field1354;
                }
                break;
            }
            case 1510468: {
                if (key.equals("1357")) {
                    return this.field1357;
                }
                break;
            }
            case 1510469: {
                if (key.equals("1358")) {
                    return this.field1358;
                }
                break;
            }
            case 1510470: {
                if (key.equals("1359")) {
                    return this.field1359;
                }
                break;
            }
            case 1510493: {
                if (key.equals("1361")) {
                    return this.field1361;
                }
                break;
            }
            case 1510529: {
                if (key.equals("1376")) {
                    return this.field1376;
                }
                break;
            }
            case 1510531: {
                if (key.equals("1378")) {
                    return this.field1378;
                }
                break;
            }
            case 1510532: {
                if (key.equals("1379")) {
                    return this.field1379;
                }
                break;
            }
            // "1380" is the only 13xx id bound to a named field rather than a numbered one.
            case 1510554: {
                if (key.equals("1380")) {
                    return this.approvedEmvData;
                }
                break;
            }
            // "8002" hashes to 1715962, and "8006" to 1715966, four above it.
            case 1715962: {
                if (key.equals("8002")) {
                    return this.field8002;
                }
                break;
            }
            case 1715966: {
                if (key.equals("8006")) {
                    return this.field8006;
                }
                break;
            }
        }
        // Reached for ids with no case and for hash matches that fail the equals check. What those
        // return is decided by the base class.
        return super.getSerializedValue(key);
    }

    /**
     * Runs the base-class checks first, so a failure there surfaces before any of the six checks
     * here. The required fields are then tested in a fixed order, and the method throws on the
     * first that is null or empty. A record missing both CardToken and LaneId reports only
     * CardToken.
     */
    @Override
    public void onPostDeserialization() throws GatewayException {
        super.onPostDeserialization();
        // One CharSequence local is reused for every check. Only length is tested, so a value made
        // only of spaces has non-zero length and passes.
        CharSequence required = this.originalTransactionType;
        if (required == null || required.length() == 0) {
            // All six failures use the ClientInvalidTransactionFollowOnData reason and the
            // "Deserialization failed." text. They differ only in the message naming the missing
            // property, and each passes null as the third argument.
            throw new GatewayException(GatewayExceptionReasons.ClientInvalidTransactionFollowOnData,
                    "The data does not contain OriginalTransactionType.", null, "Deserialization failed.");
        }
        // transactionAmount (id "0002") is checked only once originalTransactionType has passed.
        required = this.transactionAmount;
        if (required == null || required.length() == 0) {
            throw new GatewayException(GatewayExceptionReasons.ClientInvalidTransactionFollowOnData,
                    "The data does not contain TransactionAmount.", null, "Deserialization failed.");
        }
        // cardToken (id "0003") is the third required value.
        required = this.cardToken;
        if (required == null || required.length() == 0) {
            throw new GatewayException(GatewayExceptionReasons.ClientInvalidTransactionFollowOnData,
                    "The data does not contain CardToken.", null, "Deserialization failed.");
        }
        // cardExpirationDate (id "0004") is the fourth required value.
        required = this.cardExpirationDate;
        if (required == null || required.length() == 0) {
            throw new GatewayException(GatewayExceptionReasons.ClientInvalidTransactionFollowOnData,
                    "The data does not contain CardExpirationDate.", null, "Deserialization failed.");
        }
        // posDataCode (id "0047") is the fifth required value.
        required = this.posDataCode;
        if (required == null || required.length() == 0) {
            throw new GatewayException(GatewayExceptionReasons.ClientInvalidTransactionFollowOnData,
                    "The data does not contain PosDataCode.", null, "Deserialization failed.");
        }
        // laneId (id "0060") is checked last. If it passes, the method returns normally and any
        // optional field may still be null.
        required = this.laneId;
        if (required == null || required.length() == 0) {
            throw new GatewayException(GatewayExceptionReasons.ClientInvalidTransactionFollowOnData,
                    "The data does not contain LaneId.", null, "Deserialization failed.");
        }
    }

    /**
     * Uses the same hash-then-equals dispatch and the same id-to-field pairs as
     * getSerializedValue, so a value stored for an id here is what that method later returns for
     * it. Each match assigns and returns at once, and only ids with no match reach the base class.
     */
    @Override
    public void setDeserializedValue(@NotNull String key, @NotNull String value) {
        // The value is declared @NotNull. A repeated id overwrites the earlier value, so the last
        // one wins.
        switch (key.hashCode()) {
            case 1477633: {
                if (key.equals("0001")) {
                    // An empty value is stored as is. onPostDeserialization treats it the same as
                    // a missing one for this id.
                    this.originalTransactionType = value;
                    return;
                }
                break;
            }
            case 1477634: {
                if (key.equals("0002")) {
                    // Stored as text with no numeric parsing, so formatting problems in the amount
                    // are not detected here.
                    this.transactionAmount = value;
                    return;
                }
                break;
            }
            case 1477635: {
                if (key.equals("0003")) {
                    this.cardToken = value;
                    return;
                }
                break;
            }
            case 1477636: {
                if (key.equals("0004")) {
                    this.cardExpirationDate = value;
                    return;
                }
                break;
            }
            case 1477638: {
                if (key.equals("0006")) {
                    this.field0006 = value;
                    return;
                }
                break;
            }
            case 1477763: {
                if (key.equals("0047")) {
                    // Fills the field for id "0047", which the fifth required check reads.
                    this.posDataCode = value;
                    return;
                }
                break;
            }
            case 1477789: {
                if (key.equals("0052")) {
                    this.field0052 = value;
                    return;
                }
                break;
            }
            case 1477791: {
                if (key.equals("0054")) {
                    this.field0054 = value;
                    return;
                }
                break;
            }
            case 1477792: {
                if (key.equals("0055")) {
                    this.field0055 = value;
                    return;
                }
                break;
            }
            case 1477794: {
                if (key.equals("0057")) {
                    this.field0057 = value;
                    return;
                }
                break;
            }
            case 1477818: {
                if (key.equals("0060")) {
                    // Fills the field for id "0060", which the last required check reads.
                    this.laneId = value;
                    return;
                }
                break;
            }
            case 1477851: {
                if (key.equals("0072")) {
                    this.field0072 = value;
                    return;
                }
                break;
            }
            case 1478602: {
                if (key.equals("0109")) {
                    this.field0109 = value;
                    return;
                }
                break;
            }
            case 1478660: {
                if (key.equals("0125")) {
                    this.field0125 = value;
                    return;
                }
                break;
            }
            case 1478749: {
                if (key.equals("0151")) {
                    this.field0151 = value;
                    return;
                }
                break;
            }
            case 1478788: {
                if (key.equals("0169")) {
                    this.field0169 = value;
                    return;
                }
                break;
            }
            case 1479555: {
                if (key.equals("0201")) {
                    this.field0201 = value;
                    return;
                }
                break;
            }
            case 1480515: {
                if (key.equals("0300")) {
                    this.field0300 = value;
                    return;
                }
                break;
            }
            case 1480516: {
                if (key.equals("0301")) {
                    this.field0301 = value;
                    return;
                }
                break;
            }
            case 1480517: {
                if (key.equals("0302")) {
                    this.field0302 = value;
                    return;
                }
                break;
            }
            case 1480518: {
                if (key.equals("0303")) {
                    this.field0303 = value;
                    return;
                }
                break;
            }
            case 1480519: {
                if (key.equals("0304")) {
                    this.field0304 = value;
                    return;
                }
                break;
            }
            case 1480520: {
                if (key.equals("0305")) {
                    this.field0305 = value;
                    return;
                }
                break;
            }
            case 1480522: {
                if (key.equals("0307")) {
                    this.field0307 = value;
                    return;
                }
                break;
            }
            case 1480523: {
                if (key.equals("0308")) {
                    this.field0308 = value;
                    return;
                }
                break;
            }
            case 1480524: {
                if (key.equals("0309")) {
                    this.field0309 = value;
                    return;
                }
                break;
            }
            case 1480546: {
                if (key.equals("0310")) {
                    this.field0310 = value;
                    return;
                }
                break;
            }
            case 1480547: {
                if (key.equals("0311")) {
                    this.field0311 = value;
                    return;
                }
                break;
            }
            case 1480548: {
                if (key.equals("0312")) {
                    this.field0312 = value;
                    return;
                }
                break;
            }
            case 1480549: {
                if (key.equals("0313")) {
                    this.field0313 = value;
                    return;
                }
                break;
            }
            case 1481477: {
                if (key.equals("0401")) {
                    this.field0401 = value;
                    return;
                }
                break;
            }
            case 1483529: {
                if (key.equals("0647")) {
                    this.field0647 = value;
                    return;
                }
                break;
            }
            case 1484396: {
                if (key.equals("0716")) {
                    this.field0716 = value;
                    return;
                }
                break;
            }
            case 1510306: {
                if (key.equals("1300")) {
                    this.field1300 = value;
                    return;
                }
                break;
            }
            case 1510307: {
                if (key.equals("1301")) {
                    this.field1301 = value;
                    return;
                }
                break;
            }
            case 1510309: {
                if (key.equals("1303")) {
                    this.field1303 = value;
                    return;
                }
                break;
            }
            case 1510310: {
                if (key.equals("1304")) {
                    this.field1304 = value;
                    return;
                }
                break;
            }
            case 1510311: {
                if (key.equals("1305")) {
                    this.field1305 = value;
                    return;
                }
                break;
            }
            case 1510312: {
                if (key.equals("1306")) {
                    this.field1306 = value;
                    return;
                }
                break;
            }
            case 1510313: {
                if (key.equals("1307")) {
                    this.field1307 = value;
                    return;
                }
                break;
            }
            case 1510315: {
                if (key.equals("1309")) {
                    this.field1309 = value;
                    return;
                }
                break;
            }
            case 1510338: {
                if (key.equals("1311")) {
                    this.field1311 = value;
                    return;
                }
                break;
            }
            case 1510339: {
                if (key.equals("1312")) {
                    this.field1312 = value;
                    return;
                }
                break;
            }
            case 1510340: {
                if (key.equals("1313")) {
                    this.field1313 = value;
                    return;
                }
                break;
            }
            case 1510341: {
                if (key.equals("1314")) {
                    this.field1314 = value;
                    return;
                }
                break;
            }
            case 1510342: {
                if (key.equals("1315")) {
                    this.field1315 = value;
                    return;
                }
                break;
            }
            case 1510343: {
                if (key.equals("1316")) {
                    this.field1316 = value;
                    return;
                }
                break;
            }
            case 1510344: {
                if (key.equals("1317")) {
                    this.field1317 = value;
                    return;
                }
                break;
            }
            case 1510345: {
                if (key.equals("1318")) {
                    this.field1318 = value;
                    return;
                }
                break;
            }
            case 1510346: {
                if (key.equals("1319")) {
                    this.field1319 = value;
                    return;
                }
                break;
            }
            case 1510368: {
                if (key.equals("1320")) {
                    this.field1320 = value;
                    return;
                }
                break;
            }
            case 1510369: {
                if (key.equals("1321")) {
                    this.field1321 = value;
                    return;
                }
                break;
            }
            case 1510370: {
                if (key.equals("1322")) {
                    this.field1322 = value;
                    return;
                }
                break;
            }
            case 1510371: {
                if (key.equals("1323")) {
                    this.field1323 = value;
                    return;
                }
                break;
            }
            case 1510373: {
                if (key.equals("1325")) {
                    this.field1325 = value;
                    return;
                }
                break;
            }
            case 1510374: {
                if (key.equals("1326")) {
                    this.field1326 = value;
                    return;
                }
                break;
            }
            case 1510375: {
                if (key.equals("1327")) {
                    this.field1327 = value;
                    return;
                }
                break;
            }
            case 1510376: {
                if (key.equals("1328")) {
                    this.field1328 = value;
                    return;
                }
                break;
            }
            case 1510377: {
                if (key.equals("1329")) {
                    this.field1329 = value;
                    return;
                }
                break;
            }
            case 1510399: {
                if (key.equals("1330")) {
                    this.field1330 = value;
                    return;
                }
                break;
            }
            case 1510400: {
                if (key.equals("1331")) {
                    this.field1331 = value;
                    return;
                }
                break;
            }
            case 1510401: {
                if (key.equals("1332")) {
                    this.field1332 = value;
                    return;
                }
                break;
            }
            case 1510403: {
                if (key.equals("1334")) {
                    this.field1334 = value;
                    return;
                }
                break;
            }
            case 1510407: {
                if (key.equals("1338")) {
                    this.field1338 = value;
                    return;
                }
                break;
            }
            case 1510408: {
                if (key.equals("1339")) {
                    this.field1339 = value;
                    return;
                }
                break;
            }
            case 1510435: {
                if (key.equals("1345")) {
                    this.field1345 = value;
                    return;
                }
                break;
            }
            case 1510436: {
                if (key.equals("1346")) {
                    this.field1346 = value;
                    return;
                }
                break;
            }
            case 1510461: {
                if (key.equals("1350")) {
                    this.field1350 = value;
                    return;
                }
                break;
            }
            case 1510465: {
                if (key.equals("1354")) {
                    this.field1354 = value;
                    return;
                }
                break;
            }
            case 1510468: {
                if (key.equals("1357")) {
                    this.field1357 = value;
                    return;
                }
                break;
            }
            case 1510469: {
                if (key.equals("1358")) {
                    this.field1358 = value;
                    return;
                }
                break;
            }
            case 1510470: {
                if (key.equals("1359")) {
                    this.field1359 = value;
                    return;
                }
                break;
            }
            case 1510493: {
                if (key.equals("1361")) {
                    this.field1361 = value;
                    return;
                }
                break;
            }
            case 1510529: {
                if (key.equals("1376")) {
                    this.field1376 = value;
                    return;
                }
                break;
            }
            case 1510531: {
                if (key.equals("1378")) {
                    this.field1378 = value;
                    return;
                }
                break;
            }
            case 1510532: {
                if (key.equals("1379")) {
                    this.field1379 = value;
                    return;
                }
                break;
            }
            case 1510554: {
                if (key.equals("1380")) {
                    // Id "1380" writes approvedEmvData, the field getSerializedValue returns for
                    // the same id.
                    this.approvedEmvData = value;
                    return;
                }
                break;
            }
            case 1715962: {
                if (key.equals("8002")) {
                    // "8002" and "8006" are the only 8xxx ids bound here.
                    this.field8002 = value;
                    return;
                }
                break;
            }
            case 1715966: {
                if (key.equals("8006")) {
                    this.field8006 = value;
                    return;
                }
                break;
            }
        }
        // Ids with no case here, and hash matches that fail equals, are passed on. Whether the
        // base class stores, ignores or rejects them is up to it.
        super.setDeserializedValue(key, value);
    }

    // Default-argument constructor: bit 0 of mask means data was omitted.
    public FollowOnRecord(String data, int mask, DefaultConstructorMarker marker) {
        // When bit 0 of mask is set, data is replaced with null, so (anything, 1, null) builds the
        // same record as the no-argument constructor. With bit 0 clear, the given data is used.
        // Other mask bits and the marker argument have no effect.
        this((mask & 1) != 0 ? null : data);
    }
}

/*
 * Describes a lodging stay as a Jackson-mapped JSON object: folio, guest, dates, room, rate
 * figures and extra charges. Each property is reachable through a public field and through a
 * getter and setter bound to the same JSON name. Output follows the thirteen names in the order
 * listed and leaves out nulls. On reading, keys that match no property are collected into a side
 * map, and on writing they are appended after the named ones. No method computes or checks a
 * value; totals, dates and durations are stored exactly as given.
 */
package com.brivilix.rguestpay.android.common.model.request.items;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "folioNumber",
        "guestName",
        "checkInDate",
        "checkOutDate",
        "expectedDuration",
        "chargeType",
        "chargeCode",
        "noShow",
        "roomNumber",
        "dailyRoomRate",
        "dailyRoomTax",
        "extraChargesTotalAmount",
        "extraChargesTypes"
})
public class LodgingData
{

    @JsonProperty("folioNumber")
    public String folioNumber;
    @JsonProperty("guestName")
    public String guestName;
    // Both dates are plain Strings, so no format is enforced and nothing compares check-in to
    // check-out.
    @JsonProperty("checkInDate")
    public String checkInDate;
    @JsonProperty("checkOutDate")
    public String checkOutDate;
    // Not derived from the two dates; a caller sets it separately. Null is omitted, while 0 is
    // written.
    @JsonProperty("expectedDuration")
    public Integer expectedDuration;
    @JsonProperty("chargeType")
    public String chargeType;
    @JsonProperty("chargeCode")
    public String chargeCode;
    // A boxed Boolean gives three output cases: null omits the key, and false or true is written.
    @JsonProperty("noShow")
    public Boolean noShow;
    @JsonProperty("roomNumber")
    public String roomNumber;
    // BigDecimal holds amounts without binary rounding, so an input of 0.1 reads back as exactly
    // 0.1 rather than a nearby double.
    @JsonProperty("dailyRoomRate")
    public BigDecimal dailyRoomRate;
    @JsonProperty("dailyRoomTax")
    public BigDecimal dailyRoomTax;
    // Set independently of extraChargesTypes. Nothing sums the charges, so a caller must keep the
    // total and the types in step.
    @JsonProperty("extraChargesTotalAmount")
    public BigDecimal extraChargesTotalAmount;
    // Starts as null, so the key is omitted until a list is set; an empty list is written as [].
    @JsonProperty("extraChargesTypes")
    public List<String> extraChargesTypes = null;
    @JsonIgnore
    public Map<String, Object> additionalProperties = new HashMap<String, Object>();

    /**
     * No args constructor for use in serialization
     */
    public LodgingData() {
    }

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    @JsonProperty("chargeCode")
    public String getChargeCode() {
        return chargeCode;
    }

    @JsonProperty("chargeType")
    public String getChargeType() {
        return chargeType;
    }

    @JsonProperty("checkInDate")
    public String getCheckInDate() {
        return checkInDate;
    }

    @JsonProperty("checkOutDate")
    public String getCheckOutDate() {
        return checkOutDate;
    }

    @JsonProperty("dailyRoomRate")
    public BigDecimal getDailyRoomRate() {
        return dailyRoomRate;
    }

    @JsonProperty("dailyRoomTax")
    public BigDecimal getDailyRoomTax() {
        return dailyRoomTax;
    }

    @JsonProperty("expectedDuration")
    public Integer getExpectedDuration() {
        return expectedDuration;
    }

    @JsonProperty("extraChargesTotalAmount")
    public BigDecimal getExtraChargesTotalAmount() {
        return extraChargesTotalAmount;
    }

    // Returns the stored list itself, so edits made through it change what is serialized.
    @JsonProperty("extraChargesTypes")
    public List<String> getExtraChargesTypes() {
        return extraChargesTypes;
    }

    @JsonProperty("folioNumber")
    public String getFolioNumber() {
        return folioNumber;
    }

    @JsonProperty("guestName")
    public String getGuestName() {
        return guestName;
    }

    @JsonProperty("noShow")
    public Boolean getNoShow() {
        return noShow;
    }

    @JsonProperty("roomNumber")
    public String getRoomNumber() {
        return roomNumber;
    }

    // Unknown keys land here on reading; a repeated key overwrites the earlier value.
    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

    @JsonProperty("chargeCode")
    public void setChargeCode(String chargeCode) {
        this.chargeCode = chargeCode;
    }

    @JsonProperty("chargeType")
    public void setChargeType(String chargeType) {
        this.chargeType = chargeType;
    }

    @JsonProperty("checkInDate")
    public void setCheckInDate(String checkInDate) {
        this.checkInDate = checkInDate;
    }

    @JsonProperty("checkOutDate")
    public void setCheckOutDate(String checkOutDate) {
        this.checkOutDate = checkOutDate;
    }

    @JsonProperty("dailyRoomRate")
    public void setDailyRoomRate(BigDecimal dailyRoomRate) {
        this.dailyRoomRate = dailyRoomRate;
    }

    @JsonProperty("dailyRoomTax")
    public void setDailyRoomTax(BigDecimal dailyRoomTax) {
        this.dailyRoomTax = dailyRoomTax;
    }

    @JsonProperty("expectedDuration")
    public void setExpectedDuration(Integer expectedDuration) {
        this.expectedDuration = expectedDuration;
    }

    @JsonProperty("extraChargesTotalAmount")
    public void setExtraChargesTotalAmount(BigDecimal extraChargesTotalAmount) {
        this.extraChargesTotalAmount = extraChargesTotalAmount;
    }

    // Keeps the caller's list reference without copying it.
    @JsonProperty("extraChargesTypes")
    public void setExtraChargesTypes(List<String> extraChargesTypes) {
        this.extraChargesTypes = extraChargesTypes;
    }

    @JsonProperty("folioNumber")
    public void setFolioNumber(String folioNumber) {
        this.folioNumber = folioNumber;
    }

    @JsonProperty("guestName")
    public void setGuestName(String guestName) {
        this.guestName = guestName;
    }

    @JsonProperty("noShow")
    public void setNoShow(Boolean noShow) {
        this.noShow = noShow;
    }

    @JsonProperty("roomNumber")
    public void setRoomNumber(String roomNumber) {
        this.roomNumber = roomNumber;
    }

}

/*
 * Describes one device as a Jackson-mapped JSON object: its handler, identity, status, product
 * details, serial numbers and a list of key/value extras. toString renders the same data as a
 * single log-style line. Unlike several sibling models it keeps no any-setter map, so keys not
 * named here are not stored, and how they are treated depends on the ObjectMapper. Fields are
 * public and also reachable through annotated getters and setters, which Jackson binds to the same
 * keys.
 */
package com.brivilix.rguestpay.android.common.model.response.items;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Output follows this list rather than the alphabetical order of the accessors below. Null fields
 * are dropped, but an empty extendedData is written as an empty array because it is not null.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({"deviceGuid", "handlerId", "deviceNumber", "handlerStatus", "deviceStatus", "statusMessage", "handler", "manufacturer", "product", "description", "deviceType", "devicePath", "serialNumber", "serialNumber2", "extendedData"})
public class DeviceInfo {

  // Typed as UUID, so the incoming value must parse as a UUID for the read to succeed.
  @JsonProperty("deviceGuid")
  public UUID deviceGuid;
  @JsonProperty("handlerId")
  public String handlerId;
  // A boxed Integer, so an absent number stays null and is omitted on write instead of defaulting
  // to 0.
  @JsonProperty("deviceNumber")
  public Integer deviceNumber;
  @JsonProperty("handlerStatus")
  public DeviceHandlerStatus handlerStatus;
  @JsonProperty("deviceStatus")
  public DeviceStatus deviceStatus;
  @JsonProperty("statusMessage")
  public String statusMessage;
  @JsonProperty("handler")
  public String handler;
  @JsonProperty("manufacturer")
  public String manufacturer;
  @JsonProperty("product")
  public String product;
  @JsonProperty("description")
  public String description;
  @JsonProperty("deviceType")
  public String deviceType;
  @JsonProperty("devicePath")
  public String devicePath;
  @JsonProperty("serialNumber")
  public String serialNumber;
  @JsonProperty("serialNumber2")
  public String serialNumber2;
  // Starts as an empty list, so a fresh object serializes extendedData as [] and toString can loop
  // over it; the setter can replace it with any list, including null.
  @JsonProperty("extendedData")
  public List<DeviceInfoExtendedDataItem> extendedData = new ArrayList<>();

  @JsonProperty("description")
  public String getDescription() {
    return description;
  }

  @JsonProperty("deviceGuid")
  public UUID getDeviceGuid() {
    return deviceGuid;
  }

  @JsonProperty("deviceNumber")
  public Integer getDeviceNumber() {
    return deviceNumber;
  }

  @JsonProperty("devicePath")
  public String getDevicePath() {
    return devicePath;
  }

  @JsonProperty("deviceStatus")
  public DeviceStatus getDeviceStatus() {
    return deviceStatus;
  }

  @JsonProperty("deviceType")
  public String getDeviceType() {
    return deviceType;
  }

  // Returns the live list, so items a caller adds show up in both JSON output and toString.
  @JsonProperty("extendedData")
  public List<DeviceInfoExtendedDataItem> getExtendedData() {
    return extendedData;
  }

  @JsonProperty("handler")
  public String getHandler() {
    return handler;
  }

  @JsonProperty("handlerId")
  public String getHandlerId() {
    return handlerId;
  }

  @JsonProperty("handlerStatus")
  public DeviceHandlerStatus getHandlerStatus() {
    return handlerStatus;
  }

  @JsonProperty("manufacturer")
  public String getManufacturer() {
    return manufacturer;
  }

  @JsonProperty("product")
  public String getProduct() {
    return product;
  }

  @JsonProperty("serialNumber")
  public String getSerialNumber() {
    return serialNumber;
  }

  @JsonProperty("serialNumber2")
  public String getSerialNumber2() {
    return serialNumber2;
  }

  @JsonProperty("statusMessage")
  public String getStatusMessage() {
    return statusMessage;
  }

  @JsonProperty("description")
  public void setDescription(String description) {
    this.description = description;
  }

  @JsonProperty("deviceGuid")
  public void setDeviceGuid(UUID deviceGuid) {
    this.deviceGuid = deviceGuid;
  }

  @JsonProperty("deviceNumber")
  public void setDeviceNumber(Integer deviceNumber) {
    this.deviceNumber = deviceNumber;
  }

  @JsonProperty("devicePath")
  public void setDevicePath(String devicePath) {
    this.devicePath = devicePath;
  }

  @JsonProperty("deviceStatus")
  public void setDeviceStatus(DeviceStatus deviceStatus) {
    this.deviceStatus = deviceStatus;
  }

  @JsonProperty("deviceType")
  public void setDeviceType(String deviceType) {
    this.deviceType = deviceType;
  }

  @JsonProperty("extendedData")
  public void setExtendedData(List<DeviceInfoExtendedDataItem> extendedData) {
    this.extendedData = extendedData;
  }

  @JsonProperty("handler")
  public void setHandler(String handler) {
    this.handler = handler;
  }

  @JsonProperty("handlerId")
  public void setHandlerId(String handlerId) {
    this.handlerId = handlerId;
  }

  @JsonProperty("handlerStatus")
  public void setHandlerStatus(DeviceHandlerStatus handlerStatus) {
    this.handlerStatus = handlerStatus;
  }

  @JsonProperty("manufacturer")
  public void setManufacturer(String manufacturer) {
    this.manufacturer = manufacturer;
  }

  @JsonProperty("product")
  public void setProduct(String product) {
    this.product = product;
  }

  @JsonProperty("serialNumber")
  public void setSerialNumber(String serialNumber) {
    this.serialNumber = serialNumber;
  }

  @JsonProperty("serialNumber2")
  public void setSerialNumber2(String serialNumber2) {
    this.serialNumber2 = serialNumber2;
  }

  @JsonProperty("statusMessage")
  public void setStatusMessage(String statusMessage) {
    this.statusMessage = statusMessage;
  }

  // Builds a brace-and-comma text of every field in the JsonPropertyOrder sequence, with keys and
  // values unquoted and null fields printed as null.
  @Override
  public String toString() {
    StringBuilder extendedDataText = new StringBuilder();
    // Requires extendedData to be non-null, since the loop reads its size; an empty list leaves
    // the builder empty and prints extendedData:[].
    for (int i = 0; this.extendedData.size() > i; i++) {
      // Only the last item is closed without a comma, so two items with keys a and b and values 1
      // and 2 give {key:a,value:1},{key:b,value:2}.
      if (i == this.extendedData.size() - 1) {
        extendedDataText.append("{key:").append(this.extendedData.get(i).getKey()).append(",value:").append(this.extendedData.get(i).getValue()).append("}");
      } else {
        extendedDataText.append("{key:").append(this.extendedData.get(i).getKey()).append(",value:").append(this.extendedData.get(i).getValue()).append("},");
      }
    }
    // String concatenation calls toString on each field, so enum and UUID values print in their
    // toString form and nulls print as the word null.
    return "{deviceGuid:" + deviceGuid
      + ",handlerId:" + handlerId
      + ",deviceNumber:" + deviceNumber
      + ",handlerStatus:" + handlerStatus
      + ",deviceStatus:" + deviceStatus
      + ",statusMessage:" + statusMessage
      + ",handler:" + handler
      + ",manufacturer:" + manufacturer
      + ",product:" + product
      + ",description:" + description
      + ",deviceType:" + deviceType
      + ",devicePath:" + devicePath
      + ",serialNumber:" + serialNumber
      + ",serialNumber2:" + serialNumber2
      + ",extendedData:[" + extendedDataText + "]"
      + "}";
  }
}

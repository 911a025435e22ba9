/*
 * Carries the identifying fields common to the transaction requests, plus a catch-all map, and is
 * the base that the amount-bearing request classes extend. The four named strings map one-to-one
 * to JSON keys and are omitted when null. Any other key met during deserialization lands in the
 * map, and every map entry is written back out as a top-level key.
 */
package com.brivilix.rguestpay.android.common.model.request.items;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.HashMap;
import java.util.Map;

/**
  * <p>
  *   This class represents the data that is generally shared by all transaction types.
  * </p>
  */

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
	"registerId",
	"clerkId",
	"transactionDate",
	"referenceCode"
})
public class TransactionData {

	@JsonProperty("registerId")
	public String registerId;
	@JsonProperty("clerkId")
	public String clerkId;
	@JsonProperty("transactionDate")
	public String transactionDate;
	@JsonProperty("referenceCode")
	public String referenceCode;

	// Ignored as a field so the map is not emitted as a nested additionalProperties object; its
	// entries reach JSON only through the any-getter.
	@JsonIgnore
	public Map<String, Object> additionalProperties = new HashMap<String, Object>();

	// Returns the map itself, not a copy, so entries a caller adds or removes change what is
	// serialized.
	@JsonAnyGetter
	public Map<String, Object> getAdditionalProperties() {
		return additionalProperties;
	}

	@JsonProperty("clerkId")
	public String getClerkId() {
		return clerkId;
	}

	@JsonProperty("referenceCode")
	public String getReferenceCode() {
		return referenceCode;
	}

	@JsonProperty("registerId")
	public String getRegisterId() {
		return registerId;
	}

	@JsonProperty("transactionDate")
	public String getTransactionDate() {
		return transactionDate;
	}

	// Jackson calls this for each JSON key that has no matching property; a repeated key
	// overwrites the earlier value, so the last one wins.
	@JsonAnySetter
	public void setAdditionalProperty(String name, Object value) {
		this.additionalProperties.put(name, value);
	}

	@JsonProperty("clerkId")
	public void setClerkId(String clerkId) {
		this.clerkId = clerkId;
	}

	@JsonProperty("referenceCode")
	public void setReferenceCode(String referenceCode) {
		this.referenceCode = referenceCode;
	}

	@JsonProperty("registerId")
	public void setRegisterId(String registerId) {
		this.registerId = registerId;
	}

	@JsonProperty("transactionDate")
	public void setTransactionDate(String transactionDate) {
		this.transactionDate = transactionDate;
	}
	
}

/*
 * Holds the amounts for starting a payment, layered over the shared identifying fields and
 * catch-all map of TransactionData. Jackson orders the five payment keys as listed and omits any
 * left null, so a request that never sets a tip or tax simply has no such keys.
 */
package com.brivilix.rguestpay.android.common.model.request.items;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.math.BigDecimal;

/**
  * <p>
  *   This class represents the data that is required to initiate a payment transaction.
  * </p>
  */

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
	"transactionAmount",
	"taxAmount",
	"tipAmount",
	"allowPartialTransactionAmount",
	"originalTransactionAmount"
})
public class TransactionPaymentData extends TransactionData {

	@JsonProperty("taxAmount")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public BigDecimal taxAmount;

	@JsonProperty("tipAmount")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public BigDecimal tipAmount;

	@JsonProperty("transactionAmount")
	public BigDecimal transactionAmount;

	// A Boolean wrapper rather than boolean, so the request can leave the flag unset (null, and
	// therefore absent from the JSON) instead of forcing false.
	@JsonProperty("allowPartialTransactionAmount")
	public Boolean allowPartialTransactionAmount;

	@JsonProperty("originalTransactionAmount")
	public BigDecimal originalTransactionAmount;

	@JsonProperty("allowPartialTransactionAmount")
	public Boolean getAllowPartialTransactionAmount() {
		return this.allowPartialTransactionAmount;
	}

	// Has no annotation of its own, but it follows bean naming for the annotated
	// originalTransactionAmount field, so Jackson still binds it to the same JSON key.
	public BigDecimal getOriginalTransactionAmount() {
		return this.originalTransactionAmount;
	}

	@JsonProperty("taxAmount")
	public BigDecimal getTaxAmount() {
		return taxAmount;
	}

	@JsonProperty("tipAmount")
	public BigDecimal getTipAmount() {
		return tipAmount;
	}

	@JsonProperty("transactionAmount")
	public BigDecimal getTransactionAmount() {
		return transactionAmount;
	}

	@JsonProperty("allowPartialTransactionAmount")
	public void setAllowPartialTransactionAmount(Boolean allowPartialTransactionAmount) {
		this.allowPartialTransactionAmount = allowPartialTransactionAmount;
	}

	// Likewise bound to originalTransactionAmount through bean naming, even though it lacks
	// @JsonProperty.
	public void setOriginalTransactionAmount(BigDecimal originalTransactionAmount) {
		this.originalTransactionAmount = originalTransactionAmount;
	}

	@JsonProperty("taxAmount")
	public void setTaxAmount(BigDecimal taxAmount) {
		this.taxAmount = taxAmount;
	}

	@JsonProperty("tipAmount")
	public void setTipAmount(BigDecimal tipAmount) {
		this.tipAmount = tipAmount;
	}

	@JsonProperty("transactionAmount")
	public void setTransactionAmount(BigDecimal transactionAmount) {
		this.transactionAmount = transactionAmount;
	}

}

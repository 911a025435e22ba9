/*
 * Holds the amounts for raising an existing authorization, read from and written to JSON by
 * Jackson on top of the register, clerk, date and reference fields inherited from TransactionData.
 * Each amount is a public field paired with a getter and setter under the same JSON name, so
 * Jackson treats the field and its accessors as one property. The class-level NON_NULL rule drops
 * any amount left null.
 */
package com.brivilix.rguestpay.android.common.model.request.items;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.math.BigDecimal;

/**
  * <p>
  *   This class represents the data that is required to perform an auth increase transaction.
  * </p>
  */

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
	"incrementalTransactionAmount",
	"incrementalTaxAmount",
	"newTransactionAmount",
	"newTaxAmount"
})
public class TransactionAuthIncreaseData extends TransactionData {

	// BigDecimal keeps parsed amounts exact, so a JSON value such as 12.10 is held as 12.10 and
	// not as a binary double approximation.
	@JsonProperty("incrementalTransactionAmount")
	public BigDecimal incrementalTransactionAmount;
	@JsonProperty("incrementalTaxAmount")
	public BigDecimal incrementalTaxAmount;
	@JsonProperty("newTransactionAmount")
	public BigDecimal newTransactionAmount;
	// Setting this to null leaves the key out of the request entirely rather than sending an
	// explicit null.
	@JsonProperty("newTaxAmount")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public BigDecimal newTaxAmount;

	@JsonProperty("incrementalTaxAmount")
	public BigDecimal getIncrementalTaxAmount() {
		return incrementalTaxAmount;
	}

	@JsonProperty("incrementalTransactionAmount")
	public BigDecimal getIncrementalTransactionAmount() {
		return incrementalTransactionAmount;
	}

	@JsonProperty("newTaxAmount")
	public BigDecimal getNewTaxAmount() {
		return newTaxAmount;
	}

	@JsonProperty("newTransactionAmount")
	public BigDecimal getNewTransactionAmount() {
		return newTransactionAmount;
	}

	@JsonProperty("incrementalTaxAmount")
	public void setIncrementalTaxAmount(BigDecimal incrementalTaxAmount) {
		this.incrementalTaxAmount = incrementalTaxAmount;
	}

	@JsonProperty("incrementalTransactionAmount")
	public void setIncrementalTransactionAmount(BigDecimal incrementalTransactionAmount) {
		this.incrementalTransactionAmount = incrementalTransactionAmount;
	}

	@JsonProperty("newTaxAmount")
	public void setNewTaxAmount(BigDecimal newTaxAmount) {
		this.newTaxAmount = newTaxAmount;
	}

	@JsonProperty("newTransactionAmount")
	public void setNewTransactionAmount(BigDecimal newTransactionAmount) {
		this.newTransactionAmount = newTransactionAmount;
	}
	
}

/*
 * Mutable carrier of eight nullable response values, each held in a public field and also reached
 * through a getter and setter that read and write that same field, so a change made one way is
 * seen the other. No setter validates or converts its argument. Every field starts null, and
 * passing null to a setter clears the value.
 */
package app.fenterio.response.fields;

import app.fenterio.response.types.TransactionType;
import app.pay.annotations.FieldAlias;

import java.math.BigDecimal;

import org.jetbrains.annotations.Nullable;

/**
 * Response values tagged with four-digit FieldAlias codes. The ResponseFields members cover
 * transaction type, amount, card token, response text and print data. authCode, lineNumber and
 * statusText exist only on this class, so code holding a ResponseFields cannot reach them.
 */
public final class ResponseFieldHolder implements ResponseFields {
    @Override
    public void setCardToken(@Nullable String value) {
        this.cardToken = value;
    }

    @Nullable
    @Override
    public String getCardToken() {
        return this.cardToken;
    }

    @Nullable
    @Override
    public String getResponseText() {
        return this.responseText;
    }

    @Override
    public void setAmount(@Nullable BigDecimal value) {
        this.amount = value;
    }

    @Override
    public void setResponseText(@Nullable String value) {
        this.responseText = value;
    }

    @Override
    public void setPrintData(@Nullable String value) {
        this.printData = value;
    }

    @Nullable
    @Override
    public BigDecimal getAmount() {
        return this.amount;
    }

    @Nullable
    @Override
    public String getPrintData() {
        return this.printData;
    }

    @Override
    public void setTransactionType(@Nullable TransactionType value) {
        this.transactionType = value;
    }

    @Nullable
    @Override
    public TransactionType getTransactionType() {
        return this.transactionType;
    }

    @Nullable
    public final String getAuthCode() {
        return this.authCode;
    }

    /**
     * Boxed Integer rather than int, so an absent line number stays null instead of reading as 0.
     */
    @Nullable
    public final Integer getLineNumber() {
        return this.lineNumber;
    }

    @Nullable
    public final String getStatusText() {
        return this.statusText;
    }

    public final void setAuthCode(@Nullable String authCode) {
        this.authCode = authCode;
    }

    public final void setLineNumber(@Nullable Integer lineNumber) {
        this.lineNumber = lineNumber;
    }

    public final void setStatusText(@Nullable String statusText) {
        this.statusText = statusText;
    }

    /**
     * Fields are declared in ascending alias order (0001, 0002, 0003, 0007, 0011, 0013, 0014,
     * 5001), and each code appears once. The gaps between them are codes this class has no field
     * for.
     */
    @FieldAlias("0001")
    @Nullable
    public TransactionType transactionType;

    /**
     * BigDecimal keeps the amount exact. Null means no amount was set, which is distinct from
     * BigDecimal.ZERO.
     */
    @FieldAlias("0002")
    @Nullable
    public BigDecimal amount;

    @FieldAlias("0003")
    @Nullable
    public String cardToken;

    @FieldAlias("0007")
    @Nullable
    public Integer lineNumber;

    @FieldAlias("0011")
    @Nullable
    public String statusText;

    @FieldAlias("0013")
    @Nullable
    public String responseText;

    @FieldAlias("0014")
    @Nullable
    public String printData;

    @FieldAlias("5001")
    @Nullable
    public String authCode;
}

/*
 * Declares a paired getter and setter for each of five response values: card token, response text,
 * amount, print data and transaction type. Every setter accepts null, and every getter may return
 * it.
 */
package app.fenterio.response.fields;

import app.fenterio.response.types.TransactionType;

import java.math.BigDecimal;

import org.jetbrains.annotations.Nullable;

public interface ResponseFields {
    void setCardToken(@Nullable String value);

    @Nullable
    String getCardToken();

    @Nullable
    String getResponseText();

    void setAmount(@Nullable BigDecimal value);

    void setResponseText(@Nullable String value);

    void setPrintData(@Nullable String value);

    @Nullable
    BigDecimal getAmount();

    @Nullable
    String getPrintData();

    void setTransactionType(@Nullable TransactionType value);

    @Nullable
    TransactionType getTransactionType();
}

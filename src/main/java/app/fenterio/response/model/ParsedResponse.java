package app.fenterio.response.model;

import app.fenterio.response.types.NonFinancialMessageType;
import app.fenterio.response.types.PromptMessage;
import app.fenterio.response.types.PromptType;
import app.fenterio.response.types.SignatureResult;

import org.jetbrains.annotations.Nullable;

/**
 * Mutable result filled by NonFinancialResponseParser.parse. Every field starts null and stays null
 * when the header is too short to reach its slot or its code is not recognised. The fields are
 * public and also have accessors, so both paths read and write the same state.
 */
public final class ParsedResponse {
    @Nullable
    public final SignatureResult getResultCode() {
        return this.resultCode;
    }
    
    @Nullable
    public final NonFinancialMessageType getMessageType() {
        return this.messageType;
    }
    
    @Nullable
    public final PromptType getScreenType() {
        return this.screenType;
    }
    
    @Nullable
    public final String getReferenceData() {
        return this.referenceData;
    }
    
    /**
     * The PromptType value is held in screenType.
     */
    @Nullable
    public final PromptMessage getPromptMessage() {
        return this.promptMessage;
    }
    
    @Nullable
    public final String getAccountData() {
        return this.accountData;
    }
    
    @Nullable
    public final String getSequenceNumber() {
        return this.sequenceNumber;
    }
    
    public final void setResultCode(@Nullable SignatureResult resultCode) {
        this.resultCode = resultCode;
    }
    
    public final void setMessageType(@Nullable NonFinancialMessageType messageType) {
        this.messageType = messageType;
    }
    
    public final void setScreenType(@Nullable PromptType screenType) {
        this.screenType = screenType;
    }
    
    public final void setReferenceData(@Nullable String referenceData) {
        this.referenceData = referenceData;
    }
    
    public final void setPromptMessage(@Nullable PromptMessage promptMessage) {
        this.promptMessage = promptMessage;
    }
    
    public final void setAccountData(@Nullable String accountData) {
        this.accountData = accountData;
    }
    
    public final void setSequenceNumber(@Nullable String sequenceNumber) {
        this.sequenceNumber = sequenceNumber;
    }
    
    @Nullable
    public String sequenceNumber;
    @Nullable
    public String referenceData;
    @Nullable
    public String accountData;
    @Nullable
    public NonFinancialMessageType messageType;
    @Nullable
    public SignatureResult resultCode;
    @Nullable
    public PromptType screenType;
    @Nullable
    public PromptMessage promptMessage;
}

package app.fenterio.switchmap;

import app.fenterio.response.types.SignatureResult;

// Maps SignatureResult ordinals to the case numbers of a switch over SignatureResult.
public final class ResultCodeSwitchMap {
    /**
     * Indexed by ordinal and sized from the current enum. Codes not listed keep 0, which matches
     * no case and falls through to the default branch.
     */
    public static final int[] $SwitchMap$app$fenterio$results$ResultCode = new int[SignatureResult.values().length];

    static {
        // The values 1 to 11 are case positions, not ordinals. The ordinals are read at class
        // initialization, so reordering SignatureResult keeps each mapping correct.
        $SwitchMap$app$fenterio$results$ResultCode[SignatureResult.None.ordinal()] = 1;
        $SwitchMap$app$fenterio$results$ResultCode[SignatureResult.AcceptKeyPressSignaturePresent.ordinal()] = 2;
        $SwitchMap$app$fenterio$results$ResultCode[SignatureResult.CancelKeyPressSignatureNotPresent.ordinal()] = 3;
        $SwitchMap$app$fenterio$results$ResultCode[SignatureResult.CancelKeyPress.ordinal()] = 4;
        $SwitchMap$app$fenterio$results$ResultCode[SignatureResult.SimplifySignatureAborted.ordinal()] = 5;
        $SwitchMap$app$fenterio$results$ResultCode[SignatureResult.MemorySignatureAborted.ordinal()] = 6;
        $SwitchMap$app$fenterio$results$ResultCode[SignatureResult.MemoryExhausted.ordinal()] = 7;
        $SwitchMap$app$fenterio$results$ResultCode[SignatureResult.TransactionNotAllowed.ordinal()] = 8;
        $SwitchMap$app$fenterio$results$ResultCode[SignatureResult.EmvCardStillPresent.ordinal()] = 9;
        $SwitchMap$app$fenterio$results$ResultCode[SignatureResult.InvalidFormat.ordinal()] = 10;
        $SwitchMap$app$fenterio$results$ResultCode[SignatureResult.TimeOut.ordinal()] = 11;
    }
}

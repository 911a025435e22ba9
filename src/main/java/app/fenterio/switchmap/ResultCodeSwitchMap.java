package app.fenterio.switchmap;

import app.fenterio.results.ResultCode;

// Maps ResultCode ordinals to the case numbers of a switch over ResultCode.
public final class ResultCodeSwitchMap {
    /**
     * Indexed by ordinal and sized from the current enum. Codes not listed keep 0, which matches
     * no case and falls through to the default branch.
     */
    public static final int[] $SwitchMap$app$fenterio$results$ResultCode = new int[ResultCode.values().length];

    static {
        // The values 1 to 11 are case positions, not ordinals. The ordinals are read at class
        // initialization, so reordering ResultCode keeps each mapping correct.
        $SwitchMap$app$fenterio$results$ResultCode[ResultCode.None.ordinal()] = 1;
        $SwitchMap$app$fenterio$results$ResultCode[ResultCode.AcceptKeyPressSignaturePresent.ordinal()] = 2;
        $SwitchMap$app$fenterio$results$ResultCode[ResultCode.CancelKeyPressSignatureNotPresent.ordinal()] = 3;
        $SwitchMap$app$fenterio$results$ResultCode[ResultCode.CancelKeyPress.ordinal()] = 4;
        $SwitchMap$app$fenterio$results$ResultCode[ResultCode.SimplifySignatureAborted.ordinal()] = 5;
        $SwitchMap$app$fenterio$results$ResultCode[ResultCode.MemorySignatureAborted.ordinal()] = 6;
        $SwitchMap$app$fenterio$results$ResultCode[ResultCode.MemoryExhausted.ordinal()] = 7;
        $SwitchMap$app$fenterio$results$ResultCode[ResultCode.TransactionNotAllowed.ordinal()] = 8;
        $SwitchMap$app$fenterio$results$ResultCode[ResultCode.EmvCardStillPresent.ordinal()] = 9;
        $SwitchMap$app$fenterio$results$ResultCode[ResultCode.InvalidFormat.ordinal()] = 10;
        $SwitchMap$app$fenterio$results$ResultCode[ResultCode.TimeOut.ordinal()] = 11;
    }
}

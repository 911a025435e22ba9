package app.transaction.followon;

import com.brivilix.rguestpay.android.common.model.Transaction.TransactionalDataDescriptor;

/**
 * A fixed table of transaction data descriptors, each keyed by a four-digit code string.
 */
public final class TransactionDescriptors {
    /**
     * Every entry passes the same arguments and differs only in its code. Entries are kept in the
     * listed order, which is not numeric: "0003" comes after "0201", and "0716" comes before
     * "0647". Code that searches this array must not assume it is sorted. No code appears twice.
     */
    public static final TransactionalDataDescriptor[] descriptors = {
            new TransactionalDataDescriptor("0001", false, false, 6, null),
            new TransactionalDataDescriptor("0002", false, false, 6, null),
            new TransactionalDataDescriptor("0052", false, false, 6, null),
            new TransactionalDataDescriptor("0054", false, false, 6, null),
            new TransactionalDataDescriptor("0055", false, false, 6, null),
            new TransactionalDataDescriptor("0057", false, false, 6, null),
            new TransactionalDataDescriptor("0072", false, false, 6, null),
            new TransactionalDataDescriptor("0201", false, false, 6, null),
            new TransactionalDataDescriptor("0003", false, false, 6, null),
            new TransactionalDataDescriptor("0004", false, false, 6, null),
            new TransactionalDataDescriptor("0006", false, false, 6, null),
            new TransactionalDataDescriptor("0047", false, false, 6, null),
            new TransactionalDataDescriptor("0060", false, false, 6, null),
            new TransactionalDataDescriptor("8002", false, false, 6, null),
            new TransactionalDataDescriptor("8006", false, false, 6, null),
            new TransactionalDataDescriptor("0109", false, false, 6, null),
            new TransactionalDataDescriptor("0125", false, false, 6, null),
            new TransactionalDataDescriptor("0300", false, false, 6, null),
            new TransactionalDataDescriptor("0301", false, false, 6, null),
            new TransactionalDataDescriptor("0302", false, false, 6, null),
            new TransactionalDataDescriptor("0303", false, false, 6, null),
            new TransactionalDataDescriptor("0304", false, false, 6, null),
            new TransactionalDataDescriptor("0305", false, false, 6, null),
            new TransactionalDataDescriptor("0307", false, false, 6, null),
            new TransactionalDataDescriptor("0308", false, false, 6, null),
            new TransactionalDataDescriptor("0309", false, false, 6, null),
            new TransactionalDataDescriptor("0310", false, false, 6, null),
            new TransactionalDataDescriptor("0311", false, false, 6, null),
            new TransactionalDataDescriptor("0312", false, false, 6, null),
            new TransactionalDataDescriptor("0313", false, false, 6, null),
            new TransactionalDataDescriptor("0401", false, false, 6, null),
            new TransactionalDataDescriptor("0716", false, false, 6, null),
            new TransactionalDataDescriptor("0647", false, false, 6, null),
            new TransactionalDataDescriptor("0151", false, false, 6, null),
            new TransactionalDataDescriptor("0169", false, false, 6, null),
            new TransactionalDataDescriptor("1300", false, false, 6, null),
            new TransactionalDataDescriptor("1301", false, false, 6, null),
            new TransactionalDataDescriptor("1303", false, false, 6, null),
            new TransactionalDataDescriptor("1304", false, false, 6, null),
            new TransactionalDataDescriptor("1305", false, false, 6, null),
            new TransactionalDataDescriptor("1306", false, false, 6, null),
            new TransactionalDataDescriptor("1307", false, false, 6, null),
            new TransactionalDataDescriptor("1309", false, false, 6, null),
            new TransactionalDataDescriptor("1311", false, false, 6, null),
            new TransactionalDataDescriptor("1312", false, false, 6, null),
            new TransactionalDataDescriptor("1313", false, false, 6, null),
            new TransactionalDataDescriptor("1314", false, false, 6, null),
            new TransactionalDataDescriptor("1315", false, false, 6, null),
            new TransactionalDataDescriptor("1316", false, false, 6, null),
            new TransactionalDataDescriptor("1317", false, false, 6, null),
            new TransactionalDataDescriptor("1318", false, false, 6, null),
            new TransactionalDataDescriptor("1319", false, false, 6, null),
            new TransactionalDataDescriptor("1320", false, false, 6, null),
            new TransactionalDataDescriptor("1321", false, false, 6, null),
            new TransactionalDataDescriptor("1322", false, false, 6, null),
            new TransactionalDataDescriptor("1323", false, false, 6, null),
            new TransactionalDataDescriptor("1325", false, false, 6, null),
            new TransactionalDataDescriptor("1326", false, false, 6, null),
            new TransactionalDataDescriptor("1327", false, false, 6, null),
            new TransactionalDataDescriptor("1328", false, false, 6, null),
            new TransactionalDataDescriptor("1329", false, false, 6, null),
            new TransactionalDataDescriptor("1330", false, false, 6, null),
            new TransactionalDataDescriptor("1331", false, false, 6, null),
            new TransactionalDataDescriptor("1332", false, false, 6, null),
            new TransactionalDataDescriptor("1334", false, false, 6, null),
            new TransactionalDataDescriptor("1338", false, false, 6, null),
            new TransactionalDataDescriptor("1339", false, false, 6, null),
            new TransactionalDataDescriptor("1345", false, false, 6, null),
            new TransactionalDataDescriptor("1346", false, false, 6, null),
            new TransactionalDataDescriptor("1350", false, false, 6, null),
            new TransactionalDataDescriptor("1354", false, false, 6, null),
            new TransactionalDataDescriptor("1357", false, false, 6, null),
            new TransactionalDataDescriptor("1358", false, false, 6, null),
            new TransactionalDataDescriptor("1359", false, false, 6, null),
            new TransactionalDataDescriptor("1361", false, false, 6, null),
            new TransactionalDataDescriptor("1376", false, false, 6, null),
            new TransactionalDataDescriptor("1378", false, false, 6, null),
            new TransactionalDataDescriptor("1379", false, false, 6, null)
    };

    /**
     * Returns the shared array itself, not a copy, so a change to an element is seen by every
     * caller.
     */
    public static final TransactionalDataDescriptor[] getDescriptors() {
        return descriptors;
    }
}

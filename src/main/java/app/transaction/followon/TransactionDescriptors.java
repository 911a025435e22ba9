/*
 * Holds one fixed table of transactional data descriptors, each built from a four-digit code
 * string, and exposes it both as a public static array and through a getter that hands back that
 * same array. The table is created once, when the class is initialized, and is never rebuilt
 * afterwards, so every reader shares the one instance and sees any change made to its elements.
 */
package app.transaction.followon;

import com.brivilix.rguestpay.android.common.model.Transaction.TransactionalDataDescriptor;

/**
 * Serves only as a holder for the static table: no instance state is kept, and the class is final,
 * so it cannot be subclassed to add or change entries. Adding a code means adding one more
 * constructor call to the array literal.
 */
public final class TransactionDescriptors {
    /**
     * Every entry passes only its code. Entries are kept in the
     * listed order, which is not numeric: "0003" comes after "0201", and "0716" comes before
     * "0647". Code that searches this array must not assume it is sorted. No code appears twice.
     */
    public static final TransactionalDataDescriptor[] descriptors = {
            new TransactionalDataDescriptor("0001"),
            new TransactionalDataDescriptor("0002"),
            new TransactionalDataDescriptor("0052"),
            new TransactionalDataDescriptor("0054"),
            new TransactionalDataDescriptor("0055"),
            new TransactionalDataDescriptor("0057"),
            new TransactionalDataDescriptor("0072"),
            new TransactionalDataDescriptor("0201"),
            new TransactionalDataDescriptor("0003"),
            new TransactionalDataDescriptor("0004"),
            new TransactionalDataDescriptor("0006"),
            new TransactionalDataDescriptor("0047"),
            new TransactionalDataDescriptor("0060"),
            new TransactionalDataDescriptor("8002"),
            new TransactionalDataDescriptor("8006"),
            new TransactionalDataDescriptor("0109"),
            new TransactionalDataDescriptor("0125"),
            new TransactionalDataDescriptor("0300"),
            new TransactionalDataDescriptor("0301"),
            new TransactionalDataDescriptor("0302"),
            new TransactionalDataDescriptor("0303"),
            new TransactionalDataDescriptor("0304"),
            new TransactionalDataDescriptor("0305"),
            new TransactionalDataDescriptor("0307"),
            new TransactionalDataDescriptor("0308"),
            new TransactionalDataDescriptor("0309"),
            new TransactionalDataDescriptor("0310"),
            new TransactionalDataDescriptor("0311"),
            new TransactionalDataDescriptor("0312"),
            new TransactionalDataDescriptor("0313"),
            new TransactionalDataDescriptor("0401"),
            new TransactionalDataDescriptor("0716"),
            new TransactionalDataDescriptor("0647"),
            new TransactionalDataDescriptor("0151"),
            new TransactionalDataDescriptor("0169"),
            new TransactionalDataDescriptor("1300"),
            new TransactionalDataDescriptor("1301"),
            new TransactionalDataDescriptor("1303"),
            new TransactionalDataDescriptor("1304"),
            new TransactionalDataDescriptor("1305"),
            new TransactionalDataDescriptor("1306"),
            new TransactionalDataDescriptor("1307"),
            new TransactionalDataDescriptor("1309"),
            new TransactionalDataDescriptor("1311"),
            new TransactionalDataDescriptor("1312"),
            new TransactionalDataDescriptor("1313"),
            new TransactionalDataDescriptor("1314"),
            new TransactionalDataDescriptor("1315"),
            new TransactionalDataDescriptor("1316"),
            new TransactionalDataDescriptor("1317"),
            new TransactionalDataDescriptor("1318"),
            new TransactionalDataDescriptor("1319"),
            new TransactionalDataDescriptor("1320"),
            new TransactionalDataDescriptor("1321"),
            new TransactionalDataDescriptor("1322"),
            new TransactionalDataDescriptor("1323"),
            new TransactionalDataDescriptor("1325"),
            new TransactionalDataDescriptor("1326"),
            new TransactionalDataDescriptor("1327"),
            new TransactionalDataDescriptor("1328"),
            new TransactionalDataDescriptor("1329"),
            new TransactionalDataDescriptor("1330"),
            new TransactionalDataDescriptor("1331"),
            new TransactionalDataDescriptor("1332"),
            new TransactionalDataDescriptor("1334"),
            new TransactionalDataDescriptor("1338"),
            new TransactionalDataDescriptor("1339"),
            new TransactionalDataDescriptor("1345"),
            new TransactionalDataDescriptor("1346"),
            new TransactionalDataDescriptor("1350"),
            new TransactionalDataDescriptor("1354"),
            new TransactionalDataDescriptor("1357"),
            new TransactionalDataDescriptor("1358"),
            new TransactionalDataDescriptor("1359"),
            new TransactionalDataDescriptor("1361"),
            new TransactionalDataDescriptor("1376"),
            new TransactionalDataDescriptor("1378"),
            new TransactionalDataDescriptor("1379"),
            new TransactionalDataDescriptor("1380")
    };

    /**
     * Returns the same array object as the public field rather than a copy, so a caller that
     * assigns into an element, for example getDescriptors()[0] = other, changes the table for
     * every other reader too; final on the field only stops the field from being pointed at a
     * different array. Iterating the result visits descriptors in the listed order.
     */
    public static final TransactionalDataDescriptor[] getDescriptors() {
        // Codes are strings, so leading zeros are part of each code: a lookup must compare "0001"
        // as text, since parsing it to the number 1 would no longer match its written form, and
        // finding an entry by code means checking each element in turn.
        return descriptors;
    }
}

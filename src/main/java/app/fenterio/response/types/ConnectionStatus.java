/*
 * Offline and Online carry the @FieldName codes "0" and "1", which match their ordinals.
 */
package app.fenterio.response.types;

import app.pay.annotations.FieldName;

public enum ConnectionStatus {
    @FieldName ("0") Offline,
    @FieldName ("1") Online
}

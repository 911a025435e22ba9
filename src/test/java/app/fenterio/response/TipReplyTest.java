package app.fenterio.response;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import app.codec.tcp.ResponseParser;
import app.payment.DiscountType;
import app.payment.sdk.core.api.transaction.response.model.TransactionRecord;
import com.brivilix.rguestpay.android.common.exception.DeviceException;
import com.brivilix.rguestpay.android.common.exception.reasons.DeviceExceptionReasons;
import com.brivilix.rguestpay.android.common.model.request.TipPromptRequest;
import com.brivilix.rguestpay.android.common.model.request.items.TipPromptData;
import java.math.BigDecimal;
import org.junit.Test;

/** Tip prompt replies (field 0014) through the deserializer into FenterioResponseMapper. */
public class TipReplyTest {

    private static final FenterioResponseMapper.Converter CONVERTER = FenterioResponseMapper.Converter.INSTANCE;

    private static TransactionRecord tipReply(String payload) {
        return ResponseParser.ResponseDeserializer.INSTANCE.deserialize(
                "0001,36\r\n0013,14001010000\r\n0014," + payload + "\r\n\u0004");
    }

    private static TipPromptRequest request(DiscountType type) {
        TipPromptData data = new TipPromptData();
        data.setTipPresetValueType(type);
        data.setTipPreset1(new BigDecimal("1"));
        data.setTipPreset2(new BigDecimal("2.5"));
        data.setTipPreset3(new BigDecimal("3"));
        data.setTipSeedAmount(new BigDecimal("4"));
        TipPromptRequest request = new TipPromptRequest();
        request.setTipPromptData(data);
        return request;
    }

    @Test
    public void cancelReplyThrowsUserPressedCancel() {
        try {
            CONVERTER.toTipCaptureResponse(tipReply("010000888"), request(DiscountType.amount));
            fail("expected DeviceException");
        } catch (DeviceException e) {
            assertEquals(DeviceExceptionReasons.UserPressedCancel, e.getDeviceExceptionReasons());
        }
    }

    @Test
    public void yesNoReplyIsYesOnlyForButtonFive() {
        assertTrue(CONVERTER.isTipYesResponse(tipReply("0100005")));
        assertFalse(CONVERTER.isTipYesResponse(tipReply("0100006")));
    }
}

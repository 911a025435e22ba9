/*
 * Shows a tip prompt screen built from a JSON TipPromptRequest passed in the fragment arguments,
 * and forwards each button press to a ViewActions listener. newInstance stores the JSON, and
 * onCreate takes the hosting activity as the listener when it implements ViewActions. onCreateView
 * inflates the layout, binds the views and applies the request, then onViewCreated attaches the
 * click handlers. applyTipPromptData chooses between free entry only and four preset buttons
 * formatted as amounts or percentages, using configurePresetButton for each preset.
 */
package tip.prompt;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import sdk.pay.android.core.client.app.R;
import app.payment.DiscountType;
import app.view.ViewActions;

import com.brivilix.rguestpay.android.common.exception.RGuestPayException;
import com.brivilix.rguestpay.android.common.model.Extensions.TransactionMappingExtensions;
import com.brivilix.rguestpay.android.common.model.request.TipPromptRequest;
import com.brivilix.rguestpay.android.common.model.request.items.TipPromptData;

import java.math.BigDecimal;
import java.text.DecimalFormat;

public class TipPromptFragment extends Fragment {
    public static final String TIP_DATA_ARG = "tippromptdata";

    /**
     * Read at click time rather than when the handlers are attached, so a listener set later by
     * setListener or onCreate is still used. Each handler does nothing while it is null.
     */
    public ViewActions listener;
    public Button tip1Button;
    public Button tip2Button;
    public Button tip3Button;
    public Button tip4Button;
    public Button noTipButton;
    public Button tipOtherButton;
    public TextView amountText;
    public TextView tipInputView;
    public TipPromptRequest tipPromptRequest;
    public TextView tipPromptText;

    public static final String RESULT_KEY = "tippromptresult";

    public TipPromptFragment() {
        // Required empty public constructor
    }


    /**
     * The JSON is stored under "TipPromptData", the same key onCreateView reads back, so the two
     * keys must stay identical.
     */
    public static TipPromptFragment newInstance(String tipPromptData) {
        TipPromptFragment fragment = new TipPromptFragment();
        Bundle args = new Bundle();
        args.putString("TipPromptData", tipPromptData);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onViewCreated(final View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Every handler passes the fragment's root view captured by onViewCreated to the listener,
        // not the clicked button. This runs after onCreateView, which assigned the button fields.
        tip1Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View clickedView) {
                if (listener != null) {
                    listener.show(view);
                }
            }
        });

        tip2Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View clickedView) {
                if (listener != null) {
                    listener.reset(view);
                }
            }
        });

        tip3Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View clickedView) {
                if (listener != null) {
                    listener.disable(view);
                }
            }
        });
        tip4Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View clickedView) {
                if (listener != null) {
                    listener.enable(view);
                }
            }
        });

        noTipButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View clickedView) {
                if (listener != null) {
                    listener.hide(view);
                }
            }
        });

        tipOtherButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View clickedView) {
                if (listener != null) {
                    // An empty field sends zero. Otherwise the text goes straight to BigDecimal,
                    // so a seeded ".50" sends 0.50. Text that BigDecimal cannot parse makes the
                    // constructor throw NumberFormatException.
                    String tipInput = tipInputView.getText().toString();
                    if(tipInput==null || tipInput.isEmpty()){
                        listener.setAmount(view, BigDecimal.ZERO);
                    }else {
                        BigDecimal tipAmount = new BigDecimal(tipInput);
                        listener.setAmount(view, tipAmount);
                    }
                }
            }
        });
        }

    public void setListener(final ViewActions listener) {
        this.listener = listener;
    }

    /**
     * A null or zero preset disables the button and leaves its text as it is, and compareTo treats
     * 0.00 as zero. With "$%s" a preset of 5 shows "$5", and with "%s%%" a preset of 15 shows
     * "15%".
     */
    public final void configurePresetButton(final Button button, final BigDecimal presetValue, final String formatSpecifier) {
        if (presetValue != null && presetValue.compareTo(BigDecimal.ZERO) != 0) {
            button.setEnabled(true);
            button.setText(String.format(formatSpecifier, presetValue));
        } else {
            button.setEnabled(false);
        }
    }

    public final void applyTipPromptData(final TipPromptData tipPromptData) {
        // The default format appends a percent sign and is kept for every preset type other than
        // none and amount.
        String formatSpecifier = "%s%%";
        // A null or none preset type means free entry only. The four preset buttons are disabled
        // and hidden, and the other button is relabeled as confirm.
        if (tipPromptData.getTipPresetValueType() == null ||
                tipPromptData.getTipPresetValueType() == DiscountType.none) {
            // Here a zero seed leaves the input field untouched. The preset branch below formats
            // any non-null seed, so there zero shows as ".00".
            if (tipPromptData.getTipSeedAmount() != null && tipPromptData.getTipSeedAmount().compareTo(BigDecimal.ZERO) != 0) {
                // "#.00" always prints two decimals and no grouping, so the other button can parse
                // it: 1234.5 becomes "1234.50" and 0.5 becomes ".50".
                DecimalFormat df = new DecimalFormat("#.00");
                tipInputView.setText(df.format(tipPromptData.getTipSeedAmount()));
            }
            // INVISIBLE rather than GONE keeps the hidden buttons' space in the layout.
            tip1Button.setEnabled(false);
            tip1Button.setVisibility(View.INVISIBLE);
            tip2Button.setEnabled(false);
            tip2Button.setVisibility(View.INVISIBLE);
            tip3Button.setEnabled(false);
            tip3Button.setVisibility(View.INVISIBLE);
            tip4Button.setEnabled(false);
            tip4Button.setVisibility(View.INVISIBLE);
            tipOtherButton.setText(R.string.tip_confirm);
            tipPromptText.setText(R.string.tip_prompt_none);

        } else {
            // Only the amount type switches to a dollar prefix. Every other type keeps the percent
            // format and gets the percent prompt text.
            if (tipPromptData.getTipPresetValueType() == DiscountType.amount) {
                formatSpecifier = "$%s";
            } else {
                tipPromptText.setText(R.string.tip_percent_prompt);
            }
            if (tipPromptData.getTipSeedAmount() != null) {
                DecimalFormat df = new DecimalFormat("#.00");
                tipInputView.setText(df.format(tipPromptData.getTipSeedAmount()));
            }
            configurePresetButton(tip1Button, tipPromptData.getTipPreset1(), formatSpecifier);
            configurePresetButton(tip2Button, tipPromptData.getTipPreset2(), formatSpecifier);
            configurePresetButton(tip3Button, tipPromptData.getTipPreset3(), formatSpecifier);
            configurePresetButton(tip4Button, tipPromptData.getTipPreset4(), formatSpecifier);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The listener is replaced only when the object from getActivity() implements
        // ViewActions; otherwise it keeps whatever setListener stored, possibly null.
        if ((getActivity() instanceof ViewActions)) {
            listener = (ViewActions) getActivity();
        }
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_tip, container, false);
        tip1Button = view.findViewById(R.id.tip1);
        tip2Button = view.findViewById(R.id.tip2);
        tip3Button = view.findViewById(R.id.tip3);
        tip4Button = view.findViewById(R.id.tip4);
        noTipButton = view.findViewById(R.id.noTipButton);
        tipOtherButton = view.findViewById(R.id.tipOther);
        amountText = view.findViewById(R.id.textAmount);
        tipInputView = view.findViewById(R.id.tipInput);
        tipPromptText = view.findViewById(R.id.textTipPrompt);

        // Without arguments the fields stay bound, but no amount or presets are applied.
        if (getArguments() != null) {
            String tipPromptJson = getArguments().getString("TipPromptData");
            // If deserializeToClass throws RGuestPayException, it is caught below and the view is
            // returned without the amount line or tip setup.
            try {
                tipPromptRequest =
                        TransactionMappingExtensions.Companion.deserializeToClass(tipPromptJson, TipPromptRequest.class);
                // A null or zero amount leaves the amount text as laid out. Otherwise an amount
                // such as 12.50 shows as "Transaction Amount $12.50".
                if(tipPromptRequest.getAmount()!=null && tipPromptRequest.getAmount().compareTo(BigDecimal.ZERO)!=0) {
                    amountText.setText(String.format("Transaction Amount $%s",tipPromptRequest.getAmount()));
                }
                applyTipPromptData(tipPromptRequest.getTipPromptData());
            } catch (RGuestPayException e) {

            }
        }
        return view;
    }


}

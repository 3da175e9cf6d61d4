package com.evratix.thinksnsplus.modules.wallet;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

/**
 * The amount of a pay form: one of the radio amounts, or an amount typed in (which unchecks the radios).
 * onChange runs whenever the amount changes.
 */
public final class AmountChooser {
    private double mAmount;

    public AmountChooser(RadioGroup group, RadioButton[] radios, int[] amounts, EditText input, Runnable onChange) {
        for (int i = 0; i < radios.length; i++) {
            radios[i].setText(String.valueOf(amounts[i]));
        }
        group.setOnCheckedChangeListener((g, checkedId) -> {
            for (int i = 0; i < radios.length; i++) {
                if (radios[i].getId() == checkedId) {
                    mAmount = amounts[i];
                    input.setText("");
                }
            }
            onChange.run();
        });
        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 0) {
                    group.clearCheck();
                    try {
                        mAmount = Double.parseDouble(s.toString());
                    } catch (NumberFormatException e) {
                        mAmount = 0;
                    }
                } else if (group.getCheckedRadioButtonId() == -1) {
                    mAmount = 0;
                }
                onChange.run();
            }
        });
    }

    /** In the form's unit (yuan, or points); 0 when none is chosen. */
    public double getAmount() {
        return mAmount;
    }
}

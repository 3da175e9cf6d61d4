package com.evratix.thinksnsplus.modules.wallet;

import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.jakewharton.rxbinding.widget.RxTextView;

/**
 * The amount of a pay form: one of the radio amounts, or an amount typed in (which unchecks the radios).
 * onChange runs whenever the amount changes.
 */
public final class AmountChooser {
    private double mAmount;

    public AmountChooser(RadioGroup group, RadioButton[] radios, int[] amounts, EditText input, Runnable onChange) {
        // Radios and amounts pair by index, so amounts needs at least radios.length entries.
        for (int i = 0; i < radios.length; i++) {
            radios[i].setText(String.valueOf(amounts[i]));
        }
        group.setOnCheckedChangeListener((g, checkedId) -> {
            for (int i = 0; i < radios.length; i++) {
                if (radios[i].getId() == checkedId) {
                    mAmount = amounts[i];
                    // Choosing a radio empties the typed text. The text listener then sees empty
                    // text with a radio checked and keeps the radio's amount.
                    input.setText("");
                }
            }
            // clearCheck() below also lands here with -1. No radio matches, so mAmount keeps its
            // value.
            onChange.run();
        });
        // skip(1) drops the emission RxTextView makes when subscribed, which carries the current
        // text rather than a user edit.
        RxTextView.textChanges(input).skip(1).subscribe(s -> {
            if (s.length() > 0) {
                group.clearCheck();
                try {
                    // Text that is no number, like ".", gives 0. For example, "12.5" gives 12.5.
                    mAmount = Double.parseDouble(s.toString());
                } catch (NumberFormatException e) {
                    mAmount = 0;
                }
            } else if (group.getCheckedRadioButtonId() == -1) {
                // Text emptied by the user with no radio checked gives 0. Text emptied by a radio
                // choice keeps that radio's amount.
                mAmount = 0;
            }
            onChange.run();
        });
    }

    /** In the form's unit (yuan, or points); 0 when none is chosen. */
    public double getAmount() {
        return mAmount;
    }
}

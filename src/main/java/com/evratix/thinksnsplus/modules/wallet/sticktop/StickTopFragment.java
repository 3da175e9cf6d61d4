/*
 * Lets the user pick a number of days and type points per day, shows their product as the total,
 * and enables the pin button only when both are positive. Radio changes and text edits both call
 * showTotal. The button passes mDays and the parsed amount to the presenter, which reports back
 * through topSuccess. The type and source id come from the hosting activity's intent.
 */
package com.evratix.thinksnsplus.modules.wallet.sticktop;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.jakewharton.rxbinding.widget.RxTextView;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;

/** Pinning on top: the days (three choices), the points a day, and the total, against the points balance. */
public class StickTopFragment extends TSFragment<StickTopContract.Presenter> implements StickTopContract.View {
    /** The kind of a user pinned on top (in the lists of users). */
    public static final String TYPE_USER = "user";
    /**
     * Indexed in the same order as mRbOne, mRbTwo and mRbThree, so the third radio means 10 days.
     */
    private static final int[] DAYS = {1, 5, 10};

    @BindView(R.id.rb_one)
    RadioButton mRbOne;
    @BindView(R.id.rb_two)
    RadioButton mRbTwo;
    @BindView(R.id.rb_three)
    RadioButton mRbThree;
    @BindView(R.id.et_top_input)
    EditText mEtTopInput;
    @BindView(R.id.et_top_total)
    EditText mEtTopTotal;
    @BindView(R.id.bt_top)
    TextView mBtTop;
    @BindView(R.id.tv_dynamic_top_dec)
    TextView mTvDynamicTopDec;
    @BindView(R.id.rb_days_group)
    RadioGroup mRbDaysGroup;
    @BindView(R.id.tv_custom_money)
    TextView mCustomMoney;
    @BindView(R.id.tv_total_money)
    TextView mTotalMoney;
    @BindView(R.id.tv_et_focusable_tip)
    TextView mTvEtFocusableTip;
    @BindView(R.id.line)
    View mLine;
    @BindView(R.id.ll_top_money)
    LinearLayout mLlTopMoney;
    @BindView(R.id.ll_top_total_money)
    LinearLayout mLlTopTotalMoney;

    /**
     * Stays 0 until a radio is checked, which keeps the button disabled.
     */
    private int mDays;

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_sticktop;
    }

    @Override
    protected String setCenterTitle() {
        return getString(R.string.sticktop);
    }

    @Override
    protected void initView(View rootView) {
        String goldName = mPresenter.getGoldName();
        RadioButton[] radios = {mRbOne, mRbTwo, mRbThree};
        for (int i = 0; i < radios.length; i++) {
            radios[i].setText(getString(R.string.sticktop_days_format, DAYS[i]));
        }
        mRbDaysGroup.setOnCheckedChangeListener((group, checkedId) -> {
            for (int i = 0; i < radios.length; i++) {
                // Matching ids against the radios maps the checked button back to its day count;
                // an id that matches none leaves mDays unchanged.
                if (radios[i].getId() == checkedId) {
                    mDays = DAYS[i];
                }
            }
            showTotal();
        });
        mCustomMoney.setText(getString(R.string.sticktop_amount_format, goldName));
        mTotalMoney.setText(getString(R.string.sticktop_total_format, goldName));
        mTvEtFocusableTip.setText(R.string.sticktop_input_tip);
        mTvDynamicTopDec.setText(getString(R.string.sticktop_dec, AppApplication.getUserScore(), goldName));
        // RxTextView emits the current text on subscribe, so showTotal runs once here, and with
        // mDays still 0 the button starts disabled.
        RxTextView.textChanges(mEtTopInput).subscribe(s -> showTotal());
        mBtTop.setText(R.string.sticktop);
        mBtTop.setOnClickListener(v -> mPresenter.stickTop(mDays, getAmount()));
    }

    private long getAmount() {
        try {
            // Empty text, a non-number or a value beyond long's range all give 0. A negative entry
            // such as -5 parses as -5.
            return TextUtils.isEmpty(mEtTopInput.getText()) ? 0 : Long.parseLong(mEtTopInput.getText().toString());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private void showTotal() {
        // E.g. 5 days at 20 points shows 100; the product is computed as a long.
        mEtTopTotal.setText(String.valueOf(mDays * getAmount()));
        mBtTop.setEnabled(mDays > 0 && getAmount() > 0);
    }

    @Override
    public String getType() {
        return requireActivity().getIntent().getStringExtra(StickTopActivity.BUNDLE_TYPE);
    }

    @Override
    public long getSourceId() {
        // Defaults to 0 when the extra is missing.
        return requireActivity().getIntent().getLongExtra(StickTopActivity.BUNDLE_SOURCE_ID, 0);
    }

    @Override
    public void topSuccess(String message) {
        showMessage(message);
        // Closes the host activity after the success message is shown.
        requireActivity().finish();
    }
}

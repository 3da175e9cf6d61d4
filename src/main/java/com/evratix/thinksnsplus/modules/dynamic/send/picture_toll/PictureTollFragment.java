package com.evratix.thinksnsplus.modules.dynamic.send.picture_toll;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.evratix.baseproject.base.TSFragment;
import com.evratix.baseproject.impl.photoselector.Toll;
import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.source.repository.SystemRepository;

/**
 * The paid setting of one picture of a post: paid to view or to download, at a preset or own price.
 * It starts from the picture's old setting (OLD_TOLL: TOLL and the picture's INDEX) and answers the
 * new one the same way.
 */
public class PictureTollFragment extends TSFragment<IBasePresenter> {
    /**
     * OLD_TOLL is the key for the whole result bundle in the intent. TOLL and INDEX are keys for
     * entries inside that bundle.
     */
    public static final String OLD_TOLL = "oldtoll";
    public static final String TOLL = "toll";
    public static final String INDEX = "index";

    SystemRepository mSystemRepository;
    TextView mTvChooseTipTollWays;
    RadioButton mRbWaysOne;
    RadioButton mRbWaysTwo;
    RadioGroup mRbDaysGroupTollWays;
    TextView mTvChooseTip;
    RadioButton mRbOne;
    RadioButton mRbTwo;
    RadioButton mRbThree;
    RadioGroup mRbDaysGroup;
    View mVLine;
    EditText mEtInput;
    TextView mBtTop;
    TextView mCustomMoney;

    public static PictureTollFragment newInstance(Bundle oldToll) {
        PictureTollFragment fragment = new PictureTollFragment();
        // A null bundle becomes an empty one, so getArguments() is never null later. INDEX then
        // reads as 0.
        fragment.setArguments(oldToll == null ? new Bundle() : oldToll);
        return fragment;
    }

    /** The preset prices (res array toll_amounts) go on the buttons, each keeping its price as its tag. */
    public static void initAmounts(RadioButton... buttons) {
        // buttons must not be empty and must be no longer than toll_amounts, or this throws.
        int[] amounts = buttons[0].getResources().getIntArray(R.array.toll_amounts);
        for (int i = 0; i < buttons.length; i++) {
            buttons[i].setText(String.valueOf(amounts[i]));
            // getChosenAmount and initView read the price back from this tag, so every preset
            // button needs it.
            buttons[i].setTag(amounts[i]);
        }
    }

    /** The checked preset price, else the own price entered (0 when none, or too long for a number). */
    public static long getChosenAmount(RadioGroup presets, EditText input) {
        // With nothing checked, the id is View.NO_ID, no view is found, and the own price is read
        // instead.
        View checked = presets.findViewById(presets.getCheckedRadioButtonId());
        if (checked != null) {
            return (int) checked.getTag();
        }
        String own = input.getText().toString().trim();
        try {
            // "12" gives 12. A negative price passes through here and is turned away on confirm.
            return TextUtils.isEmpty(own) ? 0 : Long.parseLong(own);
        } catch (NumberFormatException e) {
            // Text too long for a long, such as twenty digits, counts as no price.
            return 0;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before initView, which reads mSystemRepository.
        DaggerPictureTollComponent.builder().appComponent(AppApplication.AppComponentHolder.getAppComponent()).build().inject(this);
    }

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_picture_toll;
    }

    @Override
    protected String setCenterTitle() {
        return getString(R.string.picture_toll);
    }

    @Override
    protected void initView(View rootView) {
        // The tags are set first because the loop below compares the old price with them.
        initAmounts(mRbOne, mRbTwo, mRbThree);
        // Focusing the own-price field clears the preset, because a checked preset wins in
        // getChosenAmount.
        mEtInput.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                mRbDaysGroup.clearCheck();
            }
        });
        mCustomMoney.setText(mSystemRepository.getGoldName());
        // With no old setting, both the way and the price start unchosen and must be picked.
        Toll old = (Toll) getArguments().getSerializable(TOLL);
        if (old == null) {
            return;
        }
        // Any type other than download is shown as paid to view.
        mRbDaysGroupTollWays.check(old.getToll_type() == Toll.TOLL_TYPE_DOWNLOAD ? R.id.rb_ways_two : R.id.rb_ways_one);
        for (RadioButton preset : new RadioButton[]{mRbOne, mRbTwo, mRbThree}) {
            if ((int) preset.getTag() == old.getToll_money()) {
                preset.setChecked(true);
            }
        }
        // An old price that matches no preset goes into the own-price field.
        if (mRbDaysGroup.getCheckedRadioButtonId() == View.NO_ID) {
            mEtInput.setText(String.valueOf(old.getToll_money()));
        }
    }

    /** Confirm: a paid way and a price are needed; the picture gets them. */
    void onViewClicked() {
        long amount = getChosenAmount(mRbDaysGroup, mEtInput);
        // Both a way and a price above 0 are needed, so 0 or -5 stops here.
        if (mRbDaysGroupTollWays.getCheckedRadioButtonId() == View.NO_ID || amount <= 0) {
            showSnackErrorMessage(getString(R.string.toll_amount_empty));
            return;
        }
        Bundle result = new Bundle();
        // The index goes back unchanged so the caller knows which picture this setting belongs to.
        result.putInt(INDEX, getArguments().getInt(INDEX));
        result.putSerializable(TOLL, new Toll(mRbWaysTwo.isChecked() ? Toll.TOLL_TYPE_DOWNLOAD : Toll.TOLL_TYPE_READ, amount));
        mActivity.setResult(Activity.RESULT_OK, new Intent().putExtra(OLD_TOLL, result));
        mActivity.finish();
    }
}

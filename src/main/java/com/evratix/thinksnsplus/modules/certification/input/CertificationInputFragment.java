/*
 * Shows one of two forms, personal or company, chosen once from the type argument, along with the
 * status of the user's existing certification. initData asks the presenter for that status, which
 * comes back through updateCertification. On send, the visible form's required fields are checked
 * in order, and the first empty one stops the send. Otherwise the button animates until
 * sendSuccess or sendFailure stops it.
 */
package com.evratix.thinksnsplus.modules.certification.input;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evratix.baseproject.base.TSFragment;
import com.evratix.baseproject.widget.button.LoadingButton;
import com.evratix.baseproject.widget.edittext.InfoInputEditText;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.UserCertificationInfo;
import com.evratix.thinksnsplus.widget.UserInfoInroduceInputView;

/**
 * The certification form: a person's name, ID card and phone, or a company's name and address with
 * its principal's name, ID card and phone, and a description. An empty field is named in the error tip.
 */
public class CertificationInputFragment extends TSFragment<CertificationInputContract.Presenter> implements CertificationInputContract.View {
    InfoInputEditText mTvName;
    InfoInputEditText mTvIdCard;
    InfoInputEditText mTvPhone;
    LinearLayout mLlCompanyPersonage;
    InfoInputEditText mTvCompanyName;
    InfoInputEditText mTvCompanyAddress;
    InfoInputEditText mTvCompanyPrincipal;
    InfoInputEditText mTvCompanyPrincipalIdCard;
    InfoInputEditText mTvCompanyPrincipalPhone;
    LinearLayout mLlCompany;
    UserInfoInroduceInputView mTvDescription;
    TextView mTvErrorTip;
    LoadingButton mBtToSend;
    TextView mTvLeftText;
    TextView mTvStatusHint;

    /**
     * True for TYPE_ORG. It is set in initView and read by send to pick which fields to check and
     * which kind of certification to build.
     */
    private boolean mIsCompany;

    public static CertificationInputFragment newInstance(String type) {
        CertificationInputFragment fragment = new CertificationInputFragment();
        Bundle bundle = new Bundle();
        bundle.putString(CertificationInputActivity.BUNDLE_TYPE, type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_certification_input;
    }

    @Override
    protected String setCenterTitle() {
        return getString(R.string.certification);
    }

    @Override
    protected void initView(View rootView) {
        // Any type other than TYPE_ORG, including null, gives the personal form.
        mIsCompany = UserCertificationInfo.TYPE_ORG.equals(getArguments().getString(CertificationInputActivity.BUNDLE_TYPE));
        mTvLeftText.setText(mIsCompany ? R.string.certification_company : R.string.certification_personage);
        mLlCompanyPersonage.setVisibility(mIsCompany ? View.GONE : View.VISIBLE);
        mLlCompany.setVisibility(mIsCompany ? View.VISIBLE : View.GONE);
        mBtToSend.setOnClickListener(v -> send());
    }

    @Override
    protected void initData() {
        mPresenter.getCertificationInfo();
    }

    private void send() {
        // Only the visible form's fields are required; the description is sent as it is, even when
        // empty.
        EditText[] fields = mIsCompany
                ? new EditText[]{mTvCompanyName, mTvCompanyAddress, mTvCompanyPrincipal, mTvCompanyPrincipalIdCard, mTvCompanyPrincipalPhone}
                : new EditText[]{mTvName, mTvIdCard, mTvPhone};
        for (EditText field : fields) {
            // Whitespace counts as empty because text trims. For example, a blank ID card after a
            // filled name reports the ID card's hint, and the phone is not checked.
            if (TextUtils.isEmpty(text(field))) {
                mTvErrorTip.setText(getString(R.string.certification_field_empty_format, field.getHint()));
                mTvErrorTip.setVisibility(View.VISIBLE);
                return;
            }
        }
        // INVISIBLE rather than GONE keeps the space the tip takes, so the form does not shift.
        mTvErrorTip.setVisibility(View.INVISIBLE);
        mBtToSend.handleAnimation(true);
        // The company's principal fills the same name, ID card and phone positions as a person
        // does, and the company's name and address come last; a person leaves those last two null.
        mPresenter.sendCertification(mIsCompany
                ? new UserCertificationInfo(UserCertificationInfo.TYPE_ORG, text(mTvCompanyPrincipal), text(mTvCompanyPrincipalIdCard),
                text(mTvCompanyPrincipalPhone), mTvDescription.getInputContent(), text(mTvCompanyName), text(mTvCompanyAddress))
                : new UserCertificationInfo(UserCertificationInfo.TYPE_USER, text(mTvName), text(mTvIdCard), text(mTvPhone),
                mTvDescription.getInputContent(), null, null));
    }

    private static String text(EditText field) {
        return field.getText().toString().trim();
    }

    @Override
    public void updateCertification(UserCertificationInfo certification) {
        mTvStatusHint.setText(statusText(certification));
    }

    /** The words for the state of a certification (null: none). */
    public static int statusText(UserCertificationInfo certification) {
        // null gives certification_none, a STATUS_REFUSED certification gives
        // certification_refused, and any status other than passed or refused gives
        // certification_waiting.
        return certification == null ? R.string.certification_none
                : certification.getStatus() == UserCertificationInfo.STATUS_PASSED ? R.string.certification_passed
                : certification.getStatus() == UserCertificationInfo.STATUS_REFUSED ? R.string.certification_refused
                : R.string.certification_waiting;
    }

    @Override
    public void sendSuccess() {
        mBtToSend.handleAnimation(false);
        mTvStatusHint.setText(R.string.certification_waiting);
        // The button is disabled after a success so the same form cannot be sent twice from this
        // screen.
        mBtToSend.setEnabled(false);
    }

    @Override
    public void sendFailure(String message) {
        // The button stays enabled so the user can correct the form and send again.
        mBtToSend.handleAnimation(false);
        mTvErrorTip.setText(message);
        mTvErrorTip.setVisibility(View.VISIBLE);
    }
}

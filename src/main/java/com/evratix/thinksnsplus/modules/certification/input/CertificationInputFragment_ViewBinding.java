/*
 * Wires the certification input fragment's view fields to views found in an inflated layout, and
 * later clears them. The constructor looks up each required view by id and casts it to the field's
 * type, so a layout missing any of these ids fails at bind time with an error naming the field.
 * The constructor must run before unbind, and unbind may be called only once per binding, because
 * the held target is the only record that the bindings are still live.
 */
package com.evratix.thinksnsplus.modules.certification.input;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ichinaceo.app.R;
import com.evratix.baseproject.widget.button.LoadingButton;
import com.evratix.baseproject.widget.edittext.InfoInputEditText;
import com.evratix.thinksnsplus.widget.UserInfoInroduceInputView;

public class CertificationInputFragment_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind; a null value is how unbind detects that it has
     * already run.
     */
    private CertificationInputFragment target;

    /**
     * Every lookup is required, so binding stops at the first absent or wrongly typed view and
     * leaves the fields after it unset.
     */
    @UiThread
    public CertificationInputFragment_ViewBinding(CertificationInputFragment certificationInputFragment, View view) {
        this.target = certificationInputFragment;
        certificationInputFragment.mTvName = Utils.findRequiredViewAsType(view, R.id.tv_name, "field 'mTvName'", InfoInputEditText.class);
        certificationInputFragment.mTvIdCard = Utils.findRequiredViewAsType(view, com.evratix.thinksnsplus.R.id.tv_id_card, "field 'mTvIdCard'", InfoInputEditText.class);
        certificationInputFragment.mTvPhone = Utils.findRequiredViewAsType(view, com.evratix.thinksnsplus.R.id.tv_phone, "field 'mTvPhone'", InfoInputEditText.class);
        certificationInputFragment.mLlCompanyPersonage = Utils.findRequiredViewAsType(view, com.evratix.thinksnsplus.R.id.ll_company_personage, "field 'mLlCompanyPersonage'", LinearLayout.class);
        certificationInputFragment.mTvCompanyName = Utils.findRequiredViewAsType(view, com.evratix.thinksnsplus.R.id.tv_company_name, "field 'mTvCompanyName'", InfoInputEditText.class);
        certificationInputFragment.mTvCompanyAddress = Utils.findRequiredViewAsType(view, com.evratix.thinksnsplus.R.id.tv_company_address, "field 'mTvCompanyAddress'", InfoInputEditText.class);
        certificationInputFragment.mTvCompanyPrincipal = Utils.findRequiredViewAsType(view, com.evratix.thinksnsplus.R.id.tv_company_principal, "field 'mTvCompanyPrincipal'", InfoInputEditText.class);
        certificationInputFragment.mTvCompanyPrincipalIdCard = Utils.findRequiredViewAsType(view, com.evratix.thinksnsplus.R.id.tv_company_principal_id_card, "field 'mTvCompanyPrincipalIdCard'", InfoInputEditText.class);
        certificationInputFragment.mTvCompanyPrincipalPhone = Utils.findRequiredViewAsType(view, com.evratix.thinksnsplus.R.id.tv_company_principal_phone, "field 'mTvCompanyPrincipalPhone'", InfoInputEditText.class);
        certificationInputFragment.mLlCompany = Utils.findRequiredViewAsType(view, com.evratix.thinksnsplus.R.id.ll_company, "field 'mLlCompany'", LinearLayout.class);
        // The description field binds to the edit_input_description id, not to an id matching its
        // own name, so a layout change must keep that id.
        certificationInputFragment.mTvDescription = Utils.findRequiredViewAsType(view, com.evratix.thinksnsplus.R.id.edit_input_description, "field 'mTvDescription'", UserInfoInroduceInputView.class);
        certificationInputFragment.mTvErrorTip = Utils.findRequiredViewAsType(view, com.evratix.thinksnsplus.R.id.tv_error_tip, "field 'mTvErrorTip'", TextView.class);
        certificationInputFragment.mBtToSend = Utils.findRequiredViewAsType(view, com.evratix.thinksnsplus.R.id.bt_to_send, "field 'mBtToSend'", LoadingButton.class);
        // The field named mTvLeftText is filled from the tv_certify_title view, so code writing to
        // it changes that title view.
        certificationInputFragment.mTvLeftText = Utils.findRequiredViewAsType(view, com.evratix.thinksnsplus.R.id.tv_certify_title, "field 'mTvLeftText'", TextView.class);
        certificationInputFragment.mTvStatusHint = Utils.findRequiredViewAsType(view, com.evratix.thinksnsplus.R.id.tv_status_hint, "field 'mTvStatusHint'", TextView.class);
    }

    /**
     * Overrides must call this method, since it is the only place the target's view fields are
     * released.
     */
    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        CertificationInputFragment certificationInputFragment = this.target;
        // A second call finds the target already null and throws instead of silently clearing a
        // fragment it no longer tracks.
        if (certificationInputFragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        // Nulling each field drops the fragment's references to the views, so they are not kept
        // alive after the layout is discarded.
        certificationInputFragment.mTvName = null;
        certificationInputFragment.mTvIdCard = null;
        certificationInputFragment.mTvPhone = null;
        certificationInputFragment.mLlCompanyPersonage = null;
        certificationInputFragment.mTvCompanyName = null;
        certificationInputFragment.mTvCompanyAddress = null;
        certificationInputFragment.mTvCompanyPrincipal = null;
        certificationInputFragment.mTvCompanyPrincipalIdCard = null;
        certificationInputFragment.mTvCompanyPrincipalPhone = null;
        certificationInputFragment.mLlCompany = null;
        certificationInputFragment.mTvDescription = null;
        certificationInputFragment.mTvErrorTip = null;
        certificationInputFragment.mBtToSend = null;
        certificationInputFragment.mTvLeftText = null;
        certificationInputFragment.mTvStatusHint = null;
    }
}

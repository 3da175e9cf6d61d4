/*
 * Profile editing screen. initData fills the avatar, name, sex, city and introduction from the
 * signed-in user once, while onResume asks the presenter for tags and certification on every
 * return, so edits made on the tag or certification screens show up. Picking a photo previews it
 * at once and starts its upload through the presenter. The right-hand title button gathers the
 * fields into a map for the presenter, which adds the uploaded avatar, and a successful save
 * closes the activity. Sex choices and the city dialog change only local state until that save.
 */
package com.evratix.thinksnsplus.modules.edit_userinfo;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.bumptech.glide.Glide;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.baseproject.impl.photoselector.DaggerPhotoSelectorImplComponent;
import com.evratix.baseproject.impl.photoselector.ImageBean;
import com.evratix.baseproject.impl.photoselector.PhotoSelectorImpl;
import com.evratix.baseproject.impl.photoselector.PhotoSeletorImplModule;
import com.evratix.baseproject.widget.UserAvatarView;
import com.evratix.baseproject.widget.button.CombinationButton;
import com.evratix.baseproject.widget.popwindow.ActionPopupWindow;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.UserCertificationInfo;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.beans.UserTagBean;
import com.evratix.thinksnsplus.modules.certification.input.CertificationInputActivity;
import com.evratix.thinksnsplus.modules.certification.input.CertificationInputFragment;
import com.evratix.thinksnsplus.modules.usertag.EditUserTagActivity;
import com.evratix.thinksnsplus.utils.ImageUtils;
import com.evratix.thinksnsplus.widget.UserInfoInroduceInputView;
import com.wcy.overscroll.OverScrollLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Edits the signed-in user's avatar, name, sex, city and introduction; shows their tags (a tap on
 * the row edits them) and certification (a tap goes to the certification form).
 */
public class UserInfoFragment extends TSFragment<UserInfoContract.Presenter> implements UserInfoContract.View, PhotoSelectorImpl.IPhotoBackListener {
    UserAvatarView mIvHeadIcon;
    EditText mEtUserName;
    TextView mTvSex;
    TextView mTvCity;
    LinearLayout mLlCityContainer;
    UserInfoInroduceInputView mEtUserIntroduce;
    OverScrollLayout mDvViewGroup;
    TagFlowLayout mFlTags;
    TextView mTvTagHint;
    TextView mTvGoCertification;
    CombinationButton mBtManageAddress;

    /**
     * The same list object the tag adapter holds; updateTags changes it in place so the adapter
     * sees the new tags.
     */
    private final List<UserTagBean> mTags = new ArrayList<>();
    private PhotoSelectorImpl mPhotoSelector;
    /**
     * The sex code sent on save: 1 for male, 2 for female, 0 for keep secret, or whatever value
     * the user record carried.
     */
    private int mSex;

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_user_info;
    }

    @Override
    protected String setCenterTitle() {
        return getString(R.string.user_info_edit);
    }

    @Override
    protected String setRightTitle() {
        return getString(R.string.user_info_save);
    }

    @Override
    protected void initView(View rootView) {
        // This fragment is both host and photo listener, so results come back to getPhotoSuccess
        // or getPhotoFailure; the selector uses the square shape.
        mPhotoSelector = DaggerPhotoSelectorImplComponent.builder()
                .photoSeletorImplModule(new PhotoSeletorImplModule(this, this, PhotoSelectorImpl.SHAPE_SQUARE))
                .build().photoSelectorImpl();
        mFlTags.setAdapter(new UserInfoTagsAdapter(mTags, getContext()));
        mTvGoCertification.setOnClickListener(v -> {
            // A one-element array lets the item lambdas, written before the popup exists, reach
            // the popup to hide it.
            ActionPopupWindow[] popup = new ActionPopupWindow[1];
            popup[0] = ActionPopupWindow.builder().with(getActivity())
                    .item1Str(getString(R.string.certification_personage)).item1ClickListener(() -> certify(popup[0], UserCertificationInfo.TYPE_USER))
                    .item2Str(getString(R.string.certification_company)).item2ClickListener(() -> certify(popup[0], UserCertificationInfo.TYPE_ORG))
                    .bottomStr(getString(R.string.base_cancel)).bottomClickListener(() -> popup[0].hide())
                    .build();
            popup[0].show();
        });
        // the shipping addresses are the shop's screen, not reached from here
        mBtManageAddress.setVisibility(View.GONE);
    }

    @Override
    protected void initData() {
        UserInfoBean user = mPresenter.getCurrentUser();
        ImageUtils.loadUserHead(user, mIvHeadIcon, false);
        mEtUserName.setText(user.getName());
        // Any value other than 1 or 2 shows as keep secret, but mSex keeps the value unchanged; a
        // stored 3, for example, is sent back as "3" on save.
        setSex(user.getSex());
        mTvCity.setText(user.getLocation());
        mEtUserIntroduce.setText(user.getIntro());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Both reload on each resume: on first creation and on return from another screen.
        mPresenter.getUserTags();
        mPresenter.getCertificationInfo();
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_change_head_container:
                // Asks for a single photo; getPhotoSuccess uses only the first of the returned
                // list.
                mPhotoSelector.getPhotoListFromSelector(1, null);
                break;
            case R.id.ll_sex_container:
                ActionPopupWindow[] popup = new ActionPopupWindow[1];
                popup[0] = ActionPopupWindow.builder().with(getActivity())
                        .item1Str(getString(R.string.male)).item1ClickListener(() -> chooseSex(popup[0], 1))
                        .item2Str(getString(R.string.female)).item2ClickListener(() -> chooseSex(popup[0], 2))
                        .item3Str(getString(R.string.keep_secret)).item3ClickListener(() -> chooseSex(popup[0], 0))
                        .bottomStr(getString(R.string.base_cancel)).bottomClickListener(() -> popup[0].hide())
                        .build();
                popup[0].show();
                break;
            case R.id.ll_city_container:
                // The dialog starts with the current city; OK writes back the trimmed text, and
                // Cancel leaves the city as it was.
                EditText city = new EditText(getContext());
                city.setText(mTvCity.getText());
                new AlertDialog.Builder(requireContext()).setTitle(R.string.user_info_city).setView(city)
                        .setPositiveButton(R.string.base_ok, (dialog, which) -> mTvCity.setText(city.getText().toString().trim()))
                        .setNegativeButton(R.string.base_cancel, null).show();
                break;
            case R.id.ll_tag_container:
                startActivity(new Intent(getActivity(), EditUserTagActivity.class));
                break;
            default:
        }
    }

    private void certify(ActionPopupWindow popup, String type) {
        // The popup is hidden before the form starts, so it is not left open behind it.
        popup.hide();
        CertificationInputActivity.start(getContext(), type);
    }

    private void chooseSex(ActionPopupWindow popup, int sex) {
        popup.hide();
        setSex(sex);
    }

    private void setSex(int sex) {
        mSex = sex;
        mTvSex.setText(sex == 1 ? R.string.male : sex == 2 ? R.string.female : R.string.keep_secret);
    }

    @Override
    protected void setRightClick() {
        // The name is trimmed but the location is sent as displayed. The avatar is not set here;
        // the presenter adds it when an upload has finished.
        HashMap<String, String> fields = new HashMap<>();
        fields.put("name", mEtUserName.getText().toString().trim());
        fields.put("sex", String.valueOf(mSex));
        fields.put("location", mTvCity.getText().toString());
        fields.put("bio", mEtUserIntroduce.getInputContent());
        mPresenter.changUserInfo(fields);
    }

    @Override
    public void getPhotoSuccess(List<ImageBean> photoList) {
        // The preview loads from the local path before the upload is done. If the upload fails,
        // the new picture still shows here while the save sends no avatar.
        String path = photoList.get(0).getImgUrl();
        Glide.with(this).load(path).circleCrop().into(mIvHeadIcon.getIvAvatar());
        mPresenter.changeUserHeadIcon(path);
    }

    @Override
    public void getPhotoFailure(String errorMsg) {
        showSnackErrorMessage(errorMsg);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded so the selector receives the result of the screen it started.
        mPhotoSelector.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void updateTags(List<UserTagBean> tags) {
        // Clearing and refilling keeps the adapter's list reference; the hint shows only when the
        // new list is empty.
        mTags.clear();
        mTags.addAll(tags);
        mFlTags.getAdapter().notifyDataChanged();
        mTvTagHint.setVisibility(tags.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void updateCertification(UserCertificationInfo certification) {
        // statusText turns the info (null when the user has none) into the row's text.
        mTvGoCertification.setText(CertificationInputFragment.statusText(certification));
    }

    @Override
    public void changeUserInfoSuccess() {
        // Reached only after the save succeeds; a failure stays on this screen with an error
        // message.
        getActivity().finish();
    }
}

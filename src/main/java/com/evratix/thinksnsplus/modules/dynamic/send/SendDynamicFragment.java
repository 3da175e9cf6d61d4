/*
 * Builds a post from what the user enters and hands it to the presenter. The starting data comes
 * from the arguments. The pictures live in mSelectedPhotos, while the grid shows mPhotoTiles: the
 * pictures plus an add tile, or a single cover tile for a video. The paid switch decides whether
 * each picture carries its own price or, when there are no pictures, the text sells for one
 * amount. Results from the picture picker, the price screen and the @user picker all come back
 * through onActivityResult, and publishing turns this state into a SendDynamicDataBeanV2.
 */
package com.evratix.thinksnsplus.modules.dynamic.send;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evratix.baseproject.base.TSFragment;
import com.evratix.baseproject.impl.photoselector.DaggerPhotoSelectorImplComponent;
import com.evratix.baseproject.impl.photoselector.ImageBean;
import com.evratix.baseproject.impl.photoselector.PhotoSelectorImpl;
import com.evratix.baseproject.impl.photoselector.PhotoSeletorImplModule;
import com.evratix.baseproject.impl.photoselector.Toll;
import com.evratix.baseproject.widget.button.CombinationButton;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.CircleListBean;
import com.evratix.thinksnsplus.data.beans.SendDynamicDataBean;
import com.evratix.thinksnsplus.data.beans.SendDynamicDataBeanV2;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.modules.dynamic.send.picture_toll.PictureTollActivity;
import com.evratix.thinksnsplus.modules.dynamic.send.picture_toll.PictureTollFragment;
import com.evratix.thinksnsplus.modules.photopicker.PhotoViewActivity;
import com.evratix.thinksnsplus.utils.ImageUtils;
import com.evratix.thinksnsplus.widget.UserInfoInroduceInputView;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;
import com.zycx.shortvideo.media.VideoInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The send-post screen: text (with @users), up to nine pictures, each of which may be paid (to view
 * or to download) when the post is paid, or a video; a paid post without pictures sells its text. A post
 * into a circle has a title too.
 */
public class SendDynamicFragment extends TSFragment<SendDynamicContract.Presenter> implements SendDynamicContract.View,
        PhotoSelectorImpl.IPhotoBackListener {
    /**
     * Limits both the picker and the grid: once 9 pictures are chosen, the add tile is dropped.
     */
    public static final int MAX_PHOTOS = 9;
    /**
     * Enforced by the content field's length filter and counted down by the words-limit label.
     */
    public static final int CONTENT_MAX_LENGTH = 255;
    private static final int REQUEST_CODE_TOLL = 1002;
    /** The @user picker (chat and profile module) answers a UserInfoBean under AT_USER. */
    private static final String AT_USER_ACTIVITY = "com.evratix.thinksnsplus.modules.aaaat.AtUserActivity";
    private static final int AT_REQUEST_CODE = 3000;
    private static final String AT_USER = "at_user";

    RecyclerView mRvPhotoList;
    RecyclerView mRvTopicList;
    View mLineTopicBottom;
    UserInfoInroduceInputView mEtDynamicTitle;
    View mVLineTitle;
    UserInfoInroduceInputView mEtDynamicContent;
    CombinationButton mTvToll;
    LinearLayout mLLToll;
    LinearLayout mLlSendDynamic;
    TextView mTvChooseTip;
    TextView mTvWordsLimit;
    RadioButton mRbOne;
    RadioButton mRbTwo;
    RadioButton mRbThree;
    RadioGroup mRbDaysGroup;
    EditText mEtInput;
    View mTollLine;
    TextView mCustomMoney;
    CombinationButton mTvAddTopic;
    CombinationButton mTvAtUser;
    TextView mTvAddCircle;
    View mVLineCircleTop;
    FrameLayout mFlForwardContainer;

    private SendDynamicDataBean mSendDynamicDataBean;
    /**
     * The post's pictures in order; the price of each picture (its Toll) is stored on its
     * ImageBean.
     */
    private final List<ImageBean> mSelectedPhotos = new ArrayList<>();
    /**
     * What the grid shows, rebuilt from mSelectedPhotos by refreshPhotos; a tile whose image URL
     * is empty is the add tile.
     */
    private final List<ImageBean> mPhotoTiles = new ArrayList<>();
    private PhotoSelectorImpl mPhotoSelector;
    /**
     * Whether the post is paid; it starts off and only switchToll flips it.
     */
    private boolean mIsTollOpen;

    public static SendDynamicFragment initFragment(Bundle bundle) {
        SendDynamicFragment fragment = new SendDynamicFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_send_dynamic;
    }

    @Override
    protected String setCenterTitle() {
        return getString(R.string.send_dynamic);
    }

    @Override
    protected String setLeftTitle() {
        return getString(R.string.base_cancel);
    }

    @Override
    protected String setRightTitle() {
        return getString(R.string.publish);
    }

    @Override
    protected void initView(View rootView) {
        // A missing bean is replaced by an empty one, so later calls on it need no null checks.
        mSendDynamicDataBean = getArguments().getParcelable(SendDynamicActivity.SEND_DYNAMIC_DATA);
        if (mSendDynamicDataBean == null) {
            mSendDynamicDataBean = new SendDynamicDataBean();
        }
        if (mSendDynamicDataBean.getDynamicPrePhotos() != null) {
            mSelectedPhotos.addAll(mSendDynamicDataBean.getDynamicPrePhotos());
        }
        // The selector reports its results back through this fragment's getPhotoSuccess and
        // getPhotoFailure.
        mPhotoSelector = DaggerPhotoSelectorImplComponent.builder()
                .photoSeletorImplModule(new PhotoSeletorImplModule(this, this, PhotoSelectorImpl.NO_CRAFT))
                .build().photoSelectorImpl();
        // Every optional row starts hidden. Only a circle post brings back its title and circle
        // rows, and only switchToll later shows the text-price row.
        for (View unused : new View[]{mEtDynamicTitle, mVLineTitle, mRvTopicList, mLineTopicBottom, mTvAddTopic,
                mTvAddCircle, mVLineCircleTop, mFlForwardContainer, mLLToll}) {
            unused.setVisibility(View.GONE);
        }
        CircleListBean circle = mSendDynamicDataBean.getCircleListBean();
        if (circle != null) {
            for (View circlePost : new View[]{mEtDynamicTitle, mVLineTitle, mTvAddCircle, mVLineCircleTop}) {
                circlePost.setVisibility(View.VISIBLE);
            }
            mTvAddCircle.setText(getString(R.string.send_dynamic_circle_format, circle.getName()));
        }
        // A text-only post hides the grid, though its adapter is still set up below.
        boolean textOnly = mSendDynamicDataBean.getDynamicType() == SendDynamicDataBean.TEXT_ONLY_DYNAMIC;
        mRvPhotoList.setVisibility(textOnly ? View.GONE : View.VISIBLE);
        mRvPhotoList.setLayoutManager(new GridLayoutManager(getContext(), 4));
        mRvPhotoList.setAdapter(new CommonAdapter<ImageBean>(getContext(), R.layout.item_send_dynamic_photo, mPhotoTiles) {
            @Override
            protected void convert(ViewHolder holder, ImageBean photo, int position) {
                ImageView image = holder.getView(R.id.iv_dynamic_img);
                TextView tag = holder.getView(R.id.tv_toll_tag);
                // An empty URL marks the add tile.
                if (TextUtils.isEmpty(photo.getImgUrl())) {
                    image.setImageResource(R.drawable.shape_add_photo);
                    tag.setText(R.string.add_photo);
                } else {
                    ImageUtils.loadImageDefault(image, photo.getImgUrl());
                    // The price tag shows only while the post is paid and the picture's price is
                    // above zero; for example, a price of 5 with the switch off shows nothing.
                    tag.setText(mIsTollOpen && photo.getToll() != null && photo.getToll().getToll_money() > 0
                            ? String.valueOf(photo.getToll().getToll_money()) : "");
                }
                // The position indexes mPhotoTiles, which for picture tiles is the same index as
                // in mSelectedPhotos.
                holder.itemView.setOnClickListener(v -> onPhotoClick(position));
            }
        });
        // A video post shows a single tile, the cover or the video path when there is no cover.
        // Clearing the pictures means the post carries no images, and skipping refreshPhotos
        // leaves out the add tile.
        if (mSendDynamicDataBean.getVideoInfo() != null) {
            VideoInfo video = mSendDynamicDataBean.getVideoInfo();
            ImageBean cover = new ImageBean();
            cover.setImgUrl(video.getCover() != null ? video.getCover() : video.getPath());
            mSelectedPhotos.clear();
            mPhotoTiles.add(cover);
        } else {
            refreshPhotos();
        }
        // The filter holds the text to 255 characters, so the remaining count never goes below
        // zero.
        mEtDynamicContent.getEtContent().setFilters(new InputFilter[]{new InputFilter.LengthFilter(CONTENT_MAX_LENGTH)});
        mEtDynamicContent.getEtContent().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // For example, with 10 characters typed the label shows 245.
                mTvWordsLimit.setText(getString(R.string.words_limit_format, CONTENT_MAX_LENGTH - s.length()));
            }
        });
        // Sets the count before any typing, since the watcher only runs on changes.
        mTvWordsLimit.setText(getString(R.string.words_limit_format, CONTENT_MAX_LENGTH));
        // Fills in the preset amounts and labels the custom amount with the currency name the
        // presenter gives.
        PictureTollFragment.initAmounts(mRbOne, mRbTwo, mRbThree);
        mCustomMoney.setText(mPresenter.getGoldName());
        mTvToll.setRightText(getString(R.string.toll_off));
        mTvToll.setOnClickListener(v -> switchToll());
        // Starts the @user picker by its class name; its answer arrives under AT_REQUEST_CODE.
        mTvAtUser.setOnClickListener(v -> startActivityForResult(new Intent().setClassName(requireContext(), AT_USER_ACTIVITY),
                AT_REQUEST_CODE));
    }

    /**
     * For example, 3 pictures give 4 tiles with the add tile last, while 9 pictures give 9 tiles
     * and no add tile; the whole grid is then redrawn.
     */
    private void refreshPhotos() {
        mPhotoTiles.clear();
        mPhotoTiles.addAll(mSelectedPhotos);
        if (mSelectedPhotos.size() < MAX_PHOTOS) {
            mPhotoTiles.add(new ImageBean());
        }
        mRvPhotoList.getAdapter().notifyDataSetChanged();
    }

    /** A paid post sells its pictures one by one, or its text when it has none. */
    private void switchToll() {
        mIsTollOpen = !mIsTollOpen;
        mTvToll.setRightText(getString(mIsTollOpen ? R.string.toll_on : R.string.toll_off));
        // The text-price row shows only for a paid post with no pictures; when there are pictures,
        // a tip says to price them one by one instead.
        mLLToll.setVisibility(mIsTollOpen && mSelectedPhotos.isEmpty() ? View.VISIBLE : View.GONE);
        if (mIsTollOpen && !mSelectedPhotos.isEmpty()) {
            showSnackWarningMessage(getString(R.string.picture_toll_tip));
        }
        // Redraws the grid so the price tags appear or disappear with the switch.
        mRvPhotoList.getAdapter().notifyDataSetChanged();
    }

    /** The add tile picks pictures; a picture gets its price when the post is paid, else it is shown. */
    private void onPhotoClick(int position) {
        // The cover tile of a video post does nothing when clicked.
        if (mSendDynamicDataBean.getVideoInfo() != null) {
            return;
        }
        ArrayList<String> paths = new ArrayList<>();
        for (ImageBean photo : mSelectedPhotos) {
            paths.add(photo.getImgUrl());
        }
        // The add tile sits just after the pictures, at index size; with 9 pictures there is no
        // add tile, so this branch is not reached then.
        if (position == mSelectedPhotos.size()) {
            mPhotoSelector.getPhotoListFromSelector(MAX_PHOTOS, paths);
        } else if (mIsTollOpen) {
            // The price screen gets the picture's current price and index, and its result carries
            // them back in a bundle under OLD_TOLL.
            Bundle oldToll = new Bundle();
            oldToll.putSerializable(PictureTollFragment.TOLL, mSelectedPhotos.get(position).getToll());
            oldToll.putInt(PictureTollFragment.INDEX, position);
            startActivityForResult(new Intent(getContext(), PictureTollActivity.class).putExtra(PictureTollFragment.OLD_TOLL, oldToll),
                    REQUEST_CODE_TOLL);
        } else {
            // Otherwise the pictures open in the viewer at the tapped one, passing the number
            // still free (9 minus the count of pictures).
            PhotoViewActivity.startToView(this, paths, paths, new ArrayList<>(), MAX_PHOTOS - paths.size(), position, false,
                    new ArrayList<>(mSelectedPhotos));
        }
    }

    @Override
    public void getPhotoSuccess(List<ImageBean> photoList) {
        // A picture that stays selected keeps its old ImageBean, matched through indexOf and so
        // through equals, so a price set earlier survives a new pick. For example, old [A priced
        // 5] with new pick [A, B] gives [A priced 5, B].
        List<ImageBean> old = new ArrayList<>(mSelectedPhotos);
        mSelectedPhotos.clear();
        for (ImageBean photo : photoList) {
            int kept = old.indexOf(photo);
            mSelectedPhotos.add(kept < 0 ? photo : old.get(kept));
        }
        refreshPhotos();
    }

    @Override
    public void getPhotoFailure(String errorMsg) {
        showSnackErrorMessage(errorMsg);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The photo selector sees every result first, before the result code is checked.
        mPhotoSelector.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        if (requestCode == REQUEST_CODE_TOLL) {
            Bundle toll = data.getBundleExtra(PictureTollFragment.OLD_TOLL);
            // The index is the one sent out in onPhotoClick, so it assumes mSelectedPhotos still
            // has that order.
            mSelectedPhotos.get(toll.getInt(PictureTollFragment.INDEX)).setToll((Toll) toll.getSerializable(PictureTollFragment.TOLL));
            refreshPhotos();
        } else if (requestCode == AT_REQUEST_CODE) {
            UserInfoBean user = (UserInfoBean) data.getSerializableExtra(AT_USER);
            // The chosen user goes at the end of the text, not at the cursor, followed by a space.
            mEtDynamicContent.getEtContent().append("@" + user.getName() + " ");
        }
    }

    @Override
    protected void setRightClick() {
        String content = mEtDynamicContent.getInputContent();
        // A post needs text, a picture or a video; a title alone is not enough.
        if (content.isEmpty() && mSelectedPhotos.isEmpty() && mSendDynamicDataBean.getVideoInfo() == null) {
            showSnackErrorMessage(getString(R.string.dynamic_empty));
            return;
        }
        SendDynamicDataBeanV2 sendData = new SendDynamicDataBeanV2();
        // Only a paid post with no pictures sells its text, and then the chosen amount must be
        // above zero.
        if (mIsTollOpen && mSelectedPhotos.isEmpty()) {
            long amount = PictureTollFragment.getChosenAmount(mRbDaysGroup, mEtInput);
            if (amount <= 0) {
                showSnackErrorMessage(getString(R.string.toll_amount_empty));
                return;
            }
            sendData.setAmount(amount);
        }
        // The current time in milliseconds marks this post.
        sendData.setFeed_mark(System.currentTimeMillis());
        sendData.setFeed_content(content);
        List<SendDynamicDataBeanV2.StorageTaskBean> images = new ArrayList<>();
        for (ImageBean photo : mSelectedPhotos) {
            // A picture's price is used only when the post is paid and the price has a type name.
            // Otherwise the price is also wiped from the ImageBean itself and the task gets nulls,
            // while images keeps one entry for each picture at the same index.
            Toll toll = mIsTollOpen ? photo.getToll() : null;
            if (toll == null || toll.getTollTypeName() == null) {
                photo.setToll(null);
                images.add(new SendDynamicDataBeanV2.StorageTaskBean(null, null));
            } else {
                images.add(new SendDynamicDataBeanV2.StorageTaskBean(toll.getToll_money(), toll.getTollTypeName()));
            }
        }
        // Copies the list so that later changes to mSelectedPhotos do not reach the data being
        // sent.
        sendData.setPhotos(new ArrayList<>(mSelectedPhotos));
        sendData.setImages(images);
        sendData.setVideoInfo(mSendDynamicDataBean.getVideoInfo());
        // An order of a goods item or a knowledge item links the post to what it reviews; a circle
        // post also takes its id and title.
        if (mSendDynamicDataBean.getGoodsBean() != null) {
            sendData.setMall_order_id(mSendDynamicDataBean.getGoodsBean().getMall_order_id());
        }
        if (mSendDynamicDataBean.getmKownledgeBean() != null) {
            sendData.setKown_order_id(mSendDynamicDataBean.getmKownledgeBean().getKown_order_id());
        }
        if (mSendDynamicDataBean.getCircleListBean() != null) {
            sendData.setCircle_id(mSendDynamicDataBean.getCircleListBean().getId());
            sendData.setTitle(mEtDynamicTitle.getInputContent());
        }
        mPresenter.sendDynamicV2(sendData, mSendDynamicDataBean);
    }

    @Override
    public void sendDynamicComplete() {
        // Called once the presenter has handed the post on, so closing the activity does not stop
        // the send.
        mActivity.finish();
    }
}

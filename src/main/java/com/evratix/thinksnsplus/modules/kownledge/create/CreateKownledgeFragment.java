/*
 * Lets the user write a new knowledge item or edit an existing one: title, description, subtitle,
 * cover image, a money price and/or a gold price, and one category. The presenter saves the item
 * as a draft or publishes it. initData reads an optional existing item from the arguments and
 * fills the form through bindKownledge. It then asks the presenter for categories, which come back
 * through showCategoriesView. It also wires Rx streams for keyboard visibility, the description
 * counter and publish taps. Cover images arrive from PhotoSelectorImpl, either through
 * onActivityResult or an EventBus event, and getPhotoSuccess stores the chosen URL as the tag of
 * the cover TextView. That tag is the shared marker that submitKownledge and hasUnsavedContent
 * read. On success the fragment posts EventBus notifications and finishes its activity.
 */
package com.evratix.thinksnsplus.modules.kownledge.create;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.jakewharton.rxbinding.view.RxView;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.trycatch.mysnackbar.Prompt;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.baseproject.impl.photoselector.DaggerPhotoSelectorImplComponent;
import com.evratix.baseproject.impl.photoselector.ImageBean;
import com.evratix.baseproject.impl.photoselector.PhotoSelectorImpl;
import com.evratix.baseproject.impl.photoselector.PhotoSeletorImplModule;
import com.evratix.baseproject.widget.popwindow.ActionPopupWindow;
import com.evratix.common.utils.ConvertUtils;
import com.evratix.common.utils.DeviceUtils;
import com.evratix.common.utils.RegexUtils;
import com.evratix.common.utils.UIUtils;
import com.evratix.common.utils.recycleviewdecoration.CircleGridDecoration;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.knowledge.KownCategorysBean;
import com.evratix.thinksnsplus.data.beans.knowledge.KownledgeBean;
import com.evratix.thinksnsplus.modules.kownledge.detail.container.KownledgeDetailActivity;
import com.evratix.thinksnsplus.utils.TSUerPerMissonUtil;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

/**
 * @Describe  创建知识
 */
public class CreateKownledgeFragment extends TSFragment<CreateKownledgeContract.Presenter> implements CreateKownledgeContract.View, PhotoSelectorImpl.IPhotoBackListener {
    /**
     * Argument keys: BUNDLE_KOWNLEDGE carries a parcelable KownledgeBean that switches the screen
     * into edit mode, and BUNDLE_POS carries the item's list position, which is sent back with the
     * list-update event after an edit.
     */
    public static final String BUNDLE_KOWNLEDGE = "bundle_kownledge";
    public static final String BUNDLE_POS = "bundle_pos";

    @BindView(R.id.et_kownledge_title)
    EditText mEtKownTitle;
    @BindView(R.id.et_kownledge_desc)
    EditText mEtKownDesc;
    @BindView(R.id.tv_limit_tip)
    TextView mTvLimitLip;
    @BindView(R.id.iv_kownledge_cover)
    ImageView mIvKownCover;
    @BindView(R.id.tv_kownledge_cover)
    TextView mTvKownCover;
    @BindView(R.id.et_simple_intro)
    EditText mEtSimpleIntro;
    @BindView(R.id.et_take_price)
    EditText mEtTakePrice;
    @BindView(R.id.et_take_gold)
    EditText mEtTakeGold;
    @BindView(R.id.tv_publish)
    TextView mTvPublish;
    @BindView(R.id.rv_kind_list)
    RecyclerView mRvKindList;
    /**
     * Scroll container that serves two roles: its global layout events drive keyboard detection,
     * and its visible window frame is measured to decide whether the keyboard is showing.
     */
    @BindView(R.id.ol_scroll)
    View mDvViewGroup;
    @BindView(R.id.tv_change_rules)
    TextView mTvChangeRules;
    /**
     * bindKownledge checks whether this overlay is GONE and then makes it INVISIBLE, so the cover
     * label is restyled only once.
     */
    @BindView(R.id.v_transparent)
    View mVTransparent;
    @BindView(R.id.iv_price_add)
    View mIvPriceAdd;

    /**
     * Built in initView and built again on each initPhotoPopup call; the EventBus subscriber
     * ignores results while it is still null.
     */
    private PhotoSelectorImpl photoSelector;
    private ActionPopupWindow photoPopup;
    /**
     * Built on the first back press with unsaved content and reused afterwards, so its texts stay
     * fixed from that first build.
     */
    private ActionPopupWindow cancelPopup;
    /**
     * Backing list for the category adapter; showCategoriesView replaces its contents in place so
     * the adapter keeps the same reference, and getChoosedCategoryId reads its choosed flags.
     */
    private List<KownCategorysBean> categories = new ArrayList<>();
    private CommonAdapter categoryAdapter;
    /**
     * Non-null means edit mode, which changes the cover fallback in submitKownledge, the cancel
     * dialog texts, the category preselection and the toolbar save button.
     */
    private KownledgeBean modifyKownledge;
    /**
     * Set from the bound item's id and returned by getKownledgeId as a primitive long.
     */
    private Long kownledgeId;
    /**
     * Stays 0 when BUNDLE_POS is missing, because Bundle.getInt returns 0 for an absent key.
     */
    private int listPosition = 0;


    /**
     * State passed to the presenter: the publish button sends PUBLISH_STATE and the toolbar save
     * button sends DRAFT_STATE.
     */
    public final static int PUBLISH_STATE = 1;
    public final static int DRAFT_STATE = 0;
    /**
     * Kept so onDestroyView can stop the global-layout stream; the text-change stream is tied to
     * the lifecycle instead.
     */
    private Subscription keyboardSubscription;

    /**
     * Creates a fresh photo selector on every call, but builds the popup only once; the early
     * return comes after the selector is built.
     */
    private void initPhotoPopup() {
        photoSelector = DaggerPhotoSelectorImplComponent.
                builder().
                photoSeletorImplModule(new PhotoSeletorImplModule(this, this, 2)).
                build().photoSelectorImpl();
        if (photoPopup != null) {
            return;
        }
        // Item 1 picks from the album, item 2 uses the camera, and the bottom item only hides the
        // popup.
        photoPopup = ActionPopupWindow.builder()
                .item1Str(mActivity.getString(R.string.choose_from_photo))
                .item2Str(mActivity.getString(R.string.choose_from_camera))
                .bottomStr(mActivity.getString(R.string.cancel))
                .isOutsideTouch(true)
                .isFocus(true)
                .backgroundAlpha(0.8f)
                .with(mActivity)
                .item1ClickListener(this::onPickPhotoFromAlbum)
                .item2ClickListener(this::onPickPhotoFromCamera)
                .bottomClickListener(this::onPhotoPopupCancel)
                .build();

    }


    public static CreateKownledgeFragment newInstance(Bundle bundle) {
        CreateKownledgeFragment fragment = new CreateKownledgeFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected boolean usePermisson() {
        return true;
    }


    @Override
    protected int setLeftImg() {
        return 0;
    }

    @Override
    protected String setLeftTitle() {
        return getString(R.string.cancel);
    }

    @Override
    protected String setRightTitle() {
        return getString(R.string.save);
    }

    @Override
    protected String setCenterTitle() {
        return getString(R.string.pub_knowledge);
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    protected void setLeftClick() {
        onBackPressed();
    }

    @Override
    protected void setRightClick() {
        submitKownledge(DRAFT_STATE);
    }

    /**
     * True if any text field holds something other than whitespace, or a cover has been picked
     * (only getPhotoSuccess sets the tag); for example, a title of "   " trims to empty and does
     * not count.
     */
    private boolean hasUnsavedContent() {
        return !TextUtils.isEmpty(mEtKownDesc.getText().toString().trim())
                || !TextUtils.isEmpty(mEtKownTitle.getText().toString().trim())
                || !TextUtils.isEmpty(mEtTakePrice.getText().toString().trim())
                || !TextUtils.isEmpty(mEtTakeGold.getText().toString().trim())
                || !TextUtils.isEmpty(mEtSimpleIntro.getText().toString().trim())
                || !TextUtils.isEmpty(((String) mTvKownCover.getTag()));
    }

    /**
     * The keyboard counts as shown when the root view height minus the bottom of the visible frame
     * exceeds a third of the window height; for example, root 1920, visible bottom 1000 and window
     * 1920 give 920 > 640, so true. Emits false once the view is unbound.
     */
    private Observable<Boolean> checkKeyboardVisible(Void aVoid) {
        if (mDvViewGroup == null) {
            return Observable.just(false);
        }
        Rect r = new Rect();
        mDvViewGroup.getWindowVisibleDisplayFrame(r);
        int heightDiff = mDvViewGroup.getRootView().getHeight() - r.bottom;
        boolean show = heightDiff > UIUtils.getWindowHeight(getContext()) * 0.33333334f;
        return Observable.just(show);
    }

    /**
     * Acts only when the keyboard has closed: it clears focus from the description and title so
     * neither keeps a cursor.
     */
    private void onKeyboardVisibilityChanged(Boolean show) {
        if (!show) {
            if (mEtKownDesc != null && mEtKownTitle != null) {
                if (mEtKownDesc.hasFocus()) {
                    mEtKownDesc.clearFocus();
                }

                if (mEtKownTitle != null && mEtKownTitle.hasFocus()) {
                    mEtKownTitle.clearFocus();
                }
            }

        }
    }

    /**
     * Shows the current length over the configured maximum; 12 typed characters show as "12/"
     * followed by the kownledge_input_max_size integer.
     */
    private void updateDescLimitText(CharSequence charSequence) {
        mTvLimitLip.setText(charSequence.length() + "/" + getResources().getInteger(R.integer.kownledge_input_max_size));
    }

    private void onPublishClicked(Void aVoid) {
        submitKownledge(PUBLISH_STATE);
    }


    /**
     * Records this class's simple name in the static field so the EventBus subscriber accepts the
     * album result, then requests one photo.
     */
    private void onPickPhotoFromAlbum() {
        PhotoSelectorImpl.CURRENT_REQUST_PHOTO_PAGE_SIMPLE_NAME = CreateKownledgeFragment.class.getSimpleName();
        photoSelector.getPhotoListFromSelector(1, null);
        photoPopup.hide();
    }

    private void onPickPhotoFromCamera() {
        photoSelector.getPhotoFromCamera(null);
        photoPopup.hide();
    }

    private void onPhotoPopupCancel() {
        photoPopup.hide();
    }

    /**
     * Closes the whole screen on confirm; the popup is dismissed after finish is called.
     */
    private void onCancelConfirm() {
        mActivity.finish();
        cancelPopup.dismiss();
    }

    private void onContinueEditing() {
        cancelPopup.dismiss();
    }

    /**
     * The bottom action only hides the cancel popup, leaving it ready for the next show.
     */
    private void onCancelPopupBottomClick() {
        cancelPopup.hide();
    }

    /**
     * An empty result is ignored. Otherwise the first image's URL becomes the cover label's tag,
     * which marks the cover as newly picked; the label is hidden and the image is loaded into the
     * cover view.
     */
    @Override
    public void getPhotoSuccess(List<ImageBean> photoList) {
        if (photoList.isEmpty()) {
            return;
        }
        mTvKownCover.setVisibility(View.GONE);
        mTvKownCover.setTag(photoList.get(0).getImgUrl());
        Glide.with(mActivity).load(photoList.get(0)
                .getImgUrl()).into(mIvKownCover);
    }


    /**
     * Selector errors are ignored, so the previous cover and tag stay as they were.
     */
    @Override
    public void getPhotoFailure(String error) {

    }


    /**
     * modifyKownledge is assigned before getCategories is called, so showCategoriesView can
     * preselect its category; setupToolbar runs only when arguments exist.
     */
    @Override
    protected void initData() {
        if (getArguments() != null) {
            modifyKownledge = getArguments().getParcelable(BUNDLE_KOWNLEDGE);
            listPosition = getArguments().getInt(BUNDLE_POS);
            if (modifyKownledge != null) {
                bindKownledge(modifyKownledge);
            }
            setupToolbar(modifyKownledge);
        }
        mPresenter.getCategories();
        // Maps each layout pass to a visibility flag and debounces it by the medium animation
        // time, so only the settled state after the keyboard animation reaches the handler.
        keyboardSubscription = RxView
                .globalLayouts(mDvViewGroup)
                .flatMap(this::checkKeyboardVisible)
                .debounce(getResources().getInteger(android.R.integer.config_mediumAnimTime), TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onKeyboardVisibilityChanged);

        // RxBinding's textChanges emits the current text on subscribe, so the counter is filled
        // right away and again on every edit.
        RxTextView
                .textChanges(mEtKownDesc)
                .compose(this.<CharSequence>bindToLifecycle())
                .subscribe(this::updateDescLimitText);


        // throttleFirst lets through only the first tap in each one-second window, so a double tap
        // submits once.
        RxView.clicks(mTvPublish)
                .throttleFirst(1L, TimeUnit.SECONDS)
                .subscribe(this::onPublishClicked);

        mEtTakeGold.setHint(getString(R.string.goods_price_gold_format, mPresenter.getGoldName()));
        // "both" shows the rule hint and both price fields, "score" hides the money field, and
        // "price" hides the gold field. Any other value leaves everything visible.
        String knowledgePricePolicy = TSUerPerMissonUtil.getInstance().getKnowledgePricePolicy();
        switch (knowledgePricePolicy) {
            case "both":
                mTvChangeRules.setVisibility(View.VISIBLE);
                mTvChangeRules.setText(String.format(getString(R.string.at_least_one_price), mPresenter.getGoldName()));
                break;
            case "score":
                mTvChangeRules.setVisibility(View.GONE);
                mIvPriceAdd.setVisibility(View.GONE);
                mEtTakePrice.setVisibility(View.GONE);
                break;
            case "price":
                mTvChangeRules.setVisibility(View.GONE);
                mIvPriceAdd.setVisibility(View.GONE);
                mEtTakeGold.setVisibility(View.GONE);
                break;
        }
    }


    @Override
    public KownledgeBean getModifyKownledge() {
        return modifyKownledge;
    }

    @Override
    public long getKownledgeId() {
        return kownledgeId;
    }

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_create_kownledge;
    }

    /**
     * Fills the form from an existing item: loads the cover URL, records the id, and converts the
     * price with ConvertUtils.fen2yuan before showing it. It then creates or refreshes the
     * category list.
     */
    private void bindKownledge(KownledgeBean kownledgeBean) {
        Glide.with(mActivity).load(kownledgeBean.getCover().getUrl()).into(mIvKownCover);
        setKownledgeId(kownledgeBean.getId());
        // The first time through, the cover label is moved to the bottom-left with spacing margins
        // and its text and drawables are cleared; setting the overlay to INVISIBLE keeps this from
        // running again.
        if (mVTransparent.getVisibility() == View.GONE) {
            mVTransparent.setVisibility(View.INVISIBLE);
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mTvKownCover.getLayoutParams();
            layoutParams.gravity = Gravity.BOTTOM | Gravity.LEFT;
            layoutParams.bottomMargin = getResources().getDimensionPixelOffset(R.dimen.spacing_mid);
            layoutParams.leftMargin = getResources().getDimensionPixelOffset(R.dimen.spacing_large);
            mTvKownCover.setText("");
            mTvKownCover.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }
        mEtKownTitle.setText(kownledgeBean.getTitle());
        mEtKownTitle.setSelection(mEtKownTitle.getText().length());
        mEtKownDesc.setText(kownledgeBean.getIntro());
        mTvLimitLip.setText(kownledgeBean.getIntro().length() + "/" + getResources().getInteger(R.integer.kownledge_input_max_size));
        mEtSimpleIntro.setText(kownledgeBean.getSubtitle());
        mEtTakePrice.setText("" + ConvertUtils.fen2yuan(kownledgeBean.getPrice()));
        mEtTakeGold.setText(String.valueOf(kownledgeBean.getScore()));
        refreshCategoryList();
    }

    /**
     * Builds the photo selector early so onActivityResult and the EventBus subscriber have one
     * before the popup is ever opened.
     */
    @Override
    protected void initView(View rootView) {
        photoSelector = DaggerPhotoSelectorImplComponent.
                builder().
                photoSeletorImplModule(new PhotoSeletorImplModule(this, this, 2)).
                build().photoSelectorImpl();
        // 过滤表情
        mEtKownTitle.setFilters(new InputFilter[]{RegexUtils.getEmojiFilter()});
    }

    /**
     * Resolves the cover in three cases: a new item with no pick sends "", any pick sends the
     * tagged URL, and an edit without a pick sends the existing cover's node. The last flag tells
     * the presenter whether a new cover was picked.
     */
    private void submitKownledge(int state) {
        String coverUrl = "";
        //新增，没传封面图
        if (mTvKownCover.getTag() == null && getModifyKownledge() == null) {
            coverUrl = "";
        } else if (mTvKownCover.getTag() != null) {//新增，或者编辑，修改了封面图
            coverUrl = (String) mTvKownCover.getTag();
        } else {
            coverUrl = getModifyKownledge().getCover().getNode();//编辑，没修改封面图
        }
        mPresenter.createOrModifyKownledge(mEtKownTitle.getText().toString().trim(),
                mEtSimpleIntro.getText().toString().trim(),
                mEtKownDesc.getText().toString().trim(),
                mEtTakePrice.getText().toString().trim(),
                mEtTakeGold.getText().toString().trim(), getChoosedCategoryId(), coverUrl, mTvKownCover.getTag() == null ? false : true, state);

    }

    /**
     * Returns the id of the first chosen category as an int, or 0 when none is chosen;
     * toggleCategory leaves at most one chosen.
     */
    private int getChoosedCategoryId() {
        if (categories != null) {
            for (KownCategorysBean category : categories) {
                if (category.isChoosed()) {
                    return category.getId().intValue();
                }
            }
        }
        return 0;
    }

    @Override
    public void setKownledgeId(Long kownledgeId) {
        this.kownledgeId = kownledgeId;
    }

    /**
     * Forwards every result to the photo selector after the base class has handled it.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        photoSelector.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * The toolbar cancel button also lands here through setLeftClick.
     */
    @Override
    public void onBackPressed() {
        // Whenever nothing has been entered, back exits at once without the confirm dialog.
        if (!hasUnsavedContent()) {
            mActivity.finish();
        } else {
            showCancelDialog();
        }
    }


    /**
     * Stops the layout stream and closes both popups before the base class tears the view down.
     */
    @Override
    public void onDestroyView() {
        if (keyboardSubscription != null && !keyboardSubscription.isUnsubscribed()) {
            keyboardSubscription.unsubscribe();
        }
        dismissPop(cancelPopup);
        dismissPop(photoPopup);
        super.onDestroyView();
    }

    /**
     * Hides the keyboard shown for the description before opening the cover popup, which is built
     * on first use.
     */
    @OnClick({R.id.iv_kownledge_cover, R.id.tv_kownledge_cover})
    public void onViewClicked(View view) {
        DeviceUtils.hideSoftKeyboard(getContext().getApplicationContext(), mEtKownDesc);
        switch (view.getId()) {
            case R.id.iv_kownledge_cover:
            case R.id.tv_kownledge_cover:
                initPhotoPopup();
                photoPopup.show();
                break;
            default:
        }
    }

    /**
     * 通过 EventBus 接收选图结果
     */
    @Subscriber(tag = "sendDynamicPhotFirstOpenSendDynamicPage")
    public void sendDynamicPhotFirstOpenSendDynamicPage(Intent data) {
        // Ignores the event until the selector exists, and also when another screen last set the
        // static page name; otherwise it passes the data to the selector as request code 1000 with
        // RESULT_OK.
        if (photoSelector == null) {
            return;
        }
        if (CreateKownledgeFragment.class.getSimpleName().equals(PhotoSelectorImpl.CURRENT_REQUST_PHOTO_PAGE_SIMPLE_NAME)) {
            photoSelector.onActivityResult(1000,
                    Activity.RESULT_OK, data);
        }
    }

    /**
     * 刷新分类列表数据
     */
    private void refreshCategoryList() {
        // On the first call it sets the grid layout, adds the decoration once so spacing does not
        // stack, and creates the adapter; later calls only notify the adapter.
        if (categoryAdapter == null) {
            mRvKindList.setLayoutManager(createLayoutManager());
            mRvKindList.addItemDecoration(createItemDecoration());
            categoryAdapter = createCategoryAdapter();
            mRvKindList.setAdapter(categoryAdapter);
        } else {
            categoryAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Hides the save button when editing an item whose status is not 0; for example, status 1
     * gives empty, GONE text, while a new item or status 0 shows "save".
     */
    private void setupToolbar(KownledgeBean data) {
        setLeftTextColor(R.color.themeColor);
        mToolbarLeft.setText(getString(R.string.cancel));
        mToolbarRight.setText(data != null && data.getStatus() != 0 ? "" : getString(R.string.save));
        mToolbarRight.setVisibility(data != null && data.getStatus() != 0 ? View.GONE : View.VISIBLE);
        setCenterText(getString(R.string.pub_knowledge));
    }

    /**
     * Adds 15dp of horizontal padding and binds the adapter to the shared categories list itself.
     */
    protected CommonAdapter createCategoryAdapter() {
        mRvKindList.setPadding(ConvertUtils.dp2px(mActivity, 15), 0, ConvertUtils.dp2px(mActivity, 15), 0);
        return new CommonAdapter<KownCategorysBean>(mActivity, R.layout.item_knowledge_tag, categories) {
            @Override
            protected void convert(ViewHolder holder, KownCategorysBean kownCategorysBean, int position) {
                TextView textView = holder.getTextView(com.ichinaceo.app.R.id.tv_name);
                textView.setText(kownCategorysBean.getName());
                textView.setSelected(kownCategorysBean.isChoosed());
                // Each bind subscribes to clicks on the bound view and throttles them to one per
                // second.
                RxView.clicks(textView)
                        .throttleFirst(1L, TimeUnit.SECONDS)
                        .subscribe(aVoid -> toggleCategory(kownCategorysBean, position, aVoid), Throwable::printStackTrace);
            }

            // Tapping an unchosen tag clears all tags and then chooses it; tapping the chosen tag
            // unchooses it. For example, with A chosen, tapping B leaves only B chosen, and
            // tapping B again leaves none.
            private void toggleCategory(KownCategorysBean kownCategorysBean, int position, Void aVoid) {
                if (!kownCategorysBean.isChoosed()) {
                    for (int i = 0; i < categories.size(); i++) {
                        categories.get(i).setChoosed(false);
                    }
                }
                categories.get(position).setChoosed(!kownCategorysBean.isChoosed());
                categoryAdapter.notifyDataSetChanged();
            }
        };
    }

    /**
     * Spacing of 9dp and 18dp between the circular category tags.
     */
    protected RecyclerView.ItemDecoration createItemDecoration() {
        return new CircleGridDecoration(ConvertUtils.dp2px(mActivity, 9),
                ConvertUtils.dp2px(mActivity, 18), false);
    }

    /**
     * Lays out the category tags three per row.
     */
    protected RecyclerView.LayoutManager createLayoutManager() {
        return new GridLayoutManager(mActivity, 3);
    }

    /**
     * In edit mode it marks the category whose id equals the item's category_id. If none matches,
     * it inserts the item's own category, chosen, at the top of the incoming list. It then copies
     * everything into the field list so the adapter's reference stays valid.
     */
    @Override
    public void showCategoriesView(List<KownCategorysBean> categories) {
        if (getModifyKownledge() != null) {
            boolean isNoChoose = true;
            for (KownCategorysBean category : categories) {
                if (category.getId().longValue() == modifyKownledge.getCategory_id()) {
                    category.setChoosed(true);
                    isNoChoose = false;
                }
            }
            if (isNoChoose) {
                modifyKownledge.getCategory().setChoosed(true);
                categories.add(0, modifyKownledge.getCategory());
            }
        }
        this.categories.clear();
        this.categories.addAll(categories);
        refreshCategoryList();
    }

    @Override
    protected void snackViewDismissWhenTimeOut(Prompt promptEnum) {
        super.snackViewDismissWhenTimeOut(promptEnum);
    }

    /**
     * Hides the keyboard for whichever view has focus. The popup is built once, with create or
     * edit texts chosen by mode, and shown again on later calls.
     */
    public void showCancelDialog() {
        DeviceUtils.hideSoftKeyboard(mActivity, mRootView.findFocus());
        if (cancelPopup != null) {
            cancelPopup.show();
        } else {
            cancelPopup = ActionPopupWindow.builder()
                    .desStr(getString(getModifyKownledge() == null ? R.string.create_kownledge_cancle_tip : R.string.edit_kownledge_cancle_tip))
                    .item2Str(getString(getModifyKownledge() == null ? R.string.create_kownledge_cancle : R.string.edit_kownledge_cancle))
                    .item3Str(getString(R.string.create_circle_go_on))
                    .item2ClickListener(this::onCancelConfirm)
                    .item3ClickListener(this::onContinueEditing)
                    .isOutsideTouch(true)
                    .isFocus(true)
                    .backgroundAlpha(0.8f)
                    .with(getActivity())
                    .bottomClickListener(this::onCancelPopupBottomClick)
                    .build();
            cancelPopup.show();
        }
    }

    /**
     * An edit posts a detail refresh and a list update carrying listPosition; a new item opens its
     * detail screen and posts a list refresh. Both paths finish the activity.
     */
    @Override
    public void createOrEditSuccess(boolean isEdit, KownledgeBean data) {
        if (isEdit) {
            EventBus.getDefault().post("", "event_update_kownledge_detail");
            data.setPos(listPosition);
            EventBus.getDefault().post(data, "event_update_kownledge_list");
        } else {
            //跳转到详情
            KownledgeDetailActivity.Companion.start(getContext(), data);
            // 刷新列表
            EventBus.getDefault().post("", "event_refresh_kownledge_list");
        }
        getActivity().finish();
    }
}

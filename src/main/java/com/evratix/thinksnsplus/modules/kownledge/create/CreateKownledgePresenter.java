/*
 * Drives the screen for creating or editing a knowledge item: it checks the form fields, converts
 * price and score, fills a SendKownledgeBean and sends it through KownledgeRepository, reporting
 * progress and results to the view. Edit mode depends on whether the view returns an existing
 * KownledgeBean from getModifyKownledge, and that choice decides which fields are required,
 * whether add or edit is called and which messages appear. When isNeedUpload is set, the cover is
 * first uploaded through UpLoadRepository and the returned node becomes the cover; otherwise the
 * cover string is sent as given. Categories are fetched from the server, stored in the local table
 * and then shown.
 */
package com.evratix.thinksnsplus.modules.kownledge.create;

import android.text.TextUtils;
import android.util.Log;

import com.evratix.common.utils.ConvertUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.UploadTaskResult;
import com.evratix.thinksnsplus.data.beans.knowledge.KownCategorysBean;
import com.evratix.thinksnsplus.data.beans.knowledge.KownledgeBean;
import com.evratix.thinksnsplus.data.beans.knowledge.SendKownledgeBean;
import com.evratix.thinksnsplus.data.source.local.KownledgeCategoriesBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.repository.KownledgeRepository;
import com.evratix.thinksnsplus.data.source.repository.UpLoadRepository;
import com.evratix.thinksnsplus.utils.TSUerPerMissonUtil;

import java.net.UnknownHostException;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CreateKownledgePresenter extends AppBasePresenter<CreateKownledgeContract.View> implements CreateKownledgeContract.Presenter {

    @Inject
    UpLoadRepository uploadRepository;
    @Inject
    KownledgeCategoriesBeanGreenDaoImpl categoriesDao;
    @Inject
    KownledgeRepository kownledgeRepository;

    @Inject
    public CreateKownledgePresenter(CreateKownledgeContract.View rootView) {
        super(rootView);
    }

    @Override
    public void createKownledgeCategory(String name, int sort) {
        // Sends the category to the repository; on success it only writes a log line and does not
        // notify the view.
        kownledgeRepository.addKownledgeCategoty(name, 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscribeForV2<KownCategorysBean>() {
                    @Override
                    protected void onSuccess(KownCategorysBean data) {
                        Log.e(getClass().getSimpleName(), "onSuccess: ");
                    }
                });
    }
    @Override
    public void updateLocalKownledge(KownledgeBean kownledgeBean) {

    }

    @Override
    public void createOrModifyKownledge(String title, String subtitle, String desc, String price, String score, int categoryId, String cover, Boolean isNeedUpload, int status) {
        // A non-null bean from the view means an existing item is being edited; null means a new
        // one is being created.
        KownledgeBean kownledgeBean = mRootView.getModifyKownledge();
        boolean modify = kownledgeBean != null;
        // Cover and category are checked only when creating, so an edit can leave them unset,
        // while title, subtitle and description are checked in both modes.
        if (!modify) {
            if (cover == null || TextUtils.isEmpty(cover)) {
                mRootView.showSnackWarningMessage(mContext.getString(R.string.kownledge_cover_not_empty));
                return;
            }
            if (categoryId == 0) {
                mRootView.showSnackWarningMessage(mContext.getString(R.string.kownledge_category_not_empty));
                return;
            }
        }
        if (TextUtils.isEmpty(title)) {
            mRootView.showSnackWarningMessage(mContext.getString(R.string.kownledge_title_not_empty));
            return;
        }
        if (TextUtils.isEmpty(subtitle)) {
            mRootView.showSnackWarningMessage(mContext.getString(R.string.kownledge_subtitle_not_empty));
            return;
        }
        if (TextUtils.isEmpty(desc)) {
            mRootView.showSnackWarningMessage(mContext.getString(R.string.kownledge_desc_not_empty));
            return;
        }

        // Both values default to 0, so a missing or non-numeric price or score is sent as 0 rather
        // than stopping the save.
        int realPrice = 0;
        int intScore = 0;
        try {
            // The price text is parsed as a float and converted by yuan2fen before being stored as
            // an int; "abc" or null skips this and leaves 0.
            realPrice = ConvertUtils.yuan2fen(Float.parseFloat(price));
        } catch (NullPointerException | NumberFormatException ignored) {
            // ignored not check this exception
        }
        try {
            // Only whole numbers parse, so "12" gives 12 while "12.5" throws NumberFormatException
            // and leaves 0.
            intScore = Integer.valueOf(score);
        } catch (NullPointerException | NumberFormatException ignored) {
            // ignored not check this exception
        }
        // The minimum score is enforced only under the "both" policy, and the minimum is computed
        // from the converted price; for example, if min is 10.2, a score of 10 is rejected.
        if ("both".equals(TSUerPerMissonUtil.getInstance().getKnowledgePricePolicy())) {
            float min = TSUerPerMissonUtil.getInstance().getPublishKonwledgeMinScore(realPrice);
            if (intScore < min) {
                // The message shows the lowest accepted value: min itself, rounded up.
                mRootView.showSnackWarningMessage(mContext.getString(R.string.kownledge_publish_min_score, getGoldName(), (int) Math.ceil(min)));
                return;
            }
        }
        SendKownledgeBean sendKownledgeBean = new SendKownledgeBean();
        // The user id is narrowed to int with a cast to fit the bean.
        sendKownledgeBean.setAuthor_id((int) AppApplication.getMyUserId());
        sendKownledgeBean.setCategory_id(categoryId);
        sendKownledgeBean.setTitle(title);
        sendKownledgeBean.setPrice(realPrice);
        sendKownledgeBean.setScore(intScore);
        sendKownledgeBean.setSubtitle(subtitle);
        sendKownledgeBean.setIntro(desc);
        // A new item always gets chapters enabled, and an edited item keeps chapters disabled only
        // if the existing bean already has them disabled.
        if (modify && !mRootView.getModifyKownledge().isChapters_enabled()) {
            sendKownledgeBean.setChapters_enabled(false);
        } else {
            sendKownledgeBean.setChapters_enabled(true);
        }
        sendKownledgeBean.setStatus(status);
        Subscription subscribe;
        // Copied so that the lambdas and anonymous subscribers below can capture the edit flag.
        boolean finalModify = modify;
        // isNeedUpload is a Boolean that is unboxed here, so a null value throws
        // NullPointerException.
        if (isNeedUpload) {
            // The cover is compressed and uploaded first, and flatMap then chains the add or edit
            // request on the upload result; the loading message is shown when the chain is
            // subscribed.
            subscribe = uploadRepository.doUpLoadImageTaskWithCompress(mContext, cover,
                    "public", null).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .flatMap(uploadFileResultRequestBodyPair -> {
                        return saveKownledgeWithUpload(sendKownledgeBean, finalModify, uploadFileResultRequestBodyPair);
                    })
                    .doOnSubscribe(() -> showSaveLoading(status, finalModify))
                    .subscribe(new BaseSubscribeForV2<KownledgeBean>() {
                        @Override
                        protected void onException(Throwable throwable) {
                            super.onException(throwable);
                            // A failed host lookup shows the generic network message; any other
                            // exception shows its own message text.
                            if (throwable instanceof UnknownHostException) {
                                mRootView.showSnackErrorMessage(mContext.getString(R.string.err_net_not_work));
                                return;
                            }
                            mRootView.showSnackErrorMessage(throwable.getMessage());
                        }

                        @Override
                        protected void onFailure(String message, int code) {
                            super.onFailure(message, code);
                            mRootView.showSnackErrorMessage(message);
                        }

                        @Override
                        protected void onSuccess(KownledgeBean data) {
                            // Status 0 shows the save message whatever the mode; any other status
                            // shows the edit or publish message depending on the mode.
                            mRootView.showSnackSuccessMessage(mContext.getString(status==0?R.string.save_kownledge_sus:(finalModify ? R.string.edit_success : R.string.publish_success)));
                            mRootView.createOrEditSuccess(finalModify, data);
                        }
                    });
        } else {
            // Without an upload, the cover string is wrapped in an Observable so both paths share
            // the same flatMap and subscriber shape.
            subscribe = Observable.just(cover).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .flatMap(s ->
                            saveKownledgeWithCoverUrl(sendKownledgeBean, cover, finalModify, s))
                    .doOnSubscribe(() -> showSavePicLoading(status))
                    .subscribe(new BaseSubscribeForV2<KownledgeBean>() {
                        @Override
                        protected void onException(Throwable throwable) {
                            super.onException(throwable);
                            if (throwable instanceof UnknownHostException) {
                                mRootView.showSnackErrorMessage(mContext.getString(R.string.err_net_not_work));
                                return;
                            }
                            mRootView.showSnackErrorMessage(throwable.getMessage());
                        }

                        @Override
                        protected void onFailure(String message, int code) {
                            super.onFailure(message, code);
                            mRootView.showSnackErrorMessage(message);
                        }

                        @Override
                        protected void onSuccess(KownledgeBean data) {
                            mRootView.showSnackSuccessMessage(mContext.getString(status==0?R.string.save_kownledge_sus:(finalModify ? R.string.edit_success : R.string.publish_success)));
                            mRootView.createOrEditSuccess(finalModify, data);
                        }
                    });
        }
        // Whichever subscription was chosen is passed to addSubscrebe, the same way getCategories
        // registers its request.
        addSubscrebe(subscribe);
    }

    /**
     * The upload result's node becomes the cover; an edit sends the view's knowledge id as a
     * string together with the bean.
     */
    private Observable saveKownledgeWithUpload(SendKownledgeBean kownledgeBean, boolean isEdit, UploadTaskResult result) {
        kownledgeBean.setCover(result.getNode());
        if (!isEdit) {
            return kownledgeRepository.addKownledge(kownledgeBean);
        }
        return kownledgeRepository.editKownledge(mRootView.getKownledgeId()+"", kownledgeBean);
    }

    private void showSaveLoading(int status,boolean isEdit) {
        // Status 0 shows the save text; otherwise the text is updating in edit mode or publishing
        // in create mode.
        mRootView.showSnackLoadingMessage(mContext.getString(status == 0 ? R.string.save:isEdit?R.string.updating : R.string.publishing));
    }

    /**
     * The cover argument is used as-is, and the request goes to add or edit in the same way as in
     * the upload path.
     */
    private Observable saveKownledgeWithCoverUrl(SendKownledgeBean kownledgeBean, String cover, boolean isEdit, String realCoverSort) {
        kownledgeBean.setCover(cover);
        if (!isEdit) {
            return kownledgeRepository.addKownledge(kownledgeBean);
        }
        return kownledgeRepository.editKownledge(mRootView.getKownledgeId()+"", kownledgeBean);
    }

    private void showSavePicLoading(int status) {
        // Only the status picks the text here, so edit and create both show publishing when status
        // is not 0.
        mRootView.showSnackLoadingMessage(mContext.getString(status == 0 ? R.string.save_pic_ing:R.string.publishing));
    }

    @Override
    public void getCategories() {
        addSubscrebe(kownledgeRepository.getKnowledgeCategories()
                .subscribe(new BaseSubscribeForV2<List<KownCategorysBean>>() {
                    @Override
                    protected void onException(Throwable throwable) {
                        super.onException(throwable);
                        mRootView.showSnackErrorMessage(throwable.getMessage());
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        super.onFailure(message, code);
                        mRootView.showSnackErrorMessage(message);
                    }

                    @Override
                    protected void onSuccess(List<KownCategorysBean> data) {
                        // 加载知识类型成功以后进行本地保存
                        categoriesDao.clearTable();
                        // The table is cleared first, so afterwards it holds only this response
                        // and categories missing from the server list are dropped.
                        categoriesDao.saveMultiData(data);
                        mRootView.showCategoriesView(data);
                    }
                }));
    }
}

/*
 * Loads and edits the user's tags. Cached categories and tags are shown first, then server data is
 * saved to the local tables and shown again. Each add or delete is followed by a refetch of the
 * user's tags, and TagsSubscriber saves that list and redraws from the tables, so the view only
 * ever gets data read from them.
 */
package com.evratix.thinksnsplus.modules.usertag;

import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.TagCategoryBean;
import com.evratix.thinksnsplus.data.beans.UserTagBean;
import com.evratix.thinksnsplus.data.source.local.TagCategoryBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.UserTagBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

/**
 * The site's tags (from the system repository) and the user's own (from the user repository), kept
 * in the tag tables; a tap adds or removes one of the user's tags on the server.
 */
public class EditUserTagPresenter extends AppBasePresenter<EditUserTagContract.View> implements EditUserTagContract.Presenter {
    @Inject
    UserInfoRepository mUserInfoRepository;
    @Inject
    TagCategoryBeanGreenDaoImpl mTagCategoryRepository;
    @Inject
    UserTagBeanGreenDaoImpl mUserTagRepository;

    @Inject
    public EditUserTagPresenter(EditUserTagContract.View rootView) {
        super(rootView);
    }

    @Override
    public void getAllTags() {
        // Shows whatever the tables already hold before the network answers; on a first run this
        // may be empty.
        showTags();
        // zip waits for both calls; the combiner saves the categories and passes on only the
        // user's tags, and TagsSubscriber's showTags then reads both from the tables. If either
        // call fails, nothing is saved.
        addSubscrebe(Observable.zip(mSystemRepository.getAllTags(), mUserInfoRepository.getCurrentUserTags(), (categories, myTags) -> {
            mTagCategoryRepository.saveMultiData(categories);
            return myTags;
        }).subscribe(new TagsSubscriber()));
    }

    @Override
    public void addTag(UserTagBean tag) {
        // The server's updated list replaces the local one; the tag is not added locally.
        addSubscrebe(mUserInfoRepository.addTagToUser(tag.getId()).flatMap(result -> mUserInfoRepository.getCurrentUserTags())
                .subscribe(new TagsSubscriber()));
    }

    @Override
    public void deleteTag(UserTagBean tag) {
        addSubscrebe(mUserInfoRepository.deleteTagFromUser(tag.getId()).flatMap(result -> mUserInfoRepository.getCurrentUserTags())
                .subscribe(new TagsSubscriber()));
    }

    private void showTags() {
        mRootView.updateTags(mTagCategoryRepository.getMultiDataFromCache(), mUserTagRepository.getMultiDataFromCache());
    }

    /** Keeps the user's tags the server answers and shows them. */
    private class TagsSubscriber extends BaseSubscribeForV2<List<UserTagBean>> {
        @Override
        protected void onSuccess(List<UserTagBean> myTags) {
            mUserTagRepository.saveMultiData(myTags);
            showTags();
        }

        @Override
        protected void onFailure(String message, int code) {
            mRootView.showSnackErrorMessage(message);
        }
    }
}

/*
 * Manages group chats on the app server through the chat info client: reading, creating, renaming,
 * changing the picture, adding and removing members, and deleting. Every call goes through onMain,
 * so the request runs on the io scheduler and results reach the Android main thread. The picture
 * change chains a file upload from the inherited upload repository into the group update, so that
 * field must be injected first.
 */
package com.evratix.thinksnsplus.data.source.repository;

import com.evratix.thinksnsplus.data.beans.ChatGroupBean;
import com.evratix.thinksnsplus.data.source.remote.ChatInfoClient;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Group chats on the app server: info, members, name and picture.
 */
public class ChatInfoRepository extends BaseFriendsRepository {
    private final ChatInfoClient mChatInfoClient;

    @Inject
    public ChatInfoRepository(ServiceManager serviceManager) {
        // The superclass constructor also sets the friends client, so the inherited user search
        // works on this repository too.
        super(serviceManager);
        mChatInfoClient = serviceManager.getChatInfoClient();
    }

    public Observable<ChatGroupBean> getGroupInfo(String groupId) {
        return onMain(mChatInfoClient.getGroupInfo(groupId));
    }

    /** A group of the signed-in user (its owner) and the members, named after them all. */
    public Observable<ChatGroupBean> createGroup(String name, List<Long> members) {
        // Builds the request body with two keys, name and members. The members list is sent as
        // given, so duplicates or the owner's own id are not filtered here.
        Map<String, Object> group = new HashMap<>();
        group.put("name", name);
        group.put("members", members);
        return onMain(mChatInfoClient.createGroup(group));
    }

    public Observable<ChatGroupBean> updateGroupName(String groupId, String name) {
        // singletonMap sends only the name key, so the update body carries no other group field.
        return onMain(mChatInfoClient.updateGroup(groupId, Collections.singletonMap("name", name)));
    }

    /** Uploads the picture, then makes it the group's. */
    public Observable<ChatGroupBean> updateGroupPortrait(String groupId, String filePath) {
        // The uploaded file's node goes into the avatar key. If the upload fails, flatMap never
        // runs and the error reaches the subscriber, so the group keeps its old picture.
        return onMain(upLoadRepository.doUpLoadFileTask(filePath, "public", null)
                .flatMap(file -> mChatInfoClient.updateGroup(groupId, Collections.singletonMap("avatar", file.getNode()))));
    }

    public Observable<ChatGroupBean> addGroupMembers(String groupId, List<Long> members) {
        return onMain(mChatInfoClient.addGroupMembers(groupId, Collections.singletonMap("members", members)));
    }

    public Observable<ChatGroupBean> removeGroupMember(String groupId, long userId) {
        return onMain(mChatInfoClient.removeGroupMember(groupId, userId));
    }

    /** The owner dissolves the group; a member leaves it. */
    public Observable<Object> deleteGroup(String groupId) {
        return onMain(mChatInfoClient.deleteGroup(groupId));
    }

    /**
     * Shared by every method of this class so the threading is set in one place. subscribeOn
     * covers the whole chain, including the upload in updateGroupPortrait.
     */
    private static <T> Observable<T> onMain(Observable<T> call) {
        return call.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}

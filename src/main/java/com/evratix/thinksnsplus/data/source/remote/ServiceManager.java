/*
 * Builds one OkHttp client and one Retrofit instance for the server at baseUrl, then turns each
 * endpoint interface into a proxy that the rest of the app fetches through the getters. Every
 * request passes through a single interceptor that asks for JSON and, when a signed-in auth with a
 * token exists at that moment, adds it as a bearer Authorization header. Responses are parsed by
 * Gson and returned as RxJava Observables. The token is looked up per request, not at
 * construction, so the manager can be built before sign-in and still serve signed-in calls later.
 */
package com.evratix.thinksnsplus.data.source.remote;

import com.evratix.thinksnsplus.data.beans.AuthBean;
import com.evratix.thinksnsplus.base.AppApplication;

import javax.inject.Singleton;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Holds the Retrofit clients of the app's server. Requests carry the signed-in user's token.
 */
@Singleton
public class ServiceManager {
    /**
     * All fifteen clients come from the same Retrofit instance in the constructor, so they share
     * the interceptor, converter and call adapter; a new interface needs a field, a create call
     * and a getter.
     */
    private final CommonClient mCommonClient;
    private final LoginClient mLoginClient;
    private final UserInfoClient mUserInfoClient;
    private final KownledgeClient mKownledgeClient;
    private final FriendsClient mFriendsClient;
    private final WalletClient mWalletClient;
    private final RankClient mRankClient;
    private final BillClient mBillClient;
    private final PasswordClient mPasswordClient;
    private final UploadClient mUploadClient;
    private final DynamicClient mDynamicClient;
    private final CircleClient mCircleClient;
    private final QAClient mQAClient;
    private final ShopClient mShopClient;
    private final ChatInfoClient mChatInfoClient;

    public ServiceManager(String baseUrl) {
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(chain -> {
            // header replaces any Accept value the endpoint set, so every call asks for JSON.
            Request.Builder request = chain.request().newBuilder().header("Accept", "application/json");
            AuthBean auth = AppApplication.getCurrentLoginAuth();
            // A null auth or a null token leaves Authorization off, so calls made while signed out
            // go without it.
            if (auth != null && auth.getToken() != null) {
                request.header("Authorization", "Bearer " + auth.getToken());
            }
            return chain.proceed(request.build());
        }).build();
        // Endpoint paths are relative (api/v2/...), so Retrofit appends them to baseUrl; Retrofit
        // requires baseUrl to end with a slash and throws here otherwise.
        Retrofit retrofit = new Retrofit.Builder().baseUrl(baseUrl).client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
        mCommonClient = retrofit.create(CommonClient.class);
        mLoginClient = retrofit.create(LoginClient.class);
        mUserInfoClient = retrofit.create(UserInfoClient.class);
        mKownledgeClient = retrofit.create(KownledgeClient.class);
        mFriendsClient = retrofit.create(FriendsClient.class);
        mWalletClient = retrofit.create(WalletClient.class);
        mRankClient = retrofit.create(RankClient.class);
        mBillClient = retrofit.create(BillClient.class);
        mPasswordClient = retrofit.create(PasswordClient.class);
        mUploadClient = retrofit.create(UploadClient.class);
        mDynamicClient = retrofit.create(DynamicClient.class);
        mCircleClient = retrofit.create(CircleClient.class);
        mQAClient = retrofit.create(QAClient.class);
        mShopClient = retrofit.create(ShopClient.class);
        mChatInfoClient = retrofit.create(ChatInfoClient.class);
    }

    /**
     * Each getter returns the same proxy on every call; AuthRepository and BaseCircleRepository
     * fetch theirs once in their constructors and keep it.
     */
    public CommonClient getCommonClient() {
        return mCommonClient;
    }

    public LoginClient getLoginClient() {
        return mLoginClient;
    }

    public UserInfoClient getUserInfoClient() {
        return mUserInfoClient;
    }

    public KownledgeClient getKownledgeClient() {
        return mKownledgeClient;
    }

    public FriendsClient getFriendsClient() {
        return mFriendsClient;
    }

    public ChatInfoClient getChatInfoClient() {
        return mChatInfoClient;
    }

    public WalletClient getWalletClient() {
        return mWalletClient;
    }

    public UploadClient getUploadClient() {
        return mUploadClient;
    }

    public DynamicClient getDynamicClient() {
        return mDynamicClient;
    }

    public CircleClient getCircleClient() {
        return mCircleClient;
    }

    public RankClient getRankClient() {
        return mRankClient;
    }

    public BillClient getBillClient() {
        return mBillClient;
    }

    public PasswordClient getPasswordClient() {
        return mPasswordClient;
    }

    public QAClient getQAClient() {
        return mQAClient;
    }

    public ShopClient getShopClient() {
        return mShopClient;
    }
}

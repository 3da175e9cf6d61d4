/*
 * Declares the view and presenter contract for completing user info after registration, including
 * the third-party sign-up path with its duplicate-name check.
 */
package com.evratix.thinksnsplus.modules.register.complete;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.AuthBean;
import com.evratix.thinksnsplus.data.beans.ThridInfoBean;
import com.evratix.thinksnsplus.data.beans.UpdateUserInfoTaskParams;

public interface CompleteUserInfoContract {


    /**
     * Implemented by the screen; besides the result callbacks, getCurrentUserAuthBean lets the
     * presenter read the current user's auth data back from the view.
     */
    interface View extends IBaseView<Presenter> {


        /**
         * 登录成功
         */
        void loginSuccess();

        /**
         * 显示错误提示
         */
        void showErrorTips(String tip);

        /**
         * 注册成功，登录成功
         */
        void registerSuccess(AuthBean authBean);

        /**
         * 正在注册
         */

        void setLogining();

        /**
         * 终止注册
         */
        void abortLogining();

        /**
         * 获取当前用户信息
         */
        AuthBean getCurrentUserAuthBean();

        /**
         * 重名检查成功
         * @param thridInfoBean
         */
        void checkNameSuccess(ThridInfoBean thridInfoBean, String name);



    }

    /**
     * checkName and thridRegister take the same bean and name pair that the view's
     * checkNameSuccess receives, while checkUsername returns its verdict directly instead of
     * through a view callback.
     */
    interface Presenter extends IBaseTouristPresenter {

        /**
         * 更改用户信息
         */
        void changUserInfo(UpdateUserInfoTaskParams userInfo);

        /**
         * 检查用户名是否合法
         * @param userName
         * @return
         */
        boolean checkUsername(String userName);

        /**
         * 第三方注册
         */
        void thridRegister(ThridInfoBean thridInfoBean, String name);

        /**
         * 重名检查
         */
        void checkName(ThridInfoBean thridInfoBean, String name);




    }
}

/*
 * Stores a UserInfoBean as JSON text in one database column.
 */
package com.evratix.thinksnsplus.data.source.local.data_convert;

import com.evratix.thinksnsplus.data.beans.UserInfoBean;

public class UserInfoBeanConvert extends BaseConvert<UserInfoBean> {
}

/*
 * Stores a GoodsBean as JSON text in one database column.
 */
package com.evratix.thinksnsplus.data.source.local.data_convert;

import com.evratix.thinksnsplus.data.beans.shop.GoodsBean;

public class GoodsBeanConvert extends BaseConvert<GoodsBean> {
}

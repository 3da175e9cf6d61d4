/*
 * Binds each order to a bill row: title, time, signed amount and state text.
 */
package com.evratix.thinksnsplus.modules.wallet.bill;

import android.content.Context;

import com.evratix.common.utils.ConvertUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.RechargeSuccessBean;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;
import java.util.Locale;

/** Rows of wallet orders (amounts in fen, shown in yuan) or of points orders (amounts in points). */
public class BillAdapter extends CommonAdapter<RechargeSuccessBean> {
    private final boolean mPoints;

    public BillAdapter(Context context, List<RechargeSuccessBean> datas, boolean points) {
        super(context, R.layout.item_bill, datas);
        mPoints = points;
    }

    @Override
    protected void convert(ViewHolder holder, RechargeSuccessBean bill, int position) {
        // Points amounts print as whole values; wallet amounts go through fen2yuan and two
        // decimals in the device locale, so 1250 fen shows as 12.50, or 12,50 in some locales.
        String amount = mPoints ? String.valueOf(bill.getAmount())
                : String.format(Locale.getDefault(), "%.2f", ConvertUtils.fen2yuan(bill.getAmount()));
        holder.setText(R.id.tv_bill_title, bill.getTitle());
        holder.setText(R.id.tv_bill_time, bill.getCreated_at());
        // A positive type prints "+", and zero or a negative type prints "-"; the amount itself is
        // never negated.
        holder.setText(R.id.tv_bill_amount, (bill.getType() > 0 ? "+" : "-") + amount);
        // State 1 is done and 0 is waiting; every other value, negatives included, shows as
        // failed.
        holder.setText(R.id.tv_bill_state, mContext.getString(bill.getState() == 1 ? R.string.bill_state_done
                : bill.getState() == 0 ? R.string.bill_state_waiting : R.string.bill_state_failed));
    }
}

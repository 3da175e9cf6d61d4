/*
 * Stands in for the Alipay pay SDK (com.alipay.sdk, not served by any registry). Billing is not rebuilt:
 * every payment is answered unpaid, as cancelled by the user (resultStatus "6001"). Only a test's own call
 * to payForTests(true) makes the next payments succeed; the answer then carries the order's out_trade_no
 * and total_amount from the order string (its "key=value&..." form), as the real SDK's result does.
 */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    private static volatile boolean sPays;

    /**
     * The activity is ignored here; the Alipay SDK uses it to show its payment screen.
     */
    public PayTask(Activity activity) {
    }

    /** For tests only: whether payments succeed from now on. */
    public static void payForTests(boolean pays) {
        sPays = pays;
    }

    /** Pays the order; answers a mutable map with resultStatus, result and memo. */
    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> answer = new HashMap<>();
        if (!sPays) {
            answer.put("resultStatus", "6001");
            answer.put("result", "");
            answer.put("memo", "Payment cancelled by the user");
            return answer;
        }
        Map<String, String> order = new HashMap<>();
        for (String pair : String.valueOf(orderInfo).split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                order.put(pair.substring(0, eq), pair.substring(eq + 1));
            }
        }
        answer.put("resultStatus", "9000");
        answer.put("result", "{\"alipay_trade_app_pay_response\":{\"code\":\"10000\",\"msg\":\"Success\",\"out_trade_no\":\""
                + order.get("out_trade_no") + "\",\"total_amount\":\"" + order.get("total_amount") + "\"}}");
        answer.put("memo", "");
        return answer;
    }
}

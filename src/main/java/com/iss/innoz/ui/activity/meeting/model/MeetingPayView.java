/*
 * Callbacks for the meeting payment screens: MeetingPayPresenter reports order creation through
 * showOrderResult or onOrderFailed, and pay-info loads through showPayResult or showLoadError.
 */
package com.iss.innoz.ui.activity.meeting.model;

import com.iss.innoz.bean.result.MeetingPayResult;
import com.iss.innoz.bean.result.OrderNumResult;

public interface MeetingPayView {
    void showPayResult(MeetingPayResult result);

    void showOrderResult(OrderNumResult result);

    void onOrderFailed();

    void showLoadError();
}

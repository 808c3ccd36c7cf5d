/*
 * Drives the meeting payment screens: it sends order-creation and pay-info requests through
 * ApiClient and reports each outcome to the one MeetingPayView it was built with. Every request's
 * subscription is registered with the calling activity through addSubscription, so that activity
 * holds it rather than the presenter. Order creation reports to showOrderResult or onOrderFailed,
 * while both pay-info loads share showPayResult and showLoadError.
 */
package com.iss.innoz.ui.activity.meeting.presenter;

import com.iss.innoz.bean.item.MeetingPayBean;
import com.iss.innoz.bean.result.MeetingPayResult;
import com.iss.innoz.bean.result.OrderNumResult;
import com.iss.innoz.net.api.ApiClient;
import com.iss.innoz.net.api.ResultCallback;
import com.iss.innoz.ui.activity.meeting.MeetingPayInfoActivity;
import com.iss.innoz.ui.activity.meeting.MeetingToPayInfoActivity;
import com.iss.innoz.ui.activity.meeting.model.MeetingPayView;

public class MeetingPayPresenter {
    private final MeetingPayView view;

    public MeetingPayPresenter(MeetingPayView view) {
        this.view = view;
    }

    /**
     * Flattens the bean into the order request's arguments in the order the API takes them;
     * hireCycle and money are turned into strings with toString, so both must be non-null or a
     * NullPointerException is thrown before any request is sent.
     */
    public void submitPay(MeetingPayInfoActivity activity, MeetingPayBean bean) {
        activity.addSubscription(ApiClient.getInstance().createMeetingOrder(bean.spaceId, bean.placeId,
                bean.startDate, bean.hireCycle.toString(),
                bean.endDate, bean.money.toString(), bean.userId, bean.user, bean.remark, false, new ResultCallback<OrderNumResult>() {

                    @Override
                    public void onSuccess(OrderNumResult result) {
                        view.showOrderResult(result);
                    }

                    @Override
                    public void onFailure() {
                        // A failed order goes to onOrderFailed rather than showLoadError, which
                        // keeps a failed submission apart from a failed pay-info load.
                        view.onOrderFailed();
                    }
                }
        ));
    }

    /**
     * Fetches the pay details for payCode and registers the request with a MeetingPayInfoActivity.
     */
    public void loadPayInfo(MeetingPayInfoActivity activity, String payCode) {
        activity.addSubscription(ApiClient.getInstance().getMeetingPayInfo(payCode, false, new ResultCallback<MeetingPayResult>() {

            @Override
            public void onSuccess(MeetingPayResult result) {
                view.showPayResult(result);
            }

            @Override
            public void onFailure() {
                view.showLoadError();
            }
        }));
    }

    /**
     * Sends the same getMeetingPayInfo request as loadPayInfo and reports to the same callbacks;
     * it differs only in taking a MeetingToPayInfoActivity, whose addSubscription holds the
     * request.
     */
    public void loadToPayInfo(MeetingToPayInfoActivity activity, String payCode) {
        activity.addSubscription(ApiClient.getInstance().getMeetingPayInfo(payCode, false, new ResultCallback<MeetingPayResult>() {

            @Override
            public void onSuccess(MeetingPayResult result) {
                view.showPayResult(result);
            }

            @Override
            public void onFailure() {
                view.showLoadError();
            }
        }));
    }
}

/*
 * A drop-down popup offering four choices; a tap on a row reports the matching PopStatue to the
 * StatueListener and closes the popup. Its content comes from layout_pop_community, bound with
 * ButterKnife so that row clicks reach clickView. Every dismissal, whether from a choice, an
 * outside touch or a second showAsDropDown call, goes through the overridden dismiss, which
 * notifies the DismissListener when one was given.
 */
package com.iss.innoz.ui.fragment.community.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.iss.innoz.R;

public class CommunityPopupWindow extends PopupWindow {

    StatueListener statueListener;

    DismissListener dismissListener;

    public CommunityPopupWindow(Context context, StatueListener statueListener, DismissListener dismissListener) {
        super(context);
        this.statueListener = statueListener;
        this.dismissListener = dismissListener;
        init(context);
    }

    private void init(Context context) {
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.layout_pop_community, null);
        ButterKnife.bind(this, view);
        setContentView(view);
        this.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // A non-null background, together with the focusable and outside-touchable settings, lets
        // a touch outside the popup or the back key close it; width and height wrap the inflated
        // layout.
        this.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        this.setFocusable(true);
        this.setOutsideTouchable(true);
    }

    public interface StatueListener {
        void onStatueSelected(PopStatue statue);
    }

    public interface DismissListener{
        void onDismiss();
    }

    @OnClick({R.id.ll_gongying, R.id.ll_xuqiu, R.id.ll_huodong, R.id.ll_huati})
    void clickView(View view) {
        // Each known row reports its choice before dismissing, so the listener sees the selection
        // before onDismiss fires; any other id only dismisses.
        switch (view.getId()) {
            case R.id.ll_gongying:
                statueListener.onStatueSelected(PopStatue.GONGYING);
                dismiss();
                break;
            case R.id.ll_xuqiu:
                statueListener.onStatueSelected(PopStatue.XUQIU);
                dismiss();
                break;
            case R.id.ll_huodong:
                statueListener.onStatueSelected(PopStatue.HUODONG);
                dismiss();
                break;
            case R.id.ll_huati:
                statueListener.onStatueSelected(PopStatue.HUATI);
                dismiss();
                break;
            default:
                dismiss();
                break;
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        if (dismissListener!=null){
            dismissListener.onDismiss();
        }
    }

    @Override
    public void showAsDropDown(View anchor) {
        if (!isShowing())
            showAsDropDown(anchor, 0, 0);
        else
            dismiss();
    }
}

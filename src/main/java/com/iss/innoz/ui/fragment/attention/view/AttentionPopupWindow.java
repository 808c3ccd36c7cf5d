/*
 * A drop-down popup that lets the user pick one of five content categories and reports the pick as
 * a PopStatue to a StatueListener. The constructor inflates the layout and binds clicks, so
 * clickView handles every row. Each click notifies the listener first and then dismisses. dismiss
 * is overridden so that each close through it, including the toggle in showAsDropDown, also fires
 * the optional DismissCallback.
 */
package com.iss.innoz.ui.fragment.attention.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.iss.innoz.R;

public class AttentionPopupWindow extends PopupWindow {

    StatueListener listener;
    DismissCallback dismissCallback;

    /**
     * listener must be non-null for row clicks to work, because clickView calls it unchecked.
     * dismissCallback may be null.
     */
    public AttentionPopupWindow(Context context, StatueListener listener, DismissCallback dismissCallback) {
        super(context);
        this.listener = listener;
        this.dismissCallback = dismissCallback;
        initView(context);
    }

    // 初始化PopuWindow
    private void initView(Context context) {
        View contentView = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.layout_pop_attention, null);
        // Hooks the five rows in the inflated view to clickView.
        ButterKnife.bind(this, contentView);

        setContentView(contentView);

        // 设置宽高
        setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
        // Together with the transparent background and focusability set next, the popup takes
        // focus and can be closed by touches outside it, while the layout keeps its own look.
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);

        // 设置背景
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // 设置外部可点击
        setOutsideTouchable(true);

        // 设置是否获取焦点
        this.setFocusable(true);
    }

    @OnClick({R.id.ll_gongying, R.id.ll_xuqiu, R.id.ll_huodong, R.id.ll_fuwu, R.id.ll_kecheng})
    void clickView(View v) {
        // The order in each branch is to report the pick, then dismiss, so the listener runs
        // before the DismissCallback.
        switch (v.getId()) {
            case R.id.ll_gongying://项目：供应
                listener.onStatueSelected(PopStatue.XIANGMU);
                dismiss();
                break;
            case R.id.ll_xuqiu://话题：需求
                listener.onStatueSelected(PopStatue.HUATI);
                dismiss();
                break;
            case R.id.ll_huodong://活动
                listener.onStatueSelected(PopStatue.HUODONG);
                dismiss();
                break;
            case R.id.ll_fuwu://服务
                listener.onStatueSelected(PopStatue.FUWU);
                dismiss();
                break;
            case R.id.ll_kecheng://课程
                listener.onStatueSelected(PopStatue.KECHENG);
                dismiss();
                break;
            default:
                // Reached only for an id outside the annotation's list. It closes the popup
                // without reporting a state.
                dismiss();
                break;

        }
    }

    @Override
    public void dismiss() {
        // Super runs first, so the window is already hidden when the callback fires.
        super.dismiss();
        if (dismissCallback != null) {
            dismissCallback.onDismiss();
        }
    }

    @Override
    public void showAsDropDown(View anchor) { //当已经显示就隐藏 反之
        // Calling again on a visible popup closes it instead of reopening it. The three-argument
        // overload is a different method, so there is no recursion.
        if (!isShowing()) {
            showAsDropDown(anchor, 0, 0);
        } else {
            dismiss();
        }
    }

    /**
     * Called once per row tap, before the popup closes.
     */
    public interface StatueListener {
        /**
         * 状态改变回调
         *
         * @param statue 状态
         */
        void onStatueSelected(PopStatue statue);
    }

    /**
     * Fires after each close that goes through this class's dismiss.
     */
    public interface DismissCallback {
        void onDismiss();
    }
}

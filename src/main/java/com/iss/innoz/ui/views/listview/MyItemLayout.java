package com.iss.innoz.ui.views.listview;

import android.content.Context;
import android.util.AttributeSet;

import com.iss.innoz.ui.views.swipelayout.SwipeLayout;

/**
 * 左滑露出删除按钮的列表项布局。
 */
public class MyItemLayout extends SwipeLayout {

    public MyItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void smoothCloseMenu() {
        close(true);
    }
}

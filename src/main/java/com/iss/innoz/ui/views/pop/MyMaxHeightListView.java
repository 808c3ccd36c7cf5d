/*
 * ListView whose measured height is capped in pixels once setListViewHeight is given a positive
 * value.
 */
package com.iss.innoz.ui.views.pop;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * 可嵌在ScrollView中的ListView，高度不超过setListViewHeight设置的值。
 */
public class MyMaxHeightListView extends ListView {

    private int listViewHeight;

    public MyMaxHeightListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setListViewHeight(int height) {
        listViewHeight = height;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (listViewHeight > 0) {
            // Replaces the parent's spec with AT_MOST the set height; 0 or less keeps the parent's
            // spec, and the setter's requestLayout applies a change.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(listViewHeight, MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}

/*
 * Splits row building into two subclass steps: getView calls newView and then bindView with the
 * same position every time, so newView decides whether convertView is reused.
 */
package com.iss.innoz.adapter2;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * 可侧滑条目的列表适配器：newView创建条目，bindView填充数据
 */
public abstract class SwipeListAdapter<T> extends SimpleListAdapter<T> {

    public SwipeListAdapter(Context context) {
        super(context);
    }

    public abstract View newView(int position, View convertView, ViewGroup parent);

    public abstract void bindView(int position, View view);

    //条目中SwipeLayout的id
    public int getSwipeViewId(int position) {
        // Returns 0 unless a subclass gives the id for a row.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = newView(position, convertView, parent);
        bindView(position, view);
        return view;
    }
}

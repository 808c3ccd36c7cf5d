/*
 * Backs a list view with a List that getCount and getItem read directly; each setter swaps or
 * grows that list and then calls notifyDataSetChanged so the view redraws.
 */
package com.iss.innoz.adapter2;

import android.content.Context;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 列表适配器基类。setItems/addItems保留调用者的列表，调用者修改该列表后notifyDataSetChanged即可刷新
 */
public abstract class SimpleListAdapter<T> extends BaseAdapter {

    protected Context context;
    protected List<T> items = new ArrayList<T>();

    public SimpleListAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public T getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row position doubles as its id, so ids shift when rows are added ahead of it or
        // removed.
        return position;
    }

    public void setItems(List<T> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public void addItems(List<T> items) {
        // When empty, the caller's list is adopted instead of copied, so later changes to that
        // list show up here.
        if (this.items.isEmpty()) {
            this.items = items;
        } else {
            this.items.addAll(items);
        }
        notifyDataSetChanged();
    }

    public void addAll(List<T> items) {
        // Appends into whatever list is held, which may be a list the caller passed to setItems or
        // addItems.
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    public void clear() {
        items.clear();
        notifyDataSetChanged();
    }
}

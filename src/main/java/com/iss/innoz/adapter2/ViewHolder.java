/*
 * Caches child views per row: the row's tag holds a SparseArray keyed by view id, filled by
 * findViewById the first time an id is asked for.
 */
package com.iss.innoz.adapter2;

import android.util.SparseArray;
import android.view.View;

/**
 * 列表条目控件缓存，缓存存放在条目View的tag中
 */
public class ViewHolder {

    @SuppressWarnings("unchecked")
    public static <T extends View> T findView(View view, int id) {
        // Requires the row's tag to be free for this cache; any other tag object fails this cast.
        SparseArray<View> views = (SparseArray<View>) view.getTag();
        if (views == null) {
            views = new SparseArray<View>();
            view.setTag(views);
        }
        View child = views.get(id);
        if (child == null) {
            child = view.findViewById(id);
            views.put(id, child);
        }
        return (T) child;
    }
}

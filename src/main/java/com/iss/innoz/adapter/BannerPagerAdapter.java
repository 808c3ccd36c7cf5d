/*
 * Feeds a fixed list of prebuilt views to a ViewPager as its pages, and reports a tap on a page to
 * an optional listener by page index. The pager attaches a page through instantiateItem and
 * detaches it through destroyItem. The list itself is never changed, so a detached view stays in
 * it and can be attached again later.
 */
package com.iss.innoz.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public class BannerPagerAdapter extends PagerAdapter {
    private List<View> pages;
    private OnItemClickListener listener;

    public BannerPagerAdapter(List<View> pages, OnItemClickListener listener) {
        this.pages = pages;
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return pages.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Each page's key object is the view itself, because instantiateItem returns the view, so
        // an identity check is enough.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {

        container.addView(pages.get(position));
        // The click listener is set again each time the page is attached, and it captures the
        // final position, so a tap reports the index the page was created for.
        pages.get(position).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The null check lets callers construct the adapter without a listener.
                if (listener != null) {
                    listener.onItemClick(position);
                }
            }
        });
        return pages.get(position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the same list view that instantiateItem added for this position.
        container.removeView(pages.get(position));
    }

    /**
     * Receives the zero-based index of the tapped page.
     */
    public interface OnItemClickListener {

        void onItemClick(int position);

    }
}

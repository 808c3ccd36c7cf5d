/*
 * Pages through images built from a list of URLs. addImages creates one drawee view per URL,
 * starts its load right away and appends it to a list that lives as long as the adapter.
 * instantiateItem attaches the ready-made view for a position and returns that view as the page
 * key; destroyItem only detaches it, so a page keeps its loaded image when it comes back.
 */
package com.iss.innoz.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.drawee.view.SimpleDraweeView;
import com.iss.innoz.utils.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class ImagePagerAdapter extends PagerAdapter {

    private Context context;

    private List<SimpleDraweeView> imageViews;

    public ImagePagerAdapter(Context context) {
        this.context = context;
        imageViews = new ArrayList<>();
    }

    @Override
    public int getCount() {
        return imageViews.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The key returned by instantiateItem is the view itself, so identity comparison is
        // enough.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        container.addView(imageViews.get(position));
        return imageViews.get(position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    /**
     * Each call appends to the existing pages; calling it twice with the same URLs makes duplicate
     * pages.
     */
    public void addImages(List<String> urls) {
        for (int i = 0; i < urls.size(); i++) {
            SimpleDraweeView draweeView = new SimpleDraweeView(context);
            ImageLoader.load(draweeView, urls.get(i));
            imageViews.add(draweeView);
        }
    }
}

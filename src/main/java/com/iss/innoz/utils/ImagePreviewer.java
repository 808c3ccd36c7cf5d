/*
 * Builds a full-screen dialog at construction with a ViewPager over the given image URLs; show
 * only displays it, starting on the first image. Calling show again reuses the same dialog and
 * pager.
 */
package com.iss.innoz.utils;

import android.app.Activity;
import android.app.Dialog;
import android.support.v4.view.ViewPager;

import com.iss.innoz.adapter.ImagePagerAdapter;

import java.util.List;

/**
 * 全屏图片浏览，左右滑动切换
 */
public class ImagePreviewer {

    private Dialog dialog;

    public ImagePreviewer(Activity activity, List<String> imageUrls) {
        ImagePagerAdapter adapter = new ImagePagerAdapter(activity);
        adapter.addImages(imageUrls);
        ViewPager pager = new ViewPager(activity);
        pager.setAdapter(adapter);
        // This platform theme removes the title bar and covers the status bar.
        dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setContentView(pager);
    }

    public void show() {
        dialog.show();
    }
}

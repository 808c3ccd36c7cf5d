package com.iss.innoz.utils;

import android.net.Uri;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * 图片加载(Fresco)
 */
public class ImageLoader {

    /**
     * Uri.parse turns the string into a Uri; fetching and caching are left to Fresco's view.
     */
    public static void load(SimpleDraweeView view, String url) {
        view.setImageURI(Uri.parse(url));
    }
}

/*
 * Builds a plain-text ACTION_SEND intent from the stored title, text and link, and opens the
 * system chooser from the given activity.
 */
package com.iss.innoz.ui.views.share;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

/**
 * 分享：把标题、内容和链接交给系统分享面板。
 */
public class ShareDialog {

    private final Activity activity;
    private final String title;
    private final String text;
    private final String url;

    public ShareDialog(Activity activity, String title, String text, String url) {
        this.activity = activity;
        this.title = title;
        this.text = text;
        this.url = url;
    }

    public void show(View anchor) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, title);
        // Text and link are joined by a newline; a null text or url shows as the word null.
        intent.putExtra(Intent.EXTRA_TEXT, text + "\n" + url);
        activity.startActivity(Intent.createChooser(intent, "分享到"));
    }
}

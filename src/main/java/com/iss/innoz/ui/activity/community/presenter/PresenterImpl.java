/*
 * Turns the view's publish control on only while both the title and the content hold text.
 */
package com.iss.innoz.ui.activity.community.presenter;

import android.text.TextUtils;

import com.iss.innoz.ui.activity.community.view.PublishView;

public class PresenterImpl implements Presenter {
    private PublishView view;

    public PresenterImpl(PublishView view) {
        this.view = view;
    }

    @Override
    public void onInputChanged(String title, String content) {
        // TextUtils.isEmpty treats null and "" alike, so a title of "Hi" with null content gives
        // false.
        boolean enabled = !TextUtils.isEmpty(title) && !TextUtils.isEmpty(content);
        view.setPublishEnabled(enabled);
    }
}

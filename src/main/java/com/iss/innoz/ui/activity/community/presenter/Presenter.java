/*
 * Contract for reacting when the title or content input changes.
 */
package com.iss.innoz.ui.activity.community.presenter;

public interface Presenter {
    void onInputChanged(String title, String content);
}

/*
 * Callback the presenter uses to switch the publish control on or off.
 */
package com.iss.innoz.ui.activity.community.view;

public interface PublishView {
    void setPublishEnabled(boolean enabled);
}

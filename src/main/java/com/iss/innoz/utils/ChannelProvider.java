/*
 * The contract for the home page channel lists, split into the user's own channels and the other
 * channels, plus the login state.
 */
package com.iss.innoz.utils;

import com.iss.innoz.ui.views.addhometitle.ChannelItem;

import java.util.List;

/**
 * 首页频道：我的频道与其他频道
 */
public interface ChannelProvider {

    boolean isLoggedIn();

    List<ChannelItem> getMyChannels();

    List<ChannelItem> getOtherChannels();

    void setMyChannels(List<ChannelItem> channels);

    void setOtherChannels(List<ChannelItem> channels);
}

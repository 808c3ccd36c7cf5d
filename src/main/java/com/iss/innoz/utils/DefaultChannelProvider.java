/*
 * Keeps channel lists and login state in static fields, so every instance reads and writes the
 * same data. The setters store copies of the given lists, while the getters hand out the live
 * stored lists, so a caller's edits to a fetched list change the shared state. clear puts in fresh
 * empty lists and logs out.
 */
package com.iss.innoz.utils;

import com.iss.innoz.ui.views.addhometitle.ChannelItem;

import java.util.ArrayList;
import java.util.List;

/**
 * 所有实例共用同一份频道与登录状态
 */
public class DefaultChannelProvider implements ChannelProvider {

    private static List<ChannelItem> myChannels = new ArrayList<ChannelItem>();
    private static List<ChannelItem> otherChannels = new ArrayList<ChannelItem>();
    private static boolean loggedIn;

    @Override
    public boolean isLoggedIn() {
        return loggedIn;
    }

    public void setLoginState(boolean loggedIn) {
        DefaultChannelProvider.loggedIn = loggedIn;
    }

    @Override
    public List<ChannelItem> getMyChannels() {
        // Returns the stored list itself, not a copy.
        return myChannels;
    }

    @Override
    public List<ChannelItem> getOtherChannels() {
        return otherChannels;
    }

    @Override
    public void setMyChannels(List<ChannelItem> channels) {
        // Copying means later changes to the caller's list don't leak in; a null argument throws
        // NullPointerException from the ArrayList constructor.
        myChannels = new ArrayList<ChannelItem>(channels);
    }

    @Override
    public void setOtherChannels(List<ChannelItem> channels) {
        otherChannels = new ArrayList<ChannelItem>(channels);
    }

    //退出登录
    public void clear() {
        // New lists are swapped in, so lists fetched earlier keep their old contents rather than
        // being emptied.
        myChannels = new ArrayList<ChannelItem>();
        otherChannels = new ArrayList<ChannelItem>();
        loggedIn = false;
    }
}

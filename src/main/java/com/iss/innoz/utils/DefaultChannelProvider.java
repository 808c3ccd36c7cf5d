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

    //登录后更新频道状态
    public void updateChannels(boolean loggedIn) {
        setLoginState(loggedIn);
    }

    @Override
    public List<ChannelItem> getChannels() {
        return myChannels;
    }

    @Override
    public List<ChannelItem> getMyChannels() {
        return myChannels;
    }

    @Override
    public List<ChannelItem> getUserChannels() {
        return myChannels;
    }

    @Override
    public List<ChannelItem> getOtherChannels() {
        return otherChannels;
    }

    @Override
    public void setMyChannels(List<ChannelItem> channels) {
        myChannels = new ArrayList<ChannelItem>(channels);
    }

    @Override
    public void setOtherChannels(List<ChannelItem> channels) {
        otherChannels = new ArrayList<ChannelItem>(channels);
    }

    @Override
    public void saveUserChannels(List<ChannelItem> channels) {
        setMyChannels(channels);
    }

    @Override
    public void saveOtherChannels(List<ChannelItem> channels) {
        setOtherChannels(channels);
    }

    //退出登录
    public void clear() {
        myChannels = new ArrayList<ChannelItem>();
        otherChannels = new ArrayList<ChannelItem>();
        loggedIn = false;
    }
}

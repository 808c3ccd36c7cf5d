/*
 * Immutable channel entry: name, list address and id are fixed in the constructor and only read
 * afterwards.
 */
package com.iss.innoz.ui.views.addhometitle;

/**
 * 首页频道：名称、列表地址、编号。
 */
public class ChannelItem {

    private final String name;
    private final String url;
    private final String id;

    public ChannelItem(String name, String url, String id) {
        this.name = name;
        this.url = url;
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public String getId() {
        return id;
    }
}

/*
 * Holds a push message's id, title and content in public fields; the setters only assign, so
 * direct field access does the same.
 */
package com.iss.innoz.bean.item;

//推送消息条目
public class MyReceiverBean {
    public String id;
    public String title;
    public String content;

    public void setId(String id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setContent(String content) {
        this.content = content;
    }
}

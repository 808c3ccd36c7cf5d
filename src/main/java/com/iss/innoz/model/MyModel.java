/*
 * List row model: id, group name, text, creation time as a long, a show flag, and imageUrl, which
 * holds an int rather than an address.
 */
package com.iss.innoz.model;

//列表条目：图片资源id、标题、说明
public class MyModel {
    private String id;
    private int imageUrl;
    private String content;
    private String groupName;
    private long createDate;
    private boolean show;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getImageUrl() {
        return imageUrl;
    }

    /**
     * Stores the int as is; per the class comment it is a drawable resource id, the same kind of
     * value held in AppConstants.TITLE_IMAGE_RES_IDS.
     */
    public void setImageUrl(int imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public long getCreateDate() {
        return createDate;
    }

    public void setCreateDate(long createDate) {
        this.createDate = createDate;
    }

    public boolean isShow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
    }
}

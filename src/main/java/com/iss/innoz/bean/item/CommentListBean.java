/*
 * Plain holder for one comment: author name and avatar address, comment text, creation time as a
 * long, and an id; uuid can be set but has no getter here.
 */
package com.iss.innoz.bean.item;

//评论列表条目
public class CommentListBean {
    private String uuid;
    private String userName;
    private String commentText;
    private long createTime;
    private String headurl;

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getCommentText() {
        return commentText;
    }

    public void setCommentText(String commentText) {
        this.commentText = commentText;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public String getHeadurl() {
        return headurl;
    }

    public void setHeadurl(String headurl) {
        this.headurl = headurl;
    }
}

/*
 * Profile summary of a followed user: nickname, id, avatar address, identity text, registration
 * time and an array of icon indexes.
 */
package com.iss.innoz.bean.result;

//关注人条目，headType为身份图标序号
public class GuanZhuBean {
    private String nickName;
    private String personaIdentity;
    private String uuid;
    private String headUrl;
    private long registerDate;
    private int[] headType;

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setPersonaIdentity(String personaIdentity) {
        this.personaIdentity = personaIdentity;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public void setRegisterDate(long registerDate) {
        this.registerDate = registerDate;
    }

    public int[] getHeadType() {
        return headType;
    }

    /**
     * Stores the given array itself, not a copy, and getHeadType returns that same array, so edits
     * through either side are shared.
     */
    public void setHeadType(int[] headType) {
        this.headType = headType;
    }
}

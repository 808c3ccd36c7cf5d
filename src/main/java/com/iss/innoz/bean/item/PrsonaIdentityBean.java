/*
 * Pairs an identity name with a selection flag; show stays false until setShow changes it.
 */
package com.iss.innoz.bean.item;

//用户身份条目，show为是否选中
public class PrsonaIdentityBean {
    private String name;
    private boolean show;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isShow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
    }
}

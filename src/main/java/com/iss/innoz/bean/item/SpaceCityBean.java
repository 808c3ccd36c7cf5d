/*
 * City entry with a display name and a code; type is a public field read and written directly,
 * with no accessors.
 */
package com.iss.innoz.bean.item;

//空间城市条目，type 3:国内 4:国外
public class SpaceCityBean {
    public int type;
    private String name;
    private String code;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}

/*
 * Holds only the name of one question type.
 */
package com.iss.innoz.bean.result;

//问题类型条目
public class WenTiLeiXingBean {
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}

/*
 * Key and value pair for a city list row; only value can be read back, key has just a setter.
 */
package com.iss.innoz.bean.result;

//城市列表条目
public class CityInfo {
    private String key;
    private String value;

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}

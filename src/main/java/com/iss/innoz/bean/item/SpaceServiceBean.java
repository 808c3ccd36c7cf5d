/*
 * One support service of a space: id, name and large image address; being Serializable with only
 * String fields lets it travel in a Bundle or Intent extra.
 */
package com.iss.innoz.bean.item;

import java.io.Serializable;

//空间配套服务
public class SpaceServiceBean implements Serializable {
    private String uuid;
    private String name;
    private String imageBig;

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setImageBig(String imageBig) {
        this.imageBig = imageBig;
    }
}

package com.iss.innoz.bean.item;

import java.io.Serializable;
import java.util.List;

/**
 * Describes one space listing with pictures, price, a service list and a count, and is marked
 * Serializable for Java object streams.
 */
public class SpaceItemBean implements Serializable {
    public String id;
    public String name;
    public String address;
    public String picUrl;

    public String content;
    public String layoutPicture;
    public String price;
    public List<SpaceServiceBean> services;
    public String sumCount;
    public String[] imageUrl;

    /**
     * Returns the stored list itself, not a copy, so changes made through it alter this object.
     */
    public List<SpaceServiceBean> getServices() {
        return services;
    }

    public void setServices(List<SpaceServiceBean> services) {
        this.services = services;
    }
}

/*
 * Wraps the list of spaces under one result field; getResult returns the stored list, or null if
 * it was never set.
 */
package com.iss.innoz.bean.result;

import com.iss.innoz.bean.item.SpaceItemBean;

import java.util.List;

//空间列表
public class SpaceDetailResult {
    private List<SpaceItemBean> result;

    public List<SpaceItemBean> getResult() {
        return result;
    }

    public void setResult(List<SpaceItemBean> result) {
        this.result = result;
    }
}

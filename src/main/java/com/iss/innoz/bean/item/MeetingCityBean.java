/*
 * One city choice with a flag for whether it is selected.
 */
package com.iss.innoz.bean.item;

//会议城市
public class MeetingCityBean {
    public String cityName;
    public boolean selected;

}

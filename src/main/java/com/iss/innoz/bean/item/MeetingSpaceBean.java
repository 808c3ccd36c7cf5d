/*
 * One space choice, named and identified, with a selection flag.
 */
package com.iss.innoz.bean.item;

public class MeetingSpaceBean {
    public String spaceName;
    public String spaceId;
    public boolean selected;
}

/*
 * Popup choices paired with integer codes, which valueOf(int) maps back to constants.
 */
package com.iss.innoz.ui.fragment.community.view;

public enum PopStatue {

    DEFAULT(0), GONGYING(1), XUQIU(2), HUODONG(3), HUATI(4);
    private final int value;

    PopStatue(int value) {
        this.value = value;
    }

    /**
     * Any code outside 1 to 4, such as 7 or -1, falls through to the default branch and returns
     * DEFAULT, just as 0 does.
     */
    public static PopStatue valueOf(int statue) {
        switch (statue) {
            case 1:
                return GONGYING;
            case 2:
                return XUQIU;
            case 3:
                return HUODONG;
            case 4:
                return HUATI;
            default:
            case 0:
                return DEFAULT;
        }
    }
}

/*
 * Lists the popup's category states, each holding an int code, and provides a static lookup from a
 * code to a state.
 */
package com.iss.innoz.ui.fragment.attention.view;

public enum PopStatue {

    DEFAULT(0),
    XIANGMU(1),
    HUATI(2),
    HUODONG(3),
    FUWU(4),
    KECHENG(4);

    private final int value;

    private PopStatue(int value) {
        this.value = value;
    }

    /**
     * Codes 1 to 5 each map to a state. Any other value, including 0 and negatives, gives DEFAULT.
     * This overload takes an int, so the built-in valueOf(String) still looks states up by name.
     */
    public static PopStatue valueOf(int value){
        PopStatue popStatue;
        switch (value) {
            case 1:
                popStatue = PopStatue.XIANGMU;
                break;
            case 2:
                popStatue = PopStatue.HUATI;
                break;
            case 3:
                popStatue = PopStatue.HUODONG;
                break;
            case 4:
                popStatue = PopStatue.FUWU;
                break;
            case 5:
                popStatue = PopStatue.KECHENG;
                break;
            default:
                popStatue = PopStatue.DEFAULT;
        }
        return popStatue;
    }
}

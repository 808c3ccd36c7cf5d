/*
 * An empty-bodied callback whose onOpen SwipeLayout.open calls on every added listener.
 */
package com.iss.innoz.ui.views.swipelayout;

/**
 * SwipeLayout的状态回调，按需重写。
 */
public class SwipeListener {

    public void onOpen(SwipeLayout layout) {
    }
}

/*
 * A ViewPager that, once given an enclosing ViewGroup through setNestedpParent, asks that parent
 * not to intercept on every dispatch, intercept check and touch event, so swipes stay with the
 * pager. With no parent set, it behaves as a plain ViewPager.
 */
package com.iss.innoz.utils;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;

public class DecoratorViewPager extends ViewPager {
    private ViewGroup nestedParent;

    public DecoratorViewPager(Context context) {
        super(context);
    }

    public DecoratorViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    public void setNestedpParent(ViewGroup nestedpParent){
        this.nestedParent = nestedpParent;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // This is repeated for each event because a ViewGroup clears its disallow-intercept flag
        // when a new gesture starts.
        if (nestedParent != null)
            nestedParent.requestDisallowInterceptTouchEvent(true);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (nestedParent != null)
            nestedParent.requestDisallowInterceptTouchEvent(true);
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (nestedParent != null)
            nestedParent.requestDisallowInterceptTouchEvent(true);
        return super.onTouchEvent(ev);
    }
}

/*
 * A FrameLayout that slides its last child (the surface) sideways with translationX to uncover its
 * first child (the menu), which onLayout pins to the right edge. Touches go through
 * onInterceptTouchEvent and then onTouchEvent: a mostly horizontal move past the touch slop starts
 * a drag. While dragging, the surface follows the finger, clamped between zero and minus the menu
 * width. On release it snaps open or closed by the half-width rule. status is shared by both paths
 * and the public calls, and listeners hear about opens but not closes.
 */
package com.iss.innoz.ui.views.swipelayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 左滑露出删除菜单的列表项：第一个子View为底部菜单（靠右），最后一个子View为表层内容。
 */
public class SwipeLayout extends FrameLayout {

    /**
     * Middle is set as soon as a drag starts; Open and Close are set when the move is requested,
     * before any animation ends.
     */
    public enum Status {
        Middle, Open, Close
    }

    private final List<SwipeListener> listeners = new ArrayList<>();
    private final int touchSlop;
    private float downX;
    private float downY;
    private float startOffset;
    private boolean dragging;
    /**
     * Starts as Close, matching the surface's initial translation of 0.
     */
    private Status status = Status.Close;

    public SwipeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void addSwipeListener(SwipeListener listener) {
        listeners.add(listener);
    }

    public Status getOpenStatus() {
        return status;
    }

    public void open(boolean smooth) {
        status = Status.Open;
        // The menu's width is 0 before layout, so an open requested that early moves nothing. With
        // a 120px menu, the surface goes to -120.
        moveTo(-getMenuWidth(), smooth);
        for (SwipeListener listener : listeners) {
            listener.onOpen(this);
        }
    }

    public void close() {
        close(true);
    }

    public void close(boolean smooth) {
        status = Status.Close;
        moveTo(0, smooth);
    }

    private void moveTo(float offset, boolean smooth) {
        View surface = getSurfaceView();
        // Cancelling first stops a running animation from later overriding the new target.
        surface.animate().cancel();
        if (smooth) {
            surface.animate().translationX(offset).setDuration(200).start();
        } else {
            surface.setTranslationX(offset);
        }
    }

    private View getSurfaceView() {
        // With a single child, that child is both surface and menu, and getMenuWidth gives 0, so
        // nothing can slide.
        return getChildAt(getChildCount() - 1);
    }

    private int getMenuWidth() {
        return getChildCount() > 1 ? getChildAt(0).getWidth() : 0;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // super places the children by FrameLayout's rules; the menu is then moved to the right
        // edge, keeping the top that super gave it.
        super.onLayout(changed, left, top, right, bottom);
        if (getChildCount() > 1) {
            View menu = getChildAt(0);
            int width = right - left;
            // With a width of 400 and a 120px menu, the menu spans 280..400, which is exactly what
            // a surface at -120 uncovers.
            menu.layout(width - menu.getMeasuredWidth(), menu.getTop(), width, menu.getTop() + menu.getMeasuredHeight());
        }
    }

    /**
     * Moving downX to the current x stops the surface jumping by the slop distance. startOffset
     * lets a drag begin from the open position. For example, with a slop of 16, dx=20 and dy=5
     * starts a drag, while dx=10 does not.
     */
    private boolean startDrag(MotionEvent ev) {
        float dx = ev.getX() - downX;
        if (!dragging && Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(ev.getY() - downY)) {
            dragging = true;
            status = Status.Middle;
            downX = ev.getX();
            startOffset = getSurfaceView().getTranslationX();
            // Keeps a scrolling parent such as a list from taking the gesture away mid-drag.
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return dragging;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                dragging = false;
                return false;
            case MotionEvent.ACTION_MOVE:
                return startDrag(ev);
            default:
                // UP, CANCEL and any other action keep the intercept only while a drag is under
                // way.
                return dragging;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                dragging = false;
                super.onTouchEvent(ev);
                // Returning true on DOWN makes the later MOVE and UP events come here even when no
                // child claims the touch.
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && startDrag(ev)) {
                    MotionEvent cancel = MotionEvent.obtain(ev);
                    cancel.setAction(MotionEvent.ACTION_CANCEL);
                    // A synthetic CANCEL clears FrameLayout's pressed state, so lifting the finger
                    // after a drag is not taken as a click.
                    super.onTouchEvent(cancel);
                    cancel.recycle();
                }
                if (dragging) {
                    // Example with a 120px menu, starting open (startOffset -120): a finger moving
                    // 50 right gives -70, moving left stays clamped at -120, and moving past 120
                    // right stops at 0.
                    float offset = Math.max(-getMenuWidth(), Math.min(0, startOffset + ev.getX() - downX));
                    getSurfaceView().setTranslationX(offset);
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    // With a 120px menu, a release at -61 opens and a release at -60 closes.
                    if (getSurfaceView().getTranslationX() < -getMenuWidth() / 2f) {
                        open(true);
                    } else {
                        close(true);
                    }
                    return true;
                }
                break;
        }
        return super.onTouchEvent(ev);
    }
}

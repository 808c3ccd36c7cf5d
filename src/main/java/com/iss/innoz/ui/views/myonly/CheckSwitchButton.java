/*
 * CheckBox drawn by hand as a pill-shaped switch: the default box is removed, onMeasure asks for
 * 52 by 32 dp, and onDraw paints the track and a white thumb from the checked state.
 */
package com.iss.innoz.ui.views.myonly;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.CheckBox;

/**
 * 开关样式的CheckBox：选中时滑块在右侧。
 */
public class CheckSwitchButton extends CheckBox {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private final float density;

    public CheckSwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
        setButtonDrawable(null);
    }

    @Override
    public void setChecked(boolean checked) {
        super.setChecked(checked);
        // Forces onDraw to repaint with the new state.
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // resolveSize keeps 52 by 32 dp unless the parent's spec limits or fixes the size.
        setMeasuredDimension(resolveSize((int) (52 * density), widthMeasureSpec),
                resolveSize((int) (32 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float h = getHeight();
        float w = getWidth();
        rect.set(0, 0, w, h);
        paint.setColor(isChecked() ? Color.parseColor("#4CD964") : Color.parseColor("#E5E5E5"));
        canvas.drawRoundRect(rect, h / 2, h / 2, paint);
        // Thumb inset 2 dp from the track edge. Example: height 64 px at density 2.0 gives a 28 px
        // radius.
        float radius = h / 2 - 2 * density;
        paint.setColor(Color.WHITE);
        canvas.drawCircle(isChecked() ? w - h / 2 : h / 2, h / 2, radius, paint);
    }
}

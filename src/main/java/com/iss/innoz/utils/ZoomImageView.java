/*
 * Image view that draws its bitmap itself through a Matrix and lets the user pinch-zoom, drag and
 * tap it. onTouchEvent turns gestures into a mode plus state (scale, scaleStep, midpoint, drag
 * deltas) and calls invalidate. onDraw then runs drawFit, drawScaled or drawDragged for that mode.
 * Each of these rebuilds the matrix and writes back the offsets that the next gesture clamps
 * against; fit and zoom also write back the scaled size. A new bitmap is fitted on its next draw,
 * and zoom stays between the fit scale and four times it.
 */
package com.iss.innoz.utils;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

public class ZoomImageView extends ImageView {

    /**
     * Returns true for every event so the view keeps receiving the whole gesture. callOnClick
     * needs API 15, hence the target annotation.
     */
    @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1)
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
                float upX = event.getX() - downX;
                float upY = event.getY() - downY;
                downX = 0;
                downY = 0;
                // if touch not move,treat as a click
                if (Math.abs(upX) + Math.abs(upY) < 10) {
                    this.callOnClick();
                }
                // Setting the last point to -1 makes the next drag seed it from its first move, so
                // the image does not jump.
                lastX = -1;
                lastY = -1;
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                if (event.getPointerCount() == 2) {
                    // Baseline for the pinch; later moves compare their spacing against it.
                    lastSpacing = spacing(event);
                }
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // The pointer count still includes the finger being lifted, so this fires when
                // going from two fingers to one. The remaining finger's drag then restarts from
                // its own position.
                if (event.getPointerCount() == 2) {
                    lastX = -1;
                    lastY = -1;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (event.getPointerCount() == 1) {
                    float x = event.getX();
                    float y = event.getY();
                    if (lastX == -1 && lastY == -1) {
                        lastX = x;
                        lastY = y;
                    }
                    mode = MODE_DRAG;
                    deltaX = x - lastX;
                    deltaY = y - lastY;

                    // A delta is dropped if it would pull the left edge inside the view or the
                    // right edge (translateX + scaledWidth) short of it. For example, view 1000,
                    // scaled 1500, translateX -400 and deltaX -200 give 1000 + 600 > 1500, so
                    // deltaX becomes 0. An image narrower than the view therefore cannot move
                    // sideways.
                    if (translateX + deltaX > 0) {
                        deltaX = 0;
                    } else if (viewWidth - (translateX + deltaX) > scaledWidth) {
                        deltaX = 0;
                    }

                    if (translateY + deltaY > 0) {
                        deltaY = 0;
                    } else if (viewHeight - (translateY + deltaY) > scaledHeight) {
                        deltaY = 0;
                    }
                    invalidate();

                    lastX = x;
                    lastY = y;
                } else if (event.getPointerCount() == 2) {
                    updateMidpoint(event);
                    double curSpacing = spacing(event);
                    float tempScale;

                    if (curSpacing > lastSpacing) {
                        mode = MODE_ZOOM_IN;
                    } else {
                        mode = MODE_ZOOM_OUT;
                    }
                    // Scaling applies only while there is room in the pinch direction. The factor
                    // is the spacing ratio, with the result clamped to minScale through 4 ×
                    // minScale. For example, minScale 0.5, scale 1.8 and spacing from 200 to 220
                    // give 1.98, capped at 2.0. lastSpacing advances only when a step is applied.
                    if (mode == MODE_ZOOM_IN && scale < minScale * 4 || mode == MODE_ZOOM_OUT && scale > minScale) {
                        tempScale = (float) (curSpacing / lastSpacing);
                        scaleStep = tempScale;
                        scale *= tempScale;
                        if (scale > 4 * minScale) {
                            scale = 4 * minScale;
                        } else if (scale < minScale) {
                            scale = minScale;
                        }
                        invalidate();
                        lastSpacing = curSpacing;
                    }
                }
                break;
        }
        return true;
    }

    float downX = 0;
    float downY = 0;
    /**
     * setImageBitmap clears this so that the next onDraw switches to fit mode.
     */
    boolean initialized;

    private Bitmap bitmap;

    private int viewWidth;
    private int viewHeight;
    private float midX;
    private float midY;
    private float scaledWidth;//图片缩放后的宽度
    private float scaledHeight;//图片缩放后的高度
    private float deltaX;
    private float deltaY;
    private float translateX;
    private float translateY;
    private float scale;
    private float scaleStep;
    private double lastSpacing;
    private float minScale;//图片初始的最小缩放倍数
    private Matrix matrix = new Matrix();

    private float lastX = -1, lastY = -1;

    public static final int MODE_FIT = 1;
    public static final int MODE_ZOOM_IN = 2;
    public static final int MODE_ZOOM_OUT = 3;
    public static final int MODE_DRAG = 4;
    private int mode = MODE_FIT;

    public ZoomImageView(Context context) {
        super(context);
    }

    public ZoomImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setImageBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        initialized = false;
        invalidate();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // drawFit and the drag limits rely on these sizes, and layout runs before the first draw.
        if (changed) {
            viewWidth = getWidth();
            viewHeight = getHeight();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!initialized) {
            mode = MODE_FIT;
            initialized = true;
        }
        switch (mode) {
            case MODE_ZOOM_IN:
            case MODE_ZOOM_OUT:
                drawScaled(canvas);
                break;
            case MODE_DRAG:
                drawDragged(canvas);
                break;
            // There is no break here: after drawFit, control continues into default, which sets
            // fit mode and draws the bitmap with the current matrix. The default also catches any
            // other mode value.
            case MODE_FIT:// fit in screen
                drawFit(canvas);
            default:
                if (bitmap != null) {
                    mode = MODE_FIT;
                    canvas.drawBitmap(bitmap, matrix, null);
                }
                break;
        }

    }

    /**
     * Rebuilds the matrix from scale. On an axis where the image was smaller than the view (judged
     * by the previous scaled size) it is centered. Otherwise the offset is scaled around the
     * finger midpoint so the point under it stays put, then clamped to keep the edges outside the
     * view. For example, translateX -100, step 1.1 and midX 500 give -110 - 50 = -160, and screen
     * x 500 still maps to image x 600 / old scale.
     */
    private void drawScaled(Canvas canvas) {
        matrix.reset();
        matrix.postScale(scale, scale);
        if (bitmap != null) {
            float newScaledWidth = scale * bitmap.getWidth();
            float newScaledHeight = scale * bitmap.getHeight();
            float newTranslateX;
            float newTranslateY;
            if (scaledWidth < viewWidth) {
                newTranslateX = (viewWidth - newScaledWidth) / 2;
            } else {
                newTranslateX = translateX * scaleStep + midX * (1 - scaleStep);
                if (newTranslateX > 0) {
                    newTranslateX = 0;
                } else if (viewWidth - newTranslateX > newScaledWidth) {
                    newTranslateX = viewWidth - newScaledWidth;
                }
            }
            if (scaledHeight < viewHeight) {
                newTranslateY = (viewHeight - newScaledHeight) / 2;
            } else {
                newTranslateY = translateY * scaleStep + midY * (1 - scaleStep);
                if (newTranslateY > 0) {
                    newTranslateY = 0;
                } else if (viewHeight - newTranslateY > newScaledHeight) {
                    newTranslateY = viewHeight - newScaledHeight;
                }
            }
            matrix.postTranslate(newTranslateX, newTranslateY);
            translateX = newTranslateX;
            translateY = newTranslateY;
            scaledWidth = newScaledWidth;
            scaledHeight = newScaledHeight;
            canvas.drawBitmap(bitmap, matrix, null);
        }
    }

    /**
     * Applies the deltas that onTouchEvent already clamped, keeping the current scale.
     */
    private void drawDragged(Canvas canvas) {
        if (bitmap != null) {
            matrix.reset();
            float newTranslateX = translateX + deltaX;
            float newTranslateY = translateY + deltaY;
            matrix.postScale(scale, scale);
            matrix.postTranslate(newTranslateX, newTranslateY);
            translateX = newTranslateX;
            translateY = newTranslateY;
            canvas.drawBitmap(bitmap, matrix, null);
        }
    }

    /**
     * Sets minScale, the lower zoom limit. A bitmap that fits is centered at scale 1. Otherwise
     * the axis with the larger bitmap-to-view ratio sets the scale. For example, view 1080×1920
     * and bitmap 2160×1000 give ratios 2.0 and 0.52, so s = 0.5 and the 500 px high image sits 710
     * px down.
     */
    private void drawFit(Canvas canvas) {
        if (bitmap != null) {
            matrix.reset();
            int bw = bitmap.getWidth();
            int bh = bitmap.getHeight();
            if (bw <= viewWidth && bh <= viewHeight) {
                float locationX = (viewWidth - bitmap.getWidth()) / 2f;
                float locationY = (viewHeight - bitmap.getHeight()) / 2f;
                matrix.postTranslate(locationX, locationY);
                translateX = locationX;
                translateY = locationY;
                scaledWidth = bw;
                scaledHeight = bh;
                minScale = 1f;
                scale = 1f;
            } else {
                if (bw * 1.0f / viewWidth > bh * 1.0f / viewHeight) {
                    float s = viewWidth / (bw * 1.0f);
                    matrix.postScale(s, s);
                    float translateY = (viewHeight - bh * s) / 2;
                    matrix.postTranslate(0, translateY);
                    this.translateX = 0;
                    this.translateY = translateY;
                    minScale = s;
                    scale = s;
                    scaledWidth = bw * s;
                    scaledHeight = bh * s;
                } else {
                    float s = viewHeight / (bh * 1.0f);
                    matrix.postScale(s, s);
                    float translateX = (viewWidth - bw * s) / 2;
                    matrix.postTranslate(translateX, 0);
                    this.translateX = translateX;
                    this.translateY = 0;
                    minScale = s;
                    scale = s;
                    scaledWidth = bw * s;
                    scaledHeight = bh * s;
                }
            }
            canvas.drawBitmap(bitmap, matrix, null);
        }
    }

    /**
     * Straight-line distance between the first two pointers; for example, pointers 3 px and 4 px
     * apart give 5.
     */
    private double spacing(MotionEvent event) {
        float x = Math.abs(event.getX(0) - event.getX(1));
        float y = Math.abs(event.getY(0) - event.getY(1));
        return Math.sqrt(x * x + y * y);
    }

    private void updateMidpoint(MotionEvent event) {
        float x1 = event.getX(0);
        float y1 = event.getY(0);
        float x2 = event.getX(1);
        float y2 = event.getY(1);
        midX = (x1 + x2) / 2;
        midY = (y1 + y2) / 2;
    }
}

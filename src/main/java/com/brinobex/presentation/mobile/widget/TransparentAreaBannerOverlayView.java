/*
 * Draws a view-sized transparent hole. Each draw clears the view's full bounds with a CLEAR paint
 * set up in init, which every constructor calls. The view is clickable, so it takes touches over
 * that area.
 */
package com.brinobex.presentation.mobile.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

public class TransparentAreaBannerOverlayView extends View {
    private final Paint eraserPaint;

    public TransparentAreaBannerOverlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        eraserPaint = new Paint();
        init();
    }

    public TransparentAreaBannerOverlayView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        eraserPaint = new Paint();
        init();
    }

    public TransparentAreaBannerOverlayView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        eraserPaint = new Paint();
        init();
    }

    public TransparentAreaBannerOverlayView(Context context) {
        super(context);
        eraserPaint = new Paint();
        init();
    }

    private void init() {
        eraserPaint.setColor(Color.WHITE);
        eraserPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        eraserPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        // Clickable, so taps on the cleared area stop here instead of reaching the views below.
        setClickable(true);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Built from the current size on each draw, so the cleared area follows the view after any
        // resize. A 0 by 0 view clears nothing.
        Rect r = new Rect(0, 0, getWidth(), getHeight());

        canvas.drawRect(r, eraserPaint);
    }
}

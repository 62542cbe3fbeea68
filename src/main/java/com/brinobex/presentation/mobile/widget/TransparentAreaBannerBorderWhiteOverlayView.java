/*
 * Draws an overlay whose whole area is cleared to transparent with rounded corners and outlined by
 * a white border. It consumes touches because it is clickable. All four constructors set up the
 * same two paints: an erasing paint and a 4-pixel white stroke. Each draw fills the view's bounds
 * with the eraser and then strokes the same rounded rectangle, so the border lands on top of the
 * cleared area.
 */
package com.brinobex.presentation.mobile.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.brinobex.home_charging.R;

public final class TransparentAreaBannerBorderWhiteOverlayView extends View {
    /**
     * Clears the pixels it covers in whatever the overlay draws onto.
     */
    private final Paint eraserPaint = new Paint();
    /**
     * The stroke is centred on the rectangle's edge. With bounds running from 0 to the width, only
     * the inner 2 of its 4 pixels fall inside the view.
     */
    private final Paint strokePaint = new Paint();

    public TransparentAreaBannerBorderWhiteOverlayView(Context context) {
        super(context);
        // With CLEAR the colour has no effect, since the pixels
        // become transparent.
        eraserPaint.setColor(Color.WHITE);
        eraserPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        // Anti-aliasing smooths the cleared corners.
        eraserPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setColor(Color.WHITE);
        strokePaint.setStrokeWidth(4.0F);
        // Because the view is clickable, taps in its area stop here instead of reaching the views
        // beneath it.
        this.setClickable(true);
    }

    public TransparentAreaBannerBorderWhiteOverlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        eraserPaint.setColor(Color.WHITE);
        eraserPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        eraserPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setColor(Color.WHITE);
        strokePaint.setStrokeWidth(4.0F);
        this.setClickable(true);
    }

    public TransparentAreaBannerBorderWhiteOverlayView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        eraserPaint.setColor(Color.WHITE);
        eraserPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        eraserPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setColor(Color.WHITE);
        strokePaint.setStrokeWidth(4.0F);
        this.setClickable(true);
    }

    public TransparentAreaBannerBorderWhiteOverlayView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        eraserPaint.setColor(Color.WHITE);
        eraserPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        eraserPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setColor(Color.WHITE);
        strokePaint.setStrokeWidth(4.0F);
        this.setClickable(true);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        RectF r = new RectF(0.0F, 0.0F, this.getWidth(), this.getHeight());
        Context context = this.getContext();
        // Read on every draw. getDimension returns pixels, so the corner radius follows the screen
        // density.
        float cornerRadius = context.getResources().getDimension(R.dimen.box_card_corners);
        canvas.drawRoundRect(r, cornerRadius, cornerRadius, eraserPaint);
        // Stroking after the erase keeps the border visible. In the other order the eraser would
        // wipe it out.
        canvas.drawRoundRect(r, cornerRadius, cornerRadius, strokePaint);
    }
}

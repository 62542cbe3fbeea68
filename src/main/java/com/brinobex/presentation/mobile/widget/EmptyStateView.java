/*
 * An image view that places its drawable with an explicit matrix each time its frame is set. The
 * drawable is centred across the width inside the horizontal padding and pinned to the bottom of
 * the frame when it is shorter than the frame. Every constructor switches the scale type to MATRIX
 * so the image matrix is used, and setFrame builds that matrix before passing the frame on to the
 * superclass.
 */
package com.brinobex.presentation.mobile.widget;

import android.content.Context;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import kotlin.jvm.internal.Intrinsics;

public final class EmptyStateView extends AppCompatImageView {
    private final void postInit() {
        this.setScaleType(ImageView.ScaleType.MATRIX);
    }

    public EmptyStateView(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        postInit();
    }

    public EmptyStateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attrs, "attrs");
        postInit();
    }

    public EmptyStateView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attrs, "attrs");
        postInit();
    }

    @Override
    public boolean setFrame(int l, int t, int r, int b) {
        // Horizontal padding is subtracted but vertical padding is not, so the bottom pin uses the
        // full frame height.
        int frameWidth = (r - l) - getPaddingLeft() - getPaddingRight();
        int frameHeight = b - t;

        if (getDrawable() != null) {
            int intrinsicHeight = getDrawable().getIntrinsicHeight();
            int intrinsicWidth = getDrawable().getIntrinsicWidth();

            Matrix matrix = new Matrix();
            int y = 0;

            // Centre horizontally and pin the drawable to the bottom of the frame
            if (intrinsicHeight < frameHeight) {
                // A drawable as tall as the frame or taller keeps y at 0, so it is aligned to the
                // top instead.
                y = frameHeight - intrinsicHeight;
            }

            // Example: a frame width of 300 after padding, a 200x100 drawable and a frame height
            // of 400 give a translation of (50, 300).
            matrix.setTranslate(Math.round((float) (frameWidth - intrinsicWidth) * 0.5F), y);
            setImageMatrix(matrix);
        }

        return super.setFrame(l, t, r, b);
    }
}

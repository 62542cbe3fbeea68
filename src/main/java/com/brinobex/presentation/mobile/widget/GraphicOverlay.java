package com.brinobex.presentation.mobile.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * A view over the camera preview that knows the preview's size and facing, so graphics drawn on
 * it line up with the frames; CameraSourcePreview sets them when the camera starts.
 */
public class GraphicOverlay extends View {

    private int previewWidth;
    private int previewHeight;
    private int facing;

    public GraphicOverlay(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCameraInfo(final int previewWidth, final int previewHeight, final int facing) {
        this.previewWidth = previewWidth;
        this.previewHeight = previewHeight;
        this.facing = facing;
        postInvalidate();
    }

    public void clear() {
        postInvalidate();
    }
}

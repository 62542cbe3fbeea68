/*
 * A view group that holds one SurfaceView and starts a CameraSource preview in it once two things
 * are true: a start has been requested and the surface exists. start sets the request flag and the
 * surface callback sets the availability flag. start, surfaceCreated and onLayout each call
 * startIfReady, so whichever happens last opens the camera. startIfReady creates the camera under
 * the source's lock, starts its frame-processing thread, passes the preview size to the overlay
 * and clears the request. onLayout makes the child large enough to cover the view and crops the
 * overflow evenly from both sides.
 */
package com.brinobex.presentation.mobile.widget;

import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.ViewGroup;

import com.brinobex.dev.ILogger;
import com.brinobex.presentation.mobile.camera.CameraSource;

import debug.FeatureFlags;
import app.ext.AppExtensionsKt;

import java.io.IOException;

import lombok.SneakyThrows;

public class CameraSourcePreview extends ViewGroup {
    /**
     * Every log call in this class is gated on this feature flag.
     */
    private final boolean SHOW;
    private final ILogger LOGGER;
    private final String TAG;
    private final SurfaceView mSurfaceView;
    /**
     * Stays true if startIfReady throws, so a later layout or surface creation retries the start.
     */
    private boolean mStartRequested;
    private boolean mSurfaceAvailable;
    private CameraSource mCameraSource;
    private GraphicOverlay mOverlay;

    public CameraSourcePreview(Context context, AttributeSet set) {
        super(context, set);
        SHOW = FeatureFlags.enabled;
        LOGGER = AppExtensionsKt.logger;
        TAG = "CameraSourcePreview";
        mStartRequested = false;
        mSurfaceAvailable = false;
        mSurfaceView = new SurfaceView(context);
        // The callback is registered before the surface is added, so surface creation is seen and
        // mSurfaceAvailable gets set.
        mSurfaceView.getHolder().addCallback(new SurfaceCallback());

        addView(mSurfaceView);
    }

    /**
     * Initializes the camera and starts the source preview upon availability.
     */
    private void startIfReady() throws IOException {
        // If either flag is false, nothing happens and the request stays pending for the next
        // trigger.
        if (this.mStartRequested && this.mSurfaceAvailable) {
            CameraSource cameraSource = this.mCameraSource;
            SurfaceHolder holder = this.mSurfaceView.getHolder();
            // release takes the same lock, so camera setup and teardown cannot interleave.
            synchronized (cameraSource.cameraLock) {
                // A camera is created only when none exists, so calling again while running leaves
                // the current camera and thread alone.
                if (cameraSource.camera == null) {
                    cameraSource.camera = cameraSource.createCamera();
                    try {
                        cameraSource.camera.setPreviewDisplay(holder);
                        cameraSource.camera.startPreview();
                    } catch (IOException e) {
                        // The half-opened camera is freed and nulled so a later attempt starts
                        // fresh; the exception propagates with mStartRequested still true.
                        cameraSource.camera.release();
                        cameraSource.camera = null;
                        throw e;
                    }
                    cameraSource.processingThread = new Thread(cameraSource.frameProcessor);
                    CameraSource.FrameProcessingRunnable frameProcessor = cameraSource.frameProcessor;
                    // The runnable is marked active, and any thread waiting on its lock is woken,
                    // before the processing thread starts.
                    synchronized (frameProcessor.lock) {
                        frameProcessor.active = true;
                        frameProcessor.lock.notifyAll();
                    }
                    cameraSource.processingThread.start();
                    cameraSource.running = true;
                }
            }
            if (this.mOverlay != null) {
                // Portrait passes the smaller side first: width 1280, height 720 gives
                // setCameraInfo(720, 1280, ...); landscape gives (1280, 720, ...).
                com.google.android.gms.common.images.Size size = this.mCameraSource.previewSize;
                int min = Math.min(size.getWidth(), size.getHeight());
                int max = Math.max(size.getWidth(), size.getHeight());
                if (this.isPortraitMode()) {
                    this.mOverlay.setCameraInfo(min, max, this.mCameraSource.rotation);
                } else {
                    this.mOverlay.setCameraInfo(max, min, this.mCameraSource.rotation);
                }

                // Removes graphics drawn for an earlier preview.
                this.mOverlay.clear();
            }

            this.mStartRequested = false;
        }
    }

    /**
     * Reads the current configuration on every call, so the result follows rotation changes.
     */
    private boolean isPortraitMode() {
        int orientation = this.getContext().getResources().getConfiguration().orientation;
        // Any other value
        // counts as landscape.
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            return false;
        } else if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            return true;
        } else {
            if (this.SHOW) {
                this.LOGGER.logDebugFormatted(this.TAG, "isPortraitMode returning false by default");
            }

            return false;
        }
    }

    /**
     * A null source stops the current one and is then stored, so nothing starts. A non-null source
     * sets the request and tries to start at once. An IOException from startIfReady escapes
     * unchecked through SneakyThrows.
     */
    @SneakyThrows(IOException.class)
    public void start(CameraSource cameraSource) {
        if (cameraSource == null) {
            stop();
        }
        mCameraSource = cameraSource;
        if (mCameraSource != null) {
            mStartRequested = true;
            startIfReady();
        }
    }

    /**
     * The overlay is stored first so that startIfReady can pass the preview size to it.
     */
    public void start(CameraSource cameraSource, GraphicOverlay overlay) {
        mOverlay = overlay;
        start(cameraSource);
    }

    /**
     * Only the source is stopped; the request and surface flags are left as they are.
     */
    public void stop() {
        if (this.mCameraSource != null) {
            this.mCameraSource.stop();
        }
    }

    /**
     * Under cameraLock, stops the source, then releases and drops its detector, then forgets the
     * source.
     */
    public void release() {
        CameraSource cameraSource = this.mCameraSource;
        if (cameraSource != null) {
            synchronized (cameraSource.cameraLock) {
                cameraSource.stop();
                CameraSource.FrameProcessingRunnable frameProcessor = cameraSource.frameProcessor;
                frameProcessor.detector.release();
                frameProcessor.detector = null;
            }
            this.mCameraSource = null;
        }
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Fallback size, used when there is no source or no preview size yet.
        int width = 320;
        int height = 240;

        if (mCameraSource != null) {
            com.google.android.gms.common.images.Size size = this.mCameraSource.previewSize;
            if (size != null) {
                width = size.getWidth();
                height = size.getHeight();
            }
        }

        // After the swap, the view width below is always divided by the preview side that lies
        // horizontally on screen: the preview height in portrait and the preview width in
        // landscape.
        if (!isPortraitMode()) {
            int temp = width;
            width = height;
            height = temp;
        }

        int newWidth = right - left;
        int newHeight = bottom - top;
        float widthRatio = (float) newWidth / (float) height;
        float heightRatio = (float) newHeight / (float) width;
        int x;
        int y;
        int viewWidth;
        int viewHeight;
        // Oversize the child along one dimension to fill the view while keeping the aspect ratio
        if (widthRatio > heightRatio) {
            x = 0;
            viewWidth = newWidth;
            // The height grows by the width's scale, and y is half the vertical overflow.
            int tempHeight = (int) (width * widthRatio);
            y = (tempHeight - newHeight) / 2;
            viewHeight = tempHeight;
        } else {
            // Example: in portrait with preview 1280x720 and view 1080x2000, widthRatio is 1.5 and
            // heightRatio is 1.5625. tempWidth is 1125 and x is 22, so the child spans -22 to
            // 1103.
            int tempWidth = (int) (height * heightRatio);
            x = (tempWidth - newWidth) / 2;
            viewWidth = tempWidth;
            y = 0;
            viewHeight = newHeight;
        }

        for (int i = 0; i < getChildCount(); i++) {
            // Negative offsets push half the overflow past each edge, so the crop is centred.
            getChildAt(i).layout(x * -1, y * -1, viewWidth - x, viewHeight - y);
        }

        // Layout is another trigger for a pending start. Failures are logged only when SHOW is set
        // and are otherwise swallowed.
        try {
            startIfReady();
        } catch (SecurityException e) {
            if (SHOW) {
                LOGGER.logWarning(TAG, "Do not have permission to start the camera", e);
            }
        } catch (IOException e) {
            if (SHOW) {
                LOGGER.logWarning(TAG, "Could not start camera source.", e);
            }
        }

    }

    public class SurfaceCallback implements SurfaceHolder.Callback {
        private SurfaceCallback() {}

        @Override
        public void surfaceCreated(SurfaceHolder surface) {
            mSurfaceAvailable = true;
            try {
                startIfReady();
            } catch (SecurityException se) {
                if (SHOW) {
                    LOGGER.logWarning(TAG, "Do not have permission to start the camera", se);
                }
            } catch (Exception e) {
                if (SHOW) {
                    LOGGER.logWarning(TAG, "Could not start camera source.", e);
                }
            }

        }

        @Override
        public void surfaceDestroyed(SurfaceHolder holder) {
            // Only the flag is cleared; the camera is not stopped here.
            mSurfaceAvailable = false;
        }

        @Override
        public void surfaceChanged(SurfaceHolder surface, int format, int width, int height) {}
    }
}

package com.brinobex.presentation.mobile.camera;

import android.hardware.Camera;

import com.google.android.gms.common.images.Size;
import com.google.android.gms.vision.Detector;
import com.google.android.gms.vision.Frame;

import java.nio.ByteBuffer;

/**
 * The back camera as a source of frames for a Mobile Vision detector. CameraSourcePreview opens
 * the camera under cameraLock, starts the preview on its surface and starts the frame processor,
 * which hands the newest preview frame to the detector at the requested frame rate while it is
 * active.
 */
public class CameraSource {

    public final Object cameraLock = new Object();
    public Camera camera;
    public Thread processingThread;
    public final FrameProcessingRunnable frameProcessor;
    public boolean running;
    public Size previewSize = new Size(1280, 720);
    public int rotation;
    private final float fps;

    public CameraSource(final Detector<?> detector, final float fps) {
        this.frameProcessor = new FrameProcessingRunnable(detector);
        this.fps = fps;
    }

    /** Opens the back camera with its preview size; preview frames go to the frame processor. */
    public Camera createCamera() {
        final Camera opened = Camera.open();
        final Camera.Parameters parameters = opened.getParameters();
        parameters.setPreviewSize(previewSize.getWidth(), previewSize.getHeight());
        opened.setParameters(parameters);
        opened.setPreviewCallback(new Camera.PreviewCallback() {
            @Override
            public void onPreviewFrame(final byte[] data, final Camera camera) {
                frameProcessor.setNextFrame(data);
            }
        });
        return opened;
    }

    /** Stops the frame processor and releases the camera; the detector stays for a restart. */
    public void stop() {
        synchronized (frameProcessor.lock) {
            frameProcessor.active = false;
            frameProcessor.lock.notifyAll();
        }
        if (processingThread != null) {
            try {
                processingThread.join();
            } catch (final InterruptedException ignored) {
                Thread.currentThread().interrupt();
            }
            processingThread = null;
        }
        synchronized (cameraLock) {
            if (camera != null) {
                camera.stopPreview();
                camera.setPreviewCallback(null);
                camera.release();
                camera = null;
            }
            running = false;
        }
    }

    /** Hands one frame at a time to the detector, the newest the camera delivered. */
    public class FrameProcessingRunnable implements Runnable {
        public final Object lock = new Object();
        public boolean active;
        public Detector<?> detector;
        private byte[] pending = new byte[0];

        FrameProcessingRunnable(final Detector<?> detector) {
            this.detector = detector;
        }

        void setNextFrame(final byte[] data) {
            synchronized (lock) {
                pending = data;
                lock.notifyAll();
            }
        }

        @Override
        public void run() {
            while (true) {
                final Frame frame;
                final Detector<?> current;
                synchronized (lock) {
                    try {
                        lock.wait((long) (1000 / fps));
                    } catch (final InterruptedException e) {
                        return;
                    }
                    if (!active || detector == null) return;
                    if (pending.length < previewSize.getWidth() * previewSize.getHeight()) continue;
                    frame = new Frame.Builder().setImageData(ByteBuffer.wrap(pending), previewSize.getWidth(),
                        previewSize.getHeight(), android.graphics.ImageFormat.NV21).build();
                    current = detector;
                }
                current.receiveFrame(frame);
            }
        }
    }
}

/*
 * Keeps the given bytes and size and ignores the format argument, which Mobile Vision checks and
 * rejects when unsupported.
 */
package com.google.android.gms.vision;

import java.nio.ByteBuffer;

/**
 * STAND-IN for Google Mobile Vision's Frame: one camera preview image (NV21 bytes and its size).
 */
public class Frame {

    private ByteBuffer data;
    private int width, height;

    public ByteBuffer getGrayscaleImageData() {
        return data;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public static class Builder {
        private final Frame frame = new Frame();

        public Builder setImageData(ByteBuffer data, int width, int height, int format) {
            if (data.capacity() < width * height) throw new IllegalArgumentException("Invalid image data size.");
            frame.data = data;
            frame.width = width;
            frame.height = height;
            return this;
        }

        public Frame build() {
            return frame;
        }
    }
}

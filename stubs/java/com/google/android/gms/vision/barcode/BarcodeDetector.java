package com.google.android.gms.vision.barcode;

import android.content.Context;
import android.util.SparseArray;

import com.google.android.gms.vision.Detector;
import com.google.android.gms.vision.Frame;

/**
 * STAND-IN for Google Mobile Vision's BarcodeDetector, which can't be had here, and for what a
 * camera would see: a run holds a barcode in front of the camera with {@link #holdInView(String)}
 * (null takes it away), and every frame the camera source processes while it is there detects
 * it, as the real detector reads a code that stays in the picture.
 */
public class BarcodeDetector extends Detector<Barcode> {

    private static volatile String inView;

    public static void holdInView(String rawValue) {
        inView = rawValue;
    }

    @Override
    public SparseArray<Barcode> detect(Frame frame) {
        SparseArray<Barcode> found = new SparseArray<>();
        String value = inView;
        if (value != null) found.put(0, new Barcode(value));
        return found;
    }

    public static class Builder {
        public Builder(Context context) {
        }

        public Builder setBarcodeFormats(int formats) {
            return this;
        }

        public BarcodeDetector build() {
            return new BarcodeDetector();
        }
    }
}

package com.google.android.gms.vision.barcode;

/**
 * STAND-IN for Google Mobile Vision's Barcode: the value a detected barcode holds.
 */
public class Barcode {

    public static final int ALL_FORMATS = 0;

    public String rawValue;
    public String displayValue;

    public Barcode(String rawValue) {
        this.rawValue = rawValue;
        this.displayValue = rawValue;
    }
}

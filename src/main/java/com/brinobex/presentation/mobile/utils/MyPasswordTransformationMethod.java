/*
 * Masks the text of password fields. The transformation wraps the source in a CharSequence that
 * reports the source's length but returns one fixed mask character at every index, so the field
 * shows as many mask marks as there are typed characters. Sub-sequences stay masked, and toString
 * builds the masked string one character at a time through charAt.
 */
package com.brinobex.presentation.mobile.utils;

import android.text.method.PasswordTransformationMethod;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class MyPasswordTransformationMethod extends PasswordTransformationMethod {
    @Override
    public CharSequence getTransformation(CharSequence charSequence, View view) {
        Intrinsics.checkNotNullParameter(charSequence, "source");
        Intrinsics.checkNotNullParameter(view, "view");
        return new MaskedCharSequence(charSequence);
    }

    public static final class MaskedCharSequence implements CharSequence {
        public final CharSequence source;

        public MaskedCharSequence(CharSequence charSequence) {
            Intrinsics.checkNotNullParameter(charSequence, "mSource");
            source = charSequence;
        }

        public final int length() {
            return source.length();
        }

        public final char charAt(int index) {
            // The index is ignored and not range-checked, so no character of the source can be
            // read through this method.
            return (char) 9679;
        }

        public CharSequence subSequence(int start, int end) {
            // The slice is wrapped again, so a caller asking for a range gets masked text of the
            // right length rather than the raw characters.
            return new MaskedCharSequence(source.subSequence(start, end));
        }

        @Override
        public String toString() {
            int n = length();
            StringBuilder sb = new StringBuilder(n);
            for (int k = 0; k < n; k++) {
                sb.append(charAt(k));
            }
            return sb.toString();
        }
    }
}

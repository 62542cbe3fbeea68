/*
 * Immutable value holding an activity result's request code, result code and optional Intent,
 * compared and hashed on all three.
 */
package app.util;

import android.content.Intent;

import java.util.Objects;

public final class ActivityResult {
    public final int requestCode;
    public final int resultCode;
    public final Intent data;

    public ActivityResult(int requestCode, int resultCode, Intent data) {
        this.requestCode = requestCode;
        this.resultCode = resultCode;
        this.data = data;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof ActivityResult) {
                ActivityResult other = (ActivityResult) o;
                // Two results are equal only when both codes match and the data is either null on
                // both sides or equal under Intent's own equals.
                if (requestCode == other.requestCode && resultCode == other.resultCode
                        && Objects.equals(data, other.data)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // For example, request code 1, result code -1 and null data give (1*31 - 1)*31 + 0 = 930.
        int result = (requestCode * 31 + resultCode) * 31;
        Intent data = this.data;
        return result + (data != null ? data.hashCode() : 0);
    }

    @Override
    public String toString() {
        return new StringBuilder("ActivityResult(requestCode=").append(requestCode).append(", resultCode=")
                .append(resultCode).append(", data=").append(data).append(")").toString();
    }
}

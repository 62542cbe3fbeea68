/*
 * Value type for list dividers that pairs a pixel height with the drawable painted in that space.
 * create takes both from the theme's listDivider. createDefault and spacing give a transparent gap
 * padding_8 high. separator paints the theme's separator_color at the listDivider's intrinsic
 * height. equals, hashCode and toString all cover both fields.
 */
package app.charge.spacing;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import com.brinobex.home_charging.R;

import kotlin.jvm.internal.Intrinsics;

public final class Divider {
    public final int height;
    public final Drawable drawable;

    public static final Divider create(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // measureHeight reads listDivider on its own, so this method obtains the theme attribute
        // twice.
        int height = measureHeight(context);
        Intrinsics.checkNotNullParameter(context, "context");
        TypedArray styledAttributes = context.obtainStyledAttributes(new int[]{android.R.attr.listDivider});
        Drawable d = styledAttributes.getDrawable(0);
        // The TypedArray must not be used after recycle; the drawable read from it stays valid.
        styledAttributes.recycle();
        // If the theme defines no listDivider, getDrawable returns null and this check throws.
        Intrinsics.checkNotNullExpressionValue(d, "d");
        return new Divider(height, d);
    }

    public static final Divider createDefault(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // getDimensionPixelSize rounds the dimension to whole pixels, with at least 1 for any
        // nonzero size.
        int height = context.getResources().getDimensionPixelSize(R.dimen.padding_8);
        // Context.getColor requires API level 23 or higher.
        Drawable d = new ColorDrawable(context.getColor(android.R.color.transparent));
        return new Divider(height, d);
    }

    /**
     * A list's spacing: transparent, padding_8 high (as createDefault).
     */
    public static final Divider spacing(Context context) {
        return createDefault(context);
    }

    /**
     * A list's separator line: the theme's listDivider height in its separator_color.
     */
    public static final Divider separator(Context context) {
        android.util.TypedValue color = new android.util.TypedValue();
        // resolveRefs true follows attribute references down to a concrete value in color.data. If
        // the attribute is absent, data stays 0, which gives a fully transparent ColorDrawable.
        context.getTheme().resolveAttribute(R.attr.separator_color, color, true);
        return new Divider(measureHeight(context), new ColorDrawable(color.data));
    }

    public Divider(int height, Drawable drawable) {
        this.height = height;
        this.drawable = drawable;
    }

    public static final int measureHeight(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        TypedArray styledAttributes = context.obtainStyledAttributes(new int[]{android.R.attr.listDivider});
        Drawable d = styledAttributes.getDrawable(0);
        styledAttributes.recycle();
        Intrinsics.checkNotNullExpressionValue(d, "d");
        // Drawables without an intrinsic size report -1, so the height can come back as -1.
        return d.getIntrinsicHeight();
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof Divider) {
                Divider other = (Divider) obj;
                // Drawables are compared with their own equals, which Drawable and ColorDrawable
                // leave as identity. Two separators built separately with the same colour are
                // therefore not equal.
                if (!(this.height != other.height || !Intrinsics.areEqual(this.drawable, other.drawable))) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash is height times 31 plus the drawable's hash. For example, height 2 with a
        // drawable hash of 5 gives 62 + 5 = 67.
        int result = Integer.hashCode(this.height) * 31;
        Drawable drawable2 = this.drawable;
        return result + (drawable2 != null ? drawable2.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("Divider(height=");
        sb.append(this.height);
        sb.append(", drawable=");
        sb.append(this.drawable);
        sb.append(")");
        return sb.toString();
    }
}

package app.style;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;

import com.brinobex.ui.image.Image;

/**
 * How a status badge looks: its icon with the icon's tint (the Image part) and the colour of the
 * text beside it.
 */
public class StatusStyle extends Image {

    @ColorInt
    public final int textColor;

    public StatusStyle(@DrawableRes int resource, @ColorInt int color, @ColorInt int textColor) {
        super(resource, color);
        this.textColor = textColor;
    }
}

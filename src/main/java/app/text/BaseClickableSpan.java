package app.text;

import android.text.TextPaint;
import android.text.style.ClickableSpan;

/**
 * A clickable part of a text, drawn in the link colour and underlined only when asked.
 */
public abstract class BaseClickableSpan extends ClickableSpan {

    public final boolean underline;

    /**
     * defaults is the default-argument mask its callers pass: bit 1 leaves underline at its
     * default, none.
     */
    public BaseClickableSpan(boolean underline, int defaults) {
        this.underline = (defaults & 1) == 0 && underline;
    }

    @Override
    public void updateDrawState(TextPaint paint) {
        super.updateDrawState(paint);
        paint.setUnderlineText(underline);
    }
}

package app.core.span;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A clickable stretch of text in the given colour, underlined or not, that runs the given action
 * on a tap.
 */
public final class ClickableColorSpan extends ClickableSpan {

    private final int color;
    private final boolean underline;
    private final Function0<Unit> onClick;

    public ClickableColorSpan(int color, boolean underline, Function0<Unit> onClick) {
        this.color = color;
        this.underline = underline;
        this.onClick = onClick;
    }

    @Override
    public void onClick(View widget) {
        onClick.invoke();
    }

    @Override
    public void updateDrawState(TextPaint paint) {
        paint.setColor(color);
        paint.setUnderlineText(underline);
    }
}

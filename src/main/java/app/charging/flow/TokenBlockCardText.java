/*
 * Builds the token block card description with the inserted text set in bold. It formats the
 * description resource with that text. It then finds the placeholder in the unformatted template
 * and bolds the same range in the result.
 */
package app.charging.flow;

import android.content.Context;
import android.content.res.Resources;
import android.text.SpannableString;
import android.text.style.TextAppearanceSpan;

import com.brinobex.home_charging.R;

public final class TokenBlockCardText extends kotlin.jvm.internal.Lambda<SpannableString> implements kotlin.jvm.functions.Function0<SpannableString> {
    public final Resources res;
    public final String highlighted;
    public final Context context;

    public TokenBlockCardText(Resources resources, String str, Context context) {
        super(0);
        this.res = resources;
        this.highlighted = str;
        this.context = context;
    }

    @Override
    public final SpannableString invoke() {
        // The formatted string has the highlighted text in place of the placeholder.
        String string = this.res.getString(R.string.tokens_block_card_description, this.highlighted);
        SpannableString spannableString = new SpannableString(string);
        // Called without arguments, getString returns the template with the placeholder still in
        // it, so its position can be found.
        String string2 = this.res.getString(R.string.tokens_block_card_description);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string2, "res.getString(R.string.t\u2026s_block_card_description)");
        // Position of the placeholder in the template marks where the inserted text starts
        int g = kotlin.text.StringsKt.indexOf(string2, "%1$s", 0, false);
        // -1 means the template has no placeholder, and then the text is returned without bold.
        // Example: template "Block %1$s now" with "ABC" gives index 6 and a bold range of 6 to 9.
        // This holds only if the text before the placeholder is unchanged by formatting.
        if (g != -1) {
            spannableString.setSpan(new TextAppearanceSpan(this.context, R.style.TextBold), g, this.highlighted.length() + g, 33);
        }
        return spannableString;
    }
}

package app.charge.holders;

import android.view.View;
import android.widget.ImageButton;

import kotlin.jvm.internal.Intrinsics;

public final class ClearButtonTextWatcher<T> implements io.reactivex.functions.Consumer<CharSequence> {
    public final SearchInputViewHolder holder;

    public ClearButtonTextWatcher(SearchInputViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void accept(CharSequence it) {
        // inputText is static, so the latest text is shared by all SearchInputViewHolder
        // instances.
        SearchInputViewHolder.inputText = it.toString();
        ImageButton imageButton = this.holder.clearButton;
        Intrinsics.checkNotNullExpressionValue(imageButton, "clearButton");
        // Hidden as INVISIBLE, not GONE, so the button keeps its space when the text is empty.
        imageButton.setVisibility(it.toString().length() > 0 ? View.VISIBLE : View.INVISIBLE);
    }
}

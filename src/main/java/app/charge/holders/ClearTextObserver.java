package app.charge.holders;

import android.view.View;
import android.widget.ImageButton;

import kotlin.jvm.internal.Intrinsics;

public final class ClearTextObserver<T> implements io.reactivex.functions.Consumer<Object> {
    public final SearchInputViewHolder holder;

    public ClearTextObserver(SearchInputViewHolder holder) {
        this.holder = holder;
    }

    /**
     * Any emission clears the input and hides the clear button as INVISIBLE, keeping its
     * space.
     */
    @Override
    public final void accept(Object obj) {
        this.holder.input.setText("");
        ImageButton clearButton = this.holder.clearButton;
        Intrinsics.checkNotNullExpressionValue(clearButton, "clearButton");
        clearButton.setVisibility(View.INVISIBLE);
    }
}

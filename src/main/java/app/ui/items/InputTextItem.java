/*
 * Row model for a titled text input, bound through its layout, with a relay for text changes. Text
 * starts as an empty string, never null.
 */
package app.ui.items;

import com.jakewharton.rxrelay2.PublishRelay;
import com.brinobex.home_charging.R;

import app.charge.spacing.RowItem;

import io.reactivex.Observable;

public final class InputTextItem extends androidx.databinding.BaseObservable implements RowItem {

    public InputTextItem(String title) {
        super();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(title, "title");
        this.title = title;
        this.text = "";
        PublishRelay<String> create = PublishRelay.create();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(create, "PublishRelay.create<String>()");
        this.textRelay = create;
        // textChanges is the relay typed as a plain Observable; no method in this class emits on
        // it, so values come only from code holding textRelay.
        this.textChanges = create;
    }

    public final PublishRelay<String> textRelay;
    public final Observable<String> textChanges;

    public String text;
    /**
     * Title is checked non-null in the constructor but stays a mutable field.
     */
    public String title;

    @Override // app.charge.spacing.RowItem
    public int getLayoutRes() {
        return R.layout.item_input_text_item;
    }

    @Override // app.charge.spacing.RowItem
    public boolean isClickable() {
        return false;
    }

    @Override // app.charge.spacing.RowItem
    public int getTopPadding() {
        return R.dimen.do_not_override;
    }

    @Override // app.charge.spacing.RowItem
    public int getBottomPadding() {
        // Bottom gap is a dimension resource id, not a pixel value.
        return R.dimen.padding_12;
    }
}

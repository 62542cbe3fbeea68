package app.charge.holders;

import android.widget.EditText;
import android.widget.ImageButton;

import com.brinobex.home_charging.R;
import com.brinobex.presentation.mobile.recycler.HolderInflater;
import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxTextView;

/**
 * Search field row (item_search_input): the typed text, and a clear button that shows while there
 * is text and empties the field.
 */
public final class SearchInputViewHolder extends BaseHolder<Object> {

    /** The latest typed text, shared by every search row. */
    public static String inputText = "";

    public final EditText input;

    public final ImageButton clearButton;

    public SearchInputViewHolder(HolderInflater inflater) {
        super(inflater, R.layout.item_search_input);
        this.input = itemView.findViewById(R.id.input);
        this.clearButton = itemView.findViewById(R.id.clear_button);
        // Both follow the row's views for as long as they live.
        RxTextView.textChanges(input).subscribe(new ClearButtonTextWatcher<>(this));
        RxView.clicks(clearButton).subscribe(new ClearTextObserver<>(this));
    }
}

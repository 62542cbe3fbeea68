/*
 * Binds an AddChargeTokenNameViewModel to a name form made of an EditText, a submit button and a
 * LinearLayout container. setViewModel sets bit 1 and requests a rebind. executeBindings gives the
 * input a SearchTextWatcher that points at the view model and, on a full rebind, sets the button
 * label. As the user types, the watcher posts Valid or Invalid to the view model's nameState.
 */
package app.ui.bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.brinobex.home_charging.R;
import com.brinobex.ui_components.views.HcPrimaryButtonView;

import app.token.ui.name.AddChargeTokenNameViewModel;

public class FragmentAddChargeTokenNameBinding extends TextInputButtonBinding {

    /**
     * Maps textView10, a view with no binding expression, to slot 3 of the mapped array.
     */
    public static final SparseIntArray idMap = new SparseIntArray();

    public final LinearLayout container;
    /**
     * Created on the first bind that has a non-null view model and kept after that; later binds
     * only replace its viewModel.
     */
    public SearchTextWatcher textWatcher;

    /**
     * Bit 1 marks a new view model and bit 2 a full rebind. The constructor's invalidateAll() sets 2, so the
     * first pass sets the button label.
     */
    public long dirtyFlags = -1L;

    static {
        idMap.put(R.id.textView10, 3);
    }

    public FragmentAddChargeTokenNameBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // Four slots are mapped: 0 is the container, 1 the name input, 2 the submit button and 3
        // textView10.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, idMap));
    }

    // The layout's views are mapped before the superclass constructor runs.
    private FragmentAddChargeTokenNameBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0,
              (HcPrimaryButtonView) bindings[2],
              (EditText) bindings[1],
              (TextView) bindings[3]);
        // Clears the layout tags that mapBindings used to find these views.
        this.submitButton.setTag(null);
        this.nameInput.setTag(null);
        this.container = ((LinearLayout) bindings[0]);
        this.container.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        SearchTextWatcher textWatcherClass = null;
        AddChargeTokenNameViewModel viewModel = this.viewModel;
        SearchTextWatcher textWatcherClass1 = this.textWatcher;
        // When bit 1 or bit 2 is set and a view model is present, the watcher gets the current
        // view model; with no view model, textWatcherClass stays null.
        if ((dirtyFlags & 0x3L) != 0 && viewModel != null) {
            SearchTextWatcher watcher = textWatcherClass1;
            if (textWatcherClass1 == null) {
                watcher = new SearchTextWatcher();
                this.textWatcher = watcher;
            }
            watcher.viewModel = viewModel;

            textWatcherClass = watcher;
        }
        // Only bit 2 sets the label, so a setViewModel() on its own (flags 1) leaves the button
        // text unchanged.
        if ((dirtyFlags & 0x2L) != 0) {
            this.submitButton.setTextButton(submitButton.getResources().getString(R.string.hc_save));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // textWatcherClass is passed as the on-changed listener and is null when there is no
            // view model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nameInput, null, textWatcherClass, null, null);
        }
    }

    @Override
    public boolean onFieldChange(int fieldId, Object object, int i) {
        return false;
    }

    @Override
    public void setViewModel(AddChargeTokenNameViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        // Id 71 is the id that TextInputButtonBinding.setVariable routes to this method.
        this.notifyPropertyChanged( 71);
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    public static class SearchTextWatcher implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged {
        public AddChargeTokenNameViewModel viewModel;

        @Override
        public void onTextChanged(CharSequence chars, int start, int before, int count) {
            AddChargeTokenNameViewModel viewModel = this.viewModel;
            // Names shorter than three characters are rejected.
            boolean tooShort = chars.length() == 0 || chars.length() < 3;
            // For example, "ab" has length 2 and posts Invalid, while "abc" has length 3 and posts
            // Valid.
            viewModel.nameState.postValue(tooShort
                    ? AddChargeTokenNameViewModel.NameState.Invalid.INSTANCE
                    : AddChargeTokenNameViewModel.NameState.Valid.INSTANCE);
        }
    }
}

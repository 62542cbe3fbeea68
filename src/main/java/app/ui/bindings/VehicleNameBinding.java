/*
 * Attaches one text watcher at construction that trims the typed text and pushes it to the bound
 * item's name relay, as Some or, when blank, None. setViewModel fills the field while no item is
 * bound, so its own text is not sent back.
 */
package app.ui.bindings;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import app.ui.items.VehicleNameItem;
import app.util.Optional;

/**
 * Base for the vehicle name row: the field shows the item's name, and what is typed goes to the
 * item's name relay (an empty field is None).
 */
public abstract class VehicleNameBinding extends AbstractViewBinding {

    public final EditText nameInput;
    private VehicleNameItem viewModel;

    public VehicleNameBinding(Object bindingComponent, View root, int localFieldCount, EditText nameInput) {
        super(bindingComponent, root, localFieldCount);
        this.nameInput = nameInput;
        nameInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (viewModel != null) {
                    // With trimming, "  " is sent as None and " Golf " as Some("Golf").
                    final String name = s.toString().trim();
                    viewModel.nameRelay.accept(name.isEmpty() ? Optional.None.INSTANCE : new Optional.Some<>(name));
                }
            }
        });
    }

    public VehicleNameItem getViewModel() {
        return viewModel;
    }

    public void setViewModel(VehicleNameItem item) {
        // Clearing first makes the watcher skip the setText below; the item is bound only
        // afterwards, and a null name shows an empty field.
        this.viewModel = null;
        nameInput.setText(item.name == null ? "" : item.name);
        this.viewModel = item;
    }
}

package app.ui.bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.Observable;

import app.charging.domain.model.DistanceUnit;
import app.ui.items.DistanceUnitRadioGroup;

/**
 * Binding of radio_group_settings: the distance unit choice (its item, and the two units its
 * buttons stand for), with the dirty bits its holder sets.
 */
public class RadioGroupSettingsBinding extends AbstractViewBinding {

    public DistanceUnitRadioGroup mItem;
    public DistanceUnit mKilometers;
    public DistanceUnit mMiles;
    public long mDirtyFlags;

    public RadioGroupSettingsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
    }

    @Override
    public boolean updateRegistration(int localFieldId, Observable observable) {
        return super.updateRegistration(localFieldId, observable);
    }

    @Override
    public void requestRebind() {
        super.requestRebind();
    }
}

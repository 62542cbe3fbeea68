/*
 * Backs a settings row holding a radio group with a kilometers button and a miles button.
 * setDistanceUnit turns a distance unit into the id of the button to check, tells data binding
 * observers about the change, and then publishes the unit on a relay that subscribers read through
 * unitChanges. The view holder writes the item and the two unit singletons straight into the
 * generated binding's fields, so the layout has the item and both units as variables.
 */
package app.ui.items;

import android.view.View;

import androidx.databinding.BaseObservable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.charging.domain.model.DistanceUnit;
import app.ui.bindings.RadioGroupSettingsBinding;
import app.charge.spacing.ItemViewHolder;
import app.charge.spacing.RowItem;
import app.charge.spacing.ViewHolderFactory;

import com.jakewharton.rxrelay2.PublishRelay;
import com.brinobex.home_charging.R;

import io.reactivex.Observable;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class DistanceUnitRadioGroup extends BaseObservable implements RowItem {

    // region variables

    public final PublishRelay<DistanceUnit> units;
    public final Observable<DistanceUnit> unitChanges;

    /**
     * The id of the radio button to show checked; starts at the kilometers button.
     */
    public int checkedId;

    // endregion

    // region lifecycle

    public DistanceUnitRadioGroup() {
        super();
        this.checkedId = R.id.radio_btn_kilometers;

        PublishRelay<DistanceUnit> units = PublishRelay.create();
        Intrinsics.checkNotNullExpressionValue(units, "PublishRelay.create<DistanceUnit>()");
        this.units = units;
        this.unitChanges = this.units;
    }

    // endregion

    @Override
    public int getLayoutRes() {
        return R.layout.radio_group_settings;
    }

    @Override
    public boolean isClickable() {
        return true;
    }

    // region mutator

    public final void setDistanceUnit(DistanceUnit distanceUnit) {
        Intrinsics.checkNotNullParameter(distanceUnit, "distanceUnit");
        // Kilometers maps to the kilometers button and Miles to the miles button; any other
        // DistanceUnit throws before any state changes or event is sent.
        if (Intrinsics.areEqual(distanceUnit, DistanceUnit.Kilometers.INSTANCE)) {
            this.checkedId = R.id.radio_btn_kilometers;
        } else if (Intrinsics.areEqual(distanceUnit, DistanceUnit.Miles.INSTANCE)) {
            this.checkedId = R.id.radio_btn_miles;
        } else {
            throw new NoWhenBranchMatchedException();
        }
        // checkedId is set first so observers notified here read the new id; the unit is then
        // published on every call, even when it equals the current one.
        notifyPropertyChanged(34);
        this.units.accept(distanceUnit);
    }

    // endregion

    @Override
    public int getTopPadding() {
        return R.dimen.do_not_override;
    }

    @Override
    public int getBottomPadding() {
        return R.dimen.do_not_override;
    }

    // region recycler

    public static final class Factory implements ViewHolderFactory<DistanceUnitRadioGroup> {
        @Override
        public ItemViewHolder<DistanceUnitRadioGroup> createHolder(View androidView) {
            Intrinsics.checkNotNullParameter(androidView, "androidView");
            return new ViewHolder(androidView);
        }
    }

    public static final class ViewHolder extends ItemViewHolder<DistanceUnitRadioGroup> {

        // region variables

        public final RadioGroupSettingsBinding binding;

        // endregion

        // region lifecycle

        public ViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "androidView");
            ViewDataBinding bind = DataBindingUtil.bind(view);
            Intrinsics.checkNotNull(bind);
            this.binding = (RadioGroupSettingsBinding) bind;
        }

        // endregion

        @Override
        public void bind(DistanceUnitRadioGroup item) {
            Intrinsics.checkNotNullParameter(item, "item");

            // Registers the item as observable slot 0 of the binding, so the item's own
            // notifyPropertyChanged calls reach this view.
            binding.updateRegistration(0, item);
            binding.mItem = item;
            // Each dirty bit is set while holding the binding's monitor, and requestRebind then
            // schedules a rebind; bits 1, 4 and 2 go with the item, kilometers and miles
            // variables.
            synchronized (binding) {
                binding.mDirtyFlags |= 1;
            }
            binding.notifyPropertyChanged(71);
            binding.requestRebind();

            binding.mKilometers = DistanceUnit.Kilometers.INSTANCE;
            synchronized(binding) {
                binding.mDirtyFlags |= 4;
            }
            binding.notifyPropertyChanged(35);
            binding.requestRebind();

            binding.mMiles = DistanceUnit.Miles.INSTANCE;
            synchronized(binding) {
                binding.mDirtyFlags |= 2;
            }
            binding.notifyPropertyChanged(41);
            binding.requestRebind();
        }

    }

    // endregion

}

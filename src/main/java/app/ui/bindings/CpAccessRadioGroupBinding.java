package app.ui.bindings;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.brinobex.home_charging.R;

import app.chargepoint.access.viewmodel.TokenViewModel.ChargePointAccessPreference;
import app.ui.items.CpAccessRadioGroupItem;

/**
 * The access preference radio group as CpAccessRadioGroupItem's holder binds it: a tap on a button
 * sets that button's preference on the item, and the group checks the item's checkedId whenever it
 * changes.
 */
public abstract class CpAccessRadioGroupBinding extends ObservedItemBinding {

    public final RadioGroup radioGroupCpAccess;
    public final RadioButton radioBtnPlugCharge;
    public final RadioButton radioBtnChargeCards;
    public CpAccessRadioGroupItem mViewModel;
    public ChargePointAccessPreference mPlugAndCharge;
    public ChargePointAccessPreference mCardAccess;

    public CpAccessRadioGroupBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
        this.radioGroupCpAccess = root.findViewById(R.id.radio_group_cp_access);
        this.radioBtnPlugCharge = root.findViewById(R.id.radio_btn_plug_charge);
        this.radioBtnChargeCards = root.findViewById(R.id.radio_btn_charge_cards);
        radioBtnPlugCharge.setOnClickListener(v -> mViewModel.setAccessPreference(mPlugAndCharge));
        radioBtnChargeCards.setOnClickListener(v -> mViewModel.setAccessPreference(mCardAccess));
    }

    public void setViewModel(CpAccessRadioGroupItem viewModel) {
        mViewModel = viewModel;
        watch(viewModel);
    }

    public void setPlugAndCharge(ChargePointAccessPreference plugAndCharge) {
        this.mPlugAndCharge = plugAndCharge;
    }

    public void setCardAccess(ChargePointAccessPreference cardAccess) {
        this.mCardAccess = cardAccess;
    }

    @Override
    protected void show() {
        // checkedId starts as the group's own id: no button is checked until a preference is set.
        if (mViewModel.checkedId == R.id.radio_group_cp_access) {
            radioGroupCpAccess.clearCheck();
        } else {
            radioGroupCpAccess.check(mViewModel.checkedId);
        }
    }
}

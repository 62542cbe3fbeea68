/*
 * Row holder that shows a register-charge-card button and funnels its clicks into one static relay
 * shared by all instances. Each bind attaches data binding to the row view, hands the fragment to
 * the layout, labels the button from resources and styles it with the secondary button color
 * states. A click emits the value the row was bound with, so subscribers of clicks learn which
 * bound value was clicked.
 */
package app.charge.holders;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.jakewharton.rxrelay2.PublishRelay;
import com.brinobex.businessapp.databinding.ViewAction2Binding;
import com.brinobex.home_charging.R;
import com.brinobex.presentation.mobile.recycler.HolderInflater;

import app.ui.bindings.RegisterChargeCardBinding;
import app.ui.items.ActionStyle;
import app.ui.items.BaseStatefulViewModel;

import io.reactivex.Observable;

public final class RegisterChargeCardHolder extends BaseHolder<Object> {

    public static final RegisterChargeCardHolder Companion = null;

    public final Fragment fragment;

    public static final PublishRelay<Object> clickRelay;

    public static final Observable<Object> clicks;

    @Override
    public void onBind(io.reactivex.disposables.CompositeDisposable whileBind, Object initEvent) {
        super.onBind(whileBind, initEvent);
        // Runs on every bind and the binding is not kept in a field, so the fragment, button model
        // and style are applied again each time.
        ViewDataBinding viewDataBinding = androidx.databinding.DataBindingUtil.bind(this.itemView);
        RegisterChargeCardBinding binding = (RegisterChargeCardBinding) viewDataBinding;
        binding.setFragment(fragment);
        View view = this.itemView;
        Context context = view.getContext();
        View view2 = this.itemView;
        Resources res = view2.getContext().getResources();
        ViewAction2Binding button = binding.registerChargeCardButton;

        String string = res.getString(R.string.register_charge_card);
        button.setViewModel(new BaseStatefulViewModel(string, true) {
            @Override
            public void onClick() {
                // Captures this bind's initEvent; the model is replaced on rebind, so a later
                // click reports the newer value.
                clickRelay.accept(initEvent);
            }
        });
        ColorStateList color = context.getColorStateList(R.color.color_states_button_secondary);
        button.setStyle(new ActionStyle(color, null));
    }

    static {
        // Created once at class load; clicks is the same relay typed as Observable, so readers can
        // subscribe but not push.
        PublishRelay<Object> create = PublishRelay.create();
        clickRelay = create;
        clicks = clickRelay;
    }

    public RegisterChargeCardHolder(HolderInflater inflater, Fragment fragment) {
        super(inflater, R.layout.item_register_charge_card);
        this.fragment = fragment;
    }

}

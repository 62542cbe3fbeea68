/*
 * Shows the charge-card product choice screen, bound to the activity-scoped charge card view
 * model. onCreateView inflates and binds the layout and keeps the binding. onActivityCreated,
 * which the fragment lifecycle runs after onCreateView, then hands the view model to that binding,
 * so the binding field is already set when it is used.
 */
package app.account.onboarding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;

import com.brinobex.home_charging.R;

import java.util.Objects;

import app.account.flow.ChargeCardViewModel;
import app.ui.bindings.FragmentChooseChargeCardProductBinding;

public final class ChooseChargeCardProductFragment extends BaseFragment {
    public FragmentChooseChargeCardProductBinding binding;
    public final io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        FragmentActivity activity = getActivity();
        Objects.requireNonNull(activity);
        ViewModel model = androidx.lifecycle.ViewModelProviders.of(activity, null).get(ChargeCardViewModel.class);
        ChargeCardViewModel viewModel = (ChargeCardViewModel) model;
        binding.setViewModel(viewModel);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_choose_charge_card_product, container, false);
        // bind returns null when the layout is not a data-binding layout, and requireNonNull turns
        // that into an immediate failure.
        ViewDataBinding bound = DataBindingUtil.bind(view);
        Objects.requireNonNull(bound);
        FragmentChooseChargeCardProductBinding binding = (FragmentChooseChargeCardProductBinding) bound;
        this.binding = binding;
        binding.setLifecycleOwner(this);
        return view;
    }

    @Override
    public void onDestroyView() {
        // Disposed together with the view, so any subscription held in this composite ends when
        // the view is destroyed.
        disposables.dispose();
        super.onDestroyView();
    }

    @Override
    public void onPostDestroyView() {}
}

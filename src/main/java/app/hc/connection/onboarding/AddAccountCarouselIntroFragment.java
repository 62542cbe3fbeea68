/*
 * First page of the onboarding pager. It inflates its data-bound layout and hands itself to the
 * binding as the contract, so layout expressions can call back into it. It then fetches the view
 * model scoped to the hosting activity, which is the object other fragments of that activity get
 * too. It takes part in paging only through FragmentContract, returning itself from asFragment.
 */
package app.hc.connection.onboarding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;

import com.brinobex.home_charging.R;

import app.account.flow.ConnectionViewModel;
import app.core.presentation.account.shared.ConnectionSharedViewModel;
import app.account.onboarding.BaseFragment;
import app.account.onboarding.FragmentContract;
import app.ui.bindings.AddAccountCarouselIntroBinding;

import kotlin.jvm.internal.Intrinsics;

public final class AddAccountCarouselIntroFragment extends BaseFragment implements FragmentContract {

    /**
     * Set in onCreateView; any fragment asking the same activity for ConnectionViewModel gets this
     * same instance.
     */
    public ConnectionSharedViewModel sharedViewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        AddAccountCarouselIntroBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_hc_add_account_carousel_intro, container, false);
        Intrinsics.checkNotNullExpressionValue(binding, "binding");
        binding.setContract(this);
        FragmentActivity it = getActivity();
        // Throws when the fragment is not attached, so this view can only be built while an
        // activity hosts it.
        Intrinsics.checkNotNull(it);
        ViewModel viewModel = ViewModelProviders.of(it, null).get(ConnectionViewModel.class);
        Intrinsics.checkNotNullExpressionValue(viewModel, "ViewModelProviders.of(ac…untViewModel::class.java)");
        this.sharedViewModel = (ConnectionSharedViewModel) viewModel;
        return binding.getRoot();
    }

    @Override
    public Fragment asFragment() {
        return this;
    }

    @Override
    public void clearFindViewByIdCache() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}

/*
 * Inflates the intro page of the add-account carousel with data binding and fetches the connection
 * view model scoped to the host activity. It holds no other state, and its destroy hooks only
 * defer to the base class.
 */
package app.account.onboarding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;

import com.brinobex.home_charging.R;

import java.util.Objects;

import app.account.flow.ConnectionViewModel;
import app.account.flow.connection.ConnectionSharedViewModel;
import app.ui.bindings.FragmentAddAccountCarouselIntroBinding;

public final class CarouselIntroFragment extends BaseFragment implements FragmentContract {
    public ConnectionSharedViewModel viewModel;

    @Override
    public void onPostDestroyView() {}

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ViewDataBinding binding = (FragmentAddAccountCarouselIntroBinding) DataBindingUtil.inflate(inflater,
                R.layout.fragment_add_account_carousel_intro, container, false);
        binding.setLifecycleOwner(this);
        FragmentActivity activity = getActivity();
        Objects.requireNonNull(activity);
        // Taken from the activity's store, so the model is shared with other fragments of that
        // activity that request the same class. The requireNonNull above fails fast when the
        // fragment has no activity.
        ViewModel model = androidx.lifecycle.ViewModelProviders.of(activity, null).get(ConnectionViewModel.class);
        viewModel = (ConnectionSharedViewModel) model;
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public Fragment asFragment() {
        return this;
    }
}

package app.ui.bindings;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.brinobex.home_charging.R;
import com.brinobex.thirdparty.square.CirclePageIndicator;

import app.account.flow.viewmodel.ConnectionSharedViewModel;

/**
 * Binding of the add-account intro (fragment_add_account_intro): the carousel's pager and page
 * indicator, and the "create account" button in its touch area; the view model is its variable.
 */
public abstract class AddAccountIntroBinding extends AbstractViewBinding {

    public final ViewPager onBoardingPager;

    public final CirclePageIndicator onBoardingIndicator;

    public final View touchArea;

    public final View createAccount;

    public AddAccountIntroBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
        this.onBoardingPager = root.findViewById(R.id.on_boarding_pager);
        this.onBoardingIndicator = root.findViewById(R.id.on_boarding_indicator);
        this.touchArea = root.findViewById(R.id.touch_area);
        this.createAccount = root.findViewById(R.id.create_account);
    }

    public abstract void setViewModel(ConnectionSharedViewModel viewModel);
}

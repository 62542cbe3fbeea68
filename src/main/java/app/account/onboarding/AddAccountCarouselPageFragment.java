/*
 * Renders one page of the add-account onboarding carousel. newInstance stores the page as an enum
 * ordinal in the fragment arguments, and onCreateView reads it back to pick the page's animation
 * and caption. startAnimation may run before or after the view exists: before, it only sets
 * pendingAnimation, and onCreateView replays the call once binding and page are stored. A static
 * set shared by every instance records which pages have played, so a page animates from the start
 * only the first time it is shown in the process.
 */
package app.account.onboarding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;

import com.brinobex.home_charging.R;

import java.util.LinkedHashSet;
import java.util.Objects;
import java.util.Set;

import kotlin.NoWhenBranchMatchedException;

import app.account.flow.ConnectionViewModel;
import app.account.flow.connection.ConnectionSharedViewModel;
import app.ui.bindings.FragmentAddAccountCarouselPageBinding;

public final class AddAccountCarouselPageFragment extends BaseFragment implements FragmentContract {

    /**
     * Pages are passed by ordinal, so reordering these constants changes which page an existing
     * argument bundle selects. Adding a constant also needs a branch in both switches in
     * onCreateView.
     */
    public enum Page {
        StartAndStopCharging,
        ChargeHistory,
        ChargingCosts,
        Notifications
    }

    public static final AddAccountCarouselPageFragment NONE = null;
    // Pages whose animation has already been played once.
    public static Set<Page> pending_pages = new LinkedHashSet<>();
    public ConnectionSharedViewModel viewModel;
    public FragmentAddAccountCarouselPageBinding binding;
    public Page page;
    /**
     * Cleared whenever startAnimation finds both page and binding set, and left true while either
     * is still null.
     */
    public boolean pendingAnimation;

    @Override
    public void onPostDestroyView() {}

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentActivity activity = getActivity();
        Objects.requireNonNull(activity);
        // The model comes from the activity's store, so other fragments of the same activity that
        // ask for this class share the instance.
        ViewModel model = androidx.lifecycle.ViewModelProviders.of(activity, null).get(ConnectionViewModel.class);
        viewModel = (ConnectionSharedViewModel) model;

        FragmentAddAccountCarouselPageBinding binding = (FragmentAddAccountCarouselPageBinding) DataBindingUtil
                .inflate(inflater, R.layout.fragment_add_account_carousel_page, container, false);
        binding.setLifecycleOwner(this);

        Page[] pages = Page.values();
        Bundle arguments = getArguments();
        Objects.requireNonNull(arguments);
        // A missing extra reads as 0 and gives StartAndStopCharging. Notifications, for example,
        // is stored as 3 and read back as pages[3]. A value outside 0..3 throws
        // ArrayIndexOutOfBoundsException.
        Page page = pages[arguments.getInt("extra.page")];

        int animationRes;
        switch (page) {
            case StartAndStopCharging:
                animationRes = R.raw.animation_add_account_remote;
                break;
            case ChargeHistory:
                animationRes = R.raw.animation_add_account_session_history;
                break;
            case ChargingCosts:
                animationRes = R.raw.animation_add_account_estimate;
                break;
            case Notifications:
                animationRes = R.raw.animation_add_account_notification;
                break;
            // Unreachable for the four current constants; a new constant without a branch here
            // fails when its page view is created.
            default:
                throw new NoWhenBranchMatchedException();
        }
        binding.lavAnimation.setAnimation(animationRes);

        int captionRes;
        switch (page) {
            case StartAndStopCharging:
                captionRes = R.string.onb_carrousel_2_start_and_stop_charging;
                break;
            case ChargeHistory:
                captionRes = R.string.onb_carrousel_3_charge_history;
                break;
            case ChargingCosts:
                captionRes = R.string.onb_carrousel_4_charging_costs;
                break;
            case Notifications:
                captionRes = R.string.onb_carrousel_5_notifications;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }

        TextView textView = binding.textView;
        textView.setText(getString(captionRes));

        // Both fields are stored before the pending check because startAnimation reads them and
        // would otherwise only mark the animation pending again.
        this.binding = binding;
        this.page = page;
        if (pendingAnimation) {
            startAnimation();
        }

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

    // Until the view exists the animation is only marked as pending.
    public final void startAnimation() {
        Page page = this.page;
        FragmentAddAccountCarouselPageBinding binding = this.binding;
        boolean pending;
        if (page != null && binding != null) {
            // A page seen before gets a minimum progress of 1.0, which holds playback at the end
            // of the animation rather than replaying it.
            if (pending_pages.contains(page)) {
                binding.lavAnimation.setMinProgress(1.0F);
            } else {
                // The first call for a page records it in the shared set before playing from
                // progress 0.
                pending_pages.add(page);
                binding.lavAnimation.setMinProgress(0.0F);
                binding.lavAnimation.playAnimation();
            }
            binding.lavAnimation.playAnimation();
            pending = false;
        } else {
            pending = true;
        }
        pendingAnimation = pending;
    }

    public static final FragmentContract newInstance(Page page) {
        AddAccountCarouselPageFragment fragment = new AddAccountCarouselPageFragment();
        Bundle bundle = new Bundle();
        // The page is stored under the same key that onCreateView reads, so the choice travels
        // with the fragment's arguments.
        bundle.putInt("extra.page", page.ordinal());
        fragment.setArguments(bundle);
        return fragment;
    }
}

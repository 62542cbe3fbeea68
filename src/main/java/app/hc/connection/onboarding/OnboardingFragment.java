/*
 * Builds the four-page onboarding pager and wires it to the view model shared by the hosting
 * activity. onCreateView inflates and stores the binding. onActivityCreated, which the fragment
 * lifecycle runs afterwards, fetches the activity-scoped view model and notifies the activity
 * through its optional callback interfaces. It then fills the pager with one intro page and three
 * carousel pages, styles the status bar and page indicator, and picks the start page from the
 * entry-source code in the arguments. Page changes flow back into the view model through setPage,
 * and the binding reads that same view model as its model.
 */
package app.hc.connection.onboarding;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import com.brinobex.home_charging.R;
import com.brinobex.thirdparty.square.CirclePageIndicator;

import app.account.flow.ConnectionViewModel;
import app.core.presentation.account.shared.ConnectionSharedViewModel;
import app.core.presentation.account.shared.TokenSelection;
import app.account.onboarding.BaseFragment;
import app.account.onboarding.FragmentContract;
import app.flow.handlers.ProviderActionCallback;
import app.flow.handlers.TokenSelectionCallback;
import f.a.b.b.pager.ItemPagerAdapter;
import f.a.b.b.view.PressAlphaListener;
import app.core.presentation.entry.EntrySource;
import app.ui.bindings.PagerIndicatorBinding;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

public final class OnboardingFragment extends BaseFragment {
    /**
     * Holds 0, the index the setup writes into the view model and the start page when no entry
     * source matches.
     */
    public static final int DEFAULT_PAGE = 0;
    /**
     * Assigned in onCreateView; each read below checks it and throws an uninitialized-property
     * exception if it was never set.
     */
    public PagerIndicatorBinding binding;
    /**
     * Assigned at the start of onActivityCreated from the activity's provider, so it outlives this
     * fragment's view and is shared with sibling fragments of the same activity.
     */
    public ConnectionSharedViewModel sharedViewModel;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The not-null check throws if the fragment is detached; with a null factory
        // ViewModelProviders uses its default one, and the instance is cast to the shared type the
        // rest of the method uses.
        FragmentActivity activity = getActivity();
        Intrinsics.checkNotNull(activity);
        ViewModel viewModel = ViewModelProviders.of(activity, null).get(ConnectionViewModel.class);
        Intrinsics.checkNotNullExpressionValue(viewModel, "ViewModelProviders.of(ac…untViewModel::class.java)");
        this.sharedViewModel = (ConnectionSharedViewModel) viewModel;
        FragmentActivity activity2 = getActivity();
        // The activity is told only if it implements TokenSelectionCallback; any other host leaves
        // the cast target null, so the call is skipped and hosts may opt out.
        if (!(activity2 instanceof TokenSelectionCallback)) {
            activity2 = null;
        }
        TokenSelectionCallback tokenSelectionCallback = (TokenSelectionCallback) activity2;
        if (tokenSelectionCallback != null) {
            tokenSelectionCallback.onTokenSelected(TokenSelection.Onboarding.INSTANCE);
        }
        FragmentActivity activity3 = getActivity();
        // Same optional pattern for ProviderActionCallback, passing on the provider action the
        // shared view model already holds.
        if (!(activity3 instanceof ProviderActionCallback)) {
            activity3 = null;
        }
        ProviderActionCallback providerActionCallback = (ProviderActionCallback) activity3;
        if (providerActionCallback != null) {
            ConnectionSharedViewModel connectionSharedViewModel = this.sharedViewModel;
            if (connectionSharedViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("sharedViewModel");
                throw null;
            }
            providerActionCallback.onProviderAction(connectionSharedViewModel.getProviderAction());
        }
        // Gives the layout expressions the shared view model as their model; this needs the view
        // model fetched above, so it must stay after that step.
        PagerIndicatorBinding pagerIndicatorBinding = this.binding;
        if (pagerIndicatorBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ConnectionSharedViewModel connectionSharedViewModel2 = this.sharedViewModel;
        if (connectionSharedViewModel2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sharedViewModel");
            throw null;
        }
        pagerIndicatorBinding.setModel(connectionSharedViewModel2);
        // The child fragment manager makes the page fragments live inside this fragment and go
        // away with it.
        ItemPagerAdapter adapter = new ItemPagerAdapter(getChildFragmentManager());
        // Page order fixes the indices used further down: 0 is the intro page, 1 Charge, 2 Find
        // and 3 Pay.
        FragmentContract[] pages = new FragmentContract[4];
        pages[0] = new AddAccountCarouselIntroFragment();
        OnboardingCarouselFragment.Page.Charge charge = OnboardingCarouselFragment.Page.Charge.INSTANCE;
        Intrinsics.checkNotNullParameter(charge, "page");
        // Each carousel page is the same fragment class and learns which page it shows from a
        // serialized Page object under the extra.page argument key; arguments, unlike constructor
        // values, survive the fragment being recreated.
        OnboardingCarouselFragment chargeFragment = new OnboardingCarouselFragment();
        Bundle chargeArguments = new Bundle();
        chargeArguments.putSerializable("extra.page", charge);
        chargeFragment.setArguments(chargeArguments);
        pages[1] = chargeFragment;
        OnboardingCarouselFragment.Page.Find find = OnboardingCarouselFragment.Page.Find.INSTANCE;
        Intrinsics.checkNotNullParameter(find, "page");
        OnboardingCarouselFragment findFragment = new OnboardingCarouselFragment();
        Bundle findArguments = new Bundle();
        findArguments.putSerializable("extra.page", find);
        findFragment.setArguments(findArguments);
        pages[2] = findFragment;
        OnboardingCarouselFragment.Page.Pay pay = OnboardingCarouselFragment.Page.Pay.INSTANCE;
        Intrinsics.checkNotNullParameter(pay, "page");
        OnboardingCarouselFragment payFragment = new OnboardingCarouselFragment();
        Bundle payArguments = new Bundle();
        payArguments.putSerializable("extra.page", pay);
        payFragment.setArguments(payArguments);
        pages[3] = payFragment;
        // The list is in place before the adapter reaches the pager, so the pager sees all four
        // pages from its first count.
        adapter.items = CollectionsKt.listOf(pages);
        Activity activity4 = getActivity();
        // Every link from activity to decor view is checked for null, so a detached fragment skips
        // the icon styling instead of failing.
        if (activity4 != null) {
            Window decorWindow = activity4.getWindow();
            if (decorWindow != null) {
                View decorView = decorWindow.getDecorView();
                if (decorView != null) {
                    // light status bar icons
                    decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                }
            }
        }
        Activity activity5 = getActivity();
        Window window = activity5 != null ? activity5.getWindow() : null;
        if (window != null) {
            // draw the system bar backgrounds
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        }
        // The status bar color only applies while the system bar backgrounds flag is set, hence
        // the flag first.
        if (window != null) {
            window.setStatusBarColor(Color.WHITE);
        }
        PagerIndicatorBinding pagerIndicatorBinding3 = this.binding;
        if (pagerIndicatorBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The indicator's page color and fill color come from app color resources;
        // Context.getColor needs the attached activity, so the not-null checks throw if it is
        // gone.
        CirclePageIndicator circlePageIndicator = pagerIndicatorBinding3.indicator;
        Intrinsics.checkNotNullExpressionValue(circlePageIndicator, "binding.onBoardingIndicator");
        Context context2 = getActivity();
        Intrinsics.checkNotNull(context2);
        circlePageIndicator.setPageColor(context2.getColor(R.color.newmotion_controls_color));
        PagerIndicatorBinding pagerIndicatorBinding4 = this.binding;
        if (pagerIndicatorBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        CirclePageIndicator circlePageIndicator2 = pagerIndicatorBinding4.indicator;
        Intrinsics.checkNotNullExpressionValue(circlePageIndicator2, "binding.onBoardingIndicator");
        Context context3 = getActivity();
        Intrinsics.checkNotNull(context3);
        circlePageIndicator2.setFillColor(context3.getColor(R.color.newmotion_canvas_background_color));
        PagerIndicatorBinding pagerIndicatorBinding5 = this.binding;
        if (pagerIndicatorBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ViewPager viewPager = pagerIndicatorBinding5.pager;
        Intrinsics.checkNotNullExpressionValue(viewPager, "binding.onBoardingPager");
        // The listener is added before the adapter and the start-page call, so a later
        // setCurrentItem that changes the page also reaches the view model through onPageSelected.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Each settled position goes into the shared view model, keeping it equal to the
                // visible page; the two scroll callbacks do nothing.
                ConnectionSharedViewModel pageViewModel = OnboardingFragment.this.sharedViewModel;
                if (pageViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("sharedViewModel");
                    throw null;
                }
                pageViewModel.setPage(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }
        });
        viewPager.setAdapter(adapter);
        PagerIndicatorBinding pagerIndicatorBinding6 = this.binding;
        if (pagerIndicatorBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The indicator is attached only after the adapter is set, since it draws one dot per
        // adapter page.
        pagerIndicatorBinding6.indicator.setViewPager(viewPager);
        ConnectionSharedViewModel connectionSharedViewModel3 = this.sharedViewModel;
        if (connectionSharedViewModel3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sharedViewModel");
            throw null;
        }
        // Written explicitly because a fresh pager is already on item 0, so it fires no selection
        // callback for that page.
        connectionSharedViewModel3.setPage(0);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // A missing key yields 0 from getInt, which then matches only an entry source whose
            // code is 0; with no arguments at all the pager stays on page 0.
            int source = arguments.getInt("com.brinobex.presentation.mobile.activity.EXTRA_SOURCE");
            // Linear search for the entry source whose code equals the argument; when none
            // matches, the loop ends with null.
            EntrySource[] values = EntrySource.values();
            int length = values.length;
            int index = 0;
            EntrySource entrySource;
            while (true) {
                if (index >= length) {
                    entrySource = null;
                    break;
                }
                entrySource = values[index];
                if (entrySource.code == source) {
                    break;
                }
                index++;
            }
            int page;
            if (entrySource != null) {
                // start page depends on where the screen was opened from
                switch (entrySource.ordinal()) {
                    case 0:
                    case 4:
                        page = 1;
                        break;
                    case 1:
                    case 2:
                        page = 4;
                        break;
                    case 3:
                        page = 3;
                        break;
                    case 5:
                        page = 2;
                        break;
                    default:
                        page = 0;
                        break;
                }
            } else {
                page = 0;
            }
            // A change of item here fires onPageSelected, which writes the same index into the
            // view model.
            viewPager.setCurrentItem(page);
        }
        PagerIndicatorBinding pagerIndicatorBinding7 = this.binding;
        if (pagerIndicatorBinding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        pagerIndicatorBinding7.actionButton.setOnTouchListener(PressAlphaListener.INSTANCE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // inflateBinding comes from BaseFragment; the binding is stored before the view is
        // returned so that onActivityCreated, which runs later, can find it.
        PagerIndicatorBinding pagerIndicatorBinding = (PagerIndicatorBinding) inflateBinding(inflater, container, R.layout.fragment_hc_add_account_intro);
        this.binding = pagerIndicatorBinding;
        if (pagerIndicatorBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        return pagerIndicatorBinding.getRoot();
    }

    /**
     * This class caches no views, so there is nothing to clear.
     */
    @Override
    public void clearFindViewByIdCache() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}

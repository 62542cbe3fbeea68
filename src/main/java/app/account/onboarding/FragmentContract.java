package app.account.onboarding;

import androidx.fragment.app.Fragment;

/**
 * A page of an onboarding pager: it hands the pager the fragment that shows it.
 */
public interface FragmentContract {

    Fragment asFragment();
}

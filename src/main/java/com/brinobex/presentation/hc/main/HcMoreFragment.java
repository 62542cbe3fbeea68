package com.brinobex.presentation.hc.main;

import androidx.fragment.app.Fragment;

/**
 * The "More" tab of the home-charging main screen (destination hc_more). Its view model
 * (HcMoreViewModel) and binding exist, the fragment that shows them does not yet, so the tab
 * shows nothing.
 */
public final class HcMoreFragment extends Fragment {
}

package com.brinobex.presentation.hc.main;

import androidx.fragment.app.Fragment;

/**
 * The sessions tab of the home-charging main screen (destination hc_sessions). No screen of it
 * exists in the code yet, so the tab shows nothing.
 */
public final class HcSessionsFragment extends Fragment {
}

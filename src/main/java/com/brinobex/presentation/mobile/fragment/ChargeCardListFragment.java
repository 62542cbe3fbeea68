package com.brinobex.presentation.mobile.fragment;

import androidx.fragment.app.Fragment;

/**
 * The content of ChargeCardListActivity: the account's charge cards. ChargeCardHolder (session
 * inject) hands this fragment and its view to the screen's graph.
 */
public class ChargeCardListFragment extends Fragment {
}

/*
 * Holds the main screen's layout views. inflate builds the layout without a parent and looks up
 * the nav host container and the bottom navigation once, so callers read fields instead of
 * searching by id.
 */
package com.brinobex.presentation.hc.main;

import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.FragmentContainerView;

import com.brinobex.home_charging.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * The views of activity_hc_main, found once by id.
 */
public final class CalmeLioMainBinding {

    private final View root;
    public final FragmentContainerView navHostFragment;
    public final BottomNavigationView bottomNavigation;

    private CalmeLioMainBinding(View root) {
        this.root = root;
        this.navHostFragment = root.findViewById(R.id.nav_host_fragment);
        this.bottomNavigation = root.findViewById(R.id.bottom_navigation);
    }

    public static CalmeLioMainBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent, so the caller must attach the root, as setContentView does.
        return new CalmeLioMainBinding(inflater.inflate(R.layout.activity_hc_main, null, false));
    }

    public View getRoot() {
        return root;
    }
}

package com.brinobex.ui_components.views;

import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.binding.PrimaryButtonProgressBinding;

/** Taps an HC primary button as a user does: on the button inside the view, which must be shown and enabled. */
public final class HcPrimaryButtons {

    private HcPrimaryButtons() {
    }

    public static void tap(View view) {
        PrimaryButtonProgressBinding binding = DataBindingUtil.getBinding(((HcPrimaryButtonView) view).getChildAt(0));
        shadowOf(binding.button).checkedPerformClick();
    }
}

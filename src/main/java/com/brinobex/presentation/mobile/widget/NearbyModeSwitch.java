/*
 * Shows one of two inflated rows, a current-location row and a selected-location row, and reports
 * which search mode is active. enableModeChange and disableModeChange swap the shown row directly
 * and push the new mode into a relay. A tap on a row's icon slides the other row in and is mapped
 * to the matching mode. onModeChange merges both sources into one stream. Nothing is shown until
 * enableModeChange or disableModeChange runs, because the rows are inflated without being
 * attached.
 */
package com.brinobex.presentation.mobile.widget;

import android.animation.Animator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jakewharton.rxrelay2.PublishRelay;
import com.brinobex.businessapp.databinding.ViewNearbyModeBinding;
import com.brinobex.domain.search.model.Place;
import com.brinobex.home_charging.R;

import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.Observable;

import androidx.databinding.DataBindingUtil;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

public class NearbyModeSwitch extends FrameLayout {
    private final ViewNearbyModeBinding currentLocationBinding;
    private final ViewNearbyModeBinding selectedLocationBinding;
    /**
     * Carries modes set from code. As a PublishRelay it holds no value, so only subscribers
     * present at the moment of a change see it.
     */
    private final PublishRelay<Mode> modeChangeInCode = PublishRelay.create();

    public NearbyModeSwitch(@NonNull Context context) {
        this(context, null);
    }

    public NearbyModeSwitch(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NearbyModeSwitch(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Both rows are inflated once here and reused for every later swap.
        currentLocationBinding = createCurrentLocationBinding(context);
        selectedLocationBinding = createSelectedLocationBinding(context);
    }

    public NearbyModeSwitch(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        currentLocationBinding = createCurrentLocationBinding(context);
        selectedLocationBinding = createSelectedLocationBinding(context);
    }

    /**
     * The GPS icon sits beside the fixed title, and the search icon is the tappable button that
     * leads to the selected-location row.
     */
    private ViewNearbyModeBinding createCurrentLocationBinding(@NonNull Context context) {
        return create(
            context,
            R.drawable.ic_nearby_gps_fixed_20dp,
            R.drawable.ic_nearby_search_20dp,
            context.getResources().getString(R.string.chargepoints_in_close_proximity)
        );
    }

    /**
     * Mirrors the current-location row with the icons swapped. Its title stays blank until
     * enableModeChange sets the place description.
     */
    private ViewNearbyModeBinding createSelectedLocationBinding(@NonNull Context context) {
        return create(
            context,
            R.drawable.ic_nearby_search_20dp,
            R.drawable.ic_nearby_gps_fixed_20dp,
            ""
        );
    }

    private ViewNearbyModeBinding create(
        @NonNull Context context,
        @DrawableRes int startIcon,
        @DrawableRes int cancelIcon,
        @NonNull String title
    ) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // attachToRoot is false, so the row gets this view's layout params but only becomes
        // visible when addView is called with its root.
        ViewNearbyModeBinding binding = (ViewNearbyModeBinding) DataBindingUtil.inflate(inflater,
            R.layout.view_nearby_mode, this, false, null);
        // The start icon sits at the left of the title text. The second icon goes into the
        // separate icon view, whose clicks drive onModeChange.
        binding.title.setCompoundDrawablesWithIntrinsicBounds(context.getDrawable(startIcon), null, null, null);
        binding.title.setText(title);
        binding.icon.setImageResource(cancelIcon);
        return binding;
    }

    public void enableModeChange(Place place) {
        setModeChangeEnable(true);
        // A null place throws a NullPointerException here, after the row has already been swapped
        // and the mode emitted.
        selectedLocationBinding.title.setText(place.description);
    }

    public void disableModeChange() {
        setModeChangeEnable(false);
    }

    private void setModeChangeEnable(boolean isEnabled) {
        // Clearing first means exactly one row is shown after either branch, even if an animation
        // left both rows attached.
        removeAllViews();
        if (isEnabled) {
            // The icon on the current-location row is the only tap that leads back to the selected
            // mode. It is therefore shown only while a place is set and hidden otherwise.
            currentLocationBinding.icon.setVisibility(View.VISIBLE);
            addView(selectedLocationBinding.getRoot());
            modeChangeInCode.accept(Mode.SELECTED_LOCATION);
        } else {
            currentLocationBinding.icon.setVisibility(View.GONE);
            addView(currentLocationBinding.getRoot());
            modeChangeInCode.accept(Mode.CURRENT_LOCATION);
        }
    }

    /**
     * Slides view in from the right: it starts one width of isShownView away (360 px for a 360 px
     * row) and animates to 0. isShownView is removed when the animation ends or is cancelled.
     * Pending animations on both views are cancelled first, so a quick second tap starts from a
     * known state.
     */
    private void replace(View isShownView, View view) {
        isShownView.animate().cancel();
        view.animate().cancel();
        view.setTranslationX(isShownView.getWidth());

        // A view that is still attached, for example after a cancelled swap, is not added again.
        // addView would reject a view that already has a parent.
        if (view.getParent() == null) {
            addView(view);
        }

        view.animate()
            .translationX(.0f)
            .setListener(new Animator.AnimatorListener() {
                private void onShow() {
                    removeView(isShownView);
                }
                @Override
                public void onAnimationStart(Animator animation) {}

                @Override
                public void onAnimationEnd(Animator animation) {
                    onShow();
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                    onShow();
                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            })
            .start();
    }

    @CheckResult
    public Observable<Mode> onModeChange() {
        View currentLocationView = currentLocationBinding.getRoot();
        View selectedLocationView = selectedLocationBinding.getRoot();

        // Each call builds fresh click streams. Taps animate the swap as a side effect before
        // being mapped to the mode they lead to.
        Observable<Mode> toSelectedMode = RxView.clicks(currentLocationBinding.icon)
            .doOnNext(
                new Consumer<Object>() {
                    @Override
                    public void accept(Object ignored) {
                        NearbyModeSwitch.this.replace(currentLocationView, selectedLocationView);
                    }
                }
            )
            .map(
                new Function<Object, Mode>() {
                    @Override
                    public Mode apply(Object ignored) {
                        return Mode.SELECTED_LOCATION;
                    }
                }
            );
        Observable<Mode> toCurrentMode = RxView.clicks(selectedLocationBinding.icon)
            .doOnNext(
                new Consumer<Object>() {
                    @Override
                    public void accept(Object ignored) {
                        NearbyModeSwitch.this.replace(selectedLocationView, currentLocationView);
                    }
                }
            )
            .map(
                new Function<Object, Mode>() {
                    @Override
                    public Mode apply(Object ignored) {
                        return Mode.CURRENT_LOCATION;
                    }
                }
            );

        // Code-driven and tap-driven changes arrive on one stream in the order they happen.
        return Observable.merge(modeChangeInCode, toSelectedMode, toCurrentMode);
    }

    public enum Mode {
        CURRENT_LOCATION,
        SELECTED_LOCATION
    }
}

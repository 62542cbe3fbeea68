/*
 * Builds the start and stop charging buttons inside a caller's LinearLayout and forwards dialog
 * requests to four injected delegates. The constructor inflates two action views from the same
 * layout, each with its own SwitchViewModel, but attaches neither of them. applyState later adds
 * or removes them through ActionButton, sets the checked state of the matching switch and keeps
 * the state for getState. Click streams come from the two buttons, and every dialog method returns
 * the observable of the delegate it maps to.
 */
package app.chargepoint.section;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.core.layout.databinding.ViewActionBinding;
import app.feedback.reports.ChargeDialogs;
import app.feedback.reports.SessionView;
import app.ui.dialog.ChargeDialogsImpl;
import app.ui.dialog.ErrorDialogSourceImpl;
import app.ui.dialog.InfoDialogSourceImpl;
import app.ui.dialog.SupportCallHandler;
import app.ui.events.ConfirmDialogSource;
import app.ui.events.ErrorDialogSource;
import app.ui.events.InfoDialogSource;
import app.ui.items.ActionStyle;
import app.ui.items.SwitchViewModel;

import com.jakewharton.rxbinding2.view.RxView;
import com.brinobex.home_charging.R;
import com.brinobex.presentation.view.event.UiEvent;

import io.reactivex.Observable;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ActionButtonsView implements app.charging.view.StopChargingView, ChargeDialogs, ConfirmDialogSource, ErrorDialogSource, InfoDialogSource {
    /**
     * Wraps the start view; applyState shows it only for ordinals 1 and 2.
     */
    public final ActionButton startAction;
    /**
     * Wraps the stop view; applyState shows it only for ordinals 3 and 4.
     */
    public final ActionButton stopAction;
    public final SwitchViewModel startCharging;
    public final SwitchViewModel stopCharging;
    /**
     * Backs three methods: preStartSessionEvents, preStartSession and showErrorDialog.
     */
    public final ChargeDialogsImpl preStartSessionDelegate;
    public final SupportCallHandler callOperatorSupportDelegate;
    public final ErrorDialogSourceImpl call3rdPartyDelegate;
    public final InfoDialogSourceImpl noActionErrorDelegate;
    /**
     * Holds the last state passed to applyState. It starts as HIDDEN even though nothing is
     * attached yet, so getState reports HIDDEN until the first applyState call.
     */
    public SessionView.SessionState controlState;

    public ActionButtonsView(Fragment fragment, LinearLayout container, ChargeDialogsImpl preStartSessionViewDelegate, SupportCallHandler showCallOperatorSupportDelegate, ErrorDialogSourceImpl showCall3rdPartySupportDelegate, InfoDialogSourceImpl showNoActionErrorMessageDelegate) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(container, "container");
        Intrinsics.checkNotNullParameter(preStartSessionViewDelegate, "preStartSessionViewDelegate");
        Intrinsics.checkNotNullParameter(showCallOperatorSupportDelegate, "showCallOperatorSupportDelegate");
        Intrinsics.checkNotNullParameter(showCall3rdPartySupportDelegate, "showCall3rdPartySupportDelegate");
        Intrinsics.checkNotNullParameter(showNoActionErrorMessageDelegate, "showNoActionErrorMessageDelegate");
        this.preStartSessionDelegate = preStartSessionViewDelegate;
        this.callOperatorSupportDelegate = showCallOperatorSupportDelegate;
        this.call3rdPartyDelegate = showCall3rdPartySupportDelegate;
        this.noActionErrorDelegate = showNoActionErrorMessageDelegate;
        this.controlState = SessionView.SessionState.HIDDEN;

        
        // Both buttons are inflated with the container's context, so they pick up its theme, and
        // the one inflater serves both inflations.
        LayoutInflater inflater = LayoutInflater.from(container.getContext());
        Context context = container.getContext();


        // attachToRoot is false, so the view gets layout params from the container but stays
        // detached until ActionButton.setVisible(true) adds it.
        ViewActionBinding startBinding = (ViewActionBinding)DataBindingUtil.inflate(inflater, R.layout.view_action, container, false);
        Intrinsics.checkExpressionValueIsNotNull(startBinding, "startBinding");
        // Ties the binding's observation of lifecycle-aware values to the fragment.
        startBinding.setLifecycleOwner(fragment);
        Intrinsics.checkExpressionValueIsNotNull(context, "context");
        String label = context.getResources().getString(R.string.start_charging);
        Intrinsics.checkExpressionValueIsNotNull(label, "context.resources.getStr…(R.string.start_charging)");
        this.startCharging = new SwitchViewModel(label, true);
        View root = startBinding.getRoot();
        Intrinsics.checkExpressionValueIsNotNull(root, "startBinding.root");
        this.startAction = new ActionButton(container, root, startBinding);
        // 71 and 60 are binding variable ids of the action layout
        startBinding.setVariable(71, this.startCharging);
        // Inflating the same layout a second time gives the stop button its own view and binding,
        // independent of the start button.
        ViewActionBinding stopBinding = (ViewActionBinding)DataBindingUtil.inflate(inflater, R.layout.view_action, container, false);
        Intrinsics.checkExpressionValueIsNotNull(stopBinding, "stopBinding");
        stopBinding.setLifecycleOwner(fragment);
        label = context.getResources().getString(R.string.stop_charging);
        Intrinsics.checkExpressionValueIsNotNull(label, "context.resources.getStr…g(R.string.stop_charging)");
        this.stopCharging = new SwitchViewModel(label, true);
        root = stopBinding.getRoot();
        Intrinsics.checkExpressionValueIsNotNull(root, "stopBinding.root");
        this.stopAction = new ActionButton(container, root, stopBinding);
        // Only the stop button gets an ActionStyle, built from the danger colour state list; the
        // start button keeps what the layout shows with no style set. checkNotNull throws if the
        // resource resolves to null.
        ColorStateList colorStateList = context.getColorStateList(R.color.color_states_button_danger);
        Intrinsics.checkNotNull(colorStateList);
        Intrinsics.checkExpressionValueIsNotNull(colorStateList, "ContextCompat.getColorSt…anger\n                )!!");
        stopBinding.setVariable(60, new ActionStyle(colorStateList, null));
        stopBinding.setVariable(71, this.stopCharging);
    }

    @Override
    public void applyState(SessionView.SessionState controlState) {
        Intrinsics.checkNotNullParameter(controlState, "controlState");
        this.controlState = controlState;
        // The branches follow ordinal positions. 0 hides both buttons; 1 and 2 show only start,
        // with its switch unchecked and checked; 3 and 4 show only stop, unchecked and checked.
        // Any other ordinal stores the state but leaves the views as they were, so reordering the
        // enum constants changes which branch runs.
        switch(controlState.ordinal()) {
            case 0:
                this.startAction.setVisible(false);
                this.stopAction.setVisible(false);
                break;
            case 1:
                this.startAction.setVisible(true);
                this.stopAction.setVisible(false);
                this.startCharging.getCheckedState().setValue(false);
                break;
            case 2:
                this.startAction.setVisible(true);
                this.stopAction.setVisible(false);
                this.startCharging.getCheckedState().setValue(true);
                break;
            case 3:
                this.startAction.setVisible(false);
                this.stopAction.setVisible(true);
                this.stopCharging.getCheckedState().setValue(false);
                break;
            case 4:
                this.startAction.setVisible(false);
                this.stopAction.setVisible(true);
                this.stopCharging.getCheckedState().setValue(true);
        }

    }

    @Override
    public SessionView.SessionState getState() {
        return this.controlState;
    }

    @Override
    public Observable<UiEvent> stateEvents() {
        // A stop-button click is what this reports as a state event. Each call builds a new click
        // stream mapped to UiEvent.CLICK.
        Observable observable = RxView.clicks(this.stopAction.actionBinding.button).map(ClickEventMapper.INSTANCE);
        Intrinsics.checkExpressionValueIsNotNull(observable, "RxView.clicks(actionBind…   .map { UiEvent.CLICK }");
        return observable;
    }

    @Override
    public Observable<UiEvent> hideEvents() {
        // Clicks on the start button are what this returns as hide events, mapped the same way.
        Observable observable = RxView.clicks(this.startAction.actionBinding.button).map(ClickEventMapper.INSTANCE);
        Intrinsics.checkExpressionValueIsNotNull(observable, "RxView.clicks(actionBind…   .map { UiEvent.CLICK }");
        return observable;
    }


    @Override
    public Observable<Unit> preStartSessionEvents(int message) {
        // Returns the registration prompt of the pre-start delegate for the given message.
        return this.preStartSessionDelegate.showRegisterPrompt(message);
    }

    /**
     * showInfo, showError and showConfirm each pass the message to a separate delegate: the info
     * source, the third-party error source and the operator-support handler, in that order.
     */
    @Override
    public Observable<UiEvent> showInfo(int message) {
        return this.noActionErrorDelegate.showInfo(message);
    }

    @Override
    public Observable<UiEvent> showError(int message) {
        return this.call3rdPartyDelegate.showError(message);
    }

    @Override
    public Observable<UiEvent> showConfirm(int message) {
        return this.callOperatorSupportDelegate.showConfirm(message);
    }

    @Override
    public Observable<Unit> preStartSession() {
        // Returns the pre-start delegate's one-session warning as the pre-start stream.
        return this.preStartSessionDelegate.showOneSessionWarning();
    }

    @Override
    public Observable<Unit> showErrorDialog() {
        return this.preStartSessionDelegate.showErrorDialog();
    }

    /**
     * Tracks one inflated action view and whether it is currently a child of parentLayout, so a
     * visibility change adds or removes it at most once.
     */
    public static final class ActionButton {
        /**
         * Starts false, matching the detached view left by the constructor. Android throws if
         * addView is given a view that already has a parent, and this flag prevents that.
         */
        public boolean visible;
        public final LinearLayout parentLayout;
        public final View actionView;
        public final ViewActionBinding actionBinding;

        public ActionButton(LinearLayout parent, View view, ViewActionBinding actionBinding) {
            Intrinsics.checkNotNullParameter(parent, "parent");
            Intrinsics.checkNotNullParameter(view, "view");
            Intrinsics.checkNotNullParameter(actionBinding, "actionBinding");
            this.parentLayout = parent;
            this.actionView = view;
            this.actionBinding = actionBinding;
        }


        // Attaches or detaches the action view only when its visibility changes.
        public final void setVisible(boolean visible) {
            if (visible) {
                if (!this.visible) {
                    // addView appends, so a view shown again goes to the end of the container.
                    this.parentLayout.addView(this.actionView);
                }
            } else if (this.visible) {
                this.parentLayout.removeView(this.actionView);
            }

            this.visible = visible;
        }

    }
}

/*
 * Adds streams of integer-pair selection events and refresh UiEvents to the base, context and
 * selectable view contracts.
 */
package app.feedback.reports;

import com.brinobex.presentation.view.event.UiEvent;

import app.ui.events.ContextProvider;

import io.reactivex.Observable;

public interface ClickableView extends BaseView, ContextProvider, SelectableView {
    Observable<kotlin.Pair<Integer, Integer>> selectionEvents();

    Observable<UiEvent> refreshEvents();
}

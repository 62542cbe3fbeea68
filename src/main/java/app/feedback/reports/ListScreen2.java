/*
 * Joins the list and context roles with a stream of item-click events, for list screens.
 */
package app.feedback.reports;

import com.brinobex.presentation.view.event.UiEvent;

import app.ui.events.ContextProvider;

import io.reactivex.Observable;

public interface ListScreen2 extends BaseView, ContextProvider, ListView2 {
    Observable<UiEvent> observeItemClicks();
}

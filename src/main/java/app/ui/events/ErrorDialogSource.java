/*
 * Error dialog contract; ErrorDialogSourceImpl treats the int as a string resource id.
 */
package app.ui.events;

import com.brinobex.presentation.view.event.UiEvent;

import io.reactivex.Observable;

  public interface ErrorDialogSource {

  Observable<UiEvent> showError(int message);
}

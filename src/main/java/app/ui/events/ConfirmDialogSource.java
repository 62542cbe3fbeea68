/*
 * Shows a confirm dialog for an int message; the answers arrive as UiEvent values.
 */
package app.ui.events;

import com.brinobex.presentation.view.event.UiEvent;

import io.reactivex.Observable;

public interface ConfirmDialogSource {

  Observable<UiEvent> showConfirm(int message);
}

/*
 * Info dialog contract; InfoDialogSourceImpl passes the int on as a resource id.
 */
package app.ui.events;

import com.brinobex.presentation.view.event.UiEvent;

import io.reactivex.Observable;

public interface InfoDialogSource {

  Observable<UiEvent> showInfo(int message);
}

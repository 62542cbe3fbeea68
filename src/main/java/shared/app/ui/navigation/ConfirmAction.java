package shared.app.ui.navigation;

import io.reactivex.Completable;

/**
 * The work a confirm dialog runs once the user agrees.
 */
public interface ConfirmAction {
    Completable perform();
}

package app.core.ui.viewmodel;

import androidx.lifecycle.ViewModel;

import com.jakewharton.rxrelay2.PublishRelay;

import kotlin.Unit;

/**
 * Place search of the main screen: the search intents that reach MainActivity feed these relays.
 */
public class SearchViewModel extends ViewModel {

    /** A suggestion or history entry the user picked. */
    public final PublishRelay<String> placeSelections = PublishRelay.create();

    /** The user asked to clear the search history. */
    public final PublishRelay<Unit> clearHistoryRequests = PublishRelay.create();
}

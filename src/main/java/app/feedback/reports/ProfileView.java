/*
 * Profile screen contract whose inputs are all signal-only Unit streams: avatar and profile
 * clicks, name changes and save.
 */
package app.feedback.reports;

import app.ui.events.ContextProvider;
import app.ui.events.Refreshable;

import io.reactivex.Observable;

import kotlin.Unit;

public interface ProfileView extends BaseView2, ContextProvider, Refreshable {
    Observable<Unit> avatarClicks();

    Observable<Unit> nameChanges();

    Observable<Unit> profileClicks();

    Observable<Unit> saveProfile();
}

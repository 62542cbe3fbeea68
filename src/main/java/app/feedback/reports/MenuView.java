/*
 * Menu contract: emits a badge count, logout, menu and close events and tariff picks as Sessions,
 * and is driven by render, setupMenuItem and closeMenu.
 */
package app.feedback.reports;

import android.view.MenuItem;

import app.home.model.MenuState;
import app.entity.Session;
import app.ui.events.Refreshable;

import io.reactivex.Observable;

public interface MenuView extends BaseView2, Refreshable {
    Observable<Integer> badgeCount();

    Observable<Object> logoutEvents();

    Observable<Object> menuEvents();

    Observable<Session> tariffSelection();

    void setupMenuItem(MenuItem menuItem);

    void render(MenuState menuState);

    void closeMenu();

    Observable<Object> closeEvents();
}

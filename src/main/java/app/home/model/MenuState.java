package app.home.model;

import java.util.List;

import app.cardinput.MoreMenuItem;

/**
 * What the side menu shows: whether a customer is logged in (the account header and log-out row,
 * else the log-in row) and the rows to the other screens.
 */
public final class MenuState {

    public final boolean loggedIn;

    public final List<MoreMenuItem> rows;

    public MenuState(boolean loggedIn, List<MoreMenuItem> rows) {
        this.loggedIn = loggedIn;
        this.rows = rows;
    }
}

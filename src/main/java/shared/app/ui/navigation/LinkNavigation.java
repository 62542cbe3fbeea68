package shared.app.ui.navigation;

import shared.app.domain.entity.Directions;

/**
 * Opens a route in the maps app, or a link given as text.
 */
public interface LinkNavigation extends UrlNavigation {
    void openLink(Directions directions);
}

package app.account.flow;

import app.core.model.ChargeLocation;
import app.flow.events.LocationItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns the favourite charge locations into the favourites list's rows, in the same order.
 */
public final class FavoritesMapper {

    public List<LocationItem> map(List<? extends ChargeLocation> locations) {
        List<LocationItem> items = new ArrayList<>(locations.size());
        for (ChargeLocation location : locations) {
            items.add(new LocationItem(location.id, location.name, location.address));
        }
        return items;
    }
}

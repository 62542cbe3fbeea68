package app.core.domain.model;

import java.util.List;

/**
 * One of the account's vehicles as the set-up screen edits it: its catalogue model, the chosen
 * edition and options, and the name the user gave it.
 */
public final class Vehicle {
    public final long id;
    public final String name;
    public final Model model;
    public final long editionId;
    public final List<Long> optionIds;

    public Vehicle(long id, String name, Model model, long editionId, List<Long> optionIds) {
        this.id = id;
        this.name = name;
        this.model = model;
        this.editionId = editionId;
        this.optionIds = optionIds;
    }
}

package app.hub;

/**
 * A hub item's model, as ItemProvider2 hands it on.
 */
public class ItemModel {
}

package app.charge.edit;

/**
 * The list's reorder mode, as an image card row is given it; no row reads it yet.
 */
public class ReorderState {
}

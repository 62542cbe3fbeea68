package app.core.domain.model;

/**
 * What a user picked in a single-choice list: the key under which the list keeps its rows
 * (DeselectOthersConsumer compares it with the rows' keys).
 */
public interface Selection {
}

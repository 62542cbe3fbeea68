package app.feedback.model;

/**
 * One page of a paged screen, as a PagingView shows it.
 */
public final class PageEntry {
}

package app.core.presentation.view;

import app.feedback.reports.SelectionView;

/**
 * The model list step: the catalogue's models to pick from (SelectionView's members).
 */
public interface ModelListView extends SelectionView {
}

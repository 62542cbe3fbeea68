package app.charging.view;

import app.charging.model.ProgressViewModel;

/**
 * Shows a progress model.
 */
public interface ProgressView {
    void show(ProgressViewModel model);
}

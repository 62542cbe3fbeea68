package app.domain;

import app.entity.Msp;

/**
 * The selected provider under the name GetMarkersImpl imports.
 */
public interface SelectedMsp<M extends Msp> extends app.core.domain.usecase.SelectedMsp<M> {
}

package com.app.domain.usecase;

import com.app.domain.model.Msp;

/**
 * The selected provider under the name SelectedMspImpl and GetLocationsImpl import.
 */
public interface SelectedMsp extends app.domain.SelectedMsp<Msp> {
}

/*
 * Receives a TokenActions.ProviderAction through onProviderAction.
 */
package app.flow.handlers;

import app.core.presentation.flow.TokenActions;

public interface ProviderActionCallback {
  void onProviderAction(TokenActions.ProviderAction providerAction);
}

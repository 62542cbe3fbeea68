/*
 * Receives one TokenActions.Token on each onTokenSelected call.
 */
package app.flow.handlers;

import app.core.presentation.flow.TokenActions;

public interface TokenSelectionCallback {
  void onTokenSelected(TokenActions.Token token);
}

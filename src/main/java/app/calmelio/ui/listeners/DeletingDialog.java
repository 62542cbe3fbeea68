package app.calmelio.ui.listeners;

import androidx.fragment.app.DialogFragment;

/**
 * The progress dialog shown while the charge point deletes a card.
 */
public abstract class DeletingDialog extends DialogFragment {
}

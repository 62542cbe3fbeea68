/*
 * Handles a menu action picked on a charge token card in the cards fragment. An edit action puts
 * the token's RFID and name into a bundle and navigates to the edit-name dialog through the
 * fragment's navigation controller. A delete action shows a confirmation dialog whose positive
 * button hands the token to DeleteCardConfirmListener and whose negative button only dismisses.
 * Any other item type is ignored, and the method returns Unit.
 */
package app.calmelio.ui.listeners;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;

import app.chargepoint.model.ChargeToken;
import app.ui.items.ChargeTokenItem.ChargeTokenHolder.ChargeTokenMenuItem;

import com.brinobex.home_charging.R;
import com.brinobex.presentation.hc.main.HcCpCardsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import androidx.navigation.Navigation;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CardActionHandler extends Lambda<Unit> implements Function1<ChargeTokenMenuItem, Unit> {
    public final HcCpCardsFragment fragment;

    @Override
    public Unit invoke(ChargeTokenMenuItem item) {
        Intrinsics.checkNotNullParameter(item, "it");
        if (item instanceof ChargeTokenMenuItem.EditCardAction) {
            ChargeToken chargeToken = ((ChargeTokenMenuItem.EditCardAction) item).chargeToken;
            String rfid = chargeToken.rfId.value;
            String tokenName = chargeToken.tokenName.value;
            Intrinsics.checkNotNullParameter(rfid, "rfid");
            Intrinsics.checkNotNullParameter(tokenName, "tokenName");
            Bundle bundle = new Bundle();
            // The bundle keys are the only link to the destination's arguments. The null third
            // argument to navigate means default navigation options.
            bundle.putString("rfid", rfid);
            bundle.putString("token_name", tokenName);
            View view = fragment.getView();
            // getView is null before the fragment's view exists or after it is destroyed, and in
            // that case checkNotNull throws instead of navigating.
            Intrinsics.checkNotNull(view);
            Navigation.findNavController(view).navigate(R.id.action_hc_cards_to_editTokenNameDialogFragment, bundle, null);
        } else if (item instanceof ChargeTokenMenuItem.DeleteCardAction) {
            ChargeToken chargeToken = ((ChargeTokenMenuItem.DeleteCardAction) item).chargeToken;
            new AlertDialog.Builder(fragment.getContext()).setTitle(R.string.hc_delete_card)
                    .setMessage(R.string.hc_are_you_sure_delete)
                    .setPositiveButton(R.string.hc_delete, new DeleteCardConfirmListener(fragment, chargeToken))
                    .setNegativeButton(R.string.cancel, CancelDialogListener.INSTANCE).show();
        }
        return Unit.INSTANCE;
    }

    public CardActionHandler(HcCpCardsFragment fragment) {
        // Arity 1 tells the Kotlin Lambda base that this function takes one argument.
        super(1);
        this.fragment = fragment;
    }
}

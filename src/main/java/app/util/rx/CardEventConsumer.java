package app.util.rx;

import android.content.Intent;

import com.brinobex.presentation.hc.add_token.HcAddChargeTokenFlowActivity;
import com.brinobex.presentation.hc.main.HcCpCardsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The charge tokens tab's list buttons: 0 is the no-cards row's button, which starts adding a
 * card as the add button does; 1 is the error row's retry, which reads the tokens again.
 */
public final class CardEventConsumer extends Lambda<Unit> implements Function1<Unit, Unit> {
    public final int index;
    public final HcCpCardsFragment fragment;

    public CardEventConsumer(int index, HcCpCardsFragment fragment) {
        super(1);
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(Unit unit) {
        if (index == 0) {
            fragment.startActivity(new Intent(fragment.getContext(), HcAddChargeTokenFlowActivity.class));
        } else {
            HcCpCardsFragment.getViewModel(fragment).loadChargeTokens();
        }
        return Unit.INSTANCE;
    }
}

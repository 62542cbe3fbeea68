package shared.app.di.module.presentation.activity;

import activity.providers.ChargeCardScope;
import com.brinobex.presentation.mobile.activity.ChargeCardListActivity;

/**
 * The screen module of ChargeCardListActivity: the ChargeCardScope that ChargeCardProvider reads.
 */
public class ChargeCardHolder extends ChargeCardScope {

    public ChargeCardHolder(final ChargeCardListActivity activity) {
        super(activity);
    }
}

/*
 * Reacts to a provider change by restarting navigation and then announcing the new theme. It reads
 * the last tracked screen name from the theme source. If that screen was the charge card list,
 * navigateHome keeps the list on top of MainActivity; otherwise it returns to MainActivity alone.
 */
package app.flow.handlers;

import com.brinobex.presentation.mobile.activity.ChargeCardListActivity;
import com.brinobex.presentation.mobile.activity.MainActivity;

import app.core.domain.cobranding.model.Provider;
import app.core.rx.observer.base.BaseObserver;

import java.util.Objects;

public class ProviderThemeObserver extends BaseObserver<Provider> {
  public final BaseThemedActivity activity;

  public ProviderThemeObserver(BaseThemedActivity baseThemedActivity) {
    this.activity = baseThemedActivity;
  }

  @Override
  public void onChanged(Provider provider) {
    BaseThemedActivity baseThemedActivity = this.activity;
    int i = BaseThemedActivity.NO_FLAGS;
    Objects.requireNonNull(baseThemedActivity);
    Class screenClass;
    try {
      // A class name that cannot be loaded falls back to MainActivity, which leads to the plain
      // home navigation.
      screenClass = Class.forName(baseThemedActivity.themeSource.lastScreen());
    } catch (ClassNotFoundException e) {
      screenClass = MainActivity.class;
    }
    baseThemedActivity.navigateHome(screenClass.getSimpleName().equals(ChargeCardListActivity.class.getSimpleName()));
    this.activity.runOnUiThread(new CobrandingToastRunnable(this.activity, provider));
  }
}

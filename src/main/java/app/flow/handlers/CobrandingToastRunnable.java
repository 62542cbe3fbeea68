/*
 * Shows a short toast announcing the theme switch, with a display name picked for the given
 * provider and inserted into the cobranding switching message. ProviderThemeObserver posts it to
 * the UI thread after navigation has been restarted.
 */
package app.flow.handlers;

import android.widget.Toast;

import com.brinobex.home_charging.R;

import app.core.domain.cobranding.model.Provider;

import java.util.Objects;

public class CobrandingToastRunnable implements Runnable {
  public final BaseThemedActivity activity;
  public final Provider providerType;

  public CobrandingToastRunnable(BaseThemedActivity baseThemedActivity, Provider provider) {
    this.activity = baseThemedActivity;
    this.providerType = provider;
  }

  @Override
  public void run() {
    String str;
    BaseThemedActivity baseThemedActivity = this.activity;
    Provider provider = this.providerType;
    int i = BaseThemedActivity.NO_FLAGS;
    Objects.requireNonNull(baseThemedActivity);
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(provider, "$this$providerName");
    // The provider list matches the one in BaseThemedActivity.onCreate; a provider missing from it
    // throws NoWhenBranchMatchedException, here on the UI thread.
    if (kotlin.jvm.internal.Intrinsics.areEqual(provider, Provider.Voltway.instance)) {
      str = "Voltway";
    } else if (kotlin.jvm.internal.Intrinsics.areEqual(provider, Provider.LumenFleet.instance)) {
      str = "Lumen Fleet";
    } else if (kotlin.jvm.internal.Intrinsics.areEqual(provider, Provider.Ridgecard.instance)) {
      str = "Ridgecard";
    } else if (kotlin.jvm.internal.Intrinsics.areEqual(provider, Provider.Fuelstar.instance)) {
      str = "Fuelstar";
    } else if (kotlin.jvm.internal.Intrinsics.areEqual(provider, Provider.MapleLease.instance)) {
      str = "Maple Lease";
    } else if (kotlin.jvm.internal.Intrinsics.areEqual(provider, Provider.Corvane.instance)) {
      str = "Corvane";
    } else if (kotlin.jvm.internal.Intrinsics.areEqual(provider, Provider.Heliora.instance)) {
      str = "Heliora";
    } else {
      if (!kotlin.jvm.internal.Intrinsics.areEqual(provider, Provider.Drivewell.instance)) {
        throw new kotlin.NoWhenBranchMatchedException();
      }
      str = "Drivewell";
    }
    // The chosen name is the format argument for cobranding_theme_switching_toast_message.
    Toast.makeText(baseThemedActivity, baseThemedActivity.getResources().getString(R.string.cobranding_theme_switching_toast_message, str), Toast.LENGTH_SHORT).show();
  }
}

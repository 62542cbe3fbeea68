/*
 * Base activity that, in the EV charging app, applies a per-provider theme before the base class
 * is created and restarts navigation when the provider changes. onCreate gets the theme source
 * from the application's injector, maps the current provider to a style, calls setTheme before
 * super.onCreate, and subscribes ProviderThemeObserver to provider changes. That subscription is
 * held in disposables and released in onDestroy, and onResume reports the screen name to the same
 * source. startActivity and startActivityForResult launch only intents that resolve to an activity
 * and log the rest, and finish applies optional exit animations taken from the starting intent.
 */
package app.flow.handlers;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import debug.ErrorFactory;
import debug.FeatureFlags;
import debug.Logger;
import app.core.di.component.activity.BaseActivityComponent;
import app.di.injector.ProvisionInjector;
import builder.ComponentBuilder;
import app.core.di.module.activity.providers.BaseActivityModule;
import app.core.domain.cobranding.model.Provider;
import app.core.domain.cobranding.source.ProviderThemeSource;
import app.ext.AppExtensionsKt;

import com.brinobex.dev.ILogger;
import com.brinobex.home_charging.R;
import com.brinobex.presentation.mobile.activity.ChargeCardListActivity;
import com.brinobex.presentation.mobile.activity.MainActivity;

import io.reactivex.Observable;

import java.lang.ref.WeakReference;
import java.util.Map;

import androidx.appcompat.widget.VectorEnabledTintResources;

public abstract class BaseThemedActivity extends androidx.appcompat.app.AppCompatActivity {
  public static final int NO_FLAGS = 0;
  public ProviderThemeSource themeSource;
  public final boolean debugEnabled = FeatureFlags.enabled;
  public final ILogger logger = AppExtensionsKt.logger;
  public final String tag = getClass().getSimpleName() + "@" + Integer.toHexString(hashCode());
  public final ErrorFactory messageFormatter = AppExtensionsKt.messageFormatter;
  public final Logger diagnostics = AppExtensionsKt.appLogger;
  /**
   * Collects subscriptions tied to the activity's life; it is disposed in onDestroy, and RxJava
   * disposes anything added to it after that right away.
   */
  public io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();

  // Static library setup shared by all activities.
  static {
    androidx.appcompat.app.AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
  }

  // Applies the cobranding theme and listens for provider changes.
  @Override
  public void onCreate(Bundle bundle) {
    // Theming runs only in the EV charging app and while isThemeEnabled is true; otherwise
    // themeSource stays null, which onResume checks.
    if (AppExtensionsKt.isEvChargingApp(this) && isThemeEnabled()) {
      // The component is built for BaseThemedActivity through the application's ProvisionInjector,
      // so the Application must implement that interface or the cast throws ClassCastException.
      Provider provider = (this.themeSource = ((BaseActivityComponent) ((BaseActivityComponent.Builder) ((ProvisionInjector) getApplication())
          .getBuilder(BaseThemedActivity.class)).module(new BaseActivityModule()).build()).themeSource()).currentProvider();
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(provider, "$this$toBaseThemeId");
      // Each known provider maps to exactly one style; a provider with no branch throws
      // NoWhenBranchMatchedException, and CobrandingToastRunnable keeps a matching list of
      // providers.
      int themeId;
      if (kotlin.jvm.internal.Intrinsics.areEqual(provider, Provider.Voltway.instance)) {
        themeId = R.style.NewMotionTheme;
      } else if (kotlin.jvm.internal.Intrinsics.areEqual(provider, Provider.LumenFleet.instance)) {
        themeId = R.style.AthlonTheme;
      } else if (kotlin.jvm.internal.Intrinsics.areEqual(provider, Provider.Ridgecard.instance)) {
        themeId = R.style.UtaTheme;
      } else if (kotlin.jvm.internal.Intrinsics.areEqual(provider, Provider.Fuelstar.instance)) {
        themeId = R.style.TotalTheme;
      } else if (kotlin.jvm.internal.Intrinsics.areEqual(provider, Provider.MapleLease.instance)) {
        themeId = R.style.ArvalTheme;
      } else if (kotlin.jvm.internal.Intrinsics.areEqual(provider, Provider.Corvane.instance)) {
        themeId = R.style.FordTheme;
      } else if (kotlin.jvm.internal.Intrinsics.areEqual(provider, Provider.Heliora.instance)) {
        themeId = R.style.SonnenTheme;
      } else {
        if (!kotlin.jvm.internal.Intrinsics.areEqual(provider, Provider.Drivewell.instance)) {
          throw new kotlin.NoWhenBranchMatchedException();
        }
        themeId = R.style.Leaseplan;
      }
      // setTheme runs before super.onCreate so views the activity creates pick up the provider
      // style.
      setTheme(themeId);
      ProviderThemeSource providerThemeSource = this.themeSource;
      if (providerThemeSource != null) {
        Observable observable = providerThemeSource.providerChanges();
        // The observer is itself the Disposable added to disposables, so onDestroy ends the
        // subscription and the provider stream stops referencing this activity.
        ProviderThemeObserver observer = new ProviderThemeObserver(this);
        observable.subscribe(observer);
        this.disposables.add(observer);
      }
    }
    super.onCreate(bundle);
  }

    /**
     * Subclasses return false to skip provider theming and provider change handling.
     */
    public boolean isThemeEnabled() {
        return true;
    }

    public final ComponentBuilder getFragmentBuilder(Map<Class<? extends Fragment>, javax.inject.Provider<ComponentBuilder>> fragmentMap, Class<? extends Fragment> fragmentType) {
        // Lookup is by exact fragment class; a class not in the map throws
        // UnsupportedOperationException instead of returning null.
        if (fragmentMap.containsKey(fragmentType)) {
            return fragmentMap.get(fragmentType).get();
        }
        throw new UnsupportedOperationException("builder not found " + fragmentType);
    }

    @Override
    public void onResume() {
        super.onResume();
        // themeSource is null when theming was skipped in onCreate, so screen tracking is skipped
        // as well.
        if (AppExtensionsKt.isEvChargingApp(this)) {
            ProviderThemeSource providerThemeSource = this.themeSource;
            if (providerThemeSource != null) {
                providerThemeSource.trackScreen(getClass().getName());
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Ends the provider change subscription along with anything subclasses added through
        // getUnSubscribeOnDestroy.
        this.disposables.dispose();
    }

    /** The subscriptions that onDestroy disposes, as Kotlin subclasses name them. */
    public io.reactivex.disposables.CompositeDisposable getUnSubscribeOnDestroy() {
        return this.disposables;
    }

    @Override
    public void finish() {
        super.finish();
        if (AppExtensionsKt.isEvChargingApp(this)) {
            Intent intent = getIntent();
            // Both animation extras must be present; with only one, the default transition is
            // kept. Calling this right after super.finish makes the transition apply to this exit.
            if (intent.hasExtra("extra.finish_enter_anim") && intent.hasExtra("extra.finish_exit_anim")) {
                overridePendingTransition(intent.getIntExtra("extra.finish_enter_anim", 0), intent.getIntExtra("extra.finish_exit_anim", 0));
            }
        }
    }

    /**
     * With secondLevel true it builds a back stack of MainActivity with the charge card list on
     * top; with false it restarts MainActivity in a fresh task and finishes this one. Outside the
     * EV charging app it does nothing.
     */
    public void navigateHome(boolean secondLevel) {
        if (AppExtensionsKt.isEvChargingApp(this)) {
            if (secondLevel) {
                Intent createIntent = ChargeCardListActivity.createIntent(this);
                androidx.core.app.TaskStackBuilder stackBuilder = androidx.core.app.TaskStackBuilder.create(this);
                stackBuilder.addParentStack(new ComponentName(this, MainActivity.class));
                stackBuilder.addNextIntent(createIntent);
                stackBuilder.startActivities();
                return;
            }
            Intent intent = new Intent(this, MainActivity.class);
            // NEW_TASK together with CLEAR_TASK drops every activity in the current task, so
            // MainActivity is left alone in it.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
        }
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        if (intent != null) {
            // resolveActivity returns null when no installed activity handles the intent, and
            // launching it would throw ActivityNotFoundException, so the failure is logged
            // instead. A null intent is dropped without a log.
            if (intent.resolveActivity(getPackageManager()) != null) {
                super.startActivityForResult(intent, requestCode);
            } else {
                this.diagnostics.error(this.messageFormatter.unsupported("startActivityForResult activity=%s could not resolve intent=%s", getClass().getName(), intent));
            }
        }
    }

    @Override
    public void startActivity(Intent intent) {
        if (intent != null) {
            // Same resolve check as startActivityForResult: unresolved intents are logged, not
            // launched.
            if (intent.resolveActivity(getPackageManager()) != null) {
                super.startActivity(intent);
            } else {
                this.diagnostics.error(this.messageFormatter.unsupported("startActivityForResult activity=%s could not resolve intent=%s", getClass().getName(), intent));
            }
        }
    }
}

/*
 * At application start, builds the root AppComponent and the home-charging HcComponent, and fills
 * a map from each activity class to a provider of that activity's builder. activityBuilder calls
 * the stored provider on every lookup. Entries registered through put therefore return one shared
 * builder, while direct lambda entries can return a new one each time. getBuilder serves only the
 * base themed activity. Lookups must come after onCreate, since the map and both components are
 * filled only there.
 */
package app.core.application;

import android.app.Activity;
import android.app.Application;

import com.brinobex.di.component.screen.HcAddChargeTokenFlowComponent;
import com.brinobex.di.component.screen.HcComponent;
import app.chargepoint.usecase.BluetoothDevices;
import com.brinobex.presentation.hc.add_token.HcAddChargeTokenFlowActivity;
import com.brinobex.presentation.hc.main.CalmeLioMainActivity;
import com.brinobex.presentation.hc.activate_cp.ActivateChargePointFlowActivity;
import com.brinobex.presentation.hc.ble_connection.BLEConnectionCpFlowActivity;
import com.brinobex.presentation.mobile.activity.FiltersActivity;
import com.brinobex.presentation.mobile.activity.MainActivity;
import com.brinobex.presentation.mobile.activity.MyVehicleActivity;
import com.brinobex.presentation.mobile.activity.ReportMissingVehicleActivity;
import com.brinobex.presentation.mobile.activity.SessionHistoryFiltersActivity;
import shared.app.di.graph.DaggerAppComponent;

import java.util.HashMap;
import java.util.Map;

import app.core.di.injector.builder.FiltersInjectorBuilder;
import app.core.di.injector.builder.MyVehicleInjectorBuilder;
import app.core.di.injector.builder.ReportMissingVehicleInjectorBuilder;
import app.core.di.injector.builder.SessionHistoryFiltersInjectorBuilder;
import app.di.component.AppComponent;
import app.di.injector.ProvisionInjector;
import app.ext.AppExtensionsKt;
import app.logging.Loggers;
import app.flow.handlers.BaseThemedActivity;
import builder.ComponentProvider;
import component.ActivityComponentBuilders;

/**
 * The application: builds the root graph once and hands each screen the builder it asks for.
 */
public class BaseApp extends Application implements ActivityComponentBuilders, ProvisionInjector {

    /**
     * Assigned in onCreate and read by later lookups; it is null before then.
     */
    public AppComponent appComponent;

    /** The home-charging part of the graph. */
    public HcComponent hcComponent;

    /** Each activity's builder; a lookup calls get(), so a screen may hand out a fresh one. */
    private final Map<Class<? extends Activity>, javax.inject.Provider<ComponentProvider>> activityBuilders = new HashMap<>();

    @Override
    public void onCreate() {
        super.onCreate();
        // The globals that activities read in their field initialisers.
        AppExtensionsKt.logger = Loggers.DEFAULT;
        AppExtensionsKt.messageFormatter = Loggers.ERRORS;
        AppExtensionsKt.appLogger = Loggers.DIAGNOSTICS;
        // The charge point connection that the graph builds checks that Bluetooth is set up.
        BluetoothDevices.init(this);
        // The image views of the vehicle rows; without native code, which the app doesn't ship.
        com.facebook.drawee.backends.pipeline.Fresco.initialize(this, com.facebook.imagepipeline.core.ImagePipelineConfig.newBuilder(this)
                .setMemoryChunkType(com.facebook.imagepipeline.core.MemoryChunkType.BUFFER_MEMORY).build(), null, false);
        // Every registration below captures appComponent, so it must exist before any of them.
        appComponent = new AppComponent(this);
        // Each start of the app is a use that the ask-feedback rule counts.
        ((app.core.domain.usecase.AskFeedback) appComponent.askFeedbackScheduler()).recordSession();
        // Registered directly rather than through put, so each lookup runs a new
        // MainSubcomponentBuilderProvider and gets a fresh builder.
        activityBuilders.put(MainActivity.class, () -> (ComponentProvider) new app.di.component.MainSubcomponentBuilderProvider(appComponent).get());
        // The cast gives the constructor reference a target type that put accepts. That single
        // instance is then shared by every lookup.
        put(FiltersActivity.class, (FiltersInjectorBuilder.Builder) FiltersInjectorBuilder::new);
        put(MyVehicleActivity.class, new MyVehicleInjectorBuilder.Builder());
        put(ReportMissingVehicleActivity.class, new ReportMissingVehicleInjectorBuilder.Builder());
        put(SessionHistoryFiltersActivity.class, (SessionHistoryFiltersInjectorBuilder.Builder) SessionHistoryFiltersInjectorBuilder::new);
        put(com.brinobex.presentation.mobile.activity.SearchCountryActivity.class, new app.di.component.SearchCountryComponent.Builder(appComponent));
        put(com.brinobex.presentation.mobile.activity.SetupCompanyCodeActivity.class, new com.app.di.component.screen.CompanyCodeComponent.Builder(appComponent));
        // The session, charge point detail and charge card screens; each lookup gets a fresh builder.
        activityBuilders.putAll(DaggerAppComponent.activityBuilders(appComponent));
        // The firmware supplier reads hcComponent only when it is called, and the field is
        // assigned only after this constructor returns. The supplier must therefore not be invoked
        // during construction.
        hcComponent = new HcComponent(this, appComponent.ioScheduler, appComponent.uiScheduler,
                appComponent.isLoggedIn, () -> appComponent.cpConnection, () -> hcComponent.firmwareAvailabilityUseCase(),
                appComponent.cpConnection, appComponent.chargePointEndpoint);
        // Here the method reference itself is the shared builder. For the two direct entries
        // below, the reference is the Provider, so each lookup calls the builder method again.
        put(CalmeLioMainActivity.class, hcComponent::calmeLioMainComponent);
        put(HcAddChargeTokenFlowActivity.class, new HcAddChargeTokenFlowComponent.Builder(hcComponent));
        activityBuilders.put(ActivateChargePointFlowActivity.class, hcComponent::activateChargePointBuilder);
        activityBuilders.put(BLEConnectionCpFlowActivity.class, hcComponent::bleConnectionCpFlowBuilder);
        // Each lookup creates a new DownloadFlowComponent, an inner instance of appComponent,
        // together with its DownloadActivityInjector. It draws on the same firmwareUpdateComponent
        // that the transmit entry below uses.
        activityBuilders.put(com.brinobex.presentation.hc.update.download.DownloadFirmwareUpdateFlowActivity.class,
                () -> (ComponentProvider) new app.di.component.DownloadActivityBuilderProvider(
                        appComponent.new DownloadFlowComponent(hcComponent::firmwareUpdateComponent).new DownloadActivityInjector()).get());
        put(com.brinobex.presentation.hc.update.transmit.TransmitFirmwareUpdateFlowActivity.class, hcComponent::firmwareUpdateComponent);
    }

    /** Registers a builder that every lookup shares. */
    private void put(Class<? extends Activity> activityClass, ComponentProvider<?> builder) {
        // Registering the same class twice keeps only the later entry, as with any HashMap.
        activityBuilders.put(activityClass, () -> builder);
    }

    @Override
    public ComponentProvider activityBuilder(Class<? extends Activity> activityClass) {
        javax.inject.Provider<ComponentProvider> builder = activityBuilders.get(activityClass);
        // A class never registered in onCreate fails here, and the message names that class.
        if (builder == null) {
            throw new IllegalArgumentException("no component for " + activityClass);
        }
        return builder.get();
    }

    @Override
    public Object getBuilder(Class<?> type) {
        // The comparison is by identity, so a subclass of BaseThemedActivity asking with its own
        // class is refused.
        if (type == BaseThemedActivity.class) {
            return appComponent.baseActivityComponentBuilder();
        }
        throw new IllegalArgumentException("no builder for " + type);
    }
}

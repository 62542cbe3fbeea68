/*
 * Bundles what the MainScope providers read: the activity, its MainHelper, the saved-state Bundle
 * and a PublishRelay of ActivityResult, all fixed at construction.
 */
package activity.providers;

import android.os.Bundle;

import app.ui.bindings.MainHelper;
import app.util.ActivityResult;
import com.jakewharton.rxrelay2.PublishRelay;
import com.brinobex.presentation.mobile.activity.MainActivity;
import module.base.ModuleBase;

public class MainScope extends ModuleBase {

  public final MainActivity mainActivity;

  public final MainHelper helper;

  /**
   * BundleProvider returns this without a null check, so a null here reaches consumers as null.
   */
  public final Bundle savedState;

  public final PublishRelay<ActivityResult> events;

  public MainScope(MainActivity mainActivity, MainHelper helper, Bundle savedState,
      PublishRelay<ActivityResult> events) {
    this.mainActivity = mainActivity;
    this.helper = helper;
    this.savedState = savedState;
    this.events = events;
  }
}

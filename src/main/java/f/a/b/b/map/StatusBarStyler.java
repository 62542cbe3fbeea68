/*
 * Sets status bar color and icon contrast on an activity's window. setStatusBarColorAndIcons adds
 * the system-bar-background flag, sets the color and sets the held view's system UI visibility to
 * either the light-status-bar flag or nothing. setStatusBarColor works on the window's decor view
 * instead. The $default helper fills in dark as true when bit 2 of its mask is set. equals,
 * hashCode and toString cover the activity and the view.
 */
package f.a.b.b.map;

import android.app.Activity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import kotlin.jvm.internal.Intrinsics;

public final class StatusBarStyler {

	public final Activity activity;

	public final View view;

	public StatusBarStyler(Activity activity, View view) {
		Intrinsics.checkNotNullParameter(activity, "activity");
		Intrinsics.checkNotNullParameter(view, "view");
		this.activity = activity;
		this.view = view;
	}

	// dark defaults to true when bit 2 of mask is set
	public static void setStatusBarColorAndIcons$default(StatusBarStyler styler, int color, boolean dark, int mask) {
		// e.g. mask 2 with dark false still passes true; mask 0 passes dark as given.
		styler.setStatusBarColorAndIcons(color, (mask & 2) != 0 ? true : dark);
	}

	public final void setStatusBarColor(int color) {
		Window window = activity.getWindow();
		// Unlike setStatusBarColorAndIcons, this also clears FLAG_TRANSLUCENT_STATUS and sets the decor
		// view's visibility, replacing any earlier flags.
		window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
		// The window must draw system bar backgrounds, with translucent status cleared, for
		// setStatusBarColor to have an effect.
		window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
		View view = window.getDecorView();
		Intrinsics.checkNotNullExpressionValue(view, "decorView");
		// Always asks for dark status icons plus layout behind the status bar, overwriting any
		// visibility flags already on the decor view.
		view.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
		window.setStatusBarColor(color);
	}

	public final void setStatusBarColorAndIcons(int color, boolean dark) {
		Window window = activity.getWindow();
		window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
		Intrinsics.checkNotNullExpressionValue(window, "window");
		window.setStatusBarColor(color);
		// false sets visibility to 0, which clears every system UI visibility flag on the view,
		// not just the light-status-bar one.
		view.setSystemUiVisibility(dark ? View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : 0);
	}

	@Override
	public boolean equals(Object obj) {
		if (this != obj) {
			if (obj instanceof StatusBarStyler) {
				StatusBarStyler statusBarStyler = (StatusBarStyler) obj;
				if (Intrinsics.areEqual(activity, statusBarStyler.activity)
						&& Intrinsics.areEqual(view, statusBarStyler.view)) {
					return true;
				}
			}
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		Activity activity = this.activity;
		int i = 0;
		// Activity hash times 31 plus view hash, with null counted as 0, matching the fields
		// compared in equals.
		int hashCode = (activity != null ? activity.hashCode() : 0) * 31;
		View view = this.view;
		if (view != null) {
			i = view.hashCode();
		}
		return hashCode + i;
	}

	@Override
	public String toString() {
		return "StatusBar(activity=" + this.activity + ", view=" + this.view + ")";
	}
}

package f.a.b.b.view;

import android.view.MotionEvent;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

/**
 * Touch listener that dims a view to half opacity on press and restores full opacity on release or
 * cancel. It always returns false, so the view's own touch handling still runs.
 */
public final class PressAlphaListener implements View.OnTouchListener {
  public static final PressAlphaListener INSTANCE = new PressAlphaListener();
  /**
   * The same object under a second name.
   */
  public static final PressAlphaListener instance = INSTANCE;

  @Override
  public boolean onTouch(View v, MotionEvent event) {
    Intrinsics.checkNotNullParameter(v, "v");
    Intrinsics.checkNotNullParameter(event, "event");
    float alpha;
    switch (event.getAction()) {
      case MotionEvent.ACTION_DOWN:
        alpha = 0.5f;
        break;
      case MotionEvent.ACTION_CANCEL:
      case MotionEvent.ACTION_UP:
        alpha = 1.0f;
        break;
      default:
        // Move and other actions leave the alpha as it is.
        return false;
    }
    v.setAlpha(alpha);
    return false;
  }
}

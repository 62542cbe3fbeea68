/*
 * Adds refresh, a delegate map contract and an info view to the map contract.
 */
package f.a.b.b.map;

import android.view.View;

public interface MapControlsContract extends MapContract {
  void refresh();

  void setDelegate(MapContract delegate);

  void setInfoView(View infoView);
}

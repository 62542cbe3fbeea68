/*
 * Observable holder of one loading flag; writers must call notifyPropertyChanged themselves.
 */
package app.chargepoint.section;

import androidx.databinding.BaseObservable;

public class ProgressState extends BaseObservable {
    public boolean loading;
}

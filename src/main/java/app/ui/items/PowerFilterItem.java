/*
 * Builds six fixed power levels for a discrete seek bar, running from an all-power entry to a 100+
 * entry. It keeps them both as SeekData for the view and as an array indexed by bar position. When
 * the bar reports a position, onProgressChanged stores it as selectedIndex and pushes that level's
 * progress value into relay.
 */
package app.ui.items;

import android.content.Context;

import com.jakewharton.rxrelay2.PublishRelay;
import com.brinobex.home_charging.R;
import com.brinobex.ui_components.views.SeekBarDiscreteView;

import app.charge.spacing.RowItem;

/**
 * List item that shows a selectable filter for charge point power
 */
public final class PowerFilterItem extends androidx.databinding.BaseObservable
        implements RowItem, SeekBarDiscreteView.ProgressChangeListener {

    public final Context context;
    public final SeekBarDiscreteView.SeekLevel[] powerLevels;
    public final SeekBarDiscreteView.SeekData data;
    public final PublishRelay<Integer> relay;

    /**
     * Starts at 0, the all-power level, until the bar reports a move.
     */
    public int selectedIndex;


    public PowerFilterItem(Context context) {
        super();
        this.context = context;
        Context context1 = context;
        // The all-power label comes from string resources; the other labels are fixed literals.
        String title = context1.getString(R.string.filter_charge_points_all_power);

        // get possible levels of power
        SeekBarDiscreteView.SeekLevel all = new SeekBarDiscreteView.SeekLevel(0, title, 0);
        SeekBarDiscreteView.SeekLevel one = new SeekBarDiscreteView.SeekLevel(7, "7.4", 1);
        SeekBarDiscreteView.SeekLevel two = new SeekBarDiscreteView.SeekLevel(10, "11", 2);
        SeekBarDiscreteView.SeekLevel three = new SeekBarDiscreteView.SeekLevel(21, "22", 3);
        SeekBarDiscreteView.SeekLevel four = new SeekBarDiscreteView.SeekLevel(42, "43", 4);
        SeekBarDiscreteView.SeekLevel five = new SeekBarDiscreteView.SeekLevel(99, "100+", 5);

        // save seek data
        this.data = new SeekBarDiscreteView.SeekData(5, all, one, two, three, four, five);

        // save levels as array
        this.powerLevels = new SeekBarDiscreteView.SeekLevel[] {all, one, two, three, four, five};

        PublishRelay<Integer> relay = PublishRelay.create();
        // No Observable wrapper is offered, so subscribers use the relay directly, and they
        // receive only levels accepted after they subscribe.
        this.relay = relay;

    }

    /**
     * The bar stopped at the level in position progress: it becomes the selected one, and its
     * least power goes to relay.
     */
    @Override
    public void onProgressChanged(int progress) {
        this.selectedIndex = progress;
        // progress must be between 0 and 5 to index powerLevels; anything else throws
        // ArrayIndexOutOfBoundsException. For example, progress 3 selects the level labelled 22
        // and sends its getProgress value.
        this.relay.accept(this.powerLevels[progress].getProgress());
    }

    @Override
    public boolean isClickable() {
        return false;
    }

    @Override
    public int getTopPadding() {
        return R.dimen.padding_16;
    }

    @Override
    public int getBottomPadding() {
        return R.dimen.padding_16;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_filter_power;
    }
}

/*
 * Keeps the seek data and progress it was given and applies them to the bar: setSeekData sets the
 * maximum and rebuilds the label row, and setProgressValue moves the thumb.
 */
package app.core.ui.binding;

import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.brinobex.home_charging.R;
import com.brinobex.ui_components.views.SeekBarDiscreteView;

import app.ui.bindings.AbstractViewBinding;

/**
 * Binding of view_seek_bar_discret: the bar of SeekBarDiscreteView, whose maximum and level labels
 * come from its seek data and whose position is the progress value.
 */
public class SeekBarDiscreteBinding extends AbstractViewBinding {
    public final SeekBar seekBar;
    public final LinearLayout levels;
    private SeekBarDiscreteView.SeekData seekData;
    private Integer progressValue;

    public SeekBarDiscreteBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.seekBar = root.findViewById(R.id.seek_bar);
        this.levels = root.findViewById(R.id.seek_levels);
    }

    public SeekBarDiscreteView.SeekData getSeekData() {
        return seekData;
    }

    /** Sets the bar's maximum and writes the six level labels under it, in their positions. */
    public void setSeekData(SeekBarDiscreteView.SeekData seekData) {
        this.seekData = seekData;
        seekBar.setMax(seekData.getMax());
        // Clears the earlier labels, so new data replaces the row rather than adding to it.
        levels.removeAllViews();
        SeekBarDiscreteView.SeekLevel[] all = {seekData.getLevelOne(), seekData.getLevelTwo(),
                seekData.getLevelThree(), seekData.getLevelFour(), seekData.getLevelFive(), seekData.getLevelSix()};
        for (SeekBarDiscreteView.SeekLevel level : all) {
            TextView label = new TextView(levels.getContext());
            label.setText(level.getText());
            // Position 0 aligns to the start and position 5 to the end; any other position, such
            // as 2, is centred.
            label.setGravity(level.getPosition() == 0 ? Gravity.START
                    : level.getPosition() == all.length - 1 ? Gravity.END : Gravity.CENTER_HORIZONTAL);
            // A width of 0 with weight 1 gives each of the six labels an equal share of the row.
            levels.addView(label, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        }
    }

    public Integer getProgressValue() {
        return progressValue;
    }

    public void setProgressValue(Integer progressValue) {
        this.progressValue = progressValue;
        // SeekBar keeps the progress between 0 and the maximum taken from the seek data.
        seekBar.setProgress(progressValue);
    }
}

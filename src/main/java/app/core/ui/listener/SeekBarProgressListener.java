package app.core.ui.listener;

import android.widget.SeekBar;

import com.brinobex.ui_components.views.SeekBarDiscreteView;

/**
 * Follows the bar of a SeekBarDiscreteView: each new position becomes the view's current progress
 * and goes to its progress change listener.
 */
public final class SeekBarProgressListener implements SeekBar.OnSeekBarChangeListener {
    private final SeekBarDiscreteView view;

    public SeekBarProgressListener(SeekBarDiscreteView view) {
        this.view = view;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        view.setCurrentProgress(progress);
        view.progressChangeListener.onProgressChanged(progress);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}

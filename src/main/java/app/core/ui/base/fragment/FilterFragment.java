package app.core.ui.base.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.core.filter.data.FilterRepository;
import app.core.filter.model.MarkerFilter;
import app.ui.bindings.FooterFilterBinding;
import app.ui.bindings.FragmentFiltersBinding;
import app.ui.bindings.ItemFilterPowerBinding;

import com.brinobex.home_charging.R;
import com.brinobex.presentation.mobile.activity.FiltersActivity;

import io.reactivex.disposables.CompositeDisposable;

/**
 * The filters screen's content, which FiltersActivity hosts in its filter container: the minimum
 * power row over the reset/apply footer. Apply stores the chosen filter in the app's
 * FilterRepository and closes the screen; reset stores no filter.
 */
public class FilterFragment extends Fragment {

    /** The power levels of PowerFilterItem: its seek progress (the least kW) and its label. */
    static final int[] POWER_KW = {0, 7, 10, 21, 42, 99};
    static final String[] POWER_LABELS = {null, "7.4", "11", "22", "43", "100+"};

    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final FilterRepository repository = ((FiltersActivity) requireActivity()).filterRepository;
        final FragmentFiltersBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_filters, container, false);
        final ItemFilterPowerBinding power = DataBindingUtil.inflate(inflater, R.layout.item_filter_power, binding.content, true);
        final FooterFilterBinding footer = DataBindingUtil.inflate(inflater, R.layout.footer_filter, binding.footer, true);

        power.seekBar.setMax(POWER_KW.length - 1);
        power.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                power.value.setText(progress == 0 ? getString(R.string.filter_charge_points_all_power)
                        : getString(R.string.filter_power_min_kw, POWER_LABELS[progress]));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        power.value.setText(R.string.filter_charge_points_all_power);
        disposables.add(repository.filters().firstElement().subscribe(filter -> power.seekBar.setProgress(levelOf(filter.minPowerKw))));

        footer.apply.setOnClickListener(v -> disposables.add(repository.save(new MarkerFilter(POWER_KW[power.seekBar.getProgress()]))
                .subscribe(() -> requireActivity().finish())));
        footer.reset.setOnClickListener(v -> disposables.add(repository.save(MarkerFilter.NONE)
                .subscribe(() -> power.seekBar.setProgress(0))));
        return binding.getRoot();
    }

    /** The highest level whose power the stored minimum reaches. */
    static int levelOf(float minPowerKw) {
        int level = 0;
        for (int i = 1; i < POWER_KW.length; i++) {
            if (minPowerKw >= POWER_KW[i]) level = i;
        }
        return level;
    }

    @Override
    public void onDestroyView() {
        disposables.clear();
        super.onDestroyView();
    }
}

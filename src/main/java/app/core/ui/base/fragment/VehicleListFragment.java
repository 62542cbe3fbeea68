package app.core.ui.base.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.brinobex.home_charging.R;

/**
 * The content of the vehicle list screen. The source view the screen was opened from comes in
 * the arguments under "extra.source_view".
 */
public class VehicleListFragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_my_vehicle_list, container, false);
    }
}

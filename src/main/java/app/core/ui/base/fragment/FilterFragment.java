package app.core.ui.base.fragment;

import androidx.fragment.app.Fragment;

/**
 * The filters screen's content, which FiltersActivity hosts in its filter container.
 */
public class FilterFragment extends Fragment {
}

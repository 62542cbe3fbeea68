package app.ui.bindings;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.charging.app.databinding.ReportFeedbackBinding;

/**
 * The binding ReportFactory hands to ReportFeedbackView: a screen that holds a report's list.
 */
public abstract class ReportBindingRoot extends ReportFeedbackBinding {

    public ReportBindingRoot(Object bindingComponent, View root, RecyclerView listView) {
        super(bindingComponent, root, listView);
    }
}

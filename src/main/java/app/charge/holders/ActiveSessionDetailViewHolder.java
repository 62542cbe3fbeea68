/*
 * Shows an active charging session's start time and total time in a row inflated from
 * item_active_session_detail. Both TextViews are looked up once, when the holder is built. Each
 * call to bindContent then copies the item's startedAt and totalTime strings into them.
 */
package app.charge.holders;

import android.widget.TextView;

import app.cardinput.ActiveSessionDetail;
import app.charge.spacing.decoration.details.DetailSection;

import com.brinobex.home_charging.R;
import com.brinobex.presentation.mobile.recycler.HolderInflater;

import kotlin.jvm.internal.Intrinsics;

public final class ActiveSessionDetailViewHolder extends BaseHolder implements DetailSection {
    public final TextView startedAtView = ((TextView) this.itemView.findViewById(R.id.value_started_at));
    public final TextView totalTimeView = ((TextView) this.itemView.findViewById(R.id.value_total_time));

    @Override
    public void bindContent(Object item) {
        // Any item that is not an ActiveSessionDetail fails here with ClassCastException, before
        // the null check runs.
        ActiveSessionDetail item2 = (ActiveSessionDetail) item;
        Intrinsics.checkNotNullParameter(item2, "item");
        TextView textView = this.startedAtView;
        String str = item2.startedAt;
        Intrinsics.checkNotNullExpressionValue(textView, "startedAtView");
        textView.setText(str);
        TextView textView2 = this.totalTimeView;
        String str2 = item2.totalTime;
        Intrinsics.checkNotNullExpressionValue(textView2, "totalTimeView");
        textView2.setText(str2);
    }

    public ActiveSessionDetailViewHolder(HolderInflater inflater) {
        super(inflater, R.layout.item_active_session_detail);
    }
}

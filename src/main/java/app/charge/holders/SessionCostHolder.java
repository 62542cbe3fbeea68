/*
 * Shows the session cost and a disclaimer made of an info string followed by an underlined "read
 * more" label, built as HTML. Each bind sets the cost and renders the disclaimer with
 * Html.fromHtml. It also subscribes to clicks on the whole disclaimer view, passing them to a
 * class-wide relay through PublishRelayAcceptFunction for the current bind only.
 */
package app.charge.holders;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.widget.TextView;

import app.cardinput.SessionCostItem;
import app.charge.decoration.DecoratedHolder;

import com.jakewharton.rxrelay2.PublishRelay;
import com.brinobex.home_charging.R;
import com.brinobex.presentation.mobile.recycler.HolderInflater;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

public final class SessionCostHolder extends BaseHolder<SessionCostItem> implements DecoratedHolder {

    @SuppressWarnings("StaticVariableMayNotBeInitialized")
    public final static PublishRelay<Object> disclaimerRelay;
    public static final Observable<Object> disclaimerClicks;

    static {
        // Created once per class load and shared by all instances; disclaimerClicks is the same
        // relay, typed as an Observable.
        PublishRelay<Object>  publishRelay = PublishRelay.create();
        disclaimerRelay = publishRelay;
        disclaimerClicks = disclaimerRelay;
    }

    /**
     * These lookups run after the superclass constructor has inflated itemView.
     */
    public final TextView costView = (TextView) this.itemView.findViewById(R.id.value_cost);
    public final TextView disclaimerView = (TextView) this.itemView.findViewById(R.id.disclaimer);

    public SessionCostHolder(HolderInflater inflater) {
        super(inflater, R.layout.item_session_cost);
    }

    @Override
    public void onBind(CompositeDisposable whileBind, SessionCostItem item) {
        super.onBind(whileBind, item);

        TextView  costView = this.costView;
        costView.setText(item.cost);
        View itemView = this.itemView;
        Context context = itemView.getContext();
        Resources resources = context.getResources();
        // Both resource strings are put into the markup as they are, so any HTML in them is parsed
        // too. For example, if the strings were "Costs may vary" and "Read more", the result would
        // be "Costs may vary <u>Read more</u>", with only the second part underlined.
        String text = resources.getString(R.string.csh_session_cost_limitation_info_inline)
                + " <u>" + resources.getString(R.string.read_more) + "</u>";

        TextView disclaimerView = this.disclaimerView;
        Spanned fromHtml;
        // Before API 24 only the one-argument fromHtml exists.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            fromHtml = Html.fromHtml(text);
        } else {
            // FROM_HTML_MODE_LEGACY gives the same rendering as the one-argument call uses on
            // older versions.
            fromHtml = Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY);
        }

        disclaimerView.setText(fromHtml);
        // The click target is the whole disclaimer view, not just its underlined part.
        io.reactivex.rxkotlin.DisposableKt.addTo(
                app.ext.SubscribeBy.observable(com.jakewharton.rxbinding2.view.RxView.clicks(this.disclaimerView),
                        new PublishRelayAcceptFunction(disclaimerRelay),
                        null, null),
                whileBind
        );
    }
}

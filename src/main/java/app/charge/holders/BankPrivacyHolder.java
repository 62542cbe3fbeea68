/*
 * Binds a row made of a checkbox and a text whose link segment can be tapped. On every bind it
 * attaches a BankPrivacyCheckListener and a LinkClickListener, both tied to the bind-scoped
 * composite, so their subscriptions end on the next bind or unbind. Checkbox states and link
 * clicks from every instance flow into the class-wide relays declared below.
 */
package app.charge.holders;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.widget.CheckBox;
import android.widget.TextView;

import app.cardinput.BankPrivacyItem;

import com.google.android.material.R;
import com.jakewharton.rxrelay2.PublishRelay;
import com.brinobex.presentation.mobile.recycler.HolderInflater;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

public  final class BankPrivacyHolder extends BaseHolder<BankPrivacyItem> {

    @SuppressWarnings("StaticVariableMayNotBeInitialized")
    public final static PublishRelay<Object> linkClickRelay;
    public static final Observable<Object> linkClicks;

    @SuppressWarnings("StaticVariableMayNotBeInitialized")
    public static final PublishRelay<Boolean> checkedRelay;
    public static final Observable<Boolean> checkedStates;

    static {
        // Each relay is created once per class load and shared by all instances; the Observable
        // fields point at the same objects, typed for subscribers.
        PublishRelay<Object>  publishRelay = PublishRelay.create();
        linkClickRelay = publishRelay;
        linkClicks = linkClickRelay;
        PublishRelay<Boolean>  publishRelayBoolean = PublishRelay.create();
        checkedRelay = publishRelayBoolean;
        checkedStates = checkedRelay;
    }

    public BankPrivacyHolder(HolderInflater inflater) {
        super(inflater, com.brinobex.home_charging.R.layout.item_bank_privacy);
    }

    @Override
    public void onBind(CompositeDisposable whileBind, BankPrivacyItem item) {
        super.onBind(whileBind, item);

        CheckBox checkBox = (CheckBox) itemView.findViewById(R.id.checkbox);

        // A fresh listener is set on each bind and replaces the one left by the previous item.
        checkBox.setOnCheckedChangeListener(new BankPrivacyCheckListener(whileBind));

        TextView lblLink = (TextView) itemView.findViewById(com.brinobex.home_charging.R.id.link);
        lblLink.setText(item.text);
        // LinkMovementMethod is what lets the ClickableSpan added below receive taps on this
        // TextView.
        lblLink.setMovementMethod(LinkMovementMethod.getInstance());
        SpannableStringBuilder textBuilder = new SpannableStringBuilder(item.text);

        String linkTxt = item.linkText;
        CharSequence searchedText = (CharSequence) textBuilder;
        String searchedLink = linkTxt;
        // position of the link text inside the full text
        int i = kotlin.text.StringsKt.indexOf(searchedText, searchedLink, 0, false);

        textBuilder.setSpan(
                new LinkClickListener(whileBind),
                i,
                linkTxt.length() + i,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        );

        // Overwrites the plain text set earlier with the spanned copy.
        lblLink.setText(textBuilder);
    }
}

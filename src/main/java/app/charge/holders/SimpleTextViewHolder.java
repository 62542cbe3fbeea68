/*
 * Row holder on the platform's simple_selectable_list_item layout. It shows the bound item's
 * option name in text1 and keeps that item in a public field.
 */
package app.charge.holders;

import android.widget.TextView;

import app.cardinput.SimpleTextItem;

import com.brinobex.presentation.mobile.recycler.HolderInflater;

import kotlin.jvm.internal.Intrinsics;

public final class SimpleTextViewHolder extends BaseHolder {
    /**
     * Null until the first bind, and replaced on every later bind, so it always holds the latest
     * item.
     */
    public SimpleTextItem item;

    @Override
    public void bindContent(Object boundItem) {
        SimpleTextItem simpleTextItem = (SimpleTextItem) boundItem;
        Intrinsics.checkNotNullParameter(simpleTextItem, "item");
        item = simpleTextItem;
        TextView textView = (TextView) this.itemView.findViewById(android.R.id.text1);
        Intrinsics.checkNotNullExpressionValue(textView, "textView");
        textView.setText(simpleTextItem.option.name);
    }

    public SimpleTextViewHolder(HolderInflater inflater) {
        super(inflater, android.R.layout.simple_selectable_list_item);
    }
}

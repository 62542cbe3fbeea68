/*
 * Inflates view_tariff_price into this LinearLayout and keeps its two text views; setPrice is the
 * only way to fill them, and it writes both at once.
 */
package com.brinobex.presentation.view.impl;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brinobex.home_charging.R;

/**
 * One tariff of a charge point (view_tariff_price): its amount and the unit it is charged per.
 */
public final class TariffPriceItemView extends LinearLayout {

    private final TextView amount;
    private final TextView unit;

    public TariffPriceItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_tariff_price, this, true);
        // The lookups come after the inflate with attachToRoot true, because only then are the
        // layout's views children of this one.
        amount = findViewById(R.id.tariff_amount);
        unit = findViewById(R.id.tariff_unit);
    }

    public void setPrice(String amount, String unit) {
        this.amount.setText(amount);
        this.unit.setText(unit);
    }
}

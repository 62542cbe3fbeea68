/*
 * Inflates view_estimated_price into this LinearLayout and keeps its four child views in public
 * fields, which callers fill in directly; the class itself sets no content.
 */
package com.brinobex.presentation.view.impl;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brinobex.home_charging.R;

/**
 * The estimated price of a charge (view_estimated_price): an image, a header, an arrow and the
 * value.
 */
public final class EstimatedPriceItemView extends LinearLayout {

    public ImageView priceImage;
    public TextView priceHeader;
    public ImageView arrowImage;
    public TextView priceValue;

    public EstimatedPriceItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Attaching to this view makes the layout's children its own, so the findViewById calls
        // below can find them.
        LayoutInflater.from(context).inflate(R.layout.view_estimated_price, this, true);
        priceImage = findViewById(R.id.price_image);
        priceHeader = findViewById(R.id.price_header);
        arrowImage = findViewById(R.id.arrow_image);
        priceValue = findViewById(R.id.price_value);
    }
}

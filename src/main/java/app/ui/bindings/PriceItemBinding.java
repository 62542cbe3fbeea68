package app.ui.bindings;

import android.view.View;

import com.brinobex.home_charging.R;
import com.brinobex.presentation.view.impl.EstimatedPriceItemView;
import com.brinobex.presentation.view.impl.TariffPriceItemView;

import app.cardinput.PriceItem;

/**
 * Base of the binding of item_price: the estimated price and up to three tariffs of its PriceItem.
 * Subclasses store the item and schedule a rebind.
 */
public abstract class PriceItemBinding extends AbstractViewBinding {

    public final EstimatedPriceItemView estimatedPrice;
    public final TariffPriceItemView firstTariff;
    public final TariffPriceItemView secondTariff;
    public final TariffPriceItemView thirdTariff;

    // variables
    public PriceItem item;

    public PriceItemBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
        this.estimatedPrice = root.findViewById(R.id.estimated_price);
        this.firstTariff = root.findViewById(R.id.first_tariff);
        this.secondTariff = root.findViewById(R.id.second_tariff);
        this.thirdTariff = root.findViewById(R.id.third_tariff);
    }

    public abstract void setItem(PriceItem item);
}

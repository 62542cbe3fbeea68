/*
 * Price row holder that renders a PriceItem through data binding and lays out one estimated price
 * plus up to three tariff rows. Each bind pushes the item into a BehaviorRelay, which feeds two
 * subscriptions made once in the constructor. One sets the item on the binding. The other moves to
 * the io scheduler, switchMaps the item to the Observable from its tariffPrices() through
 * PriceMapper, then returns to the main scheduler to set the price views. Both subscriptions go
 * into the caller's CompositeDisposable, which owns their lifetime; the holder never disposes them
 * itself.
 */
package app.charge.holders;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.brinobex.home_charging.R;
import com.brinobex.presentation.view.impl.EstimatedPriceItemView;
import com.brinobex.presentation.view.impl.TariffPriceItemView;

import app.cardinput.PriceItem;
import app.charge.presentation.TariffPrice;
import app.charge.spacing.ItemViewHolder;
import app.charge.spacing.RowItem;
import app.rx.observers.DisposableValueObserver;
import app.ui.bindings.PriceItemBinding;

import io.reactivex.Observable;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public class PriceViewHolder extends ItemViewHolder {
    /**
     * Set to 0 in the static block. A mode equal to it gives the compact estimated layout (arrow
     * shown, est_price header). Any other mode gives the long layout (arrow hidden, est_price_long
     * header).
     */
    public static final int DEFAULT_MODE;
    public final PriceItemBinding binding;
    /**
     * Holds the latest bound item and passes each accepted item to both pipelines. Nothing is
     * emitted until the first bind.
     */
    public final com.jakewharton.rxrelay2.BehaviorRelay<PriceItem> itemRelay = com.jakewharton.rxrelay2.BehaviorRelay.create();
    /**
     * Not final, so it can change after construction. The new value is read the next time a price
     * list arrives.
     */
    public int mode;

    public PriceViewHolder(View itemView, io.reactivex.disposables.CompositeDisposable disposables, int mode, io.reactivex.Scheduler ioScheduler, io.reactivex.Scheduler mainScheduler) {
        super(itemView);
        // The cast assumes itemView was inflated from the layout that generates PriceItemBinding;
        // any other layout fails here.
        this.binding = (PriceItemBinding) androidx.databinding.DataBindingUtil.bind(itemView);
        this.mode = mode;
        DisposableValueObserver<PriceItem> itemObserver = new DisposableValueObserver<PriceItem>() {
            @Override
            public void onValue(PriceItem item) {
                PriceViewHolder.this.binding.setItem(item);
            }
        };
        // No scheduler sits on this path, so setItem runs synchronously on whatever thread calls
        // bind.
        this.itemRelay.subscribe(itemObserver);
        disposables.add(itemObserver);
        // observeOn comes before switchMap, so tariffPrices() is called on the io scheduler. When
        // a newer item arrives, switchMap drops the inner stream of the older one, so quick
        // rebinds of a recycled holder only lay out prices for the latest item.
        Observable mapped = this.itemRelay.observeOn(ioScheduler).switchMap(PriceMapper.INSTANCE);
        // View changes must happen on the main thread, so results hop back before the observer
        // touches any view.
        Observable priceUpdates = mapped.observeOn(mainScheduler);
        DisposableValueObserver<List<TariffPrice>> pricesObserver = new DisposableValueObserver<List<TariffPrice>>() {
            @Override
            public void onValue(List<TariffPrice> prices) {
                PriceViewHolder holder = PriceViewHolder.this;
                List list = prices;
                EstimatedPriceItemView estimatedPriceView = holder.binding.estimatedPrice;
                // All four price views start hidden. Without this, a reused
                // holder would keep views shown for the previous item.
                estimatedPriceView.setVisibility(View.GONE);
                TariffPriceItemView firstTariffView = holder.binding.firstTariff;
                firstTariffView.setVisibility(View.GONE);
                TariffPriceItemView secondTariffView = holder.binding.secondTariff;
                secondTariffView.setVisibility(View.GONE);
                TariffPriceItemView thirdTariffView = holder.binding.thirdTariff;
                thirdTariffView.setVisibility(View.GONE);
                // Every entry is visited in order. Entries that are not Estimated are cast to
                // Tariff, and any other subtype would throw ClassCastException.
                for (int index = 0; index < list.size(); index++) {
                    TariffPrice tariffPrice = (TariffPrice) list.get(index);
                    if (tariffPrice instanceof TariffPrice.Estimated) {
                        estimatedPriceView.setVisibility(View.VISIBLE);
                        // Compact layout: image, header, arrow and value are all made visible, and
                        // the header reads est_price.
                        if (holder.mode == PriceViewHolder.DEFAULT_MODE) {
                            String value = ((TariffPrice.Estimated) tariffPrice).value;
                            Intrinsics.checkNotNullParameter(value, "value");
                            ImageView imageView = estimatedPriceView.priceImage;
                            // Each nested null check guards a late-initialised field of
                            // EstimatedPriceItemView. A missing field throws
                            // UninitializedPropertyAccessException naming it, instead of failing
                            // later with a plain NullPointerException.
                            if (imageView != null) {
                                imageView.setVisibility(View.VISIBLE);
                                TextView textView = estimatedPriceView.priceHeader;
                                if (textView != null) {
                                    textView.setVisibility(View.VISIBLE);
                                    ImageView imageView2 = estimatedPriceView.arrowImage;
                                    if (imageView2 != null) {
                                        imageView2.setVisibility(View.VISIBLE);
                                        TextView textView2 = estimatedPriceView.priceValue;
                                        if (textView2 != null) {
                                            textView2.setVisibility(View.VISIBLE);
                                            TextView textView3 = estimatedPriceView.priceValue;
                                            if (textView3 != null) {
                                                textView3.setText(value);
                                                TextView textView4 = estimatedPriceView.priceHeader;
                                                if (textView4 != null) {
                                                    Context context = estimatedPriceView.getContext();
                                                    Intrinsics.checkNotNullExpressionValue(context, "context");
                                                    textView4.setText(context.getResources().getString(R.string.est_price));
                                                } else {
                                                    Intrinsics.throwUninitializedPropertyAccessException("priceHeader");
                                                    throw null;
                                                }
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("priceValue");
                                                throw null;
                                            }
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("priceValue");
                                            throw null;
                                        }
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("arrowImage");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("priceHeader");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("priceImage");
                                throw null;
                            }
                        } else {
                            // Long layout: value and header are shown with est_price_long, the
                            // arrow is hidden and the price image shown. This branch sets the same
                            // fields as the compact one, so no state leaks between modes on a
                            // reused holder.
                            String value2 = ((TariffPrice.Estimated) tariffPrice).value;
                            Intrinsics.checkNotNullParameter(value2, "value");
                            TextView textView5 = estimatedPriceView.priceValue;
                            if (textView5 != null) {
                                textView5.setVisibility(View.VISIBLE);
                                TextView textView6 = estimatedPriceView.priceValue;
                                if (textView6 != null) {
                                    textView6.setText(value2);
                                    TextView textView7 = estimatedPriceView.priceHeader;
                                    if (textView7 != null) {
                                        textView7.setVisibility(View.VISIBLE);
                                        TextView textView8 = estimatedPriceView.priceHeader;
                                        if (textView8 != null) {
                                            Context context2 = estimatedPriceView.getContext();
                                            Intrinsics.checkNotNullExpressionValue(context2, "context");
                                            textView8.setText(context2.getResources().getString(R.string.est_price_long));
                                            ImageView imageView3 = estimatedPriceView.arrowImage;
                                            if (imageView3 != null) {
                                                imageView3.setVisibility(View.GONE);
                                                ImageView imageView4 = estimatedPriceView.priceImage;
                                                if (imageView4 != null) {
                                                    imageView4.setVisibility(View.VISIBLE);
                                                } else {
                                                    Intrinsics.throwUninitializedPropertyAccessException("priceImage");
                                                    throw null;
                                                }
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("arrowImage");
                                                throw null;
                                            }
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("priceHeader");
                                            throw null;
                                        }
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("priceHeader");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("priceValue");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("priceValue");
                                throw null;
                            }
                        }
                    } else {
                        // Both counts are taken from the whole list, estimated entries included,
                        // and they decide which tariff views are used.
                        boolean singleTariff = list.size() == 1;
                        boolean dualTariff = list.size() == 2;
                        firstTariffView.setVisibility(View.VISIBLE);
                        TariffPrice.Tariff it = (TariffPrice.Tariff) tariffPrice;
                        // With one entry, only firstTariff (held in firstTariffView) is shown.
                        if (singleTariff) {
                            firstTariffView.setPrice(it.amount, it.unit);
                        } else {
                            secondTariffView.setVisibility(View.VISIBLE);
                            // With exactly two entries, index 0 goes to firstTariff and the other
                            // to secondTariff. For example, a day rate and a night rate fill first
                            // and second.
                            if (dualTariff) {
                                if (index != 0) {
                                    secondTariffView.setPrice(it.amount, it.unit);
                                } else {
                                    firstTariffView.setPrice(it.amount, it.unit);
                                }
                            } else {
                                // With three or more entries all three tariff views show. Index 0
                                // fills first, index 1 fills second, and every index from 2 up
                                // writes thirdTariff. With four tariffs, the fourth is the one
                                // left showing in that slot.
                                thirdTariffView.setVisibility(View.VISIBLE);
                                if (index != 0) {
                                    if (index != 1) {
                                        thirdTariffView.setPrice(it.amount, it.unit);
                                    } else {
                                        secondTariffView.setPrice(it.amount, it.unit);
                                    }
                                } else {
                                    firstTariffView.setPrice(it.amount, it.unit);
                                }
                            }
                        }
                    }
                }
            }
        };
        // Subscribed after itemObserver, and in the same constructor, so each holder has exactly
        // one pipeline of each kind for its lifetime.
        priceUpdates.subscribe(pricesObserver);
        disposables.add(pricesObserver);
    }

    @Override
    public void bind(RowItem item) {
        PriceItem priceItem = (PriceItem) item;
        // Only this relay push happens here. The binding updates at once, and the price views
        // update later, after the two scheduler hops.
        this.itemRelay.accept(priceItem);
    }

    /**
     * Stateless, so the single INSTANCE is shared by all holders. Its result must be an
     * ObservableSource, because switchMap subscribes to it.
     */
    public static final class PriceMapper<T, R> implements io.reactivex.functions.Function {
        public static final PriceMapper INSTANCE = new PriceMapper();

        @Override
        public Object apply(Object obj) {
            PriceItem it = (PriceItem) obj;
            Intrinsics.checkNotNullParameter(it, "it");
            return it.price.tariffPrices();
        }
    }

    static {
        // Sets the mode value that selects the compact estimated-price layout.
        DEFAULT_MODE = 0;
    }
}

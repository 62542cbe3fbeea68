/*
 * Presents a charge-card list: report states become card rows, an empty register prompt or a
 * no-connection view, and user actions leave as Rx streams. A Loaded state records each card's
 * index in positionToCard, and observeOpens and observeInputs map positions emitted by TokenHolder
 * back to cards through it, so they only resolve positions stored by an earlier Loaded state.
 * Clicks on the empty and no-connection views reach observers through the registerClicks and
 * retryStream relays, which RelayForwarder fills. showConfirmDialog builds the block dialog, and
 * the small listener classes of this package handle its buttons, keyboard action and cancel.
 */
package app.chargepoint.section;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.text.Spannable;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.jakewharton.rxrelay2.PublishRelay;
import com.brinobex.home_charging.R;
import com.brinobex.presentation.mobile.recycler.HolderInflater;
import com.brinobex.presentation.mobile.widget.v2.ListView;
import com.brinobex.presentation.mobile.widget.v2.ListViewExtKt;

import app.cardinput.ChargeFirstComparator;
import app.cardinput.ChargeNameComparator;
import app.cardinput.ChargeTokenItem;
import app.charge.adapter.ItemAdapter;
import app.charge.decoration.DividerDecoration;
import app.charge.holders.RegisterChargeCardHolder;
import app.charge.holders.TokenHolder;
import app.charge.mapper.ChargeCardItemMapper;
import app.charge.state.CardTypeIcons;
import app.charge.state.RefreshState;
import app.charge.state.ReportState;
import app.domain.CardType;
import app.domain.cards.ChargeCard;
import app.feedback.reports.DialogView;
import app.ui.bindings.DialogBlockChargeTokenBinding;
import app.ui.bindings.HeaderContainerBinding;
import app.ui.bindings.RegisterChargeCardBinding;
import app.ui.items.ActionStyle;
import app.ui.items.SwitchViewModel;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import javax.inject.Provider;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ChargeTokenListPresenter implements DialogView {
    public final Fragment fragment;
    public final ListView listView;
    public final HolderInflater inflater;
    public final ChargeCardItemMapper chargeCardItemMapper;
    public final Provider<RegisterChargeCardHolder> registerChargeCardViewHolderProvider;
    public final Context context;
    public final ItemAdapter adapter;
    /**
     * Maps a card's index in the last Loaded card list to that card; entries are overwritten by
     * later Loaded states but never removed.
     */
    public HashMap<Integer, ChargeCard> positionToCard;

    /**
     * Holds the click subscriptions made by showBanner; once refresh disposes it, RxJava disposes
     * anything later added to it right away.
     */
    public final io.reactivex.disposables.CompositeDisposable disposables;

    /**
     * Fed by retry clicks on the no-connection view and merged with pull-to-refresh in
     * observeSaves.
     */
    public final PublishRelay<Object> retryStream;
    /**
     * Fed by the register button on the empty view and merged with row register clicks in
     * observeDismissals.
     */
    public final PublishRelay<Object> registerClicks;

    public ChargeTokenListPresenter(Fragment fragment, ListView listView, HolderInflater inflater,
                                    ChargeCardItemMapper chargeCardItemMapper,
                                    Provider<RegisterChargeCardHolder> registerChargeCardViewHolderProvider) {
        this.fragment = fragment;
        this.listView = listView;
        this.inflater = inflater;
        this.chargeCardItemMapper = chargeCardItemMapper;
        this.registerChargeCardViewHolderProvider = registerChargeCardViewHolderProvider;

        Context context = listView.getContext();
        this.context = context;

        // Each factory is keyed by a layout resource id and builds its holder by kind; the
        // register layout also backs the trailing row that showBanner appends.
        ItemAdapter adapter = new ItemAdapter();
        adapter.factories.append(R.layout.item_charge_token_list, new ItemFactory<>(0, this));
        adapter.factories.append(R.layout.item_single_choice_charge_card_hint, new ItemFactory<>(1, this));
        adapter.factories.append(R.layout.item_register_charge_card, new ItemFactory<>(2, this));
        adapter.factories.append(R.layout.item_map_overlay, new ItemFactory<>(3, this));
        adapter.items.update(kotlin.collections.EmptyList.INSTANCE);
        listView.setDecoration(new DividerDecoration[]{new DividerDecoration(listView.getContext(), R.dimen.padding_8, new ColorDrawable(listView.getContext().getColor(android.R.color.transparent)))});
        listView.setAdapter(adapter);
        this.adapter = adapter;

        this.positionToCard = new HashMap<>();
        this.disposables = new io.reactivex.disposables.CompositeDisposable();

        PublishRelay<Object> create = PublishRelay.create();
        this.retryStream = create;

        PublishRelay.create();

        PublishRelay<Object> create2 = PublishRelay.create();
        this.registerClicks = create2;
    }

    /**
     * Detaches the decoration and adapter and disposes every subscription showBanner has added so
     * far.
     */
    @Override
    public void refresh() {
        listView.setDecoration(null);
        listView.setAdapter(null);
        disposables.dispose();
    }

    /**
     * Renders one report state: Loaded fills the list, Empty shows the register prompt, Failed
     * shows the no-connection view, and any other state is ignored.
     */
    @Override
    public void showBanner(ReportState reportState) {
        if (reportState instanceof ReportState.Loaded) {
            listView.showList();
            ReportState.Loaded loaded = (ReportState.Loaded) reportState;
            List<ChargeCard> cards = loaded.cards;
            boolean hasMultipleCards = cards.size() > 1;
            Integer num = loaded.selectedPosition;
            // A null selected position becomes -1 in the holder's shared static field.
            TokenHolder.selectedPosition = num != null ? num : -1;

            // Remember which card sits at which list position for the holder callbacks
            int index = 0;
            for (ChargeCard item : cards) {
                positionToCard.put(index, item);
                index++;
            }
            List<ChargeTokenItem> items = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(cards, 10));
            for (ChargeCard it : cards) {
                // The mapper supplies the row's two texts as a pair, and the icon comes from the
                // card type.
                Pair texts = chargeCardItemMapper.map(it);
                String component1 = (String) texts.getFirst();
                String component2 = (String) texts.getSecond();
                Integer component3 = CardTypeIcons.iconFor(it.type);
                CardType component4 = it.type;
                boolean component5 = it.blocked;
                boolean component6 = it.primary;
                boolean component7 = it.isValid();
                boolean checked = (Boolean) it.checked.getValue();
                items.add(new ChargeTokenItem(component1, component2, component3, component4, component5, component6, component7, checked));
            }
            // ChargeFirstComparator runs only with two or more cards; a single card is left as it
            // is.
            List sortedItems = hasMultipleCards ? kotlin.collections.CollectionsKt.sortedWith(items, new ChargeFirstComparator()) : items;

            // The name sort always runs last, and because sortedWith is stable, rows with equal
            // names keep the order from the first sort; for example, rows B (first) and A end up
            // as A, B.
            List list = kotlin.collections.CollectionsKt.sortedWith(sortedItems, new ChargeNameComparator());
            // Appends one row whose layout is the register layout, so the adapter builds it with
            // factory kind 2 and the register entry ends every loaded list.
            list = kotlin.collections.CollectionsKt.plus(list, (app.charge.spacing.ListItem) () -> R.layout.item_register_charge_card);
            adapter.items.update(list);
            adapter.notifyDataSetChanged();
        } else {
            Disposable disposable;
            if (reportState instanceof ReportState.Empty) {
                // Binds the empty-state layout that showEmptyView inflated; requireNonNull throws
                // if that view has no data binding.
                ViewDataBinding binding = DataBindingUtil.bind(listView.showEmptyView(R.layout.view_no_charge_cards));

                Objects.requireNonNull(binding);
                HeaderContainerBinding headerContainerBinding = (HeaderContainerBinding) binding;
                headerContainerBinding.setLifecycleOwner(fragment);
                Context context = listView.getContext();

                Resources resources = listView.getContext().getResources();
                RegisterChargeCardBinding registerChargeCardBinding = headerContainerBinding.registerChargeCard;
                Objects.requireNonNull(registerChargeCardBinding);
                registerChargeCardBinding.setModel(new SwitchViewModel(resources.getString(R.string.register_charge_card), true));
                ColorStateList colorStateList = context.getColorStateList(R.color.color_states_button_secondary);
                Objects.requireNonNull(colorStateList);
                registerChargeCardBinding.setStyle(new ActionStyle(colorStateList, null));

                Observable<Object> clicks = com.jakewharton.rxbinding2.view.RxView.clicks(registerChargeCardBinding.action);
                // Each click is pushed into registerClicks by RelayForwarder kind 0, so it
                // surfaces in observeDismissals.
                disposable = app.ext.SubscribeBy.observable(clicks, new RelayForwarder(0, this), null, null);
            } else {
                // States that are neither Loaded, Empty nor Failed return here without adding a
                // subscription.
                if (!(reportState instanceof ReportState.Failed)) {
                    return;
                }
                // The no-connection view's stream is forwarded by RelayForwarder kind 1 into
                // retryStream.
                disposable = ListViewExtKt.showEmptyView(listView, R.string.no_internet, R.drawable.ic_no_connection_new)
                        .subscribeBy(new RelayForwarder(1, this));
            }
            // Tracked so that refresh can dispose it; each repeated Empty or Failed state adds
            // another subscription.
            io.reactivex.rxkotlin.DisposableKt.addTo(disposable, disposables);
        }
    }

    /**
     * Shows the refresh spinner only for Refreshing and hides it only for Idle; other states leave
     * it unchanged.
     */
    @Override
    public void showError(RefreshState refreshState) {
        if (refreshState instanceof RefreshState.Refreshing) {
            listView.showRefresh();
        } else if (refreshState instanceof RefreshState.Idle) {
            listView.hideRefresh();
        }
    }

    /**
     * Shows a message dialog with an optional title; the close button has no listener, so
     * AlertDialog simply dismisses the dialog when it is clicked.
     */
    @Override
    public void showProgress(Integer titleRes, int messageRes) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.BlockChargeTokenDialogTheme);
        if (titleRes != null) {
            builder.setTitle(titleRes.intValue());
        }
        builder.setMessage(messageRes).setPositiveButton(R.string.close, null).show();
    }

    @Override
    public Context getContext() {
        return context;
    }

    /**
     * Turns each row position from TokenHolder.pendingChanges into its card through
     * positionToCard; a position with no stored card makes requireNonNull throw, which ends the
     * stream with an error.
     */
    @Override
    public Observable<ChargeCard> observeOpens() {
        Observable observable = TokenHolder.pendingChanges.map(new Function() {
            @Override
            public Object apply(Object o) {
                Integer it = (Integer) o;
                ChargeCard chargeCard = positionToCard.get(it);
                Objects.requireNonNull(chargeCard);
                return chargeCard;
            }
        });
        return observable;
    }

    /**
     * Pull-to-refresh events pass through UnitMapper and are merged with retries from the
     * no-connection view into one stream of reload requests.
     */
    @Override
    public Observable<Object> observeSaves() {
        Observable refreshes = listView.onRefresh().map(UnitMapper.instance);
        Observable observable = refreshes.mergeWith(retryStream);
        return observable;
    }

    @Override
    public Observable<Object> observeConfirms() {
        return TokenHolder.clicks;
    }

    /**
     * Same position-to-card lookup as observeOpens, but driven by TokenHolder.checkedChanges.
     */
    @Override
    public Observable<ChargeCard> observeInputs() {
        Observable observable = TokenHolder.checkedChanges.map(new Function() {
            @Override
            public Object apply(Object o) {
                Integer it = (Integer) o;
                ChargeCard chargeCard = positionToCard.get(it);
                Objects.requireNonNull(chargeCard);
                return chargeCard;
            }
        });
        return observable;
    }

    /**
     * Register clicks from list rows and from the empty view arrive as one stream.
     */
    @Override
    public Observable<Object> observeDismissals() {
        Observable merge = Observable.merge(RegisterChargeCardHolder.clicks, this.registerClicks);
        return merge;
    }

    /**
     * Inflates the layout and builds the dialog from one themed context so both use the overlay
     * theme. The buttons get null listeners here because DialogShowListener attaches their real
     * handlers once the dialog is shown; the keyboard done action also calls onEntered, and
     * cancelling runs onCancel.
     */
    @Override
    public void showConfirmDialog(Spannable spannable, Function2<? super DialogInterface, ? super String, Unit> onEntered,
                                  Function0<Unit> onCancel) {
        ContextThemeWrapper themedContext = new ContextThemeWrapper(context, R.style.OverlayBlockChargeTokenDialog);
        LayoutInflater layoutInflater = LayoutInflater.from(themedContext);
        DialogBlockChargeTokenBinding dialogBlockChargeTokenBinding = (DialogBlockChargeTokenBinding) DataBindingUtil.inflate(layoutInflater, R.layout.dialog_block_charge_token, null, false);

        dialogBlockChargeTokenBinding.blockMessageView.setText(spannable, TextView.BufferType.SPANNABLE);

        AlertDialog alertDialog = new AlertDialog.Builder(themedContext)
                .setTitle(R.string.tokens_block_title)
                .setView(dialogBlockChargeTokenBinding.getRoot())
                .setNegativeButton(R.string.cancel, null)
                .setPositiveButton(R.string.tokens_block, null)
                .setOnCancelListener(new CancelListener(onCancel))
                .create();
        EditText editText = dialogBlockChargeTokenBinding.blockConfirmView;

        AlertDialog dialog = alertDialog;
        EditText input = editText;

        // Must be set before show() so that it runs once the buttons exist.
        alertDialog.setOnShowListener(new DialogShowListener(dialog, onEntered, input));

        editText.setOnEditorActionListener(new EditorActionListener(onEntered, dialog));
        dialog.show();
    }
}

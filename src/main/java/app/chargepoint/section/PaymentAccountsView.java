/*
 * Shows a list of payment accounts. The constructor binds the root view, registers three holder
 * factories, sets the dividers and attaches the adapter, and it shows a refresh indicator until
 * the first render. render rebuilds the rows from a contract state: an info row whose wording
 * depends on the state, one row per account when loaded, and a placeholder row last. Each render
 * then submits the rows to the adapter. Account rows are also recorded by id in selectionMap,
 * which lasts across renders. refresh detaches the adapter and decoration.
 */
package app.chargepoint.section;

import android.content.Context;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.brinobex.home_charging.R;
import com.brinobex.presentation.mobile.recycler.HolderInflater;
import com.brinobex.presentation.mobile.widget.v2.ListView;
import com.brinobex.presentation.mobile.widget.v2.ListViewExtKt;

import app.chargepoint.domain.model.AccountReference;
import app.chargepoint.domain.model.PaymentAccount;
import app.chargepoint.domain.model.PaymentAccountId;
import app.charge.spacing.Divider;
import app.charge.spacing.HolderFactory;
import app.charge.spacing.ListItem;
import app.charge.spacing.RowViewHolder;
import app.chargepoint.presentation.mobile.recycler.adapter.HolderAdapter;
import app.chargepoint.presentation.mobile.recycler.decoration.DividerDecoration;
import app.chargepoint.presentation.mobile.recycler.holders.AddPaymentAccountHolder;
import app.charge.holders.PaymentAccountHolder;
import app.charge.holders.PaymentAccountsTitleHolder;
import app.chargepoint.presentation.mobile.recycler.items.PaymentAccountItem;
import app.chargepoint.presentation.mobile.recycler.items.PlaceholderInfoItem;
import app.chargepoint.presentation.mobile.recycler.items.PlaceholderItem;
import app.ui.items.SwitchViewModel;
import app.chargepoint.presentation.view.PaymentAccountsContract;
import app.ui.events.Refreshable;
import app.chargepoint.ui.databinding.ConfirmRegisterBinding;
import app.chargepoint.ui.databinding.PaymentAccountsBinding;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class PaymentAccountsView implements PaymentAccountsContract, Refreshable {
    public final PaymentAccountsBinding binding;
    /**
     * render adds entries but never removes them, so ids from earlier renders stay in the map. A
     * repeated id replaces the earlier item.
     */
    public final androidx.collection.ArrayMap<PaymentAccountId, PaymentAccountItem> selectionMap;
    public final HolderAdapter adapter;
    /**
     * Created once and appended as the final row on every render, so the same item object is
     * reused each time.
     */
    public PlaceholderItem placeholder;
    /**
     * Rebuilt from empty on each render. Every plus call makes a new list instead of changing the
     * old one.
     */
    public List<? extends ListItem> items;
    public final ListView listView;
    public final ConfirmRegisterBinding confirmRegisterBinding;
    public final HolderInflater inflater;
    public SwitchViewModel viewModel;

    public PaymentAccountsView(View view) {
        Intrinsics.checkNotNullParameter(view, "root");
        ViewDataBinding binding = androidx.databinding.DataBindingUtil.bind(view);
        // Throws if binding the root view yields null.
        Intrinsics.checkNotNull(binding);
        PaymentAccountsBinding accountsBinding = (PaymentAccountsBinding) binding;
        this.binding = accountsBinding;
        ListView listView = accountsBinding.listPaymentMethods;
        Intrinsics.checkNotNullExpressionValue(listView, "binding.listPaymentMethods");
        this.listView = listView;
        ConfirmRegisterBinding confirmRegisterBinding = accountsBinding.confirmRegisterBinding;
        confirmRegisterBinding.setViewModel(this.viewModel);
        Intrinsics.checkNotNullExpressionValue(confirmRegisterBinding, "binding.confirmRegisterB…rmRegisterViewModel\n    }");
        this.confirmRegisterBinding = confirmRegisterBinding;
        this.inflater = ListViewExtKt.inflater(this.listView);
        HolderAdapter holderAdapter = new HolderAdapter();
        // The ints 0, 1 and 2 pick the title, account and add-account holders in
        // AccountHolderFactory.createHolder.
        AccountHolderFactory factory = new AccountHolderFactory<>(0, this);
        holderAdapter.factories.append(R.layout.item_payment_accounts_title, factory);
        AccountHolderFactory factory2 = new AccountHolderFactory<>(1, this);
        holderAdapter.factories.append(R.layout.item_payment_account, factory2);
        AccountHolderFactory factory3 = new AccountHolderFactory<>(2, this);
        holderAdapter.factories.append(R.layout.item_add_payment_account, factory3);
        Context context = this.listView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "listView.context");
        Divider topDivider = Divider.spacing(context);
        Context context2 = this.listView.getContext();
        Intrinsics.checkNotNullExpressionValue(context2, "listView.context");
        Divider bottomDivider = Divider.separator(context2);
        this.listView.setDecoration(new DividerDecoration[]{new DividerDecoration(topDivider, bottomDivider, 0, 4)});
        this.listView.setAdapter(holderAdapter);
        this.adapter = holderAdapter;
        this.items = new ArrayList<>();
        this.selectionMap = new androidx.collection.ArrayMap<>();
        this.placeholder = new PlaceholderItem(false, 1);
        // Left visible until render hides it.
        this.listView.showRefresh();
    }

    /**
     * owner is stored as an Object and cast to PaymentAccountsView when a holder is built.
     */
    public static final class AccountHolderFactory<ITEM> implements HolderFactory<Object> {
        public final int viewType;
        public final Object owner;

        public AccountHolderFactory(int viewType, Object owner) {
            this.viewType = viewType;
            this.owner = owner;
        }

        @Override
        public final RowViewHolder<? extends Object> createHolder() {
            int type = this.viewType;
            if (type == 0) {
                return new PaymentAccountsTitleHolder(((PaymentAccountsView) this.owner).inflater);
            }
            if (type == 1) {
                return new PaymentAccountHolder(((PaymentAccountsView) this.owner).inflater);
            }
            if (type == 2) {
                return new AddPaymentAccountHolder(((PaymentAccountsView) this.owner).inflater);
            }
            // Any viewType other than 0, 1 or 2 ends in a NullPointerException.
            throw null;
        }
    }

    /**
     * The rows always start with an info row and end with the shared placeholder row. Only a
     * Loaded state adds account rows between them.
     */
    public void render(PaymentAccountsContract.State state) {
        Intrinsics.checkNotNullParameter(state, "data");
        this.listView.hideRefresh();
        // Resetting to empty keeps rows from the previous render from piling up.
        this.items = kotlin.collections.EmptyList.INSTANCE;
        this.listView.showList();
        if (state instanceof PaymentAccountsContract.State.Loaded) {
            PaymentAccountsContract.State.Loaded loaded = (PaymentAccountsContract.State.Loaded) state;
            // Two or more accounts get the select-an-account wording, and one or zero get the
            // confirm wording. For example, two accounts show the select title and message.
            if (loaded.accounts.size() > 1) {
                List<? extends ListItem> list = this.items;
                Context context = this.listView.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "listView.context");
                String string = context.getResources().getString(R.string.upa_please_select_account_title);
                Intrinsics.checkNotNullExpressionValue(string, "listView.context.resourc…                        )");
                Context context2 = this.listView.getContext();
                Intrinsics.checkNotNullExpressionValue(context2, "listView.context");
                String string2 = context2.getResources().getString(R.string.upa_please_select_account_message);
                Intrinsics.checkNotNullExpressionValue(string2, "listView.context.resourc…                        )");
                this.items = kotlin.collections.CollectionsKt.plus(list, new PlaceholderInfoItem(string, string2));
            } else {
                List<? extends ListItem> list2 = this.items;
                Context context3 = this.listView.getContext();
                Intrinsics.checkNotNullExpressionValue(context3, "listView.context");
                String string3 = context3.getResources().getString(R.string.upa_please_confirm_account_title);
                Intrinsics.checkNotNullExpressionValue(string3, "listView.context.resourc…                        )");
                Context context4 = this.listView.getContext();
                Intrinsics.checkNotNullExpressionValue(context4, "listView.context");
                String string4 = context4.getResources().getString(R.string.upa_please_confirm_account_message);
                Intrinsics.checkNotNullExpressionValue(string4, "listView.context.resourc…                        )");
                this.items = kotlin.collections.CollectionsKt.plus(list2, new PlaceholderInfoItem(string3, string4));
            }
            for (PaymentAccount paymentAccount : loaded.accounts) {
                AccountReference reference = paymentAccount.reference;
                String referenceText;
                // Iban and Card references both show their value. Any other reference type throws
                // NoWhenBranchMatchedException.
                if (reference instanceof AccountReference.Iban) {
                    referenceText = ((AccountReference.Iban) reference).value;
                } else if (reference instanceof AccountReference.Card) {
                    referenceText = ((AccountReference.Card) reference).value;
                } else {
                    throw new kotlin.NoWhenBranchMatchedException();
                }
                PaymentAccountItem paymentAccountItem = new PaymentAccountItem(false, paymentAccount.id, referenceText, paymentAccount.name, paymentAccount.description, paymentAccount.kind);
                // areEqual tolerates nulls, so a null selectedId marks a row only if that
                // account's id is also null.
                paymentAccountItem.selected = Intrinsics.areEqual(paymentAccount.id, loaded.selectedId);
                this.selectionMap.put(paymentAccount.id, paymentAccountItem);
                this.items = kotlin.collections.CollectionsKt.plus(this.items, paymentAccountItem);
            }
        } else if (state instanceof PaymentAccountsContract.State.Empty) {
            List<? extends ListItem> list3 = this.items;
            Context context5 = this.listView.getContext();
            Intrinsics.checkNotNullExpressionValue(context5, "listView.context");
            String string5 = context5.getResources().getString(R.string.upa_no_account_title);
            Intrinsics.checkNotNullExpressionValue(string5, "listView.context.resourc…                        )");
            Context context6 = this.listView.getContext();
            Intrinsics.checkNotNullExpressionValue(context6, "listView.context");
            String string6 = context6.getResources().getString(R.string.upa_no_account_message);
            Intrinsics.checkNotNullExpressionValue(string6, "listView.context.resourc…                        )");
            this.items = kotlin.collections.CollectionsKt.plus(list3, new PlaceholderInfoItem(string5, string6));
        } else if (state instanceof PaymentAccountsContract.State.Error) {
            List<? extends ListItem> list4 = this.items;
            Context context7 = this.listView.getContext();
            Intrinsics.checkNotNullExpressionValue(context7, "listView.context");
            String string7 = context7.getResources().getString(R.string.upa_no_account_title);
            Intrinsics.checkNotNullExpressionValue(string7, "listView.context.resourc…                        )");
            Context context8 = this.listView.getContext();
            Intrinsics.checkNotNullExpressionValue(context8, "listView.context");
            String string8 = context8.getResources().getString(R.string.upa_no_account_error_message);
            Intrinsics.checkNotNullExpressionValue(string8, "listView.context.resourc…                        )");
            this.items = kotlin.collections.CollectionsKt.plus(list4, new PlaceholderInfoItem(string7, string8));
        }
        this.items = kotlin.collections.CollectionsKt.plus(this.items, this.placeholder);
        this.adapter.items.submit(this.items);
        // Only submits the rows and notifies the adapter. render does not call setAdapter itself.
        this.adapter.notifyDataSetChanged();
    }

    @Override
    public void refresh() {
        // Nothing else needs releasing, because this view keeps no subscriptions.
        this.listView.setDecoration(null);
        this.listView.setAdapter(null);
    }
}

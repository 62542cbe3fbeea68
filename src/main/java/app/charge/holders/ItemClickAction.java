/*
 * Click handler for a token row. For an enabled item it shows the selected background and check
 * icon and stores the holder's adapter position in TokenHolder.selectedPosition. For a disabled
 * item whose token is unsupported and not replaced, it opens a dialog whose positive button opens
 * the app store through OpenAppStoreListener. In every case the position is then emitted on
 * TokenHolder.checkedRelay.
 */
package app.charge.holders;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.View;

import app.cardinput.ValueCardItem;
import app.charge.presentation.UnsupportedTokenMessage;

import com.brinobex.home_charging.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ItemClickAction extends Lambda<Unit> implements Function1<Object, Unit> {
    public final TokenHolder holder;
    public final ValueCardItem item;

    @Override
    public Unit invoke(Object it) {
        ValueCardItem valueCardItem = this.item;
        // A disabled item that is supported, or already replaced, gets no visual change; only the
        // relay emission at the end happens.
        if (valueCardItem.enabled) {
            View view = this.holder.itemView;
            Intrinsics.checkNotNullExpressionValue(view, "itemView");
            view.setBackground((Drawable) this.holder.selectedBackground.getValue());
            this.holder.selectedIcon.setImageDrawable((Drawable) this.holder.checkIcon.getValue());
            this.holder.selectedIcon.setVisibility(View.VISIBLE);
            TokenHolder.Companion companion = TokenHolder.Companion;
            // A static field, so only one selected position is held across all TokenHolder
            // instances.
            TokenHolder.selectedPosition = this.holder.getAdapterPosition();
        } else if (valueCardItem.token.isUnsupported() && !this.item.replaced) {
            View view2 = this.holder.itemView;
            Intrinsics.checkNotNullExpressionValue(view2, "itemView");
            Context itemContext = view2.getContext();
            androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(itemContext).setTitle(R.string.tle_token_not_supported_anymore);
            Context context = this.holder.context;
            Intrinsics.checkNotNullExpressionValue(context, "context");
            Resources resources = context.getResources();
            Intrinsics.checkNotNullExpressionValue(resources, "context.resources");
            // The message is built from the token provider's name. The negative button has no
            // listener, so it only dismisses the dialog.
            builder.setMessage(new UnsupportedTokenMessage(resources, this.item.token.provider.name).text).setPositiveButton(R.string.tle_view_app, new OpenAppStoreListener(this)).setNegativeButton(R.string.cancel, null).show();
        }
        // Runs for enabled and disabled items alike. getAdapterPosition gives
        // RecyclerView.NO_POSITION (-1) once the holder is detached from its adapter.
        TokenHolder.checkedRelay.accept(Integer.valueOf(this.holder.getAdapterPosition()));
        return Unit.INSTANCE;
    }

    public ItemClickAction(TokenHolder holder, ValueCardItem valueCardItem) {
        // Declares an arity of 1 to the Kotlin Lambda base, matching Function1.
        super(1);
        this.holder = holder;
        this.item = valueCardItem;
    }
}

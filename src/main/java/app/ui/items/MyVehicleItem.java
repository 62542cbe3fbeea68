/*
 * Describes a row in a list of the user's vehicles, with a name, a description line, an image and
 * an enabled flag, and binds it through data binding. It can be built from plain texts or from a
 * Vehicle, in which case the image URI is empty and the name falls back to the make and model. The
 * view holder gives the image view a placeholder hierarchy once, then on each bind sets the item,
 * shows the progress bar only for disabled rows, fades the image and both texts when disabled, and
 * loads the image from the item's URI.
 */
package app.ui.items;

import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.jakewharton.rxrelay2.PublishRelay;
import com.brinobex.home_charging.R;

import app.charge.spacing.BaseRowItem;
import app.charge.spacing.ItemViewHolder;
import app.charge.spacing.RowItem;
import app.charge.spacing.ViewHolderFactory;
import app.ui.bindings.MyVehicleBinding;

import kotlin.Unit;

public final class MyVehicleItem extends BaseRowItem {

    public boolean loading;

    public MyVehicleItem(String name, String description, Uri uri, boolean enabled) {
        super();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(name, "name");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(description, "description");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(uri, "uri");
        this.name = name;
        this.description = description;
        this.imageUri = uri;
        this.enabled = enabled;
        // A new ObservableBoolean, which starts false.
        this.loadingState = new androidx.databinding.ObservableBoolean();
        // Two independent relays, one for taps and one for long presses; each item owns its own
        // pair, so subscribers listen per row.
        PublishRelay<Unit> create = PublishRelay.create();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(create, "PublishRelay.create<Unit>()");
        this.clickRelay = create;
        PublishRelay<Unit> create2 = PublishRelay.create();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(create2, "PublishRelay.create<Unit>()");
        this.longClickRelay = create2;
        this.loading = true;
    }

    /** The vehicle this row shows; null for a row made from its texts alone. */
    public app.core.domain.models.Vehicle vehicle;

    /** A row of one of the account's vehicles: its name (or make and model) over its make and model. */
    public MyVehicleItem(app.core.domain.models.Vehicle vehicle) {
        // Example: a vehicle with an empty name shows its makeModel both as name and as
        // description, while a named one shows its name over makeModel. Uri.EMPTY is passed as the
        // image and enabled is always true.
        this(vehicle.name.isEmpty() ? vehicle.makeModel() : vehicle.name, vehicle.makeModel(), Uri.EMPTY, true);
        // Assigned only after the delegated constructor finishes, since Java requires this(...) to
        // come first.
        this.vehicle = vehicle;
    }

    public final PublishRelay<Unit> clickRelay;
    public final String description;
    public final boolean enabled;

    public final androidx.databinding.ObservableBoolean loadingState;
    public final PublishRelay<Unit> longClickRelay;
    public final String name;
    public final Uri imageUri;

    @Override // app.charge.spacing.RowItem
    public int getLayoutRes() {
        return R.layout.item_my_vehicle;
    }

    @Override // app.charge.spacing.RowItem
    public boolean isClickable() {
        // Always reports clickable, even for disabled rows; enabled only changes how the row looks
        // here.
        return true;
    }

    public static final class Factory implements ViewHolderFactory<MyVehicleItem> {
        @Override
        public ItemViewHolder<MyVehicleItem> createHolder(View androidView) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(androidView, "androidView");
            return new ViewHolder(androidView);
        }
    }

    public static final class ViewHolder extends ItemViewHolder {
        public final MyVehicleBinding binding;

        public ViewHolder(View view) {
            super(view);
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "androidView");
            ViewDataBinding dataBinding = androidx.databinding.DataBindingUtil.bind(view);
            kotlin.jvm.internal.Intrinsics.checkNotNull(dataBinding);
            this.binding = (MyVehicleBinding) dataBinding;

            // Image hierarchy with a placeholder image
            Resources resources = view.getResources();
            // The hierarchy is built once per holder, not per bind, so recycled holders keep it
            // and bind only swaps the URI.
            com.facebook.drawee.generic.GenericDraweeHierarchyBuilder builder = new com.facebook.drawee.generic.GenericDraweeHierarchyBuilder(resources);
            Context context = view.getContext();
            builder.setPlaceholderImage(context.getDrawable(R.drawable.ic_car_empty_state));
            // The placeholder is centered without enlarging, while the loaded image is scaled to
            // fit inside the view keeping its aspect ratio.
            builder.setPlaceholderImageScaleType(com.facebook.drawee.drawable.ScalingUtils.ScaleType.CENTER_INSIDE);
            builder.setActualImageScaleType(com.facebook.drawee.drawable.ScalingUtils.ScaleType.FIT_CENTER);
            com.facebook.drawee.generic.GenericDraweeHierarchy hierarchy = builder.build();
            com.facebook.drawee.view.DraweeView imageView = this.binding.imageView;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(imageView, "this.binding.imageView");
            imageView.setHierarchy(hierarchy);
        }

        @Override
        public void bind(RowItem rowItem) {
            MyVehicleItem myVehicleItem = (MyVehicleItem) rowItem;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(myVehicleItem, "item");
            // setItem lets the layout read the item's fields; visibility and alpha are set in code
            // below so they follow enabled on every bind, including for recycled holders.
            this.binding.setItem(myVehicleItem);

            ProgressBar progressBar = this.binding.progressBar;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(progressBar, "binding.progressBar");
            // An enabled vehicle hides the progress bar, and
            // a disabled one shows it.
            progressBar.setVisibility(myVehicleItem.enabled ? View.GONE : View.VISIBLE);

            SimpleDraweeView imageView = this.binding.imageView;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(imageView, "binding.imageView");
            // The same alpha goes to image, name and description, so a disabled row fades as a
            // whole.
            setDimmed(imageView, myVehicleItem.enabled);

            TextView textView = this.binding.name;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(textView, "binding.name");
            setDimmed(textView, myVehicleItem.enabled);

            TextView textView2 = this.binding.description;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(textView2, "binding.description");
            setDimmed(textView2, myVehicleItem.enabled);

            // Called on every bind, so a recycled holder replaces the previous row's image.
            this.binding.imageView.setImageURI(myVehicleItem.imageUri);
        }

        public final void setDimmed(View view, boolean enabled) {
            // Example: enabled gives alpha 1.0, fully opaque; disabled gives 0.35, so the view
            // draws at 35 percent opacity.
            view.setAlpha(enabled ? 1.0f : 0.35f);
        }
    }
}

/*
 * Describes a row in a list of vehicles to choose from, with a name, an edition and an image
 * address, and binds it through data binding. The constructor parses the address into a Uri once,
 * so each bind only hands the stored Uri to the image view. The holder builds a circular image
 * hierarchy with a placeholder when it is created, and bind sets the item and loads the image.
 * Each item also owns a click relay for its taps.
 */
package app.ui.items;

import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jakewharton.rxrelay2.PublishRelay;
import com.brinobex.home_charging.R;

import app.charge.spacing.BaseRowItem;
import app.charge.spacing.ItemViewHolder;
import app.charge.spacing.RowItem;
import app.charge.spacing.ViewHolderFactory;
import app.ui.bindings.VehicleListBinding;

import kotlin.Unit;

public final class VehicleListItem extends BaseRowItem {

    public VehicleListItem(String name, String edition, String imageUri) {
        super();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(name, "name");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(edition, "edition");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(imageUri, "imageUri");
        this.name = name;
        this.edition = edition;
        // Uri.parse does not validate its input, so an empty or malformed address still yields a
        // Uri and is not rejected here.
        Uri parse = Uri.parse(imageUri);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(parse, "Uri.parse(imageUri)");
        this.imageUri = parse;
        PublishRelay<Unit> create = PublishRelay.create();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(create, "PublishRelay.create<Unit>()");
        // Each item owns its own relay, so subscribers listen per row.
        this.clickRelay = create;
    }

    public final PublishRelay<Unit> clickRelay;
    public final String edition;
    public final Uri imageUri;
    public final String name;

    @Override // app.charge.spacing.RowItem
    public int getLayoutRes() {
        return R.layout.item_vehicle_list;
    }

    @Override // app.charge.spacing.RowItem
    public boolean isClickable() {
        // Always clickable, whatever the row holds.
        return true;
    }

    public static final class Factory implements ViewHolderFactory<VehicleListItem> {
        @Override
        public ItemViewHolder<VehicleListItem> createHolder(View androidView) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(androidView, "androidView");
            return new ViewHolder(androidView);
        }
    }

    public static final class ViewHolder extends ItemViewHolder {
        public final VehicleListBinding binding;

        public ViewHolder(View view) {
            super(view);
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "androidView");
            ViewDataBinding dataBinding = androidx.databinding.DataBindingUtil.bind(view);
            kotlin.jvm.internal.Intrinsics.checkNotNull(dataBinding);
            // A null bind result fails at checkNotNull before the cast.
            this.binding = (VehicleListBinding) dataBinding;

            // Image hierarchy with a placeholder and a rounded image
            Resources resources = view.getResources();
            com.facebook.drawee.generic.GenericDraweeHierarchyBuilder builder = new com.facebook.drawee.generic.GenericDraweeHierarchyBuilder(resources);
            Context context = view.getContext();
            Object cachedValue = androidx.core.content.ContextCompat.class;
            builder.setPlaceholderImage(context.getDrawable(R.drawable.ic_car_empty_state));
            Object scaleType = com.facebook.drawee.drawable.ScalingUtils.ScaleType.FIT_XY;
            // The placeholder is centered without enlarging, while the loaded image is scaled to
            // fill the view and cropped, keeping its aspect ratio.
            builder.setPlaceholderImageScaleType(com.facebook.drawee.drawable.ScalingUtils.ScaleType.CENTER_INSIDE);
            builder.setActualImageScaleType(com.facebook.drawee.drawable.ScalingUtils.ScaleType.CENTER_CROP);
            com.facebook.drawee.generic.RoundingParams params = new com.facebook.drawee.generic.RoundingParams();
            // Rounding as a circle clips the drawn image to a circle.
            params.setRoundAsCircle(true);
            builder.setRoundingParams(params);
            // Built once per holder, so bind only changes the image URI.
            com.facebook.drawee.generic.GenericDraweeHierarchy hierarchy = builder.build();
            com.facebook.drawee.view.DraweeView vehicleImageView = this.binding.vehicleImageView;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(vehicleImageView, "this.binding.vehicleImageView");
            vehicleImageView.setHierarchy(hierarchy);
        }

        @Override
        public void bind(RowItem rowItem) {
            VehicleListItem vehicleListItem = (VehicleListItem) rowItem;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(vehicleListItem, "item");
            this.binding.setItem(vehicleListItem);
            // Set on every bind, so a recycled holder replaces the previous row's image with this
            // one.
            this.binding.vehicleImageView.setImageURI(vehicleListItem.imageUri);
        }
    }
}

/*
 * Card holder that shows one or two text lines and an optional logo for a ValueCardItem. Views are
 * looked up once in the constructor from whatever layout the caller passes; bindContent fills them
 * and hides the second line and logo when the item leaves them null. secondLineView points at the
 * same view as valueSecondLineView.
 */
package app.charge.holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.brinobex.home_charging.R;
import com.brinobex.presentation.mobile.recycler.HolderInflater;

import app.cardinput.ValueCardItem;
import app.charge.decoration.DecoratedHolder;

public class ValueCardHolder<T extends ValueCardItem> extends BaseHolder implements DecoratedHolder {

    public final TextView valueFirstLineView;

    public final TextView valueSecondLineView;

    /** TokenHolder's name for valueSecondLineView. */
    public final TextView secondLineView;

    public final ImageView logoImageView;


    @Override
    public void bindContent(Object obj) {
        // obj must be a ValueCardItem; the type parameter T is not checked here.
        ValueCardItem item = (ValueCardItem) obj;
        TextView valueFirstLineView = this.valueFirstLineView;
        valueFirstLineView.setText(item.firstLine);
        TextView valueSecondLineView = this.valueSecondLineView;
        // GONE removes the line from layout, so a null
        // second line leaves no gap.
        valueSecondLineView.setVisibility(item.secondLine != null ? View.VISIBLE : View.GONE);
        // Text is set only when non-null, so a hidden line keeps its earlier text until a later
        // item shows it again.
        if (item.secondLine != null) {
            String secondLine = item.secondLine;
            valueSecondLineView.setText(secondLine);
        }

        ImageView logoImageView = this.logoImageView;
        // Example: imageResId null hides the logo and skips setImageResource; a resource id shows
        // the logo and loads that drawable.
        logoImageView.setVisibility(item.imageResId != null ? View.VISIBLE : View.GONE);
        if (item.imageResId != null) {
            Number imageResId = item.imageResId;
            imageResId.intValue();
            logoImageView.setImageResource(item.imageResId.intValue());
        }
    }

    public ValueCardHolder(HolderInflater inflater, int layout) {
        super(inflater, layout);
        // Every layout passed in needs these ids; findViewById returns null otherwise and
        // bindContent then fails with NullPointerException.
        valueFirstLineView = (TextView) itemView.findViewById(R.id.value_first_line);
        valueSecondLineView = (TextView) itemView.findViewById(R.id.value_second_line);
        secondLineView = valueSecondLineView;
        logoImageView = (ImageView) itemView.findViewById(R.id.image_logo);
    }


}

/*
 * Image-card holder that can be marked as being reordered. setReorderState puts the
 * item_reordering background on the card container, and clearReorderState removes it. Both then
 * publish the row's itemView on reorderRelay, so listeners hear of every change in either
 * direction.
 */
package app.charge.holders;

import android.view.View;

import com.jakewharton.rxrelay2.PublishRelay;
import com.brinobex.home_charging.R;

import app.charge.edit.ReorderState;
import app.charge.images.ImageLoader;
import app.charge.spacing.reorder.Reorderable;

public class ReorderableViewHolder extends ImageCardViewHolder implements Reorderable {
    public final PublishRelay<View> reorderRelay = PublishRelay.create();

    public ReorderableViewHolder(View view, io.reactivex.disposables.CompositeDisposable disposables, ReorderState reorderState, ImageLoader imageLoader, io.reactivex.Scheduler ioScheduler, io.reactivex.Scheduler mainScheduler) {
        super(view, disposables, reorderState, imageLoader, ioScheduler, mainScheduler);
    }

    @Override
    public void clearReorderState() {
        // Resource id 0 removes the container's background altogether.
        this.binding.card.container.setBackgroundResource(0);
        this.reorderRelay.accept(this.itemView);
    }

    @Override
    public void setReorderState() {
        this.binding.card.container.setBackgroundResource(R.drawable.item_reordering);
        this.reorderRelay.accept(this.itemView);
    }
}

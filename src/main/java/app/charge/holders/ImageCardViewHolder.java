/*
 * A list row holder for card rows that binds the row's views from its root view once, when the
 * holder is built, and keeps the collaborators it is given: a disposables container, the reorder
 * state, an image loader and two schedulers.
 */
package app.charge.holders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.charge.edit.ReorderState;
import app.charge.images.ImageLoader;
import app.ui.bindings.ItemImageCardBinding;

import io.reactivex.Scheduler;
import io.reactivex.disposables.CompositeDisposable;

/**
 * A row that shows a card; its views are bound from the row's view by id.
 */
public class ImageCardViewHolder extends RecyclerView.ViewHolder {

    public final ItemImageCardBinding binding;
    /**
     * This container is handed in rather than created here, so it may be shared with whoever
     * supplies it, and the holder never disposes it itself.
     */
    public final CompositeDisposable disposables;
    public final ReorderState reorderState;
    public final ImageLoader imageLoader;
    public final Scheduler ioScheduler;
    public final Scheduler mainScheduler;

    public ImageCardViewHolder(View view, CompositeDisposable disposables, ReorderState reorderState,
                               ImageLoader imageLoader, Scheduler ioScheduler, Scheduler mainScheduler) {
        super(view);
        // The binding is made once per holder, so the view lookups happen here and not on every
        // bind.
        this.binding = ItemImageCardBinding.bind(view);
        this.disposables = disposables;
        this.reorderState = reorderState;
        this.imageLoader = imageLoader;
        this.ioScheduler = ioScheduler;
        this.mainScheduler = mainScheduler;
    }
}

/*
 * Base for rows that own one CompositeDisposable, reused across binds. Each bind clears it, fills
 * the content, then hands it to onBind, so subclass subscriptions last only while the current item
 * is bound.
 */
package app.charge.holders;

import android.view.View;

import app.charge.spacing.RowViewHolder;

import com.brinobex.presentation.mobile.recycler.HolderInflater;

import io.reactivex.disposables.CompositeDisposable;

public class BaseHolder<T> extends RowViewHolder<T> {

    public final CompositeDisposable disposables = new CompositeDisposable();

    public BaseHolder(HolderInflater inflater, int layoutRes) {
        super((View) inflater.invoke(layoutRes));
    }

    @Override
    public final void bind(T item) {
        // Clearing first disposes the previous item's subscriptions. Unlike dispose, clear leaves
        // the composite usable for the new ones.
        this.disposables.clear();
        this.bindContent(item);
        this.onBind(this.disposables, item);
    }

    @Override
    public final void unbind() {
        this.disposables.clear();
    }


    /**
     * Hook for setting views without subscriptions; it runs before onBind.
     */
    public void bindContent(T item) {
    }

    public void onBind(CompositeDisposable whileBind, T item) {
    }

}

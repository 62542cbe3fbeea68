/*
 * Base for rows that keep the bound item in a field, so listeners set up once can read it later.
 * bind clears the composite, stores the item, then calls onBind; unbind clears both.
 */
package app.charge.holders;

import android.view.View;

import app.charge.spacing.RowViewHolder;

import com.brinobex.presentation.mobile.recycler.HolderInflater;

import io.reactivex.disposables.CompositeDisposable;

public class SingleValueHolder<T> extends RowViewHolder<T> {

    public final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Null before the first bind and again after unbind.
     */
    public T item;

    public SingleValueHolder(HolderInflater inflater, int layoutRes) {
        super((View) inflater.invoke(layoutRes));
    }

    @Override
    public final void bind(T item) {
        this.disposables.clear();
        // Stored before onBind, so both the hook and any existing listener see the new item.
        this.item = item;
        this.onBind(item);
    }

    @Override
    public final void unbind() {
        this.item = null;
        this.disposables.clear();
    }

    public void onBind(T item) {
    }
}

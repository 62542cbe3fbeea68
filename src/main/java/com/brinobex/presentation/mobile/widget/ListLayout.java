/*
 * Wraps a vertical RecyclerView inside a swipe-to-refresh container, so callers work with one
 * view. Callers set an adapter, optional item decorations and an optional drag-to-reorder adapter,
 * and they listen for refresh gestures through an Observable. The layout manager comes from
 * createLayoutManager, which the constructors call before init adds the list, so a subclass can
 * change it by overriding that method. The refresh spinner is driven only by showRefresh and
 * hideRefresh, and both queue the change on the view's message queue.
 */
package com.brinobex.presentation.mobile.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brinobex.presentation.view.event.UiEvent;

import app.charge.ext.ViewStyleables;
import app.charge.spacing.list.touch.reorder.ReorderCallback;
import app.charge.spacing.list.touch.reorder.ReorderableAdapter;

import com.jakewharton.rxbinding2.support.v4.widget.RxSwipeRefreshLayout;

import io.reactivex.Observable;

import java.util.Objects;

import io.reactivex.functions.Function;

public class ListLayout extends SwipeRefreshLayout {

    /**
     * Always refers to this view, since both constructors assign it. The refresh calls and the Rx
     * binding go through it.
     */
    private final SwipeRefreshLayout refreshLayout;
    private final RecyclerView recyclerView;

    /**
     * Read once at construction and never changed. It enables the swipe gesture in init and
     * decides in onRefresh whether any events can be emitted.
     */
    private final boolean canRefresh;

    private final LinearLayoutManager layoutManager;

    /**
     * The decorations added by the last setDecoration call, kept so the next call can remove
     * exactly those. It is null when none are applied.
     */
    private RecyclerView.ItemDecoration[] currentDecorations;
    /**
     * Non-null only while a reorder adapter is set, so that setReorderAdapter(null) can detach the
     * drag handling later.
     */
    private ItemTouchHelper itemTouchHelper;

    public ListLayout(Context context){
        super(context);

        canRefresh = true;

        recyclerView = new RecyclerView(context);

        refreshLayout = this;
        // createLayoutManager is overridable and runs during construction, so an override must not
        // read fields of its own subclass, which are not yet assigned at this point.
        layoutManager = this.createLayoutManager(recyclerView.getContext());
        init();
    }

    public ListLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray a = context.obtainStyledAttributes(attrs, ViewStyleables.LIST_LAYOUT);
        // Attribute index 0 of the styleable is the refresh flag. If the attribute is absent,
        // refreshing stays enabled.
        canRefresh = a.getBoolean(0, true);
        a.recycle();

        // The same attrs are handed to the inner RecyclerView, so it also receives the attributes
        // given to this layout.
        recyclerView = new RecyclerView(context, attrs);

        refreshLayout = this;
        layoutManager = this.createLayoutManager(recyclerView.getContext());
        init();
    }

    private void init(){
        // the inner list takes an id derived from this layout's id
        int recyclerId = getId() % 1000;

        // The id is taken modulo 1000; for example, an id of 2131231234 gives 234.
        recyclerView.setId(recyclerId);
        addView(recyclerView);
        recyclerView.setLayoutManager(layoutManager);
        refreshLayout.setEnabled(canRefresh);
    }

    private void setupRefreshing(final boolean refreshing){
        // Posting queues the change on the view's message queue instead of applying it at once.
        // Calls made in quick succession therefore take effect in the order they were made.
        refreshLayout.post(new Runnable() {

            @Override
            public void run() {
                refreshLayout.setRefreshing(refreshing);
            }
        });
    }

    public LinearLayoutManager createLayoutManager(Context context) {
        return new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
    }

    /**
     * Returns RecyclerView.NO_POSITION (-1) when the view is not a current child of the list or
     * its adapter position is unknown.
     */
    public int getPosition(View view){
        return recyclerView.getChildAdapterPosition(view);
    }

    public void hideRefresh(){
        setupRefreshing(false);
    }

    public final Observable<UiEvent> onRefresh() {
        if (canRefresh) {
            Objects.requireNonNull(refreshLayout, "view == null");
            // Each swipe gesture is mapped to the shared UiEvent.INSTANCE, so subscribers learn
            // only that a refresh was requested.
            return RxSwipeRefreshLayout.refreshes(refreshLayout)
                    .map(new Function<Object, UiEvent>() {
                        @Override
                        public UiEvent apply(Object ignored) {
                            return UiEvent.INSTANCE;
                        }
                    });
        } else {
            // refreshing is disabled, so no refresh events are emitted
            return (Observable<UiEvent>) (Observable) Observable.never();
        }
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        recyclerView.setAdapter(adapter);
    }

    public void setDecoration(RecyclerView.ItemDecoration[] decorations) {
        // Decorations from the previous call are removed first, so repeated calls replace them
        // rather than stack them. Passing null just clears them.
        if (currentDecorations != null) {
            for (RecyclerView.ItemDecoration decoration : currentDecorations) {
                recyclerView.removeItemDecoration(decoration);
            }
            currentDecorations = null;
        }

        if (decorations != null) {
            for (RecyclerView.ItemDecoration decoration : decorations) {
                recyclerView.addItemDecoration(decoration);
            }
            // The caller's array is kept by reference and used on the next call to remove these
            // decorations.
            currentDecorations = decorations;
        }
    }

    /**
     * The detail screen's form: a divider and a spacing decoration together.
     */
    public void setDecoration(RecyclerView.ItemDecoration first, RecyclerView.ItemDecoration second) {
        setDecoration(new RecyclerView.ItemDecoration[] {first, second});
    }

    /**
     * Unlike setAdapter, this also wires up drag-to-reorder. A non-null adapter must implement
     * ReorderableAdapter, or an UnsupportedOperationException is thrown before anything changes.
     * Passing null detaches the current touch helper and clears the adapter.
     */
    public void setReorderAdapter(RecyclerView.Adapter adapter) {
        if (adapter != null) {
            if(!(adapter instanceof ReorderableAdapter))
                throw new UnsupportedOperationException("adapter must implement ItemTouchHelperAdapter");

            ReorderableAdapter reorderAdapter = (ReorderableAdapter) adapter;

            // The callback is built around the adapter and handed to a new ItemTouchHelper, which
            // handles drag gestures on the inner list.
            ReorderCallback clbk = new ReorderCallback(reorderAdapter);
            itemTouchHelper = new ItemTouchHelper(clbk);
            itemTouchHelper.attachToRecyclerView(recyclerView);
        } else {
            if (itemTouchHelper != null) {
                itemTouchHelper.attachToRecyclerView(null);
                itemTouchHelper = null;
            }
        }

        recyclerView.setAdapter(adapter);
    }

    public void showRefresh(){
        setupRefreshing(true);
    }
}

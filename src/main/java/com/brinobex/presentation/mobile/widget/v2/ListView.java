package com.brinobex.presentation.mobile.widget.v2;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.brinobex.presentation.mobile.widget.ListLayout;
import com.brinobex.presentation.view.event.UiEvent;

import io.reactivex.Observable;

/**
 * A list that can stand aside for a message: a ListLayout (rows and pull-to-refresh) and, in its
 * place, an empty view that the caller chooses (showEmptyView) until showList brings the rows back.
 */
public class ListView extends FrameLayout {

    private final ListLayout listLayout;
    private final FrameLayout emptyContainer;

    public ListView(final Context context) {
        this(context, null);
    }

    public ListView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        listLayout = new ListLayout(context);
        emptyContainer = new FrameLayout(context);
        emptyContainer.setVisibility(View.GONE);
        addView(listLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(emptyContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Shows the rows again and drops the empty view. */
    public void showList() {
        emptyContainer.removeAllViews();
        emptyContainer.setVisibility(View.GONE);
        listLayout.setVisibility(View.VISIBLE);
    }

    /** Hides the rows and shows the given layout in their place; returns the inflated view. */
    public View showEmptyView(final int layoutRes) {
        emptyContainer.removeAllViews();
        final View view = LayoutInflater.from(getContext()).inflate(layoutRes, emptyContainer, false);
        emptyContainer.addView(view);
        emptyContainer.setVisibility(View.VISIBLE);
        listLayout.setVisibility(View.GONE);
        return view;
    }

    public void setAdapter(final RecyclerView.Adapter adapter) {
        listLayout.setAdapter(adapter);
    }

    public void setReorderAdapter(final RecyclerView.Adapter adapter) {
        listLayout.setReorderAdapter(adapter);
    }

    /** The rows' decorations; none (or a single null, as Kotlin passes null) clears them. */
    public void setDecoration(final RecyclerView.ItemDecoration... decorations) {
        final boolean none = decorations == null || (decorations.length == 1 && decorations[0] == null);
        listLayout.setDecoration(none ? null : decorations);
    }

    /** Whether the rows animate a change of their content. */
    public void setSupportsChangeAnimations(final boolean supports) {
        for (int i = 0; i < listLayout.getChildCount(); i++) {
            if (listLayout.getChildAt(i) instanceof RecyclerView) {
                ((SimpleItemAnimator) ((RecyclerView) listLayout.getChildAt(i)).getItemAnimator())
                        .setSupportsChangeAnimations(supports);
            }
        }
    }

    public void showRefresh() {
        listLayout.showRefresh();
    }

    public void hideRefresh() {
        listLayout.hideRefresh();
    }

    public Observable<UiEvent> onRefresh() {
        return listLayout.onRefresh();
    }

    public int getPosition(final View view) {
        return listLayout.getPosition(view);
    }
}

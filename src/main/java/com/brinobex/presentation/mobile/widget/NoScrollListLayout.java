/*
 * A ListLayout whose list never scrolls by itself. Its createLayoutManager override, which the
 * ListLayout constructors call, supplies a vertical LinearLayoutManager that refuses scrolling in
 * both directions. Refresh, decorations and reordering are inherited unchanged.
 */
package com.brinobex.presentation.mobile.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;

public class NoScrollListLayout extends ListLayout {

    public static class NoScrollLayoutManager extends LinearLayoutManager {

        public NoScrollLayoutManager(Context context) {
            super(context);
        }

        public NoScrollLayoutManager(Context context, int orientation, boolean reverseLayout) {
            super(context, orientation, reverseLayout);
        }

        public NoScrollLayoutManager(Context context, android.util.AttributeSet attrs, int defStyleAttr, int defStyleRes) {
            super(context, attrs, defStyleAttr, defStyleRes);
        }

        /**
         * Returning false stops the RecyclerView from scrolling on drags or flings in this
         * direction. Items are still laid out as usual.
         */
        @Override
        public boolean canScrollVertically() {
            return false;
        }

        @Override
        public boolean canScrollHorizontally() {
            return false;
        }
    }

    public NoScrollListLayout(Context context) {
        super(context);
    }

    public NoScrollListLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public LinearLayoutManager createLayoutManager(Context context) {
        // The same vertical, non-reversed setup as the parent's manager, differing only in the
        // scroll checks.
        return new NoScrollLayoutManager(context, LinearLayoutManager.VERTICAL, false);
    }
}

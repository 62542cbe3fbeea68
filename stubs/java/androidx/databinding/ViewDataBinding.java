/*
 * Stand-in for the androidx data binding runtime (not served by any registry): the base of every
 * binding class. It finds the bound views of a layout by tag ("binding_N") or id, and re-runs
 * executeBindings on the main thread after a change.
 */
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

public abstract class ViewDataBinding extends BaseObservable {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    protected final DataBindingComponent mBindingComponent;
    private final View mRoot;
    private final Observable.OnPropertyChangedCallback[] localFieldCallbacks;
    private final Object[] localFieldObjects;
    private final androidx.lifecycle.Observer<?>[] liveDataObservers;
    private LifecycleOwner lifecycleOwner;
    private ViewDataBinding mContainedBindingInParent;
    private boolean pendingRebind;
    private final Runnable rebindRunnable = () -> {
        synchronized (this) {
            pendingRebind = false;
        }
        executePendingBindings();
    };

    protected ViewDataBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        mBindingComponent = bindingComponent;
        mRoot = root;
        localFieldCallbacks = new Observable.OnPropertyChangedCallback[localFieldCount];
        localFieldObjects = new Object[localFieldCount];
        liveDataObservers = new androidx.lifecycle.Observer<?>[localFieldCount];
    }

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        this((DataBindingComponent) bindingComponent, root, localFieldCount);
    }

    public View getRoot() {
        return mRoot;
    }

    // No-op unless overridden: the hand-written bindings that bind nothing through these leave them out.
    public void invalidateAll() {
    }

    /**
     * These methods are abstract in androidx. Here they default to false, and setVariable and
     * onFieldChange also give false while executeBindings does nothing, until a subclass overrides
     * them. While this stays false, executePendingBindings and the posted rebind pass run nothing.
     */
    public boolean hasPendingBindings() {
        return false;
    }

    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
    }

    public void executePendingBindings() {
        if (mContainedBindingInParent != null) {
            mContainedBindingInParent.executePendingBindings();
        } else if (hasPendingBindings()) {
            executeBindings();
        }
    }

    /** Runs an included binding's pending bindings as part of its parent's pass. */
    protected static void executeBindingsOn(ViewDataBinding other) {
        if (other.hasPendingBindings()) {
            other.executeBindings();
        }
    }

    /** Makes an included binding rebind through this, its parent. */
    protected void setContainedBinding(ViewDataBinding included) {
        if (included != null) {
            included.mContainedBindingInParent = this;
        }
    }

    protected void requestRebind() {
        if (mContainedBindingInParent != null) {
            mContainedBindingInParent.requestRebind();
            return;
        }
        synchronized (this) {
            if (pendingRebind) {
                return;
            }
            pendingRebind = true;
        }
        // This stub posts to a main-thread Handler at once. Androidx waits for the next frame, and
        // it skips the request while the lifecycle owner is below STARTED.
        MAIN.post(rebindRunnable);
    }

    public void setLifecycleOwner(LifecycleOwner owner) {
        // This only stores the owner, so LiveData fields registered earlier keep the observer they
        // already had. Androidx moves them to the new owner.
        lifecycleOwner = owner;
    }

    public LifecycleOwner getLifecycleOwner() {
        return lifecycleOwner;
    }

    public void unbind() {
        for (int i = 0; i < localFieldObjects.length; i++) {
            unregisterFrom(i);
        }
    }

    protected boolean unregisterFrom(int localFieldId) {
        Object old = localFieldObjects[localFieldId];
        if (old == null) {
            return false;
        }
        if (old instanceof Observable) {
            ((Observable) old).removeOnPropertyChangedCallback(localFieldCallbacks[localFieldId]);
        } else if (old instanceof LiveData) {
            removeLiveDataObserver((LiveData<?>) old, liveDataObservers[localFieldId]);
        }
        localFieldObjects[localFieldId] = null;
        return true;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static void removeLiveDataObserver(LiveData data, androidx.lifecycle.Observer observer) {
        data.removeObserver(observer);
    }

    /** Watches an Observable field; a change that onFieldChange accepts schedules a rebind. */
    protected boolean updateRegistration(int localFieldId, Observable observable) {
        if (localFieldObjects[localFieldId] == observable) {
            return false;
        }
        unregisterFrom(localFieldId);
        if (observable == null) {
            return true;
        }
        Observable.OnPropertyChangedCallback callback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                if (onFieldChange(localFieldId, sender, propertyId)) {
                    requestRebind();
                }
            }
        };
        localFieldCallbacks[localFieldId] = callback;
        localFieldObjects[localFieldId] = observable;
        observable.addOnPropertyChangedCallback(callback);
        return true;
    }

    /** Watches a LiveData field while the lifecycle owner is active (always, without one). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    protected boolean updateLiveDataRegistration(int localFieldId, LiveData<?> liveData) {
        if (localFieldObjects[localFieldId] == liveData) {
            return false;
        }
        unregisterFrom(localFieldId);
        if (liveData == null) {
            return true;
        }
        androidx.lifecycle.Observer observer = value -> {
            if (onFieldChange(localFieldId, liveData, 0)) {
                requestRebind();
            }
        };
        liveDataObservers[localFieldId] = observer;
        localFieldObjects[localFieldId] = liveData;
        // Without an owner this observes forever. Androidx does not observe a LiveData at all
        // until an owner is set.
        if (lifecycleOwner != null) {
            ((LiveData) liveData).observe(lifecycleOwner, observer);
        } else {
            ((LiveData) liveData).observeForever(observer);
        }
        return true;
    }

    protected static ViewDataBinding inflateInternal(LayoutInflater inflater, int layoutId, ViewGroup parent,
            boolean attachToParent, Object bindingComponent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent,
                (DataBindingComponent) bindingComponent);
    }

    protected static ViewDataBinding bind(Object bindingComponent, View view, int layoutId) {
        return DataBindingUtil.bind((DataBindingComponent) bindingComponent, view, layoutId);
    }

    public static boolean safeUnbox(Boolean boxed) {
        return boxed != null && boxed;
    }

    public static int safeUnbox(Integer boxed) {
        return boxed == null ? 0 : boxed;
    }

    public static long safeUnbox(Long boxed) {
        return boxed == null ? 0L : boxed;
    }

    public static float safeUnbox(Float boxed) {
        return boxed == null ? 0f : boxed;
    }

    public static double safeUnbox(Double boxed) {
        return boxed == null ? 0d : boxed;
    }

    protected static int getColorFromResource(View view, int resourceId) {
        return view.getContext().getColor(resourceId);
    }

    /**
     * Collects a layout's bound views: a view tagged "binding_N" (or the root tagged
     * "layout/..._N") goes to index N, a view whose id is in viewsWithIds to that index.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(root, bindings, viewsWithIds);
        return bindings;
    }

    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View[] roots, int numBindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        for (View root : roots) {
            mapBindings(root, bindings, viewsWithIds);
        }
        return bindings;
    }

    /**
     * Unlike androidx, any view with a layout tag counts here, not only the root. The walk also
     * continues into included layouts instead of binding them separately, so their tagged views
     * land in this array wherever a slot is still empty.
     */
    private static void mapBindings(View view, Object[] bindings, SparseIntArray viewsWithIds) {
        int index = -1;
        Object tag = view.getTag();
        if (tag instanceof String) {
            String text = (String) tag;
            if (text.startsWith("layout") || text.startsWith("binding_")) {
                index = parseTagInt(text, text.lastIndexOf('_') + 1);
            }
        }
        if (index < 0 && viewsWithIds != null && view.getId() != View.NO_ID) {
            index = viewsWithIds.get(view.getId(), -1);
        }
        if (index >= 0 && index < bindings.length && bindings[index] == null) {
            bindings[index] = view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                mapBindings(group.getChildAt(i), bindings, viewsWithIds);
            }
        }
    }

    private static int parseTagInt(String text, int start) {
        int value = 0;
        for (int i = start; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c < '0' || c > '9') {
                return -1;
            }
            value = value * 10 + (c - '0');
        }
        return start < text.length() ? value : -1;
    }

    /** The included layouts of a binding; this stand-in maps their views by id like the rest. */
    protected static class IncludedLayouts {
        public final String[][] layouts;
        public final int[][] indexes;
        public final int[][] layoutIds;

        public IncludedLayouts(int bindingCount) {
            layouts = new String[bindingCount][];
            indexes = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }

        public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            this.layouts[index] = layouts;
            this.indexes[index] = indexes;
            this.layoutIds[index] = layoutIds;
        }
    }
}

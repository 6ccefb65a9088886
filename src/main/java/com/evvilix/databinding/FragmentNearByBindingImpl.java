/*
 * Connects the views of the near-by fragment layout to its binding superclass. The static table
 * gives each view id an array slot, and mapBindings fills a seven-slot array from the inflated
 * tree. The private constructor then casts those slots into the superclass parameters and keeps
 * the root FrameLayout itself. Nothing is bound to data, so the flag methods only track whether
 * the first bind is still pending: invalidateAll marks it and executeBindings clears it.
 */
package com.evvilix.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import com.evvilix.R;

public class FragmentNearByBindingImpl extends FragmentNearByBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is reserved for the root view, so the six ids take slots 1 to 6 and mapBindings
        // is told 7; a new id would take slot 7 and raise that count to 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rvStory, 1);
        sViewsWithIds.put(R.id.rvUsers, 2);
        sViewsWithIds.put(R.id.mLlNoDataFound, 3);
        sViewsWithIds.put(R.id.mTvNoDataFound, 4);
        sViewsWithIds.put(R.id.ivSwipe, 5);
        sViewsWithIds.put(R.id.mImageLocation, 6);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;

    public FragmentNearByBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentNearByBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass parameters are not in slot order: slot 5 (ivSwipe) comes first, then 6,
        // 3, 4, 1 and 2. Each cast must match the view's real class in the layout, or construction
        // throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.support.v7.widget.RecyclerView) bindings[1]
            , (android.support.v7.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value with the single bit 0x1 and schedules a rebind, so
        // hasPendingBindings reports true until executeBindings has run once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        // Takes the flags and resets them to 0 under the lock; no expression is applied to any
        // view, so the only effect is that hasPendingBindings becomes false.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Connects the create-group layout and its included toolbar to the base class fields. mapBindings
 * fills a five-slot array from the static tables, and the private constructor casts each slot into
 * place before marking everything dirty. mDirtyFlags is guarded by the instance lock:
 * invalidateAll writes 0x2, and a field 0 change in the toolbar ORs in 0x1. Each executeBindings
 * clears the word and then runs the toolbar's pending bindings.
 */
package com.evvilix.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.evvilix.R;

/**
 * Binds activity_creategroup: the root is slot 0, the included toolbar slot 1 and the views with ids
 * the slots after it. It declares no variables; only the toolbar binding is observed.
 */
public class ActivityCreategroupBindingImpl extends ActivityCreategroupBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 5 matches mapBindings below. The toolbar include sits in the root layout, index
        // 0, and its binding goes into slot 1, built from R.layout.toolbar.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {1},
            new int[] {com.evvilix.R.layout.toolbar});
        // The three views with ids take slots 2 to 4, after the root at 0 and the toolbar at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mRecyclerViewMember, 2);
        sViewsWithIds.put(R.id.mRecyclerViewCreateGroup, 3);
        sViewsWithIds.put(R.id.mFloatingActionCreateGroup, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityCreategroupBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityCreategroupBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the observed toolbar binding, which appears as local field id 0. The arguments
        // follow the base constructor's order, so bindings[4], the button, comes first.
        super(bindingComponent, root, 1
            , (android.support.design.widget.FloatingActionButton) bindings[4]
            , (android.support.v7.widget.RecyclerView) bindings[3]
            , (android.support.v7.widget.RecyclerView) bindings[2]
            , (com.evvilix.databinding.ToolbarBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit; a toolbar change later adds 0x1, giving 0x3.
                mDirtyFlags = 0x2L;
        }
        // The toolbar is invalidated together with this binding, so a full rebind reaches the
        // included layout.
        mToolBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending here, even with this binding's own flags
        // at 0.
        if (mToolBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * No variable is held. The value is ignored and true is returned for any id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner on to the included toolbar.
        mToolBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the toolbar binding. Any other id returns false.
                return onChangeMToolBar((com.evvilix.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMToolBar(com.evvilix.databinding.ToolbarBinding MToolBar, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 sets 0x1 and reports the change as handled.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Follows the reset without reading the copied flags, so every pass also executes the
        // toolbar's pending bindings.
        executeBindingsOn(mToolBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

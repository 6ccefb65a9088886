/*
 * Builds the friends screen's binding. mapBindings fills a 4-slot array, and the root
 * LinearLayout's include puts the toolbar binding in slot 1. The private constructor casts the
 * slots and schedules a first pass. The toolbar is observed as local field 0, and its change with
 * field id 0 sets bit 0x1 of mDirtyFlags, while invalidateAll sets 0x2 and invalidates the toolbar
 * too. Each pass clears the flags under the lock and then runs the toolbar's pending work.
 */
package com.evvilix.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.evvilix.R;

/**
 * Binds activity_my_friends: the root is slot 0, the included toolbar slot 1 and the views with ids
 * the slots after it. It declares no variables; only the toolbar binding is observed.
 */
public class ActivityMyFriendsBindingImpl extends ActivityMyFriendsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The table is sized to the 4 slots. The include sits on slot 0 and targets slot 1 with
        // R.layout.toolbar.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {1},
            new int[] {com.evvilix.R.layout.toolbar});
        // Slots 2 and 3 follow the include. Slot 3 plus one is the array size 4 passed to
        // mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvNoFriends, 2);
        sViewsWithIds.put(R.id.rvMyFriends, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityMyFriendsBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityMyFriendsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed local field, the toolbar. The arguments follow the base parameter order, so
        // slot 3 goes first as rvMyFriends.
        super(bindingComponent, root, 1
            , (android.support.v7.widget.RecyclerView) bindings[3]
            , (com.evvilix.databinding.ToolbarBinding) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared once mapBindings has read it.
        this.mboundView0.setTag(null);
        // Stores this binding on the root, so a later bind on the same root finds this instance.
        setRootTag(root);
        // Must run after every field is set, because it calls tbMyFriends.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full rebind, and 0x1 is kept for toolbar changes.
                mDirtyFlags = 0x2L;
        }
        // Sets the toolbar's own flags, so the next pass rebinds it as well.
        tbMyFriends.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work can also come from the toolbar when this binding's flags are clear.
        if (tbMyFriends.hasPendingBindings()) {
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
        // The toolbar observes under the same owner as this binding.
        tbMyFriends.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0 is known. Other ids return false, meaning nothing changed.
                return onChangeTbMyFriends((com.evvilix.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTbMyFriends(com.evvilix.databinding.ToolbarBinding TbMyFriends, int fieldId) {
        switch (fieldId) {
            // Field id 0 sets bit 0x1 and reports a change; other field ids of the toolbar are
            // ignored.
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
            // Reset under the lock, so bits set by a later change survive for the next pass.
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings. No view of this layout itself is bound.
        executeBindingsOn(tbMyFriends);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

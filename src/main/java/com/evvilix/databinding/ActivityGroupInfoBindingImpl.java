/*
 * Fills the group-info view fields from the inflated tree and tracks whether a binding pass is
 * still due. The constructor maps nine slots, gives eight views to the base class and then calls
 * invalidateAll. invalidateAll sets mDirtyFlags to 0x1 and requests a rebind. hasPendingBindings
 * reads that flag under the lock and stays true until executeBindings zeroes it.
 */
package com.evvilix.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.evvilix.R;

/**
 * Binds activity_group_info: the root is slot 0 and the views with ids the slots after it. It declares
 * no variables and observes no fields, so a binding pass only clears the dirty flag.
 */
public class ActivityGroupInfoBindingImpl extends ActivityGroupInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because there are no included layouts, so only id views are collected.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These slot numbers must match the casts in the private constructor. ivProfile is 2 and
        // ivBack is 3, so the two ImageViews are not interchangeable.
        sViewsWithIds.put(R.id.collapsingToolbar, 1);
        sViewsWithIds.put(R.id.ivProfile, 2);
        sViewsWithIds.put(R.id.ivBack, 3);
        sViewsWithIds.put(R.id.tvNoOfParticipants, 4);
        sViewsWithIds.put(R.id.llAddParticipants, 5);
        sViewsWithIds.put(R.id.rvMember, 6);
        sViewsWithIds.put(R.id.mCardViewExitGroup, 7);
        sViewsWithIds.put(R.id.mCardViewReportGroup, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityGroupInfoBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root plus eight id views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityGroupInfoBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's order, not slot order, which is why the
        // indices jump.
        super(bindingComponent, root, 0
            , (android.support.design.widget.CollapsingToolbarLayout) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.support.v7.widget.CardView) bindings[7]
            , (android.support.v7.widget.CardView) bindings[8]
            , (android.support.v7.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tag is cleared after mapping, and setRootTag then records this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        // The switch is empty because no local field is registered, so every change id returns
        // false.
        switch (localFieldId) {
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
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flag is read and zeroed under the same lock as invalidateAll, so a rebind requested
        // during the pass is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

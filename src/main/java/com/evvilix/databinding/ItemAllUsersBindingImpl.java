/*
 * Creates the concrete row binding for item_all_users. Eight view ids take slots 1 to 8, and
 * mapBindings fills a nine-slot array whose slot 0 is the root CardView. The slots are then cast
 * into ItemAllUsersBinding's constructor. The root is not kept in a private field but passed up as
 * cardView. The dirty flag only records whether the first bind, requested from the constructor,
 * has run yet.
 */
package com.evvilix.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.evvilix.R;

public class ItemAllUsersBindingImpl extends ItemAllUsersBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, so eight ids plus the root give the 9 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlMainAllUser, 1);
        sViewsWithIds.put(R.id.mIvUser, 2);
        sViewsWithIds.put(R.id.mTvUsername, 3);
        sViewsWithIds.put(R.id.mIvAddFriend, 4);
        sViewsWithIds.put(R.id.mTvGender, 5);
        sViewsWithIds.put(R.id.mIvSettingProfile, 6);
        sViewsWithIds.put(R.id.mTvGender1, 7);
        sViewsWithIds.put(R.id.ivFavourite, 8);
    }

    public ItemAllUsersBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemAllUsersBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Worked example: the second parameter, ivFavourite, gets bindings[8] because its id was
        // put at slot 8. The root at bindings[0] becomes cardView.
        super(bindingComponent, root, 0
            , (android.support.v7.widget.CardView) bindings[0]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            );
        // Clears the tag through cardView, which the superclass has just assigned and which is the
        // same view as root, before setRootTag stores this binding there.
        this.cardView.setTag(null);
        setRootTag(root);
        // Marks the single pending bit and schedules executeBindings.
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
            // True from construction until executeBindings runs, because only invalidateAll sets
            // the bit and only executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no id is handled and false is always returned.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The reset to 0 under the lock is the method's only effect on state.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

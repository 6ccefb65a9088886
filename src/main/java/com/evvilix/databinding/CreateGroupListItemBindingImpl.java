/*
 * Concrete binding for create_group_list_item. mapBindings fills an eight-element array, with
 * element 0 for the root and elements 1 to 7 for the ids listed in sViewsWithIds, and the private
 * constructor casts each element into the matching base-class field. No variables or observables
 * are bound, so a single dirty bit records that a refresh was asked for; executeBindings clears it
 * without updating any view.
 */
package com.evvilix.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.evvilix.R;

public class CreateGroupListItemBindingImpl extends CreateGroupListItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The constructor reads views back by these numbers, so changing an index here means
        // changing the matching bindings[...] cast in the constructor as well.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mSimpleDrawViewUserProfile, 1);
        sViewsWithIds.put(R.id.mImageViewDelete, 2);
        sViewsWithIds.put(R.id.mIvFriendStatus, 3);
        sViewsWithIds.put(R.id.mTextViewUserName, 4);
        sViewsWithIds.put(R.id.tvAlreadyAdded, 5);
        sViewsWithIds.put(R.id.llMessage, 6);
        sViewsWithIds.put(R.id.ivArrow, 7);
    }

    public CreateGroupListItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 8 is the root plus the seven ids mapped above; a smaller count would leave
        // later indices out of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private CreateGroupListItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's alphabetical order, so the indices look
        // shuffled. For example, the second argument, llMessage, is bindings[6] because
        // R.id.llMessage was mapped to 6 above.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            );
        // The root lives in the base-class field rlMain, so its tag is cleared there instead of
        // through a private root field.
        this.rlMain.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag; requestRebind then schedules executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A new binding reports true until executeBindings first runs, because the flag field
            // starts with all bits set and invalidateAll leaves bit 0 set.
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
        // Returns true for any variable id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flag is read and reset in one locked step so that an invalidateAll on another thread
        // is not lost between the two.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

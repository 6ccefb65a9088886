/*
 * Builds the concrete binding for the profile fragment. It maps 22 view ids to slots 1 to 22, lets
 * mapBindings fill a 23-slot array from the inflated root, and hands the slots to
 * FragmentProfileBinding's constructor in that class's alphabetical parameter order. The root
 * FrameLayout is kept in a private field. With no variables, the flag methods only record whether
 * the initial bind has run: the constructor calls invalidateAll, requestRebind schedules
 * executeBindings, and executeBindings clears the flag without changing any view.
 */
package com.evvilix.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.evvilix.R;

public class FragmentProfileBindingImpl extends FragmentProfileBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, so 22 ids plus the root give the 23 passed to mapBindings; each slot
        // number must match an index used in the constructor below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.mRlProfile, 2);
        sViewsWithIds.put(R.id.ivProfile, 3);
        sViewsWithIds.put(R.id.mIvStatus, 4);
        sViewsWithIds.put(R.id.mTextViewUserName, 5);
        sViewsWithIds.put(R.id.mLinearLayoutOne, 6);
        sViewsWithIds.put(R.id.mImageViewSetting, 7);
        sViewsWithIds.put(R.id.mImageViewEditInfo, 8);
        sViewsWithIds.put(R.id.mLinearLayoutBottom, 9);
        sViewsWithIds.put(R.id.mIvViewFriends, 10);
        sViewsWithIds.put(R.id.mButtonViewFriends, 11);
        sViewsWithIds.put(R.id.mLlSelectHobbies, 12);
        sViewsWithIds.put(R.id.mIvSelectHobbies, 13);
        sViewsWithIds.put(R.id.mButtonHobbySelection, 14);
        sViewsWithIds.put(R.id.mLlLogout, 15);
        sViewsWithIds.put(R.id.mIvLogOut, 16);
        sViewsWithIds.put(R.id.mButtonLogOut, 17);
        sViewsWithIds.put(R.id.mButtonViewFriends1, 18);
        sViewsWithIds.put(R.id.mButtonViewFavourites, 19);
        sViewsWithIds.put(R.id.mButtonCreateEvent, 20);
        sViewsWithIds.put(R.id.mButtonHobbySelection1, 21);
        sViewsWithIds.put(R.id.mButtonLogOut1, 22);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentProfileBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentProfileBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Worked example: the third parameter is mButtonCreateEvent, whose id was put at slot 20,
        // so bindings[20] goes there. Changing a slot in the table without changing its index here
        // would hand a view to the wrong field, or fail the cast when the types differ.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.Button) bindings[20]
            , (android.widget.TextView) bindings[14]
            , (android.widget.Button) bindings[21]
            , (android.widget.TextView) bindings[17]
            , (android.widget.Button) bindings[22]
            , (android.widget.Button) bindings[19]
            , (android.widget.TextView) bindings[11]
            , (android.widget.Button) bindings[18]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // mapBindings has already walked the tree, so the root's tag is cleared before setRootTag
        // stores this binding on the root. That stored binding is what lets
        // DataBindingUtil.getBinding(root) find it later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is ever used, because there are no variables to track. The field
                // starts at all ones, so a pending bind is already reported before this runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that invalidateAll and executeBindings use, so a flag set on
        // one thread is seen by a check on another.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered (the local field count is 0), so no case exists and no
        // change ever requests a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for every variableId.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Swapping the flags to 0 is the whole effect, because no expression is applied to any
            // view; afterwards hasPendingBindings returns false until the next invalidateAll.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

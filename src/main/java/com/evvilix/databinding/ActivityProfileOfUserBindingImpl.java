/*
 * Fills the view fields of ActivityProfileOfUserBinding from an inflated activity_profile_of_user
 * layout. The static table gives mapBindings a slot for each of 27 view ids. The public
 * constructor collects the views into a 28-entry array, and the private one casts each slot to the
 * parent's field types; the root ConstraintLayout sits in slot 0. No variables are bound:
 * invalidateAll marks the binding dirty, requestRebind schedules executeBindings, and that only
 * clears mDirtyFlags under the object's lock.
 */
package com.evvilix.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.evvilix.R;

public class ActivityProfileOfUserBindingImpl extends ActivityProfileOfUserBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers run from 1 to 27 without gaps, so the array needs 28 entries; a new id here
        // needs a slot below the size passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mLlChat, 1);
        sViewsWithIds.put(R.id.mIvProfile, 2);
        sViewsWithIds.put(R.id.mIvBack, 3);
        sViewsWithIds.put(R.id.mIvProfileDetailStatus, 4);
        sViewsWithIds.put(R.id.mTvUsername, 5);
        sViewsWithIds.put(R.id.mTvDistance, 6);
        sViewsWithIds.put(R.id.tvGender, 7);
        sViewsWithIds.put(R.id.llChat, 8);
        sViewsWithIds.put(R.id.btnSendMessage, 9);
        sViewsWithIds.put(R.id.cvAddFriend, 10);
        sViewsWithIds.put(R.id.cvCancelRequest, 11);
        sViewsWithIds.put(R.id.cvUnfriend, 12);
        sViewsWithIds.put(R.id.llRequest, 13);
        sViewsWithIds.put(R.id.cvConfirm, 14);
        sViewsWithIds.put(R.id.ivDelete, 15);
        sViewsWithIds.put(R.id.mTvAddress, 16);
        sViewsWithIds.put(R.id.llAbout, 17);
        sViewsWithIds.put(R.id.tvAbout, 18);
        sViewsWithIds.put(R.id.tvHobby, 19);
        sViewsWithIds.put(R.id.tvHobbyNotAvailable, 20);
        sViewsWithIds.put(R.id.mRecyclerView, 21);
        sViewsWithIds.put(R.id.mRecyclerViewInstaImages, 22);
        sViewsWithIds.put(R.id.tvInstagramPicturesNotAvailable, 23);
        sViewsWithIds.put(R.id.mView, 24);
        sViewsWithIds.put(R.id.mTvSpotifyArtists, 25);
        sViewsWithIds.put(R.id.tvSpotifyArtists, 26);
        sViewsWithIds.put(R.id.fbChat, 27);
    }
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    public ActivityProfileOfUserBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // For example, the view with id R.id.fbChat lands in bindings[27], the last index of the
        // 28-entry array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ActivityProfileOfUserBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's parameter order, so btnSendMessage comes from
        // bindings[9] and cvAddFriend from bindings[10]. Each cast must match the view class at
        // that slot, or construction fails with ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (android.support.v7.widget.CardView) bindings[10]
            , (android.support.v7.widget.CardView) bindings[11]
            , (android.support.v7.widget.CardView) bindings[14]
            , (android.support.v7.widget.CardView) bindings[12]
            , (android.support.design.widget.FloatingActionButton) bindings[27]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.support.v7.widget.RecyclerView) bindings[21]
            , (android.support.v7.widget.RecyclerView) bindings[22]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[24]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[26]
            );
        // Slot 0 is the root itself; its tag is cleared, and setRootTag then records this binding
        // on it.
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is set; with no expressions one bit is enough to make
                // hasPendingBindings report true until the next executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending. Right after construction this is true, because
            // invalidateAll left 0x1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so nothing is stored, and true is returned for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases because the 0 passed as localFieldCount leaves no observed
        // fields to report a change, so false is returned.
        switch (localFieldId) {
        }
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

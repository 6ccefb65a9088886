/*
 * Ties the views of the my-story layout to the fields of ActivityMyStoryBinding. The static id
 * table tells mapBindings which slot of a 12-entry array each view goes into, and the private
 * constructor casts those slots into the parent's view fields in parameter order. invalidateAll,
 * hasPendingBindings and executeBindings run the rebind cycle on mDirtyFlags. No variables or
 * observable fields are bound, so a rebind only clears the flags.
 */
package com.evvilix.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.evvilix.R;

public class ActivityMyStoryBindingImpl extends ActivityMyStoryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each id maps to its array slot; slot 0 is kept for the root layout, so 11 ids need an
        // array of 12.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llMainStory, 1);
        sViewsWithIds.put(R.id.image, 2);
        sViewsWithIds.put(R.id.mProgressBar, 3);
        sViewsWithIds.put(R.id.storiesProgressView, 4);
        sViewsWithIds.put(R.id.mLlMyStory, 5);
        sViewsWithIds.put(R.id.ivProfile, 6);
        sViewsWithIds.put(R.id.mTvUsername, 7);
        sViewsWithIds.put(R.id.tvStoryId, 8);
        sViewsWithIds.put(R.id.reverse, 9);
        sViewsWithIds.put(R.id.skip, 10);
        sViewsWithIds.put(R.id.mIvStory, 11);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityMyStoryBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and places each view with a listed id at its slot, for example
        // R.id.image at index 2, returning the filled array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityMyStoryBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order: bindings[2] (image)
        // comes first, then bindings[6] (ivProfile). Several share a type, so a swapped pair would
        // still compile, and the 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[10]
            , (jp.shts.android.storiesprogressview.StoriesProgressView) bindings[4]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on root so the library can find it from the view later;
        // invalidateAll then queues the first rebind.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared under the lock because invalidateAll may set them
            // from another thread; with no expressions there is nothing else to update.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Connects the event-detail layout and its included toolbar to the fields declared by
 * ActivityEventDetailBinding; the toolbar is reached here through tbHobby. mapBindings fills a
 * 22-slot array from the static tables, and the private constructor casts each slot into a
 * base-class field, then marks the binding dirty. The dirty word is guarded by the instance lock:
 * invalidateAll writes 0x2, and a field 0 change in tbHobby ORs in 0x1. executeBindings clears the
 * word and then runs tbHobby's pending bindings, so one pass here also updates the toolbar.
 */
package com.evvilix.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.evvilix.R;

/**
 * Binds activity_event_detail: the root is slot 0, the included toolbar slot 1 and the views with ids
 * the slots after it. It declares no variables; only the toolbar binding is observed.
 */
public class ActivityEventDetailBindingImpl extends ActivityEventDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 22 matches the slot count given to mapBindings. The toolbar include sits in the
        // root layout, index 0, and its binding takes slot 1, built from R.layout.toolbar.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {1},
            new int[] {com.evvilix.R.layout.toolbar});
        // The 20 views with ids take slots 2 to 21. With the root at 0 and the toolbar at 1, that
        // gives 22 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivEvent, 2);
        sViewsWithIds.put(R.id.viewpagerImage, 3);
        sViewsWithIds.put(R.id.indicator, 4);
        sViewsWithIds.put(R.id.tvEventName, 5);
        sViewsWithIds.put(R.id.tvEventDesc, 6);
        sViewsWithIds.put(R.id.llLocation, 7);
        sViewsWithIds.put(R.id.tvStartDate, 8);
        sViewsWithIds.put(R.id.tvStartTime, 9);
        sViewsWithIds.put(R.id.tvAgeGroup, 10);
        sViewsWithIds.put(R.id.tvNumberParticipants, 11);
        sViewsWithIds.put(R.id.tvGenderPref, 12);
        sViewsWithIds.put(R.id.ivProfile, 13);
        sViewsWithIds.put(R.id.tvCreatedBy, 14);
        sViewsWithIds.put(R.id.llStatusAndChat, 15);
        sViewsWithIds.put(R.id.ivStatus, 16);
        sViewsWithIds.put(R.id.tvStatus, 17);
        sViewsWithIds.put(R.id.tvMessage, 18);
        sViewsWithIds.put(R.id.btnSendMessage, 19);
        sViewsWithIds.put(R.id.tvHobbyTitle, 20);
        sViewsWithIds.put(R.id.rvCategory, 21);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityEventDetailBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has to be filled before the private constructor can cast from it, so
        // construction is chained through this(...).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityEventDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the single observed local field, the toolbar binding, which arrives as local field
        // id 0. The arguments follow the base constructor's order, not the slot order:
        // btnSendMessage was put at 19, so bindings[19] is the first view passed.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[19]
            , (me.relex.circleindicator.CircleIndicator) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[15]
            , (android.support.v7.widget.RecyclerView) bindings[21]
            , (com.evvilix.databinding.ToolbarBinding) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[20]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[17]
            , (android.support.v4.view.ViewPager) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full invalidation; a tbHobby change adds 0x1, so the word can read
                // 0x3 before the next pass.
                mDirtyFlags = 0x2L;
        }
        // The toolbar binding is invalidated too, so a full rebind covers the included layout.
        tbHobby.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in tbHobby counts as pending here, even when this binding's own flags are
        // 0.
        if (tbHobby.hasPendingBindings()) {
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
        // The included toolbar gets the same lifecycle owner, after this binding's own.
        tbHobby.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is tbHobby. Any other id returns false without touching the flags.
                return onChangeTbHobby((com.evvilix.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTbHobby(com.evvilix.databinding.ToolbarBinding TbHobby, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 sets 0x1 and counts as handled; other ids return false.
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
        // Runs after the flags are reset and does not consult the copy, so tbHobby's pending
        // bindings are executed on every pass.
        executeBindingsOn(tbHobby);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

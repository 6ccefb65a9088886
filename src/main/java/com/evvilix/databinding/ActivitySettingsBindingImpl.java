/*
 * Builds the settings screen's binding from an inflated tree. mapBindings fills a 31-slot array
 * from the id table, the private constructor casts slots 1 to 30 in the base constructor's order,
 * and invalidateAll schedules a first pass. There are no variables and no observed fields.
 * mDirtyFlags has one meaningful bit, set by invalidateAll and cleared by executeBindings under
 * this object's lock, and hasPendingBindings reads it.
 */
package com.evvilix.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.evvilix.R;

/**
 * Binds activity_settings: the root is slot 0 and the views with ids the slots after it. It declares
 * no variables and observes no fields, so a binding pass only clears the dirty flag.
 */
public class ActivitySettingsBindingImpl extends ActivitySettingsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids map to slots 1 to 30. The size of 31 passed to mapBindings is the highest slot plus
        // one, so any new id needs both a slot here and a larger size.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.tvSave, 2);
        sViewsWithIds.put(R.id.mCardViewLocation, 3);
        sViewsWithIds.put(R.id.mTvChangeLocation, 4);
        sViewsWithIds.put(R.id.switchHideLocation, 5);
        sViewsWithIds.put(R.id.tvChangeLocation, 6);
        sViewsWithIds.put(R.id.tvTitleDistance, 7);
        sViewsWithIds.put(R.id.tvViewDistance, 8);
        sViewsWithIds.put(R.id.seekBarDistance, 9);
        sViewsWithIds.put(R.id.tvTitleAgeRange, 10);
        sViewsWithIds.put(R.id.tvViewAgeGroup, 11);
        sViewsWithIds.put(R.id.rangeBarAgeGroup, 12);
        sViewsWithIds.put(R.id.switchLookingForMen, 13);
        sViewsWithIds.put(R.id.switchLookingForWomen, 14);
        sViewsWithIds.put(R.id.switchLookingForOther, 15);
        sViewsWithIds.put(R.id.mCardViewSeventh, 16);
        sViewsWithIds.put(R.id.mTvChangeStatuse, 17);
        sViewsWithIds.put(R.id.mSpinner, 18);
        sViewsWithIds.put(R.id.mCardViewSpecialFeature, 19);
        sViewsWithIds.put(R.id.mTvSpecialFeature, 20);
        sViewsWithIds.put(R.id.tvBecomeGoldMember, 21);
        sViewsWithIds.put(R.id.tvTopEvent, 22);
        sViewsWithIds.put(R.id.tvConnectInstagram, 23);
        sViewsWithIds.put(R.id.tvConnectSpotify, 24);
        sViewsWithIds.put(R.id.tvChangePassword, 25);
        sViewsWithIds.put(R.id.tvShare, 26);
        sViewsWithIds.put(R.id.tvPrivacyPolicy, 27);
        sViewsWithIds.put(R.id.tvTandC, 28);
        sViewsWithIds.put(R.id.tvContactUs, 29);
        sViewsWithIds.put(R.id.tvDeleteAccount, 30);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySettingsBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // No includes, so sIncludes is null and only the id table guides the mapping.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private ActivitySettingsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed local fields. The base order is not slot order: the first argument is slot 1
        // (ivBack) and the next is the CardView in slot 3. Each cast must match its slot, for
        // example slot 12 as CrystalRangeSeekbar and slot 9 as SeekBar.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.support.v7.widget.CardView) bindings[3]
            , (android.support.v7.widget.CardView) bindings[16]
            , (android.support.v7.widget.CardView) bindings[19]
            , (android.widget.Spinner) bindings[18]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[20]
            , (com.crystal.crystalrangeseekbar.widgets.CrystalRangeSeekbar) bindings[12]
            , (android.widget.SeekBar) bindings[9]
            , (android.widget.Switch) bindings[5]
            , (android.widget.Switch) bindings[13]
            , (android.widget.Switch) bindings[15]
            , (android.widget.Switch) bindings[14]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared once mapBindings has read it.
        this.mboundView0.setTag(null);
        // Stores this binding on the root, so a later bind on the same root finds this instance.
        setRootTag(root);
        // Runs last, after every field is assigned, and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag. It replaces the all-ones starting value and keeps
                // hasPendingBindings true until a pass runs.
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
        // No field is registered, so no change is reported and none triggers a rebind.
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
        synchronized(this) {
            // Reading and clearing share the lock, so an invalidateAll on another thread is not
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

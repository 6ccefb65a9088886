/*
 * Implements the edit-profile binding by locating its views once and tracking whether the included
 * toolbar needs rebinding. sIncludes marks the toolbar include and sViewsWithIds maps each view id
 * to a slot. mapBindings walks the inflated tree to fill a 51-slot array, which the private
 * constructor casts into the base-class fields. mDirtyFlags, guarded by synchronized(this), holds
 * the pending state: invalidateAll sets bit 0x2, a toolbar change sets 0x1, hasPendingBindings
 * reads the bits, and executeBindings clears them and runs the toolbar's bindings.
 */
package com.evvilix.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.evvilix.R;

public class ActivityEditProfileBindingImpl extends ActivityEditProfileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 51 slots: 0 is the root LinearLayout, 1 the included toolbar, and 2 through 50 the 49
        // views with ids. setIncludes says the view in slot 0 contains an include tagged toolbar,
        // whose binding goes into slot 1 and is built from R.layout.toolbar.
        sIncludes = new ViewDataBinding.IncludedLayouts(51);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {1},
            new int[] {com.evvilix.R.layout.toolbar});
        // Keys are resource ids and values are slot indices; for example R.id.btnSave maps to 50,
        // and the constructor casts bindings[50] to Button. Changing a slot here needs the same
        // change in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mllProfile, 2);
        sViewsWithIds.put(R.id.mIvBack, 3);
        sViewsWithIds.put(R.id.mRlProfile, 4);
        sViewsWithIds.put(R.id.ivProfile, 5);
        sViewsWithIds.put(R.id.mIvStatus, 6);
        sViewsWithIds.put(R.id.mTvFullName, 7);
        sViewsWithIds.put(R.id.mTvProfile, 8);
        sViewsWithIds.put(R.id.mLlUsername, 9);
        sViewsWithIds.put(R.id.mlL1, 10);
        sViewsWithIds.put(R.id.edtUsername, 11);
        sViewsWithIds.put(R.id.mViewUsername, 12);
        sViewsWithIds.put(R.id.mLlFullName, 13);
        sViewsWithIds.put(R.id.mLLFullName, 14);
        sViewsWithIds.put(R.id.edtFullName, 15);
        sViewsWithIds.put(R.id.mViewFullName, 16);
        sViewsWithIds.put(R.id.mLlEmailAddress, 17);
        sViewsWithIds.put(R.id.mLlEmail, 18);
        sViewsWithIds.put(R.id.edtEmail, 19);
        sViewsWithIds.put(R.id.mViewEmail, 20);
        sViewsWithIds.put(R.id.mLlBirthday, 21);
        sViewsWithIds.put(R.id.mLLBirthday, 22);
        sViewsWithIds.put(R.id.edtDOB, 23);
        sViewsWithIds.put(R.id.mViewBirthday, 24);
        sViewsWithIds.put(R.id.mLlAge, 25);
        sViewsWithIds.put(R.id.mLLAge, 26);
        sViewsWithIds.put(R.id.edtAge, 27);
        sViewsWithIds.put(R.id.mViewAge, 28);
        sViewsWithIds.put(R.id.mLlGender, 29);
        sViewsWithIds.put(R.id.mLLGender, 30);
        sViewsWithIds.put(R.id.mSpinner, 31);
        sViewsWithIds.put(R.id.mViewGender, 32);
        sViewsWithIds.put(R.id.mLlLocation, 33);
        sViewsWithIds.put(R.id.mLLLocation, 34);
        sViewsWithIds.put(R.id.edtCity, 35);
        sViewsWithIds.put(R.id.mViewLocation, 36);
        sViewsWithIds.put(R.id.mLlCountry, 37);
        sViewsWithIds.put(R.id.mLLCountry, 38);
        sViewsWithIds.put(R.id.edtCountry, 39);
        sViewsWithIds.put(R.id.mViewCountry, 40);
        sViewsWithIds.put(R.id.mTvOther, 41);
        sViewsWithIds.put(R.id.mLlGenderOfWantToMeet, 42);
        sViewsWithIds.put(R.id.mLLGenderOfWantToMeet, 43);
        sViewsWithIds.put(R.id.mSpinnerWanttoMeet, 44);
        sViewsWithIds.put(R.id.mViewGenderOfWantToMeet, 45);
        sViewsWithIds.put(R.id.mLlWantToMeet, 46);
        sViewsWithIds.put(R.id.mLLWantToMeet, 47);
        sViewsWithIds.put(R.id.edtAbout, 48);
        sViewsWithIds.put(R.id.mViewWantToMeet, 49);
        sViewsWithIds.put(R.id.btnSave, 50);
    }
    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll replaces the value with 0x2.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityEditProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings does the single tree walk that finds every view listed in the two tables;
        // the private constructor only casts its results.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 51, sIncludes, sViewsWithIds));
    }
    private ActivityEditProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: the toolbar binding is local field 0, matching case 0 in
        // onFieldChange. Arguments follow the base constructor's order, not slot order, so
        // edtAbout from slot 48 comes second.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[50]
            , (android.widget.EditText) bindings[48]
            , (android.widget.EditText) bindings[27]
            , (android.widget.EditText) bindings[35]
            , (android.widget.EditText) bindings[39]
            , (android.widget.EditText) bindings[23]
            , (android.widget.TextView) bindings[19]
            , (android.widget.EditText) bindings[15]
            , (android.widget.EditText) bindings[11]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[47]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.RelativeLayout) bindings[42]
            , (android.widget.RelativeLayout) bindings[33]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[46]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.Spinner) bindings[31]
            , (android.widget.Spinner) bindings[44]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[40]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[32]
            , (android.view.View) bindings[45]
            , (android.view.View) bindings[36]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[49]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.evvilix.databinding.ToolbarBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can later be found from that view.
        setRootTag(root);
        // Marks everything dirty and requests the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR, so a pending 0x1 from a toolbar change is replaced by
                // the full invalidation.
                mDirtyFlags = 0x2L;
        }
        // The toolbar keeps its own dirty state, so it is invalidated separately before the rebind
        // is requested.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked under the lock; the toolbar is asked only after the lock is
            // released.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable ids are handled: every call returns true and nothing is stored or marked
        // dirty.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the toolbar binding observes the same lifecycle as this one.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the toolbar, is registered, so any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.evvilix.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.evvilix.databinding.ToolbarBinding Toolbar, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true; any other toolbar field id is ignored.
        switch (fieldId) {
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
            // Reads and clears the flags in one locked step, so a change arriving during the pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the toolbar binding's pending work as part of this pass; nothing else is bound
        // here.
        executeBindingsOn(toolbar);
    }
}

/*
 * Wires the inflated create-event layout to the typed view fields of its base class. The static id
 * table tells the library's mapBindings which array slot each view takes, and the private
 * constructor casts every slot into the matching base-class field. Construction ends by marking
 * the binding dirty and requesting a rebind. Because nothing is bound, a binding pass only takes
 * and clears mDirtyFlags. invalidateAll, hasPendingBindings and executeBindings all share that
 * flag word and read or write it only inside synchronized(this).
 */
package com.evvilix.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.evvilix.R;

/**
 * Binds activity_create_event: the root is slot 0 and the views with ids the slots after it. It declares
 * no variables and observes no fields, so a binding pass only clears the dirty flag.
 */
public class ActivityCreateEventBindingImpl extends ActivityCreateEventBinding  {

    /**
     * Null because this layout registers no included layouts; mapBindings receives it as is.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slot indexes into the array mapBindings returns. The
        // ids use slots 1 to 22 and slot 0 is kept for the root, which is why the array size
        // passed below is 23.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBackCreateEvent, 1);
        sViewsWithIds.put(R.id.ivEvent, 2);
        sViewsWithIds.put(R.id.viewpagerImage, 3);
        sViewsWithIds.put(R.id.indicator, 4);
        sViewsWithIds.put(R.id.ivEventAddImage, 5);
        sViewsWithIds.put(R.id.edtCEName, 6);
        sViewsWithIds.put(R.id.edtCEDesc, 7);
        sViewsWithIds.put(R.id.mTVCECategory, 8);
        sViewsWithIds.put(R.id.mSpinnerCEEventType, 9);
        sViewsWithIds.put(R.id.edtCELocation, 10);
        sViewsWithIds.put(R.id.mTVCEDate, 11);
        sViewsWithIds.put(R.id.mTVCETime, 12);
        sViewsWithIds.put(R.id.mSpinnerCEAgeGroup, 13);
        sViewsWithIds.put(R.id.tvViewAgeGroup, 14);
        sViewsWithIds.put(R.id.rangeBarAgeGroup, 15);
        sViewsWithIds.put(R.id.mSpinnerCEGenderPrefrence, 16);
        sViewsWithIds.put(R.id.checkboxGPMale, 17);
        sViewsWithIds.put(R.id.checkboxGPFemale, 18);
        sViewsWithIds.put(R.id.checkboxGPOther, 19);
        sViewsWithIds.put(R.id.mSpinnerCENumberParticipants, 20);
        sViewsWithIds.put(R.id.edtCEInviteFriend, 21);
        sViewsWithIds.put(R.id.btnCreateEvent, 22);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings has to fill the 23-element array (the root plus 22 id slots) before any field
     * can be read from it, so the work is chained through this(...) into the private constructor.
     */
    public ActivityCreateEventBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityCreateEventBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 is the number of observed local fields, so onFieldChange has no id to match. Each
        // argument is cast from the slot set in the static block: btnCreateEvent was put at 22, so
        // bindings[22] goes to the Button parameter. The arguments follow the base constructor's
        // parameter order, not the slot order.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[22]
            , (android.widget.CheckBox) bindings[18]
            , (android.widget.CheckBox) bindings[17]
            , (android.widget.CheckBox) bindings[19]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[21]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[6]
            , (me.relex.circleindicator.CircleIndicator) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.Spinner) bindings[13]
            , (android.widget.Spinner) bindings[9]
            , (android.widget.Spinner) bindings[16]
            , (android.widget.EditText) bindings[20]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (com.crystal.crystalrangeseekbar.widgets.CrystalRangeSeekbar) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.support.v4.view.ViewPager) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared here, and setRootTag then stores this binding on the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Comes last so every field is assigned before a rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this binding sets. Any non-zero value makes
                // hasPendingBindings report true until executeBindings clears it.
                mDirtyFlags = 0x1L;
        }
        // Runs after the flag is written, so the pass it schedules sees the bit.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, because the constructor's
            // invalidateAll leaves 0x1 here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases: with zero local fields there is no id to match, so every change
        // is reported as not handled.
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
            // The copy and the reset happen in one locked step. dirtyFlags is never read
            // afterwards, so a pass does nothing except end the pending state.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

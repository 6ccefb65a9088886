/*
 * Gives typed, non-null access to every view of the activity_edit_profile layout and to its
 * included toolbar binding, and offers static factories that produce the binding. A concrete
 * subclass finds the views and passes them, in the fixed parameter order, to the protected
 * constructor. The constructor stores each one and links the toolbar binding as a contained child.
 * The inflate overloads hand the layout id to DataBindingUtil, filling in the default binding
 * component and a null, unattached parent when those are omitted, while the bind overloads wrap an
 * already inflated view.
 */
package com.evvilix.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.evvilix.R;

/**
 * Abstract, so only a subclass that locates the views can be built; callers normally get an
 * instance through inflate or bind.
 */
public abstract class ActivityEditProfileBinding extends ViewDataBinding {

    @NonNull
    public final Button btnSave;

    @NonNull
    public final EditText edtAbout;

    @NonNull
    public final EditText edtAge;

    @NonNull
    public final EditText edtCity;

    @NonNull
    public final EditText edtCountry;

    @NonNull
    public final EditText edtDOB;

    /**
     * Typed as TextView despite the edt prefix, so callers get only TextView methods here, not
     * EditText ones.
     */
    @NonNull
    public final TextView edtEmail;

    @NonNull
    public final EditText edtFullName;

    @NonNull
    public final EditText edtUsername;

    @NonNull
    public final ImageView ivProfile;

    @NonNull
    public final ImageView mIvBack;

    @NonNull
    public final ImageView mIvStatus;

    @NonNull
    public final LinearLayout mLLAge;

    @NonNull
    public final LinearLayout mLLBirthday;

    @NonNull
    public final LinearLayout mLLCountry;

    @NonNull
    public final LinearLayout mLLFullName;

    @NonNull
    public final LinearLayout mLLGender;

    @NonNull
    public final LinearLayout mLLGenderOfWantToMeet;

    @NonNull
    public final LinearLayout mLLLocation;

    @NonNull
    public final LinearLayout mLLWantToMeet;

    /**
     * The mLl fields differ from the mLL fields only in letter case and have a different type:
     * mLlAge is a RelativeLayout while mLLAge is a LinearLayout, so picking the wrong case gives a
     * different view.
     */
    @NonNull
    public final RelativeLayout mLlAge;

    @NonNull
    public final RelativeLayout mLlBirthday;

    @NonNull
    public final RelativeLayout mLlCountry;

    /**
     * Unlike the other mLl fields this one is a LinearLayout; mLlEmailAddress is the
     * RelativeLayout.
     */
    @NonNull
    public final LinearLayout mLlEmail;

    @NonNull
    public final RelativeLayout mLlEmailAddress;

    @NonNull
    public final RelativeLayout mLlFullName;

    @NonNull
    public final RelativeLayout mLlGender;

    @NonNull
    public final RelativeLayout mLlGenderOfWantToMeet;

    @NonNull
    public final RelativeLayout mLlLocation;

    @NonNull
    public final RelativeLayout mLlUsername;

    @NonNull
    public final RelativeLayout mLlWantToMeet;

    @NonNull
    public final RelativeLayout mRlProfile;

    @NonNull
    public final Spinner mSpinner;

    @NonNull
    public final Spinner mSpinnerWanttoMeet;

    @NonNull
    public final TextView mTvFullName;

    @NonNull
    public final TextView mTvOther;

    @NonNull
    public final TextView mTvProfile;

    @NonNull
    public final View mViewAge;

    @NonNull
    public final View mViewBirthday;

    @NonNull
    public final View mViewCountry;

    @NonNull
    public final View mViewEmail;

    @NonNull
    public final View mViewFullName;

    @NonNull
    public final View mViewGender;

    @NonNull
    public final View mViewGenderOfWantToMeet;

    @NonNull
    public final View mViewLocation;

    @NonNull
    public final View mViewUsername;

    @NonNull
    public final View mViewWantToMeet;

    @NonNull
    public final LinearLayout mlL1;

    @NonNull
    public final RelativeLayout mllProfile;

    /**
     * A nested binding for the included toolbar layout rather than a View; the toolbar's views are
     * reached through its own fields.
     */
    @NonNull
    public final ToolbarBinding toolbar;

    /**
     * Arguments are matched by position, so the subclass must pass views in exactly this order;
     * swapping two of the same type would compile yet bind the wrong views. _localFieldCount tells
     * the base class how many observed fields the subclass tracks.
     */
    protected ActivityEditProfileBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , Button btnSave, EditText edtAbout, EditText edtAge, EditText edtCity, EditText edtCountry, EditText edtDOB
        , TextView edtEmail, EditText edtFullName, EditText edtUsername, ImageView ivProfile, ImageView mIvBack
        , ImageView mIvStatus, LinearLayout mLLAge, LinearLayout mLLBirthday, LinearLayout mLLCountry
        , LinearLayout mLLFullName, LinearLayout mLLGender, LinearLayout mLLGenderOfWantToMeet
        , LinearLayout mLLLocation, LinearLayout mLLWantToMeet, RelativeLayout mLlAge, RelativeLayout mLlBirthday
        , RelativeLayout mLlCountry, LinearLayout mLlEmail, RelativeLayout mLlEmailAddress, RelativeLayout mLlFullName
        , RelativeLayout mLlGender, RelativeLayout mLlGenderOfWantToMeet, RelativeLayout mLlLocation
        , RelativeLayout mLlUsername, RelativeLayout mLlWantToMeet, RelativeLayout mRlProfile, Spinner mSpinner
        , Spinner mSpinnerWanttoMeet, TextView mTvFullName, TextView mTvOther, TextView mTvProfile, View mViewAge
        , View mViewBirthday, View mViewCountry, View mViewEmail, View mViewFullName, View mViewGender
        , View mViewGenderOfWantToMeet, View mViewLocation, View mViewUsername, View mViewWantToMeet
        , LinearLayout mlL1, RelativeLayout mllProfile, ToolbarBinding toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSave = btnSave;
        this.edtAbout = edtAbout;
        this.edtAge = edtAge;
        this.edtCity = edtCity;
        this.edtCountry = edtCountry;
        this.edtDOB = edtDOB;
        this.edtEmail = edtEmail;
        this.edtFullName = edtFullName;
        this.edtUsername = edtUsername;
        this.ivProfile = ivProfile;
        this.mIvBack = mIvBack;
        this.mIvStatus = mIvStatus;
        this.mLLAge = mLLAge;
        this.mLLBirthday = mLLBirthday;
        this.mLLCountry = mLLCountry;
        this.mLLFullName = mLLFullName;
        this.mLLGender = mLLGender;
        this.mLLGenderOfWantToMeet = mLLGenderOfWantToMeet;
        this.mLLLocation = mLLLocation;
        this.mLLWantToMeet = mLLWantToMeet;
        this.mLlAge = mLlAge;
        this.mLlBirthday = mLlBirthday;
        this.mLlCountry = mLlCountry;
        this.mLlEmail = mLlEmail;
        this.mLlEmailAddress = mLlEmailAddress;
        this.mLlFullName = mLlFullName;
        this.mLlGender = mLlGender;
        this.mLlGenderOfWantToMeet = mLlGenderOfWantToMeet;
        this.mLlLocation = mLlLocation;
        this.mLlUsername = mLlUsername;
        this.mLlWantToMeet = mLlWantToMeet;
        this.mRlProfile = mRlProfile;
        this.mSpinner = mSpinner;
        this.mSpinnerWanttoMeet = mSpinnerWanttoMeet;
        this.mTvFullName = mTvFullName;
        this.mTvOther = mTvOther;
        this.mTvProfile = mTvProfile;
        this.mViewAge = mViewAge;
        this.mViewBirthday = mViewBirthday;
        this.mViewCountry = mViewCountry;
        this.mViewEmail = mViewEmail;
        this.mViewFullName = mViewFullName;
        this.mViewGender = mViewGender;
        this.mViewGenderOfWantToMeet = mViewGenderOfWantToMeet;
        this.mViewLocation = mViewLocation;
        this.mViewUsername = mViewUsername;
        this.mViewWantToMeet = mViewWantToMeet;
        this.mlL1 = mlL1;
        this.mllProfile = mllProfile;
        this.toolbar = toolbar;
        // Runs after the field is assigned because it reads this.toolbar; it makes this binding
        // the container of the toolbar binding, so the toolbar's rebinds are handled as part of
        // this one.
        setContainedBinding(this.toolbar);
    }

    @NonNull
    public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default binding component from
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates R.layout.activity_edit_profile and returns the binding for it.
        // The tree is added to root only when attachToRoot is true and root is given; with
        // attachToRoot false, root only supplies layout params.
        return DataBindingUtil.<ActivityEditProfileBinding>inflate(inflater, R.layout.activity_edit_profile, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflating with a null parent and no attaching, using the default
        // component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add binding.getRoot()
        // to a hierarchy or set it as the content view itself.
        return DataBindingUtil.<ActivityEditProfileBinding>inflate(inflater, R.layout.activity_edit_profile, null, false, bindingComponent);
    }
    public static ActivityEditProfileBinding bind(@NonNull View view) {
        // Uses the default component; the view is expected to be the root of a layout inflated
        // from activity_edit_profile.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityEditProfileBinding bind(@NonNull View view,
        @Nullable DataBindingComponent bindingComponent) {
        // The base bind builds the binding for this layout id from the view, which is why the cast
        // to this type holds.
        return (ActivityEditProfileBinding)bind(bindingComponent, view, R.layout.activity_edit_profile);
    }
}

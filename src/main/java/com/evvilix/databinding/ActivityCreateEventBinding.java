/*
 * Gives code typed access to the views of the create-event form and static ways to inflate or bind
 * its layout. A subclass obtains the views and hands them to the protected constructor, which
 * stores each in a public final field. A screen can then reach them as fields of the binding
 * instead of looking them up by id. The inflate and bind overloads all end in a DataBindingUtil or
 * ViewDataBinding lookup keyed by activity_create_event and return the result as this type.
 */
package com.evvilix.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Base binding for activity_create_event. Each view with an id is a final field assigned once in the
 * constructor.
 */
public abstract class ActivityCreateEventBinding extends android.databinding.ViewDataBinding {
    // views
    @NonNull
    public final android.widget.Button btnCreateEvent;
    @NonNull
    public final android.widget.CheckBox checkboxGPFemale;
    @NonNull
    public final android.widget.CheckBox checkboxGPMale;
    @NonNull
    public final android.widget.CheckBox checkboxGPOther;
    @NonNull
    public final android.widget.EditText edtCEDesc;
    @NonNull
    public final android.widget.EditText edtCEInviteFriend;
    @NonNull
    public final android.widget.EditText edtCELocation;
    @NonNull
    public final android.widget.EditText edtCEName;
    @NonNull
    public final me.relex.circleindicator.CircleIndicator indicator;
    @NonNull
    public final android.widget.ImageView ivBackCreateEvent;
    @NonNull
    public final android.widget.ImageView ivEvent;
    @NonNull
    public final android.widget.ImageView ivEventAddImage;
    @NonNull
    public final android.widget.Spinner mSpinnerCEAgeGroup;
    @NonNull
    public final android.widget.Spinner mSpinnerCEEventType;
    @NonNull
    public final android.widget.Spinner mSpinnerCEGenderPrefrence;
    /**
     * Named like a spinner but typed EditText, so its value is read as text with getText, not as a
     * selected item.
     */
    @NonNull
    public final android.widget.EditText mSpinnerCENumberParticipants;
    @NonNull
    public final android.widget.TextView mTVCECategory;
    @NonNull
    public final android.widget.TextView mTVCEDate;
    @NonNull
    public final android.widget.TextView mTVCETime;
    /**
     * A range bar from the crystalrangeseekbar library, holding a minimum and a maximum thumb
     * rather than one value.
     */
    @NonNull
    public final com.crystal.crystalrangeseekbar.widgets.CrystalRangeSeekbar rangeBarAgeGroup;
    @NonNull
    public final android.widget.TextView tvViewAgeGroup;
    /**
     * A support-library ViewPager, so any PagerAdapter, SliderAdapter included, can supply its
     * pages.
     */
    @NonNull
    public final android.support.v4.view.ViewPager viewpagerImage;

    /**
     * The views come in the same order as the fields, alphabetical by id; a subclass must pass
     * them in exactly this order, because swapping two of the same type still compiles but wires
     * the wrong view.
     */
    protected ActivityCreateEventBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btnCreateEvent
        , android.widget.CheckBox checkboxGPFemale
        , android.widget.CheckBox checkboxGPMale
        , android.widget.CheckBox checkboxGPOther
        , android.widget.EditText edtCEDesc
        , android.widget.EditText edtCEInviteFriend
        , android.widget.EditText edtCELocation
        , android.widget.EditText edtCEName
        , me.relex.circleindicator.CircleIndicator indicator
        , android.widget.ImageView ivBackCreateEvent
        , android.widget.ImageView ivEvent
        , android.widget.ImageView ivEventAddImage
        , android.widget.Spinner mSpinnerCEAgeGroup
        , android.widget.Spinner mSpinnerCEEventType
        , android.widget.Spinner mSpinnerCEGenderPrefrence
        , android.widget.EditText mSpinnerCENumberParticipants
        , android.widget.TextView mTVCECategory
        , android.widget.TextView mTVCEDate
        , android.widget.TextView mTVCETime
        , com.crystal.crystalrangeseekbar.widgets.CrystalRangeSeekbar rangeBarAgeGroup
        , android.widget.TextView tvViewAgeGroup
        , android.support.v4.view.ViewPager viewpagerImage
    ) {
        // super must run first; each field is then set once and, being final, can't be replaced
        // later.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCreateEvent = btnCreateEvent;
        this.checkboxGPFemale = checkboxGPFemale;
        this.checkboxGPMale = checkboxGPMale;
        this.checkboxGPOther = checkboxGPOther;
        this.edtCEDesc = edtCEDesc;
        this.edtCEInviteFriend = edtCEInviteFriend;
        this.edtCELocation = edtCELocation;
        this.edtCEName = edtCEName;
        this.indicator = indicator;
        this.ivBackCreateEvent = ivBackCreateEvent;
        this.ivEvent = ivEvent;
        this.ivEventAddImage = ivEventAddImage;
        this.mSpinnerCEAgeGroup = mSpinnerCEAgeGroup;
        this.mSpinnerCEEventType = mSpinnerCEEventType;
        this.mSpinnerCEGenderPrefrence = mSpinnerCEGenderPrefrence;
        this.mSpinnerCENumberParticipants = mSpinnerCENumberParticipants;
        this.mTVCECategory = mTVCECategory;
        this.mTVCEDate = mTVCEDate;
        this.mTVCETime = mTVCETime;
        this.rangeBarAgeGroup = rangeBarAgeGroup;
        this.tvViewAgeGroup = tvViewAgeGroup;
        this.viewpagerImage = viewpagerImage;
    }
    /**
     * Uses DataBindingUtil's default component, null unless one was set.
     */
    @NonNull
    public static ActivityCreateEventBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCreateEventBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityCreateEventBinding>inflate(inflater, com.evvilix.R.layout.activity_create_event, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityCreateEventBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * No parent and attachToRoot false, so the caller places the returned root view itself.
     */
    @NonNull
    public static ActivityCreateEventBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityCreateEventBinding>inflate(inflater, com.evvilix.R.layout.activity_create_event, null, false, bindingComponent);
    }
    public static ActivityCreateEventBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast holds only for a view inflated from activity_create_event, since the lookup goes by
     * that layout id.
     */
    public static ActivityCreateEventBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityCreateEventBinding) bind(bindingComponent, view, com.evvilix.R.layout.activity_create_event);
    }
}

/*
 * Holds typed references to the 30 views of the activity_settings layout, among them switches, a
 * Spinner, a SeekBar and a CrystalRangeSeekbar from the crystalrangeseekbar library. Static
 * methods inflate that layout or bind to a view already inflated from it. The overloads with no
 * DataBindingComponent fill in DataBindingUtil.getDefaultComponent() and delegate to the overload
 * that takes one, which calls DataBindingUtil or ViewDataBinding.bind with
 * R.layout.activity_settings. Being abstract with a protected constructor, the class relies on a
 * subclass to find the views and hand them over in parameter order.
 */
package com.evvilix.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import com.crystal.crystalrangeseekbar.widgets.CrystalRangeSeekbar;
import com.evvilix.R;

public abstract class ActivitySettingsBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final CardView mCardViewLocation;
    @NonNull
    public final CardView mCardViewSeventh;
    @NonNull
    public final CardView mCardViewSpecialFeature;
    /**
     * The layout must hold a Spinner here; the field type fixes what the subclass has to supply
     * for this slot.
     */
    @NonNull
    public final Spinner mSpinner;
    @NonNull
    public final TextView mTvChangeLocation;
    @NonNull
    public final TextView mTvChangeStatuse;
    @NonNull
    public final TextView mTvSpecialFeature;
    /**
     * This type comes from the crystalrangeseekbar library, not the platform, so the view passed
     * here must be of that library class.
     */
    @NonNull
    public final CrystalRangeSeekbar rangeBarAgeGroup;
    @NonNull
    public final SeekBar seekBarDistance;
    /**
     * The four Switch fields share a type; only their parameter positions tell them apart.
     */
    @NonNull
    public final Switch switchHideLocation;
    @NonNull
    public final Switch switchLookingForMen;
    @NonNull
    public final Switch switchLookingForOther;
    @NonNull
    public final Switch switchLookingForWomen;
    @NonNull
    public final TextView tvBecomeGoldMember;
    @NonNull
    public final TextView tvChangeLocation;
    @NonNull
    public final TextView tvChangePassword;
    @NonNull
    public final TextView tvConnectInstagram;
    @NonNull
    public final TextView tvConnectSpotify;
    @NonNull
    public final TextView tvContactUs;
    @NonNull
    public final TextView tvDeleteAccount;
    @NonNull
    public final TextView tvPrivacyPolicy;
    /**
     * Many TextView fields follow, so keeping the names and the parameter order aligned matters
     * when editing this list.
     */
    @NonNull
    public final TextView tvSave;
    @NonNull
    public final TextView tvShare;
    @NonNull
    public final TextView tvTandC;
    @NonNull
    public final TextView tvTitleAgeRange;
    @NonNull
    public final TextView tvTitleDistance;
    @NonNull
    public final TextView tvTopEvent;
    @NonNull
    public final TextView tvViewAgeGroup;
    @NonNull
    public final TextView tvViewDistance;
    /**
     * Position matters more than type here: 19 of the 30 parameters are TextView, so swapping two
     * of them compiles but wires a field to the wrong view. localFieldCount is passed on to
     * ViewDataBinding, which uses it to track observable fields.
     */
    protected ActivitySettingsBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , ImageView ivBack
        , CardView mCardViewLocation
        , CardView mCardViewSeventh
        , CardView mCardViewSpecialFeature
        , Spinner mSpinner
        , TextView mTvChangeLocation
        , TextView mTvChangeStatuse
        , TextView mTvSpecialFeature
        , CrystalRangeSeekbar rangeBarAgeGroup
        , SeekBar seekBarDistance
        , Switch switchHideLocation
        , Switch switchLookingForMen
        , Switch switchLookingForOther
        , Switch switchLookingForWomen
        , TextView tvBecomeGoldMember
        , TextView tvChangeLocation
        , TextView tvChangePassword
        , TextView tvConnectInstagram
        , TextView tvConnectSpotify
        , TextView tvContactUs
        , TextView tvDeleteAccount
        , TextView tvPrivacyPolicy
        , TextView tvSave
        , TextView tvShare
        , TextView tvTandC
        , TextView tvTitleAgeRange
        , TextView tvTitleDistance
        , TextView tvTopEvent
        , TextView tvViewAgeGroup
        , TextView tvViewDistance
    ) {
        // localFieldCount and root go to ViewDataBinding first; the field assignments below only
        // copy references and do not touch the views.
        super(bindingComponent, root, localFieldCount);
        this.ivBack = ivBack;
        this.mCardViewLocation = mCardViewLocation;
        this.mCardViewSeventh = mCardViewSeventh;
        this.mCardViewSpecialFeature = mCardViewSpecialFeature;
        this.mSpinner = mSpinner;
        this.mTvChangeLocation = mTvChangeLocation;
        this.mTvChangeStatuse = mTvChangeStatuse;
        this.mTvSpecialFeature = mTvSpecialFeature;
        this.rangeBarAgeGroup = rangeBarAgeGroup;
        this.seekBarDistance = seekBarDistance;
        this.switchHideLocation = switchHideLocation;
        this.switchLookingForMen = switchLookingForMen;
        this.switchLookingForOther = switchLookingForOther;
        this.switchLookingForWomen = switchLookingForWomen;
        this.tvBecomeGoldMember = tvBecomeGoldMember;
        this.tvChangeLocation = tvChangeLocation;
        this.tvChangePassword = tvChangePassword;
        this.tvConnectInstagram = tvConnectInstagram;
        this.tvConnectSpotify = tvConnectSpotify;
        this.tvContactUs = tvContactUs;
        this.tvDeleteAccount = tvDeleteAccount;
        this.tvPrivacyPolicy = tvPrivacyPolicy;
        this.tvSave = tvSave;
        this.tvShare = tvShare;
        this.tvTandC = tvTandC;
        this.tvTitleAgeRange = tvTitleAgeRange;
        this.tvTitleDistance = tvTitleDistance;
        this.tvTopEvent = tvTopEvent;
        this.tvViewAgeGroup = tvViewAgeGroup;
        this.tvViewDistance = tvViewDistance;
    }
    /**
     * With attachToRoot true the new layout is added to root; with false, root only supplies
     * layout params. Uses the default component.
     */
    @NonNull
    public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivitySettingsBinding>inflate(inflater, R.layout.activity_settings, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null parent with false returns an unattached hierarchy, and the XML root's layout
        // params are not applied because no parent is given to build them.
        return DataBindingUtil.<ActivitySettingsBinding>inflate(inflater, R.layout.activity_settings, null, false, bindingComponent);
    }
    public static ActivitySettingsBinding bind(@NonNull View view) {
        // Wraps an existing view of this layout rather than inflating one, using the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySettingsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast narrows the base ViewDataBinding result, and the layout id tells the library
        // which binding to build for view.
        return (ActivitySettingsBinding)bind(bindingComponent, view, R.layout.activity_settings);
    }
}

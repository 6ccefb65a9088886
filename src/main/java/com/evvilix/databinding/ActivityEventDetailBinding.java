/*
 * Gives typed, non-null access to the views of the activity_event_detail layout, among them a
 * ViewPager, a CircleIndicator, a RecyclerView and a nested toolbar binding, and offers static
 * factories that build it. A subclass passes the views in the constructor's parameter order; the
 * constructor stores them and links tbHobby as a contained binding. inflate hands
 * R.layout.activity_event_detail to DataBindingUtil, using the default component and a null,
 * unattached parent when those are omitted, and bind wraps a view already inflated from that
 * layout.
 */
package com.evvilix.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evvilix.R;

import me.relex.circleindicator.CircleIndicator;

public abstract class ActivityEventDetailBinding extends ViewDataBinding {

    @NonNull
    public final TextView btnSendMessage;

    /**
     * Typed as the CircleIndicator class from the me.relex.circleindicator library; nothing in
     * this class connects it to viewpagerImage.
     */
    @NonNull
    public final CircleIndicator indicator;

    @NonNull
    public final ImageView ivEvent;

    @NonNull
    public final ImageView ivProfile;

    @NonNull
    public final ImageView ivStatus;

    /**
     * Despite the ll prefix this is a TextView, while tvMessage is a LinearLayout and
     * btnSendMessage is a TextView; the declared types, not the names, decide which methods
     * callers can use.
     */
    @NonNull
    public final TextView llLocation;

    @NonNull
    public final LinearLayout llStatusAndChat;

    @NonNull
    public final RecyclerView rvCategory;

    /**
     * Nested binding for an included toolbar layout, so its views are reached through its own
     * fields.
     */
    @NonNull
    public final ToolbarBinding tbHobby;

    @NonNull
    public final TextView tvAgeGroup;

    @NonNull
    public final TextView tvCreatedBy;

    @NonNull
    public final TextView tvEventDesc;

    @NonNull
    public final TextView tvEventName;

    @NonNull
    public final TextView tvGenderPref;

    @NonNull
    public final TextView tvHobbyTitle;

    @NonNull
    public final LinearLayout tvMessage;

    @NonNull
    public final TextView tvNumberParticipants;

    @NonNull
    public final TextView tvStartDate;

    @NonNull
    public final TextView tvStartTime;

    @NonNull
    public final TextView tvStatus;

    @NonNull
    public final ViewPager viewpagerImage;

    /**
     * Arguments are matched by position; swapping two of the same type, such as two TextViews,
     * would compile yet bind the wrong views.
     */
    protected ActivityEventDetailBinding(DataBindingComponent _bindingComponent, View _root,
        int _localFieldCount, TextView btnSendMessage, CircleIndicator indicator, ImageView ivEvent
        , ImageView ivProfile, ImageView ivStatus, TextView llLocation, LinearLayout llStatusAndChat
        , RecyclerView rvCategory, ToolbarBinding tbHobby, TextView tvAgeGroup, TextView tvCreatedBy
        , TextView tvEventDesc, TextView tvEventName, TextView tvGenderPref, TextView tvHobbyTitle
        , LinearLayout tvMessage, TextView tvNumberParticipants, TextView tvStartDate, TextView tvStartTime
        , TextView tvStatus, ViewPager viewpagerImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSendMessage = btnSendMessage;
        this.indicator = indicator;
        this.ivEvent = ivEvent;
        this.ivProfile = ivProfile;
        this.ivStatus = ivStatus;
        this.llLocation = llLocation;
        this.llStatusAndChat = llStatusAndChat;
        this.rvCategory = rvCategory;
        this.tbHobby = tbHobby;
        // Called right after tbHobby is assigned because it reads that field; it makes this
        // binding the container of the toolbar binding.
        setContainedBinding(this.tbHobby);
        this.tvAgeGroup = tvAgeGroup;
        this.tvCreatedBy = tvCreatedBy;
        this.tvEventDesc = tvEventDesc;
        this.tvEventName = tvEventName;
        this.tvGenderPref = tvGenderPref;
        this.tvHobbyTitle = tvHobbyTitle;
        this.tvMessage = tvMessage;
        this.tvNumberParticipants = tvNumberParticipants;
        this.tvStartDate = tvStartDate;
        this.tvStartTime = tvStartTime;
        this.tvStatus = tvStatus;
        this.viewpagerImage = viewpagerImage;
    }

    @NonNull
    public static ActivityEventDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityEventDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable DataBindingComponent bindingComponent) {
        // Inflates R.layout.activity_event_detail; the tree is added to root only when
        // attachToRoot is true and root is non-null.
        return DataBindingUtil.<ActivityEventDetailBinding>inflate(inflater, R.layout.activity_event_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityEventDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityEventDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable DataBindingComponent bindingComponent) {
        // No parent and not attached, so the caller must place binding.getRoot() itself.
        return DataBindingUtil.<ActivityEventDetailBinding>inflate(inflater, R.layout.activity_event_detail, null, false, bindingComponent);
    }
    public static ActivityEventDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityEventDetailBinding bind(@NonNull View view,
        @Nullable DataBindingComponent bindingComponent) {
        // The cast relies on the base bind producing the binding for activity_event_detail from
        // this view.
        return (ActivityEventDetailBinding)bind(bindingComponent, view, R.layout.activity_event_detail);
    }
}

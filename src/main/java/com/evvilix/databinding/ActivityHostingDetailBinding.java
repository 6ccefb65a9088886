/*
 * Declares the typed views of activity_hosting_detail, with the included toolbar's binding among
 * them, and the static entry points that create or attach this binding. Each inflate and bind
 * overload ends in DataBindingUtil with this layout id. DataBindingUtil builds the subclass, which
 * looks the views up and calls the protected constructor. That constructor stores every field and
 * then registers the toolbar binding as a child of this one.
 */
package com.evvilix.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Base binding for activity_hosting_detail. Each view with an id is a final field assigned once in the
 * constructor.
 */
public abstract class ActivityHostingDetailBinding extends android.databinding.ViewDataBinding {
    // views
    @NonNull
    public final me.relex.circleindicator.CircleIndicator indicator;
    @NonNull
    public final android.widget.ImageView ivEvent;
    @NonNull
    public final android.widget.ImageView ivProfile;
    @NonNull
    public final android.widget.ImageView ivStatus;
    /**
     * Typed as a TextView, so code setting it uses TextView methods such as setText.
     */
    @NonNull
    public final android.widget.TextView llLocation;
    @NonNull
    public final android.widget.LinearLayout llStatusAndChat;
    @NonNull
    public final android.widget.TextView mTvInvitedAndAcceptedFriend;
    @NonNull
    public final android.support.v7.widget.RecyclerView rvCategory;
    /**
     * The toolbar include is held as its binding object, and its views are reached through it.
     */
    @NonNull
    public final com.evvilix.databinding.ToolbarBinding tbHobby;
    @NonNull
    public final android.widget.TextView tvAgeGroup;
    @NonNull
    public final android.widget.TextView tvCreatedBy;
    @NonNull
    public final android.widget.TextView tvEventDesc;
    @NonNull
    public final android.widget.TextView tvEventName;
    @NonNull
    public final android.widget.TextView tvGenderPref;
    @NonNull
    public final android.widget.TextView tvHobbyTitle;
    /**
     * Typed as a LinearLayout, so it holds child views and has no text of its own.
     */
    @NonNull
    public final android.widget.LinearLayout tvMessage;
    @NonNull
    public final android.widget.TextView tvNumberParticipants;
    @NonNull
    public final android.widget.TextView tvStartDate;
    @NonNull
    public final android.widget.TextView tvStartTime;
    @NonNull
    public final android.widget.TextView tvStatus;
    @NonNull
    public final android.support.v4.view.ViewPager viewpagerImage;

    /**
     * Many parameters share the TextView or ImageView type, so the subclass must pass them in
     * exactly this order. A swapped pair still compiles but binds the wrong views.
     */
    protected ActivityHostingDetailBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , me.relex.circleindicator.CircleIndicator indicator
        , android.widget.ImageView ivEvent
        , android.widget.ImageView ivProfile
        , android.widget.ImageView ivStatus
        , android.widget.TextView llLocation
        , android.widget.LinearLayout llStatusAndChat
        , android.widget.TextView mTvInvitedAndAcceptedFriend
        , android.support.v7.widget.RecyclerView rvCategory
        , com.evvilix.databinding.ToolbarBinding tbHobby
        , android.widget.TextView tvAgeGroup
        , android.widget.TextView tvCreatedBy
        , android.widget.TextView tvEventDesc
        , android.widget.TextView tvEventName
        , android.widget.TextView tvGenderPref
        , android.widget.TextView tvHobbyTitle
        , android.widget.LinearLayout tvMessage
        , android.widget.TextView tvNumberParticipants
        , android.widget.TextView tvStartDate
        , android.widget.TextView tvStartTime
        , android.widget.TextView tvStatus
        , android.support.v4.view.ViewPager viewpagerImage
    ) {
        // Passed through from the subclass to size the base class's table of observed local
        // fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.indicator = indicator;
        this.ivEvent = ivEvent;
        this.ivProfile = ivProfile;
        this.ivStatus = ivStatus;
        this.llLocation = llLocation;
        this.llStatusAndChat = llStatusAndChat;
        this.mTvInvitedAndAcceptedFriend = mTvInvitedAndAcceptedFriend;
        this.rvCategory = rvCategory;
        this.tbHobby = tbHobby;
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
        // Runs after tbHobby is assigned, since it passes that field itself.
        setContainedBinding(this.tbHobby);
    }
    @NonNull
    public static ActivityHostingDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityHostingDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // When attachToRoot is false, root only supplies layout parameters; when it is true, the
        // inflated tree is added to it.
        return android.databinding.DataBindingUtil.<ActivityHostingDetailBinding>inflate(inflater, com.evvilix.R.layout.activity_hosting_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityHostingDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityHostingDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // No parent and not attached: the caller places the returned root itself.
        return android.databinding.DataBindingUtil.<ActivityHostingDetailBinding>inflate(inflater, com.evvilix.R.layout.activity_hosting_detail, null, false, bindingComponent);
    }
    public static ActivityHostingDetailBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityHostingDetailBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast holds only for a view inflated from activity_hosting_detail.
        return (ActivityHostingDetailBinding) bind(bindingComponent, view, com.evvilix.R.layout.activity_hosting_detail);
    }
}

/*
 * Declares the typed views of activity_group_info and the static entry points that create or
 * attach its binding. Every inflate and bind overload ends in DataBindingUtil with this layout id.
 * DataBindingUtil builds the concrete subclass, which runs the protected constructor with the
 * views it found. No contained binding is registered, because every field here is a plain view.
 */
package com.evvilix.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Base binding for activity_group_info. Each view with an id is a final field assigned once in the
 * constructor.
 */
public abstract class ActivityGroupInfoBinding extends android.databinding.ViewDataBinding {
    // views
    @NonNull
    public final android.support.design.widget.CollapsingToolbarLayout collapsingToolbar;
    @NonNull
    public final android.widget.ImageView ivBack;
    /**
     * ivBack and ivProfile share the ImageView type, and the subclass tells them apart only by
     * slot: 3 and 2.
     */
    @NonNull
    public final android.widget.ImageView ivProfile;
    @NonNull
    public final android.widget.LinearLayout llAddParticipants;
    /**
     * The two CardView fields have the same type, so swapping their constructor arguments would
     * still compile but bind them the wrong way round.
     */
    @NonNull
    public final android.support.v7.widget.CardView mCardViewExitGroup;
    @NonNull
    public final android.support.v7.widget.CardView mCardViewReportGroup;
    @NonNull
    public final android.support.v7.widget.RecyclerView rvMember;
    @NonNull
    public final android.widget.TextView tvNoOfParticipants;

    protected ActivityGroupInfoBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.support.design.widget.CollapsingToolbarLayout collapsingToolbar
        , android.widget.ImageView ivBack
        , android.widget.ImageView ivProfile
        , android.widget.LinearLayout llAddParticipants
        , android.support.v7.widget.CardView mCardViewExitGroup
        , android.support.v7.widget.CardView mCardViewReportGroup
        , android.support.v7.widget.RecyclerView rvMember
        , android.widget.TextView tvNoOfParticipants
    ) {
        // The subclass passes 0 here, because nothing in this layout is observed.
        super(_bindingComponent, _root, _localFieldCount);
        this.collapsingToolbar = collapsingToolbar;
        this.ivBack = ivBack;
        this.ivProfile = ivProfile;
        this.llAddParticipants = llAddParticipants;
        this.mCardViewExitGroup = mCardViewExitGroup;
        this.mCardViewReportGroup = mCardViewReportGroup;
        this.rvMember = rvMember;
        this.tvNoOfParticipants = tvNoOfParticipants;
    }
    @NonNull
    public static ActivityGroupInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityGroupInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // When attachToRoot is false, root only supplies layout parameters; when it is true, the
        // new tree is added to it.
        return android.databinding.DataBindingUtil.<ActivityGroupInfoBinding>inflate(inflater, com.evvilix.R.layout.activity_group_info, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityGroupInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityGroupInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // No parent and no attachment: the caller adds the returned root itself.
        return android.databinding.DataBindingUtil.<ActivityGroupInfoBinding>inflate(inflater, com.evvilix.R.layout.activity_group_info, null, false, bindingComponent);
    }
    public static ActivityGroupInfoBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityGroupInfoBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast holds only when view came from activity_group_info.
        return (ActivityGroupInfoBinding) bind(bindingComponent, view, com.evvilix.R.layout.activity_group_info);
    }
}

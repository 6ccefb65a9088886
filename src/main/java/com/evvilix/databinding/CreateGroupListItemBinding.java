/*
 * Exposes the views of create_group_list_item through eight final fields: four ImageViews, two
 * TextViews, a LinearLayout and a RelativeLayout. A subclass finds them and hands them to the
 * protected constructor, which stores each one once. The static inflate and bind overloads fill in
 * DataBindingUtil's default component when none is given, then reach DataBindingUtil.inflate or
 * ViewDataBinding.bind with the create_group_list_item layout id.
 */
package com.evvilix.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Base binding for create_group_list_item. Views with ids are exposed as final fields, set once in
 * the constructor.
 */
public abstract class CreateGroupListItemBinding extends android.databinding.ViewDataBinding {
    // views
    @NonNull
    public final android.widget.ImageView ivArrow;
    @NonNull
    public final android.widget.LinearLayout llMessage;
    @NonNull
    public final android.widget.ImageView mImageViewDelete;
    @NonNull
    public final android.widget.ImageView mIvFriendStatus;
    @NonNull
    public final android.widget.ImageView mSimpleDrawViewUserProfile;
    @NonNull
    public final android.widget.TextView mTextViewUserName;
    /**
     * The implementation fills this from element 0 of its mapped array, so it is the layout's root
     * view as well as a named field.
     */
    @NonNull
    public final android.widget.RelativeLayout rlMain;
    @NonNull
    public final android.widget.TextView tvAlreadyAdded;

    /**
     * Views come in alphabetical order of their field names, not in layout order, so a caller must
     * match each argument to its field by name and type.
     */
    protected CreateGroupListItemBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivArrow
        , android.widget.LinearLayout llMessage
        , android.widget.ImageView mImageViewDelete
        , android.widget.ImageView mIvFriendStatus
        , android.widget.ImageView mSimpleDrawViewUserProfile
        , android.widget.TextView mTextViewUserName
        , android.widget.RelativeLayout rlMain
        , android.widget.TextView tvAlreadyAdded
    ) {
        // The super call runs before any field is set, so ViewDataBinding's constructor cannot see
        // these views.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivArrow = ivArrow;
        this.llMessage = llMessage;
        this.mImageViewDelete = mImageViewDelete;
        this.mIvFriendStatus = mIvFriendStatus;
        this.mSimpleDrawViewUserProfile = mSimpleDrawViewUserProfile;
        this.mTextViewUserName = mTextViewUserName;
        this.rlMain = rlMain;
        this.tvAlreadyAdded = tvAlreadyAdded;
    }
    @NonNull
    public static CreateGroupListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CreateGroupListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With attachToRoot true, the inflated view is added to root; with false, root, if not
        // null, only supplies layout parameters.
        return android.databinding.DataBindingUtil.<CreateGroupListItemBinding>inflate(inflater, com.evvilix.R.layout.create_group_list_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static CreateGroupListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CreateGroupListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A null parent with false leaves the view detached and without parent layout parameters
        // until the caller attaches it.
        return android.databinding.DataBindingUtil.<CreateGroupListItemBinding>inflate(inflater, com.evvilix.R.layout.create_group_list_item, null, false, bindingComponent);
    }
    public static CreateGroupListItemBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static CreateGroupListItemBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The layout id tells ViewDataBinding.bind which binding class to create for the view,
        // which makes the cast hold for views of this layout.
        return (CreateGroupListItemBinding) bind(bindingComponent, view, com.evvilix.R.layout.create_group_list_item);
    }
}

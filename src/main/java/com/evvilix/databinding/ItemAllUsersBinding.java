/*
 * Gives typed access to the nine views of the item_all_users row layout. The root CardView is
 * exposed as cardView, and the other eight views are public final fields set once in the protected
 * constructor. The static inflate overloads go through DataBindingUtil.inflate with the
 * item_all_users layout id, with the DataBindingComponent defaulting to the app-wide default. The
 * bind overloads attach a binding to a row view that was already inflated.
 */
package com.evvilix.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class ItemAllUsersBinding extends android.databinding.ViewDataBinding {
    // views
    @NonNull
    public final android.support.v7.widget.CardView cardView;
    @NonNull
    public final android.widget.ImageView ivFavourite;
    @NonNull
    public final android.widget.ImageView mIvAddFriend;
    @NonNull
    public final android.widget.ImageView mIvSettingProfile;
    @NonNull
    public final android.widget.ImageView mIvUser;
    /**
     * mTvGender and mTvGender1 are two distinct TextViews, placed at slots 5 and 7 of the
     * implementation's id table.
     */
    @NonNull
    public final android.widget.TextView mTvGender;
    @NonNull
    public final android.widget.TextView mTvGender1;
    @NonNull
    public final android.widget.TextView mTvUsername;
    @NonNull
    public final android.widget.RelativeLayout rlMainAllUser;

    /**
     * The parameters follow alphabetical field order, and cardView receives the layout root rather
     * than a child view.
     */
    protected ItemAllUsersBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.support.v7.widget.CardView cardView
        , android.widget.ImageView ivFavourite
        , android.widget.ImageView mIvAddFriend
        , android.widget.ImageView mIvSettingProfile
        , android.widget.ImageView mIvUser
        , android.widget.TextView mTvGender
        , android.widget.TextView mTvGender1
        , android.widget.TextView mTvUsername
        , android.widget.RelativeLayout rlMainAllUser
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // Since cardView is the root, it is the same view that root() returns for this binding.
        this.cardView = cardView;
        this.ivFavourite = ivFavourite;
        this.mIvAddFriend = mIvAddFriend;
        this.mIvSettingProfile = mIvSettingProfile;
        this.mIvUser = mIvUser;
        this.mTvGender = mTvGender;
        this.mTvGender1 = mTvGender1;
        this.mTvUsername = mTvUsername;
        this.rlMainAllUser = rlMainAllUser;
    }
    @NonNull
    public static ItemAllUsersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, the parent only supplies layout parameters, so the row keeps
        // its XML width and height without being added to the parent yet.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemAllUsersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The layout id makes DataBindingUtil create the binding class generated for
        // item_all_users.
        return android.databinding.DataBindingUtil.<ItemAllUsersBinding>inflate(inflater, com.evvilix.R.layout.item_all_users, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemAllUsersBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the row's root layout attributes are not turned into layout parameters
        // at inflation time.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemAllUsersBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemAllUsersBinding>inflate(inflater, com.evvilix.R.layout.item_all_users, null, false, bindingComponent);
    }
    public static ItemAllUsersBinding bind(@NonNull View view) {
        // Wraps an already inflated row using the default component.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemAllUsersBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast assumes the binding produced for item_all_users is an ItemAllUsersBinding.
        return (ItemAllUsersBinding) bind(bindingComponent, view, com.evvilix.R.layout.item_all_users);
    }
}

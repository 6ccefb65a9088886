/*
 * Holds typed handles to the eight views of the item_friend_request layout and creates bindings
 * for it. Every inflate overload ends in DataBindingUtil.inflate with
 * R.layout.item_friend_request, with the DataBindingComponent defaulting to
 * DataBindingUtil.getDefaultComponent(). bind wraps an already inflated view through
 * ViewDataBinding.bind with the same layout id. A concrete subclass supplies the views through the
 * protected constructor, where each final field is assigned once.
 */
package com.evvilix.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class ItemFriendRequestBinding extends android.databinding.ViewDataBinding {
    // views
    @NonNull
    public final android.widget.ImageView ivProfile;
    @NonNull
    public final android.widget.LinearLayout llStatus;
    /**
     * rlFriendRequest is declared as a LinearLayout despite its prefix, so only LinearLayout
     * methods are available on it without a cast.
     */
    @NonNull
    public final android.widget.LinearLayout rlFriendRequest;
    /**
     * tvConfirm and tvDelete are TextViews, not Buttons; click handling is attached to them as
     * ordinary views.
     */
    @NonNull
    public final android.widget.TextView tvConfirm;
    @NonNull
    public final android.widget.TextView tvDelete;
    @NonNull
    public final android.widget.TextView tvMutualFriend;
    @NonNull
    public final android.widget.TextView tvName;
    @NonNull
    public final android.widget.TextView tvNameFullName;

    /**
     * The views are passed in alphabetical field order, so a subclass must match this order when
     * it casts its binding slots.
     */
    protected ItemFriendRequestBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivProfile
        , android.widget.LinearLayout llStatus
        , android.widget.LinearLayout rlFriendRequest
        , android.widget.TextView tvConfirm
        , android.widget.TextView tvDelete
        , android.widget.TextView tvMutualFriend
        , android.widget.TextView tvName
        , android.widget.TextView tvNameFullName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivProfile = ivProfile;
        this.llStatus = llStatus;
        this.rlFriendRequest = rlFriendRequest;
        this.tvConfirm = tvConfirm;
        this.tvDelete = tvDelete;
        this.tvMutualFriend = tvMutualFriend;
        this.tvName = tvName;
        this.tvNameFullName = tvNameFullName;
    }
    @NonNull
    public static ItemFriendRequestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; the four-argument overload accepts a different one.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemFriendRequestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With attachToRoot false, root only lends layout parameters and the row is returned
        // unattached.
        return android.databinding.DataBindingUtil.<ItemFriendRequestBinding>inflate(inflater, com.evvilix.R.layout.item_friend_request, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemFriendRequestBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent, so the row's root layout attributes produce no layout
        // parameters yet.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemFriendRequestBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A null parent and false attach are fixed here; only the component varies.
        return android.databinding.DataBindingUtil.<ItemFriendRequestBinding>inflate(inflater, com.evvilix.R.layout.item_friend_request, null, false, bindingComponent);
    }
    public static ItemFriendRequestBinding bind(@NonNull View view) {
        // Wraps an existing view tree instead of inflating, using the default component.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemFriendRequestBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast assumes the binding created for item_friend_request is an
        // ItemFriendRequestBinding.
        return (ItemFriendRequestBinding) bind(bindingComponent, view, com.evvilix.R.layout.item_friend_request);
    }
}

/*
 * Gives typed access to the profile image and the status and username text views of
 * item_invited_friends. Its static factories either inflate that layout or attach to a view
 * already inflated from it. The overloads without a component argument use DataBindingUtil's
 * default component and forward to the overloads that take one, and the two-argument forms inflate
 * with no parent and without attaching. The three final fields are set once, by the subclass,
 * through the protected constructor.
 */
package com.evvilix.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Base binding for item_invited_friends. Views with ids are exposed as final fields, set once in
 * the constructor.
 */
public abstract class ItemInvitedFriendsBinding extends android.databinding.ViewDataBinding {
    // views
    @NonNull
    public final android.widget.ImageView mIvProfile;
    @NonNull
    public final android.widget.TextView mTvStatus;
    @NonNull
    public final android.widget.TextView mTvUsername;

    /**
     * The parameter order is status before username, and the subclass must pass its views in this
     * order.
     */
    protected ItemInvitedFriendsBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView mIvProfile
        , android.widget.TextView mTvStatus
        , android.widget.TextView mTvUsername
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mIvProfile = mIvProfile;
        this.mTvStatus = mTvStatus;
        this.mTvUsername = mTvUsername;
    }
    /**
     * Given a parent, the root takes its layout parameters from that container, and it is added to
     * the container only when attachToRoot is true.
     */
    @NonNull
    public static ItemInvitedFriendsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemInvitedFriendsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemInvitedFriendsBinding>inflate(inflater, com.evvilix.R.layout.item_invited_friends, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemInvitedFriendsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * A null parent means the root's layout parameters are not applied, and the returned view is
     * not attached anywhere.
     */
    @NonNull
    public static ItemInvitedFriendsBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemInvitedFriendsBinding>inflate(inflater, com.evvilix.R.layout.item_invited_friends, null, false, bindingComponent);
    }
    public static ItemInvitedFriendsBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast succeeds only for views inflated from item_invited_friends, because the layout id
     * selects which binding class is built.
     */
    public static ItemInvitedFriendsBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ItemInvitedFriendsBinding) bind(bindingComponent, view, com.evvilix.R.layout.item_invited_friends);
    }
}

/*
 * Exposes the check box, image view and text view of the item_invite_friend layout as typed
 * fields, and builds the binding either by inflating that layout or by attaching to a view already
 * inflated from it. Each inflate overload without a component argument takes the default component
 * from DataBindingUtil and forwards to the overload that takes one. The two-argument forms inflate
 * with no parent and attachToRoot false. A concrete subclass fills the final fields once, through
 * the protected constructor.
 */
package com.evvilix.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Base binding for item_invite_friend. Views with ids are exposed as final fields, set once in
 * the constructor.
 */
public abstract class ItemInviteFriendBinding extends android.databinding.ViewDataBinding {
    // views
    @NonNull
    public final android.widget.CheckBox cbFriend;
    @NonNull
    public final android.widget.ImageView ivProfile;
    @NonNull
    public final android.widget.TextView tvFriendName;

    /**
     * The views arrive already looked up by the subclass, and _localFieldCount passes unchanged to
     * ViewDataBinding.
     */
    protected ItemInviteFriendBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.widget.CheckBox cbFriend
        , android.widget.ImageView ivProfile
        , android.widget.TextView tvFriendName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbFriend = cbFriend;
        this.ivProfile = ivProfile;
        this.tvFriendName = tvFriendName;
    }
    /**
     * Passing a parent lets LayoutInflater apply the root's layout parameters from that container,
     * while attachToRoot decides whether the root is also added to it.
     */
    @NonNull
    public static ItemInviteFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemInviteFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemInviteFriendBinding>inflate(inflater, com.evvilix.R.layout.item_invite_friend, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemInviteFriendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * With a null parent the root's layout parameters are not applied from any container, and the
     * caller must add the returned root view itself.
     */
    @NonNull
    public static ItemInviteFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemInviteFriendBinding>inflate(inflater, com.evvilix.R.layout.item_invite_friend, null, false, bindingComponent);
    }
    public static ItemInviteFriendBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast holds only when view was inflated from item_invite_friend, because bind resolves
     * the binding from that layout id.
     */
    public static ItemInviteFriendBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ItemInviteFriendBinding) bind(bindingComponent, view, com.evvilix.R.layout.item_invite_friend);
    }
}

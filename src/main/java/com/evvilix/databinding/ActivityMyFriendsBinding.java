/*
 * Holds the friends screen's view references, including the ToolbarBinding of the included
 * toolbar, and provides the static inflate and bind entry points for activity_my_friends. The
 * constructor stores the three references and then links the toolbar binding to this one. The
 * shorter overloads add the default component, and every overload resolves through
 * R.layout.activity_my_friends.
 */
package com.evvilix.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Base binding for activity_my_friends. Each view with an id is a final field assigned once in the
 * constructor.
 */
public abstract class ActivityMyFriendsBinding extends android.databinding.ViewDataBinding {
    // views
    @NonNull
    public final android.support.v7.widget.RecyclerView rvMyFriends;
    @NonNull
    public final com.evvilix.databinding.ToolbarBinding tbMyFriends;
    @NonNull
    public final android.widget.TextView tvNoFriends;

    protected ActivityMyFriendsBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.support.v7.widget.RecyclerView rvMyFriends
        , com.evvilix.databinding.ToolbarBinding tbMyFriends
        , android.widget.TextView tvNoFriends
    ) {
        // The local field count from the subclass sizes the base class's table of observed fields.
        // The Impl passes 1, for the toolbar.
        super(_bindingComponent, _root, _localFieldCount);
        this.rvMyFriends = rvMyFriends;
        this.tbMyFriends = tbMyFriends;
        this.tvNoFriends = tvNoFriends;
        // Makes this binding the container of the toolbar binding, so the toolbar's rebind
        // requests go through this binding. It relies on the field assigned just above, which is
        // why it comes last.
        setContainedBinding(this.tbMyFriends);
    }
    @NonNull
    public static ActivityMyFriendsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMyFriendsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With attachToRoot false, root only supplies layout parameters and the tree is not added
        // to it.
        return android.databinding.DataBindingUtil.<ActivityMyFriendsBinding>inflate(inflater, com.evvilix.R.layout.activity_my_friends, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityMyFriendsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMyFriendsBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflated with no parent and not attached.
        return android.databinding.DataBindingUtil.<ActivityMyFriendsBinding>inflate(inflater, com.evvilix.R.layout.activity_my_friends, null, false, bindingComponent);
    }
    public static ActivityMyFriendsBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMyFriendsBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The view is expected to be the root of an inflated activity_my_friends. The result is
        // cast to this type.
        return (ActivityMyFriendsBinding) bind(bindingComponent, view, com.evvilix.R.layout.activity_my_friends);
    }
}

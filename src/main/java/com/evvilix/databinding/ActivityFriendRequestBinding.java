/*
 * Declares the typed views for activity_friend_request, including the included toolbar's own
 * binding, and the static entry points that inflate or attach one. Every inflate and bind overload
 * reaches DataBindingUtil with this layout id, and the shorter ones supply the default component.
 * The constructor stores the fields first and then registers the toolbar as a contained binding.
 */
package com.evvilix.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Base binding for activity_friend_request. Each view with an id is a final field assigned once in the
 * constructor.
 */
public abstract class ActivityFriendRequestBinding extends android.databinding.ViewDataBinding {
    // views
    @NonNull
    public final android.support.v7.widget.RecyclerView rvFriendRequest;
    @NonNull
    public final com.evvilix.databinding.ToolbarBinding tbFriendRequest;
    @NonNull
    public final android.widget.TextView tvNoRequest;

    protected ActivityFriendRequestBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.support.v7.widget.RecyclerView rvFriendRequest
        , com.evvilix.databinding.ToolbarBinding tbFriendRequest
        , android.widget.TextView tvNoRequest
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvFriendRequest = rvFriendRequest;
        this.tbFriendRequest = tbFriendRequest;
        this.tvNoRequest = tvNoRequest;
        // Registers the toolbar as a child of this binding. It must run after tbFriendRequest is
        // assigned above, because it passes that field.
        setContainedBinding(this.tbFriendRequest);
    }
    @NonNull
    public static ActivityFriendRequestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityFriendRequestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // When attachToRoot is false, root only supplies layout parameters.
        return android.databinding.DataBindingUtil.<ActivityFriendRequestBinding>inflate(inflater, com.evvilix.R.layout.activity_friend_request, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityFriendRequestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityFriendRequestBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Builds the tree detached, with no parent and no attachment; the caller places the
        // returned root.
        return android.databinding.DataBindingUtil.<ActivityFriendRequestBinding>inflate(inflater, com.evvilix.R.layout.activity_friend_request, null, false, bindingComponent);
    }
    public static ActivityFriendRequestBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityFriendRequestBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast holds only for a view inflated from activity_friend_request.
        return (ActivityFriendRequestBinding) bind(bindingComponent, view, com.evvilix.R.layout.activity_friend_request);
    }
}

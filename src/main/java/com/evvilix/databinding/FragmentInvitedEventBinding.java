/*
 * Gives typed access to fragment_invited_event's two views with ids: a RecyclerView and a
 * TextView. Instances come from the static inflate methods, which inflate the layout, or from
 * bind, which wraps an already inflated tree. All of these delegate to DataBindingUtil, which
 * returns the concrete subclass. That subclass passes the views to the protected constructor,
 * which assigns each final field once.
 */
package com.evvilix.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Base binding for fragment_invited_event. Views with ids are exposed as final fields, set once in
 * the constructor.
 */
public abstract class FragmentInvitedEventBinding extends android.databinding.ViewDataBinding {
    // views
    @NonNull
    public final android.widget.TextView mTvNoInvitedUserAvailable;
    @NonNull
    public final android.support.v7.widget.RecyclerView rvInvitedEvent;

    /**
     * The subclass must pass the TextView first and the RecyclerView second. _localFieldCount is
     * forwarded to ViewDataBinding.
     */
    protected FragmentInvitedEventBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView mTvNoInvitedUserAvailable
        , android.support.v7.widget.RecyclerView rvInvitedEvent
    ) {
        // The base class is initialised before either field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.mTvNoInvitedUserAvailable = mTvNoInvitedUserAvailable;
        this.rvInvitedEvent = rvInvitedEvent;
    }
    /**
     * Fills in DataBindingUtil's default component, which is null unless one has been set.
     */
    @NonNull
    public static FragmentInvitedEventBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * attachToRoot true adds the tree to root. false uses root only for layout parameters.
     */
    @NonNull
    public static FragmentInvitedEventBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentInvitedEventBinding>inflate(inflater, com.evvilix.R.layout.fragment_invited_event, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentInvitedEventBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * With a null parent and attachToRoot false, the result is detached and has no parent layout
     * parameters.
     */
    @NonNull
    public static FragmentInvitedEventBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentInvitedEventBinding>inflate(inflater, com.evvilix.R.layout.fragment_invited_event, null, false, bindingComponent);
    }
    /**
     * The view is expected to be the root of a fragment_invited_event tree.
     */
    public static FragmentInvitedEventBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentInvitedEventBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Casts the binding found for this layout id to FragmentInvitedEventBinding.
        return (FragmentInvitedEventBinding) bind(bindingComponent, view, com.evvilix.R.layout.fragment_invited_event);
    }
}

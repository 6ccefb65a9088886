/*
 * Gives typed access to fragment_hosting's two views with ids: a RecyclerView and a TextView. The
 * static inflate methods inflate the layout resource, and bind wraps a tree already inflated from
 * it. Both hand off to DataBindingUtil, which builds the concrete subclass, and that subclass
 * supplies the two views to the protected constructor, where they are stored once.
 */
package com.evvilix.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Base binding for fragment_hosting. Views with ids are exposed as final fields, set once in
 * the constructor.
 */
public abstract class FragmentHostingBinding extends android.databinding.ViewDataBinding {
    // views
    @NonNull
    public final android.widget.TextView mTvNotAvailableEvent;
    @NonNull
    public final android.support.v7.widget.RecyclerView rvMyEvents;

    /**
     * The TextView comes first and the RecyclerView second. The subclass must keep this order.
     * _localFieldCount passes through to ViewDataBinding.
     */
    protected FragmentHostingBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView mTvNotAvailableEvent
        , android.support.v7.widget.RecyclerView rvMyEvents
    ) {
        // Initialises ViewDataBinding before the two final fields are set.
        super(_bindingComponent, _root, _localFieldCount);
        this.mTvNotAvailableEvent = mTvNotAvailableEvent;
        this.rvMyEvents = rvMyEvents;
    }
    /**
     * Uses the default DataBindingComponent, which is null if none has been set.
     */
    @NonNull
    public static FragmentHostingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * With attachToRoot true the tree is attached to root. Otherwise root only supplies layout
     * parameters.
     */
    @NonNull
    public static FragmentHostingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentHostingBinding>inflate(inflater, com.evvilix.R.layout.fragment_hosting, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentHostingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Always uses a null parent and false, so the returned view is detached.
     */
    @NonNull
    public static FragmentHostingBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentHostingBinding>inflate(inflater, com.evvilix.R.layout.fragment_hosting, null, false, bindingComponent);
    }
    /**
     * The view should be the root of a fragment_hosting tree, since the lookup uses that layout
     * id.
     */
    public static FragmentHostingBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentHostingBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Casts the binding found for that layout id to this type.
        return (FragmentHostingBinding) bind(bindingComponent, view, com.evvilix.R.layout.fragment_hosting);
    }
}

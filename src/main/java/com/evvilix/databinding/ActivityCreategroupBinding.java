/*
 * Declares the typed view fields for the create-group layout: one button, two lists and the
 * included toolbar's binding. The static inflate and bind methods fill in the default
 * DataBindingComponent when none is given and ask DataBindingUtil for an instance of this type for
 * R.layout.activity_creategroup. The constructor stores each view and then registers the toolbar
 * binding as contained.
 */
package com.evvilix.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Base binding for activity_creategroup. Each view with an id is a final field assigned once in the
 * constructor.
 */
public abstract class ActivityCreategroupBinding extends android.databinding.ViewDataBinding {
    // views
    @NonNull
    public final android.support.design.widget.FloatingActionButton mFloatingActionCreateGroup;
    @NonNull
    public final android.support.v7.widget.RecyclerView mRecyclerViewCreateGroup;
    @NonNull
    public final android.support.v7.widget.RecyclerView mRecyclerViewMember;
    /**
     * This is the binding of the included toolbar layout, not a plain view.
     */
    @NonNull
    public final com.evvilix.databinding.ToolbarBinding mToolBar;

    /**
     * _localFieldCount comes from the subclass, which passes 1 for the toolbar binding.
     */
    protected ActivityCreategroupBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.support.design.widget.FloatingActionButton mFloatingActionCreateGroup
        , android.support.v7.widget.RecyclerView mRecyclerViewCreateGroup
        , android.support.v7.widget.RecyclerView mRecyclerViewMember
        , com.evvilix.databinding.ToolbarBinding mToolBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mFloatingActionCreateGroup = mFloatingActionCreateGroup;
        this.mRecyclerViewCreateGroup = mRecyclerViewCreateGroup;
        this.mRecyclerViewMember = mRecyclerViewMember;
        this.mToolBar = mToolBar;
        // Needs this.mToolBar to be assigned first. It makes this binding the container of the
        // toolbar binding.
        setContainedBinding(this.mToolBar);
    }
    @NonNull
    public static ActivityCreategroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component and delegates to the four-argument form.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCreategroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // attachToRoot true adds the layout to root. A null root leaves it without a parent.
        return android.databinding.DataBindingUtil.<ActivityCreategroupBinding>inflate(inflater, com.evvilix.R.layout.activity_creategroup, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityCreategroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCreategroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Null parent and false for attaching, so the caller gets a detached layout.
        return android.databinding.DataBindingUtil.<ActivityCreategroupBinding>inflate(inflater, com.evvilix.R.layout.activity_creategroup, null, false, bindingComponent);
    }
    public static ActivityCreategroupBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityCreategroupBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast assumes the view was inflated from activity_creategroup.
        return (ActivityCreategroupBinding) bind(bindingComponent, view, com.evvilix.R.layout.activity_creategroup);
    }
}

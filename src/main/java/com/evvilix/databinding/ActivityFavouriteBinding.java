/*
 * Declares the typed fields for the favourites layout, a RecyclerView and the included toolbar's
 * binding, together with static factories. The inflate overloads use
 * DataBindingUtil.getDefaultComponent() when no component is given and ask DataBindingUtil for an
 * instance of this type for R.layout.activity_favourite. bind does the same for an already
 * inflated view.
 */
package com.evvilix.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Base binding for activity_favourite. Each view with an id is a final field assigned once in the
 * constructor.
 */
public abstract class ActivityFavouriteBinding extends android.databinding.ViewDataBinding {
    // views
    @NonNull
    public final android.support.v7.widget.RecyclerView rvFavourites;
    /**
     * This is the binding of the included toolbar layout, not a view.
     */
    @NonNull
    public final com.evvilix.databinding.ToolbarBinding tbHobby;

    protected ActivityFavouriteBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.support.v7.widget.RecyclerView rvFavourites
        , com.evvilix.databinding.ToolbarBinding tbHobby
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvFavourites = rvFavourites;
        this.tbHobby = tbHobby;
        // Must come after tbHobby is assigned. It makes this binding the container of the toolbar
        // binding.
        setContainedBinding(this.tbHobby);
    }
    @NonNull
    public static ActivityFavouriteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Default-component form, delegating to the four-argument overload.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityFavouriteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // attachToRoot true adds the layout to root. A null root leaves it without a parent.
        return android.databinding.DataBindingUtil.<ActivityFavouriteBinding>inflate(inflater, com.evvilix.R.layout.activity_favourite, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityFavouriteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityFavouriteBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Null parent and false for attaching, so the layout comes back detached.
        return android.databinding.DataBindingUtil.<ActivityFavouriteBinding>inflate(inflater, com.evvilix.R.layout.activity_favourite, null, false, bindingComponent);
    }
    public static ActivityFavouriteBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityFavouriteBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast assumes the view was inflated from activity_favourite, the layout id handed to
        // bind.
        return (ActivityFavouriteBinding) bind(bindingComponent, view, com.evvilix.R.layout.activity_favourite);
    }
}

/*
 * Gives typed access to the fragment_explore layout's views: a search EditText, an ImageView, a
 * TextView and a RecyclerView. Callers obtain an instance either by inflating the layout through
 * one of the static inflate methods or by wrapping an existing tree with bind. Both delegate to
 * DataBindingUtil, which creates the concrete subclass, and that subclass passes the found views
 * to the protected constructor, which stores them once.
 */
package com.evvilix.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Base binding for fragment_explore. Views with ids are exposed as final fields, set once in
 * the constructor.
 */
public abstract class FragmentExploreBinding extends android.databinding.ViewDataBinding {
    // views
    @NonNull
    public final android.widget.EditText etSearch;
    @NonNull
    public final android.widget.ImageView mIvCalender;
    @NonNull
    public final android.widget.TextView mTvNearbyEvent;
    @NonNull
    public final android.support.v7.widget.RecyclerView rvNearByEvents;

    /**
     * The subclass supplies the views in this order. _localFieldCount goes straight to
     * ViewDataBinding.
     */
    protected FragmentExploreBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText etSearch
        , android.widget.ImageView mIvCalender
        , android.widget.TextView mTvNearbyEvent
        , android.support.v7.widget.RecyclerView rvNearByEvents
    ) {
        // The base class is set up before any view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.etSearch = etSearch;
        this.mIvCalender = mIvCalender;
        this.mTvNearbyEvent = mTvNearbyEvent;
        this.rvNearByEvents = rvNearByEvents;
    }
    /**
     * Supplies DataBindingUtil.getDefaultComponent, which is null unless a default was registered.
     */
    @NonNull
    public static FragmentExploreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * If attachToRoot is true, the tree is added to root. Otherwise root only provides layout
     * parameters.
     */
    @NonNull
    public static FragmentExploreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentExploreBinding>inflate(inflater, com.evvilix.R.layout.fragment_explore, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentExploreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * A null parent and false attachToRoot mean the view returns detached and without parent
     * layout parameters.
     */
    @NonNull
    public static FragmentExploreBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentExploreBinding>inflate(inflater, com.evvilix.R.layout.fragment_explore, null, false, bindingComponent);
    }
    /**
     * Expects the root view of a fragment_explore tree, because the lookup is by that layout id.
     */
    public static FragmentExploreBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentExploreBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The result is cast to FragmentExploreBinding.
        return (FragmentExploreBinding) bind(bindingComponent, view, com.evvilix.R.layout.fragment_explore);
    }
}

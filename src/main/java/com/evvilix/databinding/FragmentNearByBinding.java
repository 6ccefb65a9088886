/*
 * Gives typed access to the six views with ids in fragment_near_by: two ImageViews, a
 * LinearLayout, a TextView and two RecyclerViews. An instance comes from a static inflate method,
 * which inflates the layout resource, or from bind, which wraps an already inflated tree. Each of
 * these calls DataBindingUtil, which builds the concrete subclass for this layout. That subclass
 * passes the located views to the protected constructor, which stores each one once in a final
 * field.
 */
package com.evvilix.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Base binding for fragment_near_by. Views with ids are exposed as final fields, set once in
 * the constructor.
 */
public abstract class FragmentNearByBinding extends android.databinding.ViewDataBinding {
    // views
    @NonNull
    public final android.widget.ImageView ivSwipe;
    @NonNull
    public final android.widget.ImageView mImageLocation;
    @NonNull
    public final android.widget.LinearLayout mLlNoDataFound;
    @NonNull
    public final android.widget.TextView mTvNoDataFound;
    @NonNull
    public final android.support.v7.widget.RecyclerView rvStory;
    @NonNull
    public final android.support.v7.widget.RecyclerView rvUsers;

    /**
     * A subclass supplies the views in exactly this order. _localFieldCount is passed through to
     * ViewDataBinding.
     */
    protected FragmentNearByBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivSwipe
        , android.widget.ImageView mImageLocation
        , android.widget.LinearLayout mLlNoDataFound
        , android.widget.TextView mTvNoDataFound
        , android.support.v7.widget.RecyclerView rvStory
        , android.support.v7.widget.RecyclerView rvUsers
    ) {
        // ViewDataBinding has to be initialised before the six fields below are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivSwipe = ivSwipe;
        this.mImageLocation = mImageLocation;
        this.mLlNoDataFound = mLlNoDataFound;
        this.mTvNoDataFound = mTvNoDataFound;
        this.rvStory = rvStory;
        this.rvUsers = rvUsers;
    }
    /**
     * Delegates with DataBindingUtil.getDefaultComponent, which is null unless a default has been
     * set.
     */
    @NonNull
    public static FragmentNearByBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * If attachToRoot is true, the inflated tree is added to root. If false, root only provides
     * layout parameters. A null root gives neither.
     */
    @NonNull
    public static FragmentNearByBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentNearByBinding>inflate(inflater, com.evvilix.R.layout.fragment_near_by, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentNearByBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes a null parent and attachToRoot false, so the returned view is not attached anywhere.
     */
    @NonNull
    public static FragmentNearByBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentNearByBinding>inflate(inflater, com.evvilix.R.layout.fragment_near_by, null, false, bindingComponent);
    }
    /**
     * The view must be the root of a fragment_near_by tree, because the lookup uses that layout
     * id.
     */
    public static FragmentNearByBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentNearByBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The binding returned for that layout id is cast to FragmentNearByBinding.
        return (FragmentNearByBinding) bind(bindingComponent, view, com.evvilix.R.layout.fragment_near_by);
    }
}

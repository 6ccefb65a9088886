/*
 * Holds direct references to the four views of the fragment_search layout (a text field, an image,
 * a text label and a RecyclerView) and offers static factories that either inflate that layout or
 * wrap a view already inflated from it. Each factory without a DataBindingComponent argument
 * forwards to its twin with DataBindingUtil.getDefaultComponent(). Every path ends in a library
 * call keyed by R.layout.fragment_search, and its result is cast to this type. The protected
 * constructor assigns the fields once, and they never change afterwards.
 */
package com.evvilix.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Base binding for fragment_search. Views with ids are exposed as final fields, set once in
 * the constructor.
 */
public abstract class FragmentSearchBinding extends android.databinding.ViewDataBinding {
    // views
    @NonNull
    public final android.widget.EditText etSearch;
    @NonNull
    public final android.widget.ImageView mIvSearch;
    @NonNull
    public final android.widget.TextView mTvSearch;
    @NonNull
    public final android.support.v7.widget.RecyclerView rvSearch;

    /**
     * Subclasses pass in views they have already located. _localFieldCount goes straight to
     * ViewDataBinding, which uses it to size its table of observed fields.
     */
    protected FragmentSearchBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText etSearch
        , android.widget.ImageView mIvSearch
        , android.widget.TextView mTvSearch
        , android.support.v7.widget.RecyclerView rvSearch
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etSearch = etSearch;
        this.mIvSearch = mIvSearch;
        this.mTvSearch = mTvSearch;
        this.rvSearch = rvSearch;
    }
    @NonNull
    public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Passing the parent with attachToRoot false lets the inflater apply the parent's layout
        // parameters to the new root without adding the root to the parent.
        return android.databinding.DataBindingUtil.<FragmentSearchBinding>inflate(inflater, com.evvilix.R.layout.fragment_search, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // No parent is given, so layout parameters declared on the layout's root are not applied.
        // Use the ViewGroup overload when the view will sit inside a container.
        return android.databinding.DataBindingUtil.<FragmentSearchBinding>inflate(inflater, com.evvilix.R.layout.fragment_search, null, false, bindingComponent);
    }
    public static FragmentSearchBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentSearchBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // view should be the root of a tree inflated from R.layout.fragment_search. The layout id
        // tells the library which binding to produce, and the result is cast to this type.
        return (FragmentSearchBinding) bind(bindingComponent, view, com.evvilix.R.layout.fragment_search);
    }
}

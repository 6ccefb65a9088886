/*
 * Gives typed access to the toolbar layout: back, logo, more and right ImageViews plus a title
 * TextView. Each of the four inflate overloads and two bind overloads ends in
 * DataBindingUtil.inflate or ViewDataBinding.bind with the toolbar layout id. The framework
 * returns the subclass made for that layout, which hands the five views to the protected
 * constructor. Overloads without a component fall back to DataBindingUtil.getDefaultComponent(),
 * so each pair of overloads behaves the same.
 */
package com.evvilix.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Base binding for toolbar, the CardView bar that screens include. Views with ids are exposed as
 * final fields, set once in the constructor.
 */
public abstract class ToolbarBinding extends android.databinding.ViewDataBinding {
    // views
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final android.widget.ImageView ivLogo;
    @NonNull
    public final android.widget.ImageView ivMore;
    @NonNull
    public final android.widget.ImageView ivRight;
    @NonNull
    public final android.widget.TextView tvTitle;

    /**
     * The subclass supplies the five views already found in the inflated toolbar. _localFieldCount
     * tells the base class how many observable fields to watch.
     */
    protected ToolbarBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivBack
        , android.widget.ImageView ivLogo
        , android.widget.ImageView ivMore
        , android.widget.ImageView ivRight
        , android.widget.TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.ivLogo = ivLogo;
        this.ivMore = ivMore;
        this.ivRight = ivRight;
        this.tvTitle = tvTitle;
    }
    @NonNull
    public static ToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component. With attachToRoot true the toolbar is added to root; with
        // false, root only lends layout params.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ToolbarBinding>inflate(inflater, com.evvilix.R.layout.toolbar, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // to a container.
        return android.databinding.DataBindingUtil.<ToolbarBinding>inflate(inflater, com.evvilix.R.layout.toolbar, null, false, bindingComponent);
    }
    public static ToolbarBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ToolbarBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // For a toolbar view that is already in the hierarchy. It returns the binding for that
        // view instead of inflating a new toolbar.
        return (ToolbarBinding) bind(bindingComponent, view, com.evvilix.R.layout.toolbar);
    }
}

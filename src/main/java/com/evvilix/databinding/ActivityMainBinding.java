/*
 * Holds the TabLayout and ViewPager references of activity_main and provides the static inflate
 * and bind entry points for that layout. Each overload without a component passes
 * DataBindingUtil.getDefaultComponent() to the fuller form. All of them resolve through
 * R.layout.activity_main, so the object returned is the concrete subclass registered for that
 * layout.
 */
package com.evvilix.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Base binding for activity_main. Each view with an id is a final field assigned once in the
 * constructor.
 */
public abstract class ActivityMainBinding extends android.databinding.ViewDataBinding {
    // views
    @NonNull
    public final android.support.design.widget.TabLayout tabMain;
    @NonNull
    public final android.support.v4.view.ViewPager vpMain;

    protected ActivityMainBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.support.design.widget.TabLayout tabMain
        , android.support.v4.view.ViewPager vpMain
    ) {
        // The base class keeps the component, the root and the count of observed fields. The two
        // views are then fixed for the life of the binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.tabMain = tabMain;
        this.vpMain = vpMain;
    }
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // attachToRoot decides whether the new tree is added to root or only takes its layout
        // parameters.
        return android.databinding.DataBindingUtil.<ActivityMainBinding>inflate(inflater, com.evvilix.R.layout.activity_main, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The tree is inflated without a parent and is not attached to anything.
        return android.databinding.DataBindingUtil.<ActivityMainBinding>inflate(inflater, com.evvilix.R.layout.activity_main, null, false, bindingComponent);
    }
    public static ActivityMainBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMainBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The view is expected to be the root of an inflated activity_main. The result is cast to
        // this type.
        return (ActivityMainBinding) bind(bindingComponent, view, com.evvilix.R.layout.activity_main);
    }
}

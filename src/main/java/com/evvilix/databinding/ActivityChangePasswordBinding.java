/*
 * Gives typed entry points for activity_change_password. The inflate overloads and bind methods
 * all reach a DataBindingUtil or ViewDataBinding lookup keyed by that layout's id and return the
 * result as this type. With no id'd views in the layout there are no view fields, and the
 * constructor just forwards to ViewDataBinding.
 */
package com.evvilix.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Base binding for activity_change_password. Each view with an id is a final field assigned once in the
 * constructor.
 */
public abstract class ActivityChangePasswordBinding extends android.databinding.ViewDataBinding {

    /**
     * _localFieldCount is the number of observable fields the subclass watches;
     * ActivityChangePasswordBindingImpl passes 0.
     */
    protected ActivityChangePasswordBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * Falls back to DataBindingUtil's default component, null unless one was set.
     */
    @NonNull
    public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityChangePasswordBinding>inflate(inflater, com.evvilix.R.layout.activity_change_password, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching, leaving the caller to place the root view.
     */
    @NonNull
    public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityChangePasswordBinding>inflate(inflater, com.evvilix.R.layout.activity_change_password, null, false, bindingComponent);
    }
    public static ActivityChangePasswordBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast holds only for a view inflated from activity_change_password, since the lookup uses
     * that layout id.
     */
    public static ActivityChangePasswordBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityChangePasswordBinding) bind(bindingComponent, view, com.evvilix.R.layout.activity_change_password);
    }
}

/*
 * Binding base for dialog_alert_layout, which declares no view fields, so the inflated views are
 * reached only through getRoot. The protected constructor just forwards to ViewDataBinding. Each
 * static overload without a DataBindingComponent substitutes DataBindingUtil's default component,
 * and every call ends in DataBindingUtil.inflate or ViewDataBinding.bind with the
 * dialog_alert_layout id.
 */
package com.evvilix.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Base binding for dialog_alert_layout. The layout has no views with ids.
 */
public abstract class DialogAlertLayoutBinding extends android.databinding.ViewDataBinding {

    protected DialogAlertLayoutBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
    ) {
        // The local field count is passed on so ViewDataBinding can size its table of observed
        // objects.
        super(_bindingComponent, _root, _localFieldCount);
    }
    @NonNull
    public static DialogAlertLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogAlertLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // When attachToRoot is true, the new view is added to root; when false, root, if given,
        // only provides layout parameters.
        return android.databinding.DataBindingUtil.<DialogAlertLayoutBinding>inflate(inflater, com.evvilix.R.layout.dialog_alert_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DialogAlertLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogAlertLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, leaving the caller to add the view and
        // set its layout parameters.
        return android.databinding.DataBindingUtil.<DialogAlertLayoutBinding>inflate(inflater, com.evvilix.R.layout.dialog_alert_layout, null, false, bindingComponent);
    }
    public static DialogAlertLayoutBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static DialogAlertLayoutBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Works on a view already inflated from dialog_alert_layout; the layout id picks the
        // binding class, which matches the cast.
        return (DialogAlertLayoutBinding) bind(bindingComponent, view, com.evvilix.R.layout.dialog_alert_layout);
    }
}

/*
 * Gives typed access to the item_sub_hobby layout, a row with a label TextView and a CheckBox. The
 * inflate overloads and the bind overloads all pass this layout's id to DataBindingUtil or to
 * ViewDataBinding.bind. The framework answers with the subclass made for the layout, and that
 * subclass finds both views and hands them to the protected constructor. Overloads without a
 * DataBindingComponent use DataBindingUtil.getDefaultComponent(), so each short form matches its
 * long form.
 */
package com.evvilix.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Base binding for item_sub_hobby. Views with ids are exposed as final fields, set once in
 * the constructor.
 */
public abstract class ItemSubHobbyBinding extends android.databinding.ViewDataBinding {
    // views
    @NonNull
    public final android.widget.CheckBox cbSubCategory;
    @NonNull
    public final android.widget.TextView tvSubCategory;

    /**
     * The CheckBox comes before the TextView here, whatever order the subclass found them in.
     * Callers must keep this parameter order.
     */
    protected ItemSubHobbyBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.widget.CheckBox cbSubCategory
        , android.widget.TextView tvSubCategory
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbSubCategory = cbSubCategory;
        this.tvSubCategory = tvSubCategory;
    }
    @NonNull
    public static ItemSubHobbyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the row is added to root at once. With false, root only supplies
        // layout params, as in a RecyclerView adapter's onCreateViewHolder.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSubHobbyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemSubHobbyBinding>inflate(inflater, com.evvilix.R.layout.item_sub_hobby, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemSubHobbyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSubHobbyBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Has no parent, so the returned row is detached and its root layout params are not
        // resolved against a container.
        return android.databinding.DataBindingUtil.<ItemSubHobbyBinding>inflate(inflater, com.evvilix.R.layout.item_sub_hobby, null, false, bindingComponent);
    }
    public static ItemSubHobbyBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemSubHobbyBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Binds a view already inflated from item_sub_hobby rather than inflating a new one.
        return (ItemSubHobbyBinding) bind(bindingComponent, view, com.evvilix.R.layout.item_sub_hobby);
    }
}

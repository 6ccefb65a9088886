/*
 * Declares typed access to the added_member_item layout: one ImageView and one TextView, held in
 * final fields that the protected constructor fills once a subclass has found both views. Callers
 * get an instance only through the static methods. Each overload without a DataBindingComponent
 * fetches DataBindingUtil's default component and delegates, so every path ends in
 * DataBindingUtil.inflate or ViewDataBinding.bind with the added_member_item layout id.
 */
package com.evvilix.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Base binding for added_member_item. Views with ids are exposed as final fields, set once in
 * the constructor.
 */
public abstract class AddedMemberItemBinding extends android.databinding.ViewDataBinding {
    // views
    @NonNull
    public final android.widget.ImageView mSimpleDrawViewUserProfile;
    @NonNull
    public final android.widget.TextView mTextViewUserName;

    /**
     * The local field count goes unchanged to ViewDataBinding, which sizes its table of observed
     * objects from it.
     */
    protected AddedMemberItemBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView mSimpleDrawViewUserProfile
        , android.widget.TextView mTextViewUserName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mSimpleDrawViewUserProfile = mSimpleDrawViewUserProfile;
        this.mTextViewUserName = mTextViewUserName;
    }
    @NonNull
    public static AddedMemberItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AddedMemberItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With attachToRoot false, a non-null root only supplies layout parameters to the new
        // view; with true, the view is also added to root.
        return android.databinding.DataBindingUtil.<AddedMemberItemBinding>inflate(inflater, com.evvilix.R.layout.added_member_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AddedMemberItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AddedMemberItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Passes a null parent and false, so the returned view is not attached and gets no layout
        // parameters from a parent; the caller supplies them when adding it.
        return android.databinding.DataBindingUtil.<AddedMemberItemBinding>inflate(inflater, com.evvilix.R.layout.added_member_item, null, false, bindingComponent);
    }
    public static AddedMemberItemBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static AddedMemberItemBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Meant for a view already inflated from added_member_item; the layout id chooses which
        // binding class is built, which is what lets this cast succeed.
        return (AddedMemberItemBinding) bind(bindingComponent, view, com.evvilix.R.layout.added_member_item);
    }
}

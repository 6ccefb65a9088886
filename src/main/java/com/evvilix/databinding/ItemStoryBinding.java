/*
 * Gives typed access to the story image and the user-name text of item_story. Its static factories
 * inflate that layout or attach to a view already inflated from it. The overloads without a
 * component argument take DataBindingUtil's default component and forward to the overloads that
 * take one, and the two-argument form inflates with no parent and attachToRoot false. The two
 * final fields are set once, through the protected constructor.
 */
package com.evvilix.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Base binding for item_story. Views with ids are exposed as final fields, set once in
 * the constructor.
 */
public abstract class ItemStoryBinding extends android.databinding.ViewDataBinding {
    // views
    @NonNull
    public final android.widget.ImageView ivStoryImage;
    @NonNull
    public final android.widget.TextView tvUserName;

    /**
     * The subclass passes the image first and the text second, in field order, and
     * _localFieldCount goes on to ViewDataBinding.
     */
    protected ItemStoryBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivStoryImage
        , android.widget.TextView tvUserName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivStoryImage = ivStoryImage;
        this.tvUserName = tvUserName;
    }
    /**
     * A given parent provides the root's layout parameters, and attachToRoot decides whether the
     * root is also added to it.
     */
    @NonNull
    public static ItemStoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemStoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemStoryBinding>inflate(inflater, com.evvilix.R.layout.item_story, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemStoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * With a null parent the root's layout parameters are not applied and the view stays
     * unattached.
     */
    @NonNull
    public static ItemStoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemStoryBinding>inflate(inflater, com.evvilix.R.layout.item_story, null, false, bindingComponent);
    }
    public static ItemStoryBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast holds only when view was inflated from item_story, because the layout id picks the
     * binding.
     */
    public static ItemStoryBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ItemStoryBinding) bind(bindingComponent, view, com.evvilix.R.layout.item_story);
    }
}

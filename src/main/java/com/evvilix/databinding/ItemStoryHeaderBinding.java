/*
 * Gives typed access to the item_story_header layout, whose one id'd view is the profile
 * ImageView. Every inflate and bind overload ends in DataBindingUtil.inflate or
 * ViewDataBinding.bind with this layout's id. The framework then builds the concrete subclass for
 * the layout, and that subclass finds ivProfile and passes it to the protected constructor.
 * Overloads that take no component fill in DataBindingUtil.getDefaultComponent(), so each pair
 * differs only in that argument.
 */
package com.evvilix.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Base binding for item_story_header. Views with ids are exposed as final fields, set once in
 * the constructor.
 */
public abstract class ItemStoryHeaderBinding extends android.databinding.ViewDataBinding {
    // views
    @NonNull
    public final android.widget.ImageView ivProfile;

    /**
     * Only the concrete subclass calls this, after it has found ivProfile in the inflated tree.
     * _localFieldCount tells the base class how many observable fields to track.
     */
    protected ItemStoryHeaderBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivProfile
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivProfile = ivProfile;
    }
    @NonNull
    public static ItemStoryHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component. With attachToRoot true the new view is added to root; with
        // false, root only supplies layout params.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemStoryHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemStoryHeaderBinding>inflate(inflater, com.evvilix.R.layout.item_story_header, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemStoryHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemStoryHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Uses a null parent and attachToRoot false, so the result is detached and its root layout
        // params are not resolved against any parent.
        return android.databinding.DataBindingUtil.<ItemStoryHeaderBinding>inflate(inflater, com.evvilix.R.layout.item_story_header, null, false, bindingComponent);
    }
    public static ItemStoryHeaderBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemStoryHeaderBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Expects a view already inflated from item_story_header. The cast is to this base type,
        // so whichever subclass the framework returns for the layout fits.
        return (ItemStoryHeaderBinding) bind(bindingComponent, view, com.evvilix.R.layout.item_story_header);
    }
}

/*
 * Exposes the single ImageView of the item_instagram_images layout and static factories that
 * inflate R.layout.item_instagram_images or wrap a view already built from it. Each overload
 * without a DataBindingComponent passes DataBindingUtil's default component to its fuller twin.
 * The field is final and is set once by the protected constructor.
 */
package com.evvilix.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Base binding for item_instagram_images. Views with ids are exposed as final fields, set once in
 * the constructor.
 */
public abstract class ItemInstagramImagesBinding extends android.databinding.ViewDataBinding {
    // views
    @NonNull
    public final android.widget.ImageView ivImage;

    /**
     * Subclasses supply the located ImageView. _localFieldCount is passed unchanged to
     * ViewDataBinding.
     */
    protected ItemInstagramImagesBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivImage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivImage = ivImage;
    }
    @NonNull
    public static ItemInstagramImagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemInstagramImagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // attachToRoot true adds the inflated view to root immediately. False only uses root for
        // layout parameters.
        return android.databinding.DataBindingUtil.<ItemInstagramImagesBinding>inflate(inflater, com.evvilix.R.layout.item_instagram_images, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemInstagramImagesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemInstagramImagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with a null parent and false, so no layout parameters come from a container.
        return android.databinding.DataBindingUtil.<ItemInstagramImagesBinding>inflate(inflater, com.evvilix.R.layout.item_instagram_images, null, false, bindingComponent);
    }
    public static ItemInstagramImagesBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemInstagramImagesBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // view must have been inflated from R.layout.item_instagram_images for the cast to
        // succeed.
        return (ItemInstagramImagesBinding) bind(bindingComponent, view, com.evvilix.R.layout.item_instagram_images);
    }
}

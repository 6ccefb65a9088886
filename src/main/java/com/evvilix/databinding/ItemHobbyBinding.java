/*
 * Gives typed access to the image and the two text views of the item_hobby layout, plus static
 * ways to obtain a binding for it. The inflate overloads build a new view tree from
 * R.layout.item_hobby, optionally against a parent, while bind wraps a tree that already exists.
 * Each variant that omits a DataBindingComponent delegates with DataBindingUtil's default
 * component.
 */
package com.evvilix.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Base binding for item_hobby. Views with ids are exposed as final fields, set once in
 * the constructor.
 */
public abstract class ItemHobbyBinding extends android.databinding.ViewDataBinding {
    // views
    @NonNull
    public final android.widget.ImageView ivHobby;
    @NonNull
    public final android.widget.TextView mTvSubHobbyName;
    @NonNull
    public final android.widget.TextView tvHobbyName;

    /**
     * The fields are final, so the views given here stay fixed for the life of the binding.
     * Callers must pass them as image, sub-name text, then name text, which is not the order of
     * their slots in the id table.
     */
    protected ItemHobbyBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivHobby
        , android.widget.TextView mTvSubHobbyName
        , android.widget.TextView tvHobbyName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivHobby = ivHobby;
        this.mTvSubHobbyName = mTvSubHobbyName;
        this.tvHobbyName = tvHobbyName;
    }
    @NonNull
    public static ItemHobbyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemHobbyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With a root and attachToRoot true, the new row is added to root at once. Inside a
        // RecyclerView adapter false is used, because RecyclerView adds item views itself.
        return android.databinding.DataBindingUtil.<ItemHobbyBinding>inflate(inflater, com.evvilix.R.layout.item_hobby, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemHobbyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemHobbyBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Without a parent, the inflater ignores layout parameters declared on the row's root.
        return android.databinding.DataBindingUtil.<ItemHobbyBinding>inflate(inflater, com.evvilix.R.layout.item_hobby, null, false, bindingComponent);
    }
    public static ItemHobbyBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemHobbyBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // view should be a root inflated from R.layout.item_hobby. The library result is cast to
        // this type.
        return (ItemHobbyBinding) bind(bindingComponent, view, com.evvilix.R.layout.item_hobby);
    }
}

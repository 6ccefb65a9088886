/*
 * Exposes the image, the text and the root LinearLayout of the item_hobby_selection_list layout as
 * public final fields. Callers can therefore reach the whole row through mLlHobby as well as its
 * two children. Static inflate and bind factories produce the binding: the inflate overloads
 * create the tree from R.layout.item_hobby_selection_list, while bind wraps an existing one.
 * Overloads without a DataBindingComponent fall back to DataBindingUtil's default.
 */
package com.evvilix.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Base binding for item_hobby_selection_list. Views with ids are exposed as final fields, set once in
 * the constructor.
 */
public abstract class ItemHobbySelectionListBinding extends android.databinding.ViewDataBinding {
    // views
    @NonNull
    public final android.widget.ImageView mIvHobby;
    @NonNull
    public final android.widget.LinearLayout mLlHobby;
    @NonNull
    public final android.widget.TextView mTvHobbyName;

    /**
     * The three views must arrive in this order (image, root LinearLayout, text). They are stored
     * once and cannot be reassigned.
     */
    protected ItemHobbySelectionListBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView mIvHobby
        , android.widget.LinearLayout mLlHobby
        , android.widget.TextView mTvHobbyName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mIvHobby = mIvHobby;
        this.mLlHobby = mLlHobby;
        this.mTvHobbyName = mTvHobbyName;
    }
    @NonNull
    public static ItemHobbySelectionListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemHobbySelectionListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // attachToRoot true adds the inflated row to root immediately. With false, root only
        // supplies layout parameters.
        return android.databinding.DataBindingUtil.<ItemHobbySelectionListBinding>inflate(inflater, com.evvilix.R.layout.item_hobby_selection_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemHobbySelectionListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemHobbySelectionListBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Passes a null parent and false, so the row comes back detached and without
        // parent-derived layout parameters.
        return android.databinding.DataBindingUtil.<ItemHobbySelectionListBinding>inflate(inflater, com.evvilix.R.layout.item_hobby_selection_list, null, false, bindingComponent);
    }
    public static ItemHobbySelectionListBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemHobbySelectionListBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // view must come from R.layout.item_hobby_selection_list for the cast to hold.
        return (ItemHobbySelectionListBinding) bind(bindingComponent, view, com.evvilix.R.layout.item_hobby_selection_list);
    }
}

/*
 * Holds typed references to the hobby image and the hobby and sub-hobby text views of
 * item_profile_user_layout. It offers static factories that inflate that layout or attach to a
 * view already inflated from it. The overloads without a component argument add DataBindingUtil's
 * default component and forward to the overloads that take one. The two-argument inflate uses no
 * parent and attachToRoot false. The subclass sets the three final fields exactly once, through
 * the protected constructor.
 */
package com.evvilix.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Base binding for item_profile_user_layout. Views with ids are exposed as final fields, set once in
 * the constructor.
 */
public abstract class ItemProfileUserLayoutBinding extends android.databinding.ViewDataBinding {
    // views
    @NonNull
    public final android.widget.ImageView mIvHobby;
    @NonNull
    public final android.widget.TextView mTvHobbyName;
    @NonNull
    public final android.widget.TextView mTvSubHobbyName;

    /**
     * The subclass looks the views up before this constructor runs, and _localFieldCount is
     * forwarded unchanged to ViewDataBinding.
     */
    protected ItemProfileUserLayoutBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView mIvHobby
        , android.widget.TextView mTvHobbyName
        , android.widget.TextView mTvSubHobbyName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mIvHobby = mIvHobby;
        this.mTvHobbyName = mTvHobbyName;
        this.mTvSubHobbyName = mTvSubHobbyName;
    }
    /**
     * A parent supplies the root's layout parameters, and the root is added to it only when
     * attachToRoot is true.
     */
    @NonNull
    public static ItemProfileUserLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemProfileUserLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemProfileUserLayoutBinding>inflate(inflater, com.evvilix.R.layout.item_profile_user_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemProfileUserLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * A null parent leaves the root's layout parameters unapplied and the view unattached, so the
     * caller places it.
     */
    @NonNull
    public static ItemProfileUserLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemProfileUserLayoutBinding>inflate(inflater, com.evvilix.R.layout.item_profile_user_layout, null, false, bindingComponent);
    }
    public static ItemProfileUserLayoutBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast is correct only when view comes from item_profile_user_layout, because that id
     * decides which binding bind creates.
     */
    public static ItemProfileUserLayoutBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ItemProfileUserLayoutBinding) bind(bindingComponent, view, com.evvilix.R.layout.item_profile_user_layout);
    }
}

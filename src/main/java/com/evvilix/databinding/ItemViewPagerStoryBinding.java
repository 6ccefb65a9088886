/*
 * Gives typed access to the item_view_pager_story layout: the story image, a StoriesProgressView,
 * the profile picture, the username and story-id TextViews, and two plain Views named reverse and
 * skip. Each inflate and bind overload passes this layout's id to DataBindingUtil or to
 * ViewDataBinding.bind. The framework then returns the subclass for the layout, which locates all
 * seven views and passes them to the protected constructor. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.evvilix.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Base binding for item_view_pager_story. Views with ids are exposed as final fields, set once in
 * the constructor.
 */
public abstract class ItemViewPagerStoryBinding extends android.databinding.ViewDataBinding {
    // views
    @NonNull
    public final android.widget.ImageView image;
    @NonNull
    public final android.widget.ImageView ivProfile;
    @NonNull
    public final android.widget.TextView mTvUsername;
    @NonNull
    public final android.view.View reverse;
    @NonNull
    public final android.view.View skip;
    @NonNull
    public final jp.shts.android.storiesprogressview.StoriesProgressView storiesProgressView;
    @NonNull
    public final android.widget.TextView tvStoryId;

    /**
     * The parameters follow the fields in alphabetical order, not their order in the layout. The
     * subclass maps each one from its own array slot.
     */
    protected ItemViewPagerStoryBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView image
        , android.widget.ImageView ivProfile
        , android.widget.TextView mTvUsername
        , android.view.View reverse
        , android.view.View skip
        , jp.shts.android.storiesprogressview.StoriesProgressView storiesProgressView
        , android.widget.TextView tvStoryId
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.ivProfile = ivProfile;
        this.mTvUsername = mTvUsername;
        this.reverse = reverse;
        this.skip = skip;
        this.storiesProgressView = storiesProgressView;
        this.tvStoryId = tvStoryId;
    }
    @NonNull
    public static ItemViewPagerStoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component. attachToRoot decides whether the page is added to root now
        // or only takes its layout params from root.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemViewPagerStoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemViewPagerStoryBinding>inflate(inflater, com.evvilix.R.layout.item_view_pager_story, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemViewPagerStoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemViewPagerStoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the page is detached and its root layout params are not
        // resolved against a container.
        return android.databinding.DataBindingUtil.<ItemViewPagerStoryBinding>inflate(inflater, com.evvilix.R.layout.item_view_pager_story, null, false, bindingComponent);
    }
    public static ItemViewPagerStoryBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemViewPagerStoryBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Expects a view that was inflated from item_view_pager_story.
        return (ItemViewPagerStoryBinding) bind(bindingComponent, view, com.evvilix.R.layout.item_view_pager_story);
    }
}

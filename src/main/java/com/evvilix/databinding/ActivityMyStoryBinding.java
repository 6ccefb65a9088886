/*
 * Declares the eleven view references of activity_my_story, among them a StoriesProgressView and
 * two plain View fields, along with the static inflate and bind entry points for that layout. The
 * constructor passes the component, root and field count to ViewDataBinding and then stores each
 * reference once. The overloads without a component pass DataBindingUtil.getDefaultComponent() to
 * the fuller form, and each one resolves through R.layout.activity_my_story, returning the
 * concrete subclass registered for it.
 */
package com.evvilix.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Base binding for activity_my_story. Each view with an id is a final field assigned once in the
 * constructor.
 */
public abstract class ActivityMyStoryBinding extends android.databinding.ViewDataBinding {
    // views
    @NonNull
    public final android.widget.ImageView image;
    @NonNull
    public final android.widget.ImageView ivProfile;
    @NonNull
    public final android.widget.LinearLayout llMainStory;
    @NonNull
    public final android.widget.ImageView mIvStory;
    @NonNull
    public final android.widget.LinearLayout mLlMyStory;
    @NonNull
    public final android.widget.ProgressBar mProgressBar;
    @NonNull
    public final android.widget.TextView mTvUsername;
    /**
     * Typed only as View, so a caller gets just View methods unless it casts.
     */
    @NonNull
    public final android.view.View reverse;
    /**
     * Also a plain View, like reverse.
     */
    @NonNull
    public final android.view.View skip;
    /**
     * A view from the storiesprogressview library, stored as its own type so its methods can be
     * called without a cast.
     */
    @NonNull
    public final jp.shts.android.storiesprogressview.StoriesProgressView storiesProgressView;
    @NonNull
    public final android.widget.TextView tvStoryId;

    protected ActivityMyStoryBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView image
        , android.widget.ImageView ivProfile
        , android.widget.LinearLayout llMainStory
        , android.widget.ImageView mIvStory
        , android.widget.LinearLayout mLlMyStory
        , android.widget.ProgressBar mProgressBar
        , android.widget.TextView mTvUsername
        , android.view.View reverse
        , android.view.View skip
        , jp.shts.android.storiesprogressview.StoriesProgressView storiesProgressView
        , android.widget.TextView tvStoryId
    ) {
        // The base class keeps the component and root and sizes its table of observed fields from
        // _localFieldCount. No included binding is held here, so nothing is linked as a contained
        // binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.ivProfile = ivProfile;
        this.llMainStory = llMainStory;
        this.mIvStory = mIvStory;
        this.mLlMyStory = mLlMyStory;
        this.mProgressBar = mProgressBar;
        this.mTvUsername = mTvUsername;
        this.reverse = reverse;
        this.skip = skip;
        this.storiesProgressView = storiesProgressView;
        this.tvStoryId = tvStoryId;
    }
    @NonNull
    public static ActivityMyStoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and delegates to the four-argument form.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMyStoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With attachToRoot true, the tree is added to root; with false, root only supplies layout
        // parameters.
        return android.databinding.DataBindingUtil.<ActivityMyStoryBinding>inflate(inflater, com.evvilix.R.layout.activity_my_story, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityMyStoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMyStoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflated without a parent and not attached.
        return android.databinding.DataBindingUtil.<ActivityMyStoryBinding>inflate(inflater, com.evvilix.R.layout.activity_my_story, null, false, bindingComponent);
    }
    public static ActivityMyStoryBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMyStoryBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The view is expected to be the root of an inflated activity_my_story. The base method's
        // result is cast to this type.
        return (ActivityMyStoryBinding) bind(bindingComponent, view, com.evvilix.R.layout.activity_my_story);
    }
}

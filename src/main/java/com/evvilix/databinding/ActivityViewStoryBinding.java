/*
 * Exposes the ViewPager of activity_view_story as a public field. The static methods inflate that
 * layout or bind an existing view through the data binding library, which builds the concrete
 * subclass that supplies the pager through the protected constructor.
 */
package com.evvilix.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Base binding for activity_view_story. Each view with an id is a final field assigned once in the
 * constructor.
 */
public abstract class ActivityViewStoryBinding extends android.databinding.ViewDataBinding {
    // views
    @NonNull
    public final android.support.v4.view.ViewPager vpStory;

    /**
     * The subclass passes slot 1, cast to ViewPager, here, with 0 as the local field count.
     */
    protected ActivityViewStoryBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.support.v4.view.ViewPager vpStory
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.vpStory = vpStory;
    }
    @NonNull
    public static ActivityViewStoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component from DataBindingUtil and keeps the caller's parent and attach
        // choice.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityViewStoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates activity_view_story, and attachToRoot decides whether the new view is added to
        // root or root only lends layout params.
        return android.databinding.DataBindingUtil.<ActivityViewStoryBinding>inflate(inflater, com.evvilix.R.layout.activity_view_story, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityViewStoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityViewStoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // No parent is given, so the caller must attach the returned root.
        return android.databinding.DataBindingUtil.<ActivityViewStoryBinding>inflate(inflater, com.evvilix.R.layout.activity_view_story, null, false, bindingComponent);
    }
    public static ActivityViewStoryBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityViewStoryBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Casts the library's result, and the view is expected to come from activity_view_story.
        return (ActivityViewStoryBinding) bind(bindingComponent, view, com.evvilix.R.layout.activity_view_story);
    }
}

/*
 * Exposes two buttons and an image view from activity_temp_story as public fields. The static
 * methods inflate the layout or bind an existing view through the data binding library, which
 * creates the concrete subclass that fills those fields through the protected constructor.
 */
package com.evvilix.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Base binding for activity_temp_story. Each view with an id is a final field assigned once in the
 * constructor.
 */
public abstract class ActivityTempStoryBinding extends android.databinding.ViewDataBinding {
    // views
    @NonNull
    public final android.widget.Button btnCancel;
    @NonNull
    public final android.widget.Button btnUpload;
    @NonNull
    public final android.widget.ImageView ivStory;

    /**
     * Arguments come in field name order, and the subclass passes slots 2, 3 and 1 into them. Both
     * buttons share a type, so a swap would compile but bind the wrong one.
     */
    protected ActivityTempStoryBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btnCancel
        , android.widget.Button btnUpload
        , android.widget.ImageView ivStory
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnUpload = btnUpload;
        this.ivStory = ivStory;
    }
    @NonNull
    public static ActivityTempStoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component from DataBindingUtil before inflating.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTempStoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With attachToRoot true the inflated view is added to root; with false, root only lends
        // layout params.
        return android.databinding.DataBindingUtil.<ActivityTempStoryBinding>inflate(inflater, com.evvilix.R.layout.activity_temp_story, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityTempStoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTempStoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the caller must attach getRoot() itself.
        return android.databinding.DataBindingUtil.<ActivityTempStoryBinding>inflate(inflater, com.evvilix.R.layout.activity_temp_story, null, false, bindingComponent);
    }
    public static ActivityTempStoryBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityTempStoryBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast expects a view inflated from activity_temp_story.
        return (ActivityTempStoryBinding) bind(bindingComponent, view, com.evvilix.R.layout.activity_temp_story);
    }
}

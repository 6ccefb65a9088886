/*
 * Holds typed references to the two images and three text views of the item_hosting_event layout:
 * an event image, a delete icon, and the name, age-group and people labels. It also offers static
 * factories that inflate R.layout.item_hosting_event or wrap a view already inflated from it.
 * Factories without a DataBindingComponent delegate with DataBindingUtil.getDefaultComponent().
 * The public final fields are set once by the protected constructor.
 */
package com.evvilix.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Base binding for item_hosting_event. Views with ids are exposed as final fields, set once in
 * the constructor.
 */
public abstract class ItemHostingEventBinding extends android.databinding.ViewDataBinding {
    // views
    @NonNull
    public final android.widget.ImageView ivEventImage;
    @NonNull
    public final android.widget.ImageView mIvDeleteEvent;
    @NonNull
    public final android.widget.TextView tvAgeGroup;
    @NonNull
    public final android.widget.TextView tvEventName;
    @NonNull
    public final android.widget.TextView tvPeople;

    /**
     * Views must be passed in this order: event image, delete icon, age group, event name, people.
     * The layout's slot numbers differ, so callers reorder them.
     */
    protected ItemHostingEventBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivEventImage
        , android.widget.ImageView mIvDeleteEvent
        , android.widget.TextView tvAgeGroup
        , android.widget.TextView tvEventName
        , android.widget.TextView tvPeople
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivEventImage = ivEventImage;
        this.mIvDeleteEvent = mIvDeleteEvent;
        this.tvAgeGroup = tvAgeGroup;
        this.tvEventName = tvEventName;
        this.tvPeople = tvPeople;
    }
    @NonNull
    public static ItemHostingEventBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemHostingEventBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // If attachToRoot is true, the row is added to root at once. If false, root only supplies
        // layout parameters.
        return android.databinding.DataBindingUtil.<ItemHostingEventBinding>inflate(inflater, com.evvilix.R.layout.item_hosting_event, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemHostingEventBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemHostingEventBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // No parent is passed, so the returned root is detached and carries no layout parameters
        // from a container.
        return android.databinding.DataBindingUtil.<ItemHostingEventBinding>inflate(inflater, com.evvilix.R.layout.item_hosting_event, null, false, bindingComponent);
    }
    public static ItemHostingEventBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemHostingEventBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // view should be the root inflated from R.layout.item_hosting_event. The returned binding
        // is cast to this type.
        return (ItemHostingEventBinding) bind(bindingComponent, view, com.evvilix.R.layout.item_hosting_event);
    }
}

/*
 * Exposes the seven views of item_near_by_event as typed fields: the event and status images, a
 * status container, and the age-group, name, people and status text. Its static factories inflate
 * that layout or attach to a view already inflated from it. The overloads without a component
 * argument supply DataBindingUtil's default component and forward to the overloads that take one.
 * The two-argument inflate passes no parent and attachToRoot false. The final fields are set once,
 * through the protected constructor, by the concrete subclass.
 */
package com.evvilix.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Base binding for item_near_by_event. Views with ids are exposed as final fields, set once in
 * the constructor.
 */
public abstract class ItemNearByEventBinding extends android.databinding.ViewDataBinding {
    // views
    @NonNull
    public final android.widget.ImageView ivEventImage;
    @NonNull
    public final android.widget.ImageView ivStatus;
    /**
     * Unlike the other fields, this is a container, so it is a LinearLayout rather than a single
     * image or text view.
     */
    @NonNull
    public final android.widget.LinearLayout llStatus;
    @NonNull
    public final android.widget.TextView tvAgeGroup;
    @NonNull
    public final android.widget.TextView tvEventName;
    @NonNull
    public final android.widget.TextView tvPeople;
    @NonNull
    public final android.widget.TextView tvStatus;

    /**
     * The subclass passes views in this order, which is alphabetical by field name and does not
     * follow the views' order in the layout.
     */
    protected ItemNearByEventBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivEventImage
        , android.widget.ImageView ivStatus
        , android.widget.LinearLayout llStatus
        , android.widget.TextView tvAgeGroup
        , android.widget.TextView tvEventName
        , android.widget.TextView tvPeople
        , android.widget.TextView tvStatus
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivEventImage = ivEventImage;
        this.ivStatus = ivStatus;
        this.llStatus = llStatus;
        this.tvAgeGroup = tvAgeGroup;
        this.tvEventName = tvEventName;
        this.tvPeople = tvPeople;
        this.tvStatus = tvStatus;
    }
    @NonNull
    public static ItemNearByEventBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * When a parent is given, the root's layout parameters come from that container, and
     * attachToRoot decides whether the root is added to it.
     */
    @NonNull
    public static ItemNearByEventBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemNearByEventBinding>inflate(inflater, com.evvilix.R.layout.item_near_by_event, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemNearByEventBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Without a parent the root's layout parameters are not applied from any container, and the
     * caller must attach the returned view.
     */
    @NonNull
    public static ItemNearByEventBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemNearByEventBinding>inflate(inflater, com.evvilix.R.layout.item_near_by_event, null, false, bindingComponent);
    }
    public static ItemNearByEventBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast is valid only for a view inflated from item_near_by_event, because bind looks up
     * the binding by that layout id.
     */
    public static ItemNearByEventBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ItemNearByEventBinding) bind(bindingComponent, view, com.evvilix.R.layout.item_near_by_event);
    }
}

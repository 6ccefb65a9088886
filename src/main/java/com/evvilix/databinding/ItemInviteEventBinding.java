/*
 * Holds typed references to the event image and the name, accept and reject labels of the
 * item_invite_event layout. It also provides static factories that inflate
 * R.layout.item_invite_event or wrap an existing tree from it. Overloads without a
 * DataBindingComponent forward with DataBindingUtil.getDefaultComponent(). The protected
 * constructor assigns the public final fields once.
 */
package com.evvilix.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Base binding for item_invite_event. Views with ids are exposed as final fields, set once in
 * the constructor.
 */
public abstract class ItemInviteEventBinding extends android.databinding.ViewDataBinding {
    // views
    @NonNull
    public final android.widget.ImageView ivEvent;
    @NonNull
    public final android.widget.TextView tvAccept;
    @NonNull
    public final android.widget.TextView tvEventName;
    @NonNull
    public final android.widget.TextView tvReject;

    /**
     * Views must be passed as image, accept, event name, reject. That is not their slot order in
     * the layout's id table.
     */
    protected ItemInviteEventBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivEvent
        , android.widget.TextView tvAccept
        , android.widget.TextView tvEventName
        , android.widget.TextView tvReject
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivEvent = ivEvent;
        this.tvAccept = tvAccept;
        this.tvEventName = tvEventName;
        this.tvReject = tvReject;
    }
    @NonNull
    public static ItemInviteEventBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemInviteEventBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // When attachToRoot is true the row joins root right away. Otherwise root only provides
        // layout parameters.
        return android.databinding.DataBindingUtil.<ItemInviteEventBinding>inflate(inflater, com.evvilix.R.layout.item_invite_event, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemInviteEventBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemInviteEventBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A null parent and false leave the row detached, without layout parameters from a
        // container.
        return android.databinding.DataBindingUtil.<ItemInviteEventBinding>inflate(inflater, com.evvilix.R.layout.item_invite_event, null, false, bindingComponent);
    }
    public static ItemInviteEventBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemInviteEventBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // view should be a root inflated from R.layout.item_invite_event. The result is cast to
        // this type.
        return (ItemInviteEventBinding) bind(bindingComponent, view, com.evvilix.R.layout.item_invite_event);
    }
}

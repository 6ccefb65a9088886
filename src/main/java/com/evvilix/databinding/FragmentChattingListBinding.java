/*
 * Gives typed access to the views of the fragment_chatting_list layout: a TabLayout, two
 * LinearLayout panes that each hold a ListView, and a FloatingActionButton. An instance is
 * obtained either from one of the static inflate methods, which inflate the layout resource, or
 * from bind, which wraps a view tree already inflated from that layout. Every path ends in
 * DataBindingUtil, which returns the concrete subclass for this layout. The views are handed in
 * once, through the protected constructor, and the final fields are never reassigned.
 */
package com.evvilix.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Base binding for fragment_chatting_list. Views with ids are exposed as final fields, set once in
 * the constructor.
 */
public abstract class FragmentChattingListBinding extends android.databinding.ViewDataBinding {
    // views
    @NonNull
    public final android.support.design.widget.FloatingActionButton fbAddNewGroup;
    @NonNull
    public final android.widget.LinearLayout llGroupChat;
    @NonNull
    public final android.widget.LinearLayout llPersonalChat;
    @NonNull
    public final android.widget.ListView lvChatting;
    @NonNull
    public final android.widget.ListView lvGroupChatting;
    @NonNull
    public final android.support.design.widget.TabLayout mTabLayout;

    /**
     * Subclasses pass the views they have already located in the inflated tree, in this parameter
     * order. _localFieldCount is forwarded unchanged to ViewDataBinding;
     * FragmentChattingListBindingImpl passes 0.
     */
    protected FragmentChattingListBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.support.design.widget.FloatingActionButton fbAddNewGroup
        , android.widget.LinearLayout llGroupChat
        , android.widget.LinearLayout llPersonalChat
        , android.widget.ListView lvChatting
        , android.widget.ListView lvGroupChatting
        , android.support.design.widget.TabLayout mTabLayout
    ) {
        // The super call must come first, so the view fields are assigned only after
        // ViewDataBinding has stored the component and root.
        super(_bindingComponent, _root, _localFieldCount);
        this.fbAddNewGroup = fbAddNewGroup;
        this.llGroupChat = llGroupChat;
        this.llPersonalChat = llPersonalChat;
        this.lvChatting = lvChatting;
        this.lvGroupChatting = lvGroupChatting;
        this.mTabLayout = mTabLayout;
    }
    /**
     * Uses the DataBindingComponent from DataBindingUtil.getDefaultComponent, which is null unless
     * one has been set.
     */
    @NonNull
    public static FragmentChattingListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * With attachToRoot true, LayoutInflater adds the inflated tree to root. With false, root only
     * supplies layout parameters. A null root gives neither.
     */
    @NonNull
    public static FragmentChattingListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentChattingListBinding>inflate(inflater, com.evvilix.R.layout.fragment_chatting_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentChattingListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes a null parent and attachToRoot false, so the returned root view is detached and has
     * no parent layout parameters.
     */
    @NonNull
    public static FragmentChattingListBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentChattingListBinding>inflate(inflater, com.evvilix.R.layout.fragment_chatting_list, null, false, bindingComponent);
    }
    /**
     * The view should be the root of a fragment_chatting_list tree, because the binding is looked
     * up by that layout id.
     */
    public static FragmentChattingListBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentChattingListBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The result is cast to this type, so it relies on the layout id matching the view's
        // layout.
        return (FragmentChattingListBinding) bind(bindingComponent, view, com.evvilix.R.layout.fragment_chatting_list);
    }
}

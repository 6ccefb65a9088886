/*
 * Gives typed access to the views of fragment_chatting_list_new: a TabLayout, two LinearLayouts,
 * one ListView and a FloatingActionButton. There is no second list view. Instances come from the
 * static inflate methods, which inflate the layout resource, or from bind, which wraps an existing
 * tree. Both paths go through DataBindingUtil and return the subclass registered for this layout.
 * The protected constructor assigns each view field exactly once.
 */
package com.evvilix.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Base binding for fragment_chatting_list_new. Views with ids are exposed as final fields, set once in
 * the constructor.
 */
public abstract class FragmentChattingListNewBinding extends android.databinding.ViewDataBinding {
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
    public final android.support.design.widget.TabLayout mTabLayout;

    /**
     * Parameter order sets which view lands in which field. A subclass passes the objects it found
     * in the tree, and _localFieldCount is handed to ViewDataBinding as is.
     */
    protected FragmentChattingListNewBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.support.design.widget.FloatingActionButton fbAddNewGroup
        , android.widget.LinearLayout llGroupChat
        , android.widget.LinearLayout llPersonalChat
        , android.widget.ListView lvChatting
        , android.support.design.widget.TabLayout mTabLayout
    ) {
        // ViewDataBinding must be initialised before the final fields below are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.fbAddNewGroup = fbAddNewGroup;
        this.llGroupChat = llGroupChat;
        this.llPersonalChat = llPersonalChat;
        this.lvChatting = lvChatting;
        this.mTabLayout = mTabLayout;
    }
    /**
     * Fills in the default DataBindingComponent, which may be null if none has been set.
     */
    @NonNull
    public static FragmentChattingListNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * attachToRoot true adds the inflated tree to root. false uses root only for layout
     * parameters.
     */
    @NonNull
    public static FragmentChattingListNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentChattingListNewBinding>inflate(inflater, com.evvilix.R.layout.fragment_chatting_list_new, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentChattingListNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The parent is always null and attachToRoot is always false here, so the result is unattached
     * and gets no parent layout parameters.
     */
    @NonNull
    public static FragmentChattingListNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentChattingListNewBinding>inflate(inflater, com.evvilix.R.layout.fragment_chatting_list_new, null, false, bindingComponent);
    }
    /**
     * The view should come from fragment_chatting_list_new, since the lookup uses that layout id.
     */
    public static FragmentChattingListNewBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentChattingListNewBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The returned binding is cast to this type.
        return (FragmentChattingListNewBinding) bind(bindingComponent, view, com.evvilix.R.layout.fragment_chatting_list_new);
    }
}

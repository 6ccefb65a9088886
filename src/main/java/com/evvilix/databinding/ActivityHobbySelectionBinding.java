/*
 * Declares the typed views for activity_hobby_selection, with the included toolbar's binding among
 * them, plus static entry points to inflate or attach one. The inflate and bind overloads all
 * reach DataBindingUtil with this layout id, and the shorter ones fill in the default component.
 * The constructor stores the fields and then registers the toolbar binding as a child.
 */
package com.evvilix.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Base binding for activity_hobby_selection. Each view with an id is a final field assigned once in the
 * constructor.
 */
public abstract class ActivityHobbySelectionBinding extends android.databinding.ViewDataBinding {
    // views
    @NonNull
    public final android.widget.LinearLayout llSkip;
    @NonNull
    public final android.widget.ListView rvHobbyList;
    @NonNull
    public final com.evvilix.databinding.ToolbarBinding tbHobby;

    protected ActivityHobbySelectionBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout llSkip
        , android.widget.ListView rvHobbyList
        , com.evvilix.databinding.ToolbarBinding tbHobby
    ) {
        // The local field count comes from the subclass, which passes 1 for the toolbar.
        super(_bindingComponent, _root, _localFieldCount);
        this.llSkip = llSkip;
        this.rvHobbyList = rvHobbyList;
        this.tbHobby = tbHobby;
        // Must follow the assignment above, since it passes the field itself.
        setContainedBinding(this.tbHobby);
    }
    @NonNull
    public static ActivityHobbySelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityHobbySelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // When attachToRoot is false, root only supplies layout parameters.
        return android.databinding.DataBindingUtil.<ActivityHobbySelectionBinding>inflate(inflater, com.evvilix.R.layout.activity_hobby_selection, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityHobbySelectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityHobbySelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Built with no parent and not attached.
        return android.databinding.DataBindingUtil.<ActivityHobbySelectionBinding>inflate(inflater, com.evvilix.R.layout.activity_hobby_selection, null, false, bindingComponent);
    }
    public static ActivityHobbySelectionBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityHobbySelectionBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast holds only for a view inflated from activity_hobby_selection.
        return (ActivityHobbySelectionBinding) bind(bindingComponent, view, com.evvilix.R.layout.activity_hobby_selection);
    }
}

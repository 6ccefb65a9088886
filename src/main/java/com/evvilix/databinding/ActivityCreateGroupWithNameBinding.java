/*
 * Declares the typed view fields for the create-group-with-name screen and the static factories
 * that produce them. Every inflate overload either takes a DataBindingComponent or fills in
 * DataBindingUtil.getDefaultComponent(), then passes the layout id to DataBindingUtil, which
 * returns an instance of this type. bind does the same for a view that is already inflated. The
 * constructor registers the toolbar binding as contained, so the subclass can forward invalidation
 * and lifecycle calls to it.
 */
package com.evvilix.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Base binding for activity_create_group_with_name. Each view with an id is a final field assigned once in the
 * constructor.
 */
public abstract class ActivityCreateGroupWithNameBinding extends android.databinding.ViewDataBinding {
    // views
    @NonNull
    public final android.widget.EditText mEditTextGroupName;
    @NonNull
    public final android.support.design.widget.FloatingActionButton mFloatingButtonSubmit;
    @NonNull
    public final android.support.v7.widget.RecyclerView mRecyclerAddedMember;
    @NonNull
    public final android.widget.ImageView mSimpleDrawViewGroupIcon;
    @NonNull
    public final android.widget.TextView mTextViewParticipate;
    /**
     * This is the binding of the included toolbar layout, not a view. The constructor registers it
     * as a contained binding.
     */
    @NonNull
    public final com.evvilix.databinding.ToolbarBinding mToolBar;

    /**
     * _localFieldCount is the number of observable slots the library tracks. The subclass passes
     * 1, for the toolbar binding.
     */
    protected ActivityCreateGroupWithNameBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText mEditTextGroupName
        , android.support.design.widget.FloatingActionButton mFloatingButtonSubmit
        , android.support.v7.widget.RecyclerView mRecyclerAddedMember
        , android.widget.ImageView mSimpleDrawViewGroupIcon
        , android.widget.TextView mTextViewParticipate
        , com.evvilix.databinding.ToolbarBinding mToolBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mEditTextGroupName = mEditTextGroupName;
        this.mFloatingButtonSubmit = mFloatingButtonSubmit;
        this.mRecyclerAddedMember = mRecyclerAddedMember;
        this.mSimpleDrawViewGroupIcon = mSimpleDrawViewGroupIcon;
        this.mTextViewParticipate = mTextViewParticipate;
        this.mToolBar = mToolBar;
        // Must follow the assignment above because it reads this.mToolBar. It makes this binding
        // the container of the toolbar binding.
        setContainedBinding(this.mToolBar);
    }
    @NonNull
    public static ActivityCreateGroupWithNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Default-component form. It delegates to the four-argument overload, so both paths
        // inflate the same layout.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCreateGroupWithNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With attachToRoot true, the inflated layout is added to root. Root may be null; with no
        // parent, no layout params are taken from one.
        return android.databinding.DataBindingUtil.<ActivityCreateGroupWithNameBinding>inflate(inflater, com.evvilix.R.layout.activity_create_group_with_name, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityCreateGroupWithNameBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the two-argument overload below with the default component.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCreateGroupWithNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Passes a null parent and false for attaching, so the layout comes back detached and the
        // caller must add it to a hierarchy itself.
        return android.databinding.DataBindingUtil.<ActivityCreateGroupWithNameBinding>inflate(inflater, com.evvilix.R.layout.activity_create_group_with_name, null, false, bindingComponent);
    }
    public static ActivityCreateGroupWithNameBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityCreateGroupWithNameBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast assumes the view was inflated from activity_create_group_with_name, because
        // that layout id is the one handed to bind.
        return (ActivityCreateGroupWithNameBinding) bind(bindingComponent, view, com.evvilix.R.layout.activity_create_group_with_name);
    }
}

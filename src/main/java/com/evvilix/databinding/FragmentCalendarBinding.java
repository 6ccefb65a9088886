/*
 * Typed holder for the fragment_calendar layout: a TextView and a RecyclerView, stored once in
 * final fields by the protected constructor. The static inflate overloads create the view tree,
 * and the bind overloads wrap one that already exists. Those that omit the DataBindingComponent
 * fetch DataBindingUtil's default and delegate, so all of them end in DataBindingUtil.inflate or
 * ViewDataBinding.bind with the fragment_calendar layout id.
 */
package com.evvilix.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Base binding for fragment_calendar. Views with ids are exposed as final fields, set once in
 * the constructor.
 */
public abstract class FragmentCalendarBinding extends android.databinding.ViewDataBinding {
    // views
    @NonNull
    public final android.widget.TextView mTvNotAvailable;
    @NonNull
    public final android.support.v7.widget.RecyclerView rvUpcomingEvents;

    /**
     * Takes the views in alphabetical order of field name, so the TextView comes before the
     * RecyclerView even though the implementation maps the RecyclerView to the lower index.
     */
    protected FragmentCalendarBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView mTvNotAvailable
        , android.support.v7.widget.RecyclerView rvUpcomingEvents
    ) {
        // ViewDataBinding is set up before either view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.mTvNotAvailable = mTvNotAvailable;
        this.rvUpcomingEvents = rvUpcomingEvents;
    }
    @NonNull
    public static FragmentCalendarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentCalendarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // When attachToRoot is true, the view is added to root; when false, a non-null root only
        // supplies layout parameters.
        return android.databinding.DataBindingUtil.<FragmentCalendarBinding>inflate(inflater, com.evvilix.R.layout.fragment_calendar, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentCalendarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentCalendarBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the caller must attach the view and give it layout
        // parameters.
        return android.databinding.DataBindingUtil.<FragmentCalendarBinding>inflate(inflater, com.evvilix.R.layout.fragment_calendar, null, false, bindingComponent);
    }
    public static FragmentCalendarBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentCalendarBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Wraps an already inflated fragment_calendar view; the layout id selects the binding
        // class, which matches this cast.
        return (FragmentCalendarBinding) bind(bindingComponent, view, com.evvilix.R.layout.fragment_calendar);
    }
}

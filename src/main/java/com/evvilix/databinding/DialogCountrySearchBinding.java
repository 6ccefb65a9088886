/*
 * Gives typed access to the dialog_country_search layout: a ListView, an EditText and an
 * ImageView, held in final fields that the protected constructor assigns once. Every static
 * factory ends in DataBindingUtil.inflate or ViewDataBinding.bind with the dialog_country_search
 * layout id. Overloads without a DataBindingComponent use DataBindingUtil's default, so a
 * component set for the whole app applies here too.
 */
package com.evvilix.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Base binding for dialog_country_search. Views with ids are exposed as final fields, set once in
 * the constructor.
 */
public abstract class DialogCountrySearchBinding extends android.databinding.ViewDataBinding {
    // views
    @NonNull
    public final android.widget.ListView countryList;
    @NonNull
    public final android.widget.EditText countrySearchEdit;
    @NonNull
    public final android.widget.ImageView ivCloseDialog;

    /**
     * The views arrive in alphabetical order of field name, so a subclass must pass the list
     * first, then the edit text, then the image.
     */
    protected DialogCountrySearchBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.widget.ListView countryList
        , android.widget.EditText countrySearchEdit
        , android.widget.ImageView ivCloseDialog
    ) {
        // ViewDataBinding is set up before the view fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.countryList = countryList;
        this.countrySearchEdit = countrySearchEdit;
        this.ivCloseDialog = ivCloseDialog;
    }
    @NonNull
    public static DialogCountrySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogCountrySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With attachToRoot false, root only lends layout parameters; with true, the inflated view
        // is also added to it.
        return android.databinding.DataBindingUtil.<DialogCountrySearchBinding>inflate(inflater, com.evvilix.R.layout.dialog_country_search, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DialogCountrySearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogCountrySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // No parent is used, so the returned view carries no parent layout parameters until the
        // caller attaches it.
        return android.databinding.DataBindingUtil.<DialogCountrySearchBinding>inflate(inflater, com.evvilix.R.layout.dialog_country_search, null, false, bindingComponent);
    }
    public static DialogCountrySearchBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static DialogCountrySearchBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Expects a view already inflated from dialog_country_search; the layout id makes
        // ViewDataBinding.bind create this binding's class.
        return (DialogCountrySearchBinding) bind(bindingComponent, view, com.evvilix.R.layout.dialog_country_search);
    }
}

/*
 * Gives the sign-up screen typed access to its views. The static inflate and bind methods hand a
 * layout resource or an existing view to the data binding library, which builds the concrete
 * binding and returns it through this type. The concrete subclass finds each view and passes it up
 * through the protected constructor, so callers read widgets from the public fields instead of
 * looking them up by id.
 */
package com.evvilix.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Base binding for activity_sign_up. Each view with an id is a final field assigned once in the
 * constructor.
 */
public abstract class ActivitySignUpBinding extends android.databinding.ViewDataBinding {
    // views
    @NonNull
    public final android.widget.Button btnSignUp;
    @NonNull
    public final android.widget.EditText edtCity;
    @NonNull
    public final android.widget.EditText edtCountry;
    @NonNull
    public final android.widget.EditText edtDOB;
    @NonNull
    public final android.widget.EditText edtEmail;
    @NonNull
    public final android.widget.EditText edtFulName;
    @NonNull
    public final android.widget.EditText edtPassword;
    @NonNull
    public final android.widget.EditText edtUsername;
    @NonNull
    public final android.widget.EditText etAbout;
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final android.widget.ImageView ivProfileSidePanel;
    @NonNull
    public final android.widget.Spinner mSpinner;
    @NonNull
    public final android.widget.Spinner mSpinnerWanttoMeet;
    @NonNull
    public final android.widget.EditText tvAge;

    /**
     * Parameters follow field name order, not the slot order the subclass uses, so the subclass
     * must pass each cast slot in exactly this position. Swapping two EditText arguments would
     * still compile but would bind the wrong widget. _localFieldCount tells the library how many
     * observable fields this binding tracks.
     */
    protected ActivitySignUpBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btnSignUp
        , android.widget.EditText edtCity
        , android.widget.EditText edtCountry
        , android.widget.EditText edtDOB
        , android.widget.EditText edtEmail
        , android.widget.EditText edtFulName
        , android.widget.EditText edtPassword
        , android.widget.EditText edtUsername
        , android.widget.EditText etAbout
        , android.widget.ImageView ivBack
        , android.widget.ImageView ivProfileSidePanel
        , android.widget.Spinner mSpinner
        , android.widget.Spinner mSpinnerWanttoMeet
        , android.widget.EditText tvAge
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSignUp = btnSignUp;
        this.edtCity = edtCity;
        this.edtCountry = edtCountry;
        this.edtDOB = edtDOB;
        this.edtEmail = edtEmail;
        this.edtFulName = edtFulName;
        this.edtPassword = edtPassword;
        this.edtUsername = edtUsername;
        this.etAbout = etAbout;
        this.ivBack = ivBack;
        this.ivProfileSidePanel = ivProfileSidePanel;
        this.mSpinner = mSpinner;
        this.mSpinnerWanttoMeet = mSpinnerWanttoMeet;
        this.tvAge = tvAge;
    }
    @NonNull
    public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the library's default component, so any binding adapters come from the one set
        // globally on DataBindingUtil.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // root and attachToRoot act as in LayoutInflater.inflate: with attachToRoot false, root
        // only supplies layout params and the new view is left unattached.
        return android.databinding.DataBindingUtil.<ActivitySignUpBinding>inflate(inflater, com.evvilix.R.layout.activity_sign_up, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A null parent and false mean the view is inflated on its own with no parent layout
        // params, and the caller must attach getRoot() itself.
        return android.databinding.DataBindingUtil.<ActivitySignUpBinding>inflate(inflater, com.evvilix.R.layout.activity_sign_up, null, false, bindingComponent);
    }
    public static ActivitySignUpBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySignUpBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Gets the binding for a view already inflated from activity_sign_up, and the cast expects
        // the layout id passed here to match this class.
        return (ActivitySignUpBinding) bind(bindingComponent, view, com.evvilix.R.layout.activity_sign_up);
    }
}

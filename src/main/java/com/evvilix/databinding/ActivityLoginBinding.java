/*
 * Declares the typed view references of activity_login and the static entry points that create or
 * attach a binding for that layout. Every inflate and bind overload ends in DataBindingUtil or
 * ViewDataBinding.bind with R.layout.activity_login, and those pick the concrete binding class
 * registered for that layout. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the fuller form.
 */
package com.evvilix.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Base binding for activity_login. Each view with an id is a final field assigned once in the
 * constructor.
 */
public abstract class ActivityLoginBinding extends android.databinding.ViewDataBinding {
    // views
    @NonNull
    public final android.widget.Button btnLogin;
    @NonNull
    public final android.widget.EditText edtEmail;
    @NonNull
    public final android.widget.EditText edtPassword;
    @NonNull
    public final android.widget.TextView mTvForgotPassword;
    @NonNull
    public final android.widget.TextView mTvSignUp;

    protected ActivityLoginBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btnLogin
        , android.widget.EditText edtEmail
        , android.widget.EditText edtPassword
        , android.widget.TextView mTvForgotPassword
        , android.widget.TextView mTvSignUp
    ) {
        // The base class keeps the component, the root and the count of observed fields. The login
        // Impl passes 0 for that count.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLogin = btnLogin;
        this.edtEmail = edtEmail;
        this.edtPassword = edtPassword;
        this.mTvForgotPassword = mTvForgotPassword;
        this.mTvSignUp = mTvSignUp;
    }
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and delegates to the four-argument form.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With attachToRoot true, the inflated tree is added to root; with false, root only
        // supplies layout parameters, and root may be null.
        return android.databinding.DataBindingUtil.<ActivityLoginBinding>inflate(inflater, com.evvilix.R.layout.activity_login, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // No parent is given, so the new root gets no layout parameters from a container and is
        // not attached.
        return android.databinding.DataBindingUtil.<ActivityLoginBinding>inflate(inflater, com.evvilix.R.layout.activity_login, null, false, bindingComponent);
    }
    public static ActivityLoginBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityLoginBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The view is expected to be the root of an inflated activity_login. The base method's
        // result is cast to this type.
        return (ActivityLoginBinding) bind(bindingComponent, view, com.evvilix.R.layout.activity_login);
    }
}

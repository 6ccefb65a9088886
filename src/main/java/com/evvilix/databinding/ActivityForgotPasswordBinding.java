/*
 * Declares the typed view fields for activity_forgot_password and the static entry points that
 * create or attach a binding for that layout. The inflate and bind overloads all go through
 * DataBindingUtil with the layout id, which builds the matching subclass. The shorter overloads
 * only fill in the default binding component. The subclass calls the protected constructor with
 * the views it has looked up.
 */
package com.evvilix.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Base binding for activity_forgot_password. Each view with an id is a final field assigned once in the
 * constructor.
 */
public abstract class ActivityForgotPasswordBinding extends android.databinding.ViewDataBinding {
    // views
    @NonNull
    public final android.widget.Button btnSendForgotPassword;
    @NonNull
    public final android.widget.EditText edtEmailForgotPassword;
    @NonNull
    public final android.widget.ImageView ivBackForgotPassword;
    @NonNull
    public final android.widget.TextView mTvSignUp;

    protected ActivityForgotPasswordBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btnSendForgotPassword
        , android.widget.EditText edtEmailForgotPassword
        , android.widget.ImageView ivBackForgotPassword
        , android.widget.TextView mTvSignUp
    ) {
        // The local field count is passed through for the base class; the subclass supplies 0
        // because nothing here is observed.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSendForgotPassword = btnSendForgotPassword;
        this.edtEmailForgotPassword = edtEmailForgotPassword;
        this.ivBackForgotPassword = ivBackForgotPassword;
        this.mTvSignUp = mTvSignUp;
    }
    @NonNull
    public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the component that DataBindingUtil currently holds as its default.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // When attachToRoot is false, root only supplies layout parameters and the new tree is not
        // added to it.
        return android.databinding.DataBindingUtil.<ActivityForgotPasswordBinding>inflate(inflater, com.evvilix.R.layout.activity_forgot_password, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Passes null and false, so the tree is built detached, with no parent to supply layout
        // parameters.
        return android.databinding.DataBindingUtil.<ActivityForgotPasswordBinding>inflate(inflater, com.evvilix.R.layout.activity_forgot_password, null, false, bindingComponent);
    }
    public static ActivityForgotPasswordBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityForgotPasswordBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast holds only when view was inflated from activity_forgot_password, because bind
        // picks the binding class by this layout id.
        return (ActivityForgotPasswordBinding) bind(bindingComponent, view, com.evvilix.R.layout.activity_forgot_password);
    }
}

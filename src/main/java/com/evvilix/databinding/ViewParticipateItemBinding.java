package com.evvilix.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.evvilix.R;

/**
 * Base class for Binding. Using this class to get access to views in your layout Java code.
 *
 * Use {@link com.evvilix.databinding.ViewParticipateItemBinding#inflate(android.view.LayoutInflater)},
 * {@link com.evvilix.databinding.ViewParticipateItemBinding#inflate(android.view.LayoutInflater, android.view.ViewGroup, boolean)} or
 * {@link com.evvilix.databinding.ViewParticipateItemBinding#bind(android.view.View)} to get access
 * to an inflated binding object.
 *
 */
public abstract class ViewParticipateItemBinding extends android.databinding.ViewDataBinding {
    /**
     * Both view fields are assigned once in the constructor and never reassigned here.
     */
    @NonNull
    public final ImageView mSimpleDrawViewUserProfile;
    @NonNull
    public final TextView mTextViewUserName;

    /**
     * This constructor is used by the generated code.
     */
    protected ViewParticipateItemBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount, ImageView mSimpleDrawViewUserProfile, TextView mTextViewUserName) {
        // localFieldCount is passed straight through; the generated subclass passes 0.
        super(bindingComponent, root, localFieldCount);
        this.mSimpleDrawViewUserProfile = mSimpleDrawViewUserProfile;
        this.mTextViewUserName = mTextViewUserName;
    }

    /**
     * Inflates the view hierarchy represented in binding to the given <code>parent</code>.
     * @param inflater The <code>LayoutInflater</code> used to clone the hierarchy.
     * @param parent The <code>ViewGroup</code> to which the binding will be bound.
     *
     * @return The new binding instance.
     */
    @NonNull
    public static ViewParticipateItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Uses the app-wide default DataBindingComponent, which may be null when none has been
        // set.
        return inflate(inflater, parent, attachToParent, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewParticipateItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast holds only while view_participate_item is a data-binding layout whose generated
        // class extends this type.
        return android.databinding.DataBindingUtil.<ViewParticipateItemBinding>inflate(inflater, R.layout.view_participate_item, parent, attachToParent, bindingComponent);
    }
    @NonNull
    public static ViewParticipateItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewParticipateItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToParent false, so the returned root is detached and
        // the caller must add it to a container.
        return android.databinding.DataBindingUtil.<ViewParticipateItemBinding>inflate(inflater, R.layout.view_participate_item, null, false, bindingComponent);
    }
    /**
     * Binds a view that was already inflated instead of inflating a new one.
     */
    public static ViewParticipateItemBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ViewParticipateItemBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The view must have been inflated from view_participate_item, because bind looks up the
        // generated class by that layout id.
        return (ViewParticipateItemBinding)bind(bindingComponent, view, R.layout.view_participate_item);
    }

}

/*
 * Declares typed, public final handles to the 22 views of the fragment_profile layout and the
 * static entry points that create a binding for it. Every inflate overload ends in
 * DataBindingUtil.inflate with that layout id. They differ only in the parent, whether to attach,
 * and the DataBindingComponent, which defaults to DataBindingUtil.getDefaultComponent(). The bind
 * overloads wrap a view tree that already exists instead of inflating one. The concrete subclass
 * passes every view to the protected constructor, which assigns each final field once.
 */
package com.evvilix.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class FragmentProfileBinding extends android.databinding.ViewDataBinding {
    // views
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final android.widget.ImageView ivProfile;
    @NonNull
    public final android.widget.Button mButtonCreateEvent;
    /**
     * mButtonHobbySelection is declared as a TextView even though its prefix reads as a button.
     * The Button-typed control is the separate field mButtonHobbySelection1, and the same
     * TextView/Button pairing holds for mButtonLogOut and mButtonViewFriends.
     */
    @NonNull
    public final android.widget.TextView mButtonHobbySelection;
    @NonNull
    public final android.widget.Button mButtonHobbySelection1;
    @NonNull
    public final android.widget.TextView mButtonLogOut;
    @NonNull
    public final android.widget.Button mButtonLogOut1;
    @NonNull
    public final android.widget.Button mButtonViewFavourites;
    @NonNull
    public final android.widget.TextView mButtonViewFriends;
    @NonNull
    public final android.widget.Button mButtonViewFriends1;
    @NonNull
    public final android.widget.ImageView mImageViewEditInfo;
    @NonNull
    public final android.widget.ImageView mImageViewSetting;
    @NonNull
    public final android.widget.ImageView mIvLogOut;
    @NonNull
    public final android.widget.ImageView mIvSelectHobbies;
    @NonNull
    public final android.widget.ImageView mIvStatus;
    @NonNull
    public final android.widget.ImageView mIvViewFriends;
    /**
     * The three LinearLayouts and the RelativeLayout below are containers from the layout, exposed
     * like any other view so code can show, hide or attach listeners to a whole group.
     */
    @NonNull
    public final android.widget.LinearLayout mLinearLayoutBottom;
    @NonNull
    public final android.widget.LinearLayout mLinearLayoutOne;
    @NonNull
    public final android.widget.LinearLayout mLlLogout;
    @NonNull
    public final android.widget.LinearLayout mLlSelectHobbies;
    @NonNull
    public final android.widget.RelativeLayout mRlProfile;
    @NonNull
    public final android.widget.TextView mTextViewUserName;

    /**
     * Views arrive in alphabetical field order, not layout order. _localFieldCount is the number
     * of observable fields the subclass tracks, and FragmentProfileBindingImpl passes 0.
     */
    protected FragmentProfileBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivBack
        , android.widget.ImageView ivProfile
        , android.widget.Button mButtonCreateEvent
        , android.widget.TextView mButtonHobbySelection
        , android.widget.Button mButtonHobbySelection1
        , android.widget.TextView mButtonLogOut
        , android.widget.Button mButtonLogOut1
        , android.widget.Button mButtonViewFavourites
        , android.widget.TextView mButtonViewFriends
        , android.widget.Button mButtonViewFriends1
        , android.widget.ImageView mImageViewEditInfo
        , android.widget.ImageView mImageViewSetting
        , android.widget.ImageView mIvLogOut
        , android.widget.ImageView mIvSelectHobbies
        , android.widget.ImageView mIvStatus
        , android.widget.ImageView mIvViewFriends
        , android.widget.LinearLayout mLinearLayoutBottom
        , android.widget.LinearLayout mLinearLayoutOne
        , android.widget.LinearLayout mLlLogout
        , android.widget.LinearLayout mLlSelectHobbies
        , android.widget.RelativeLayout mRlProfile
        , android.widget.TextView mTextViewUserName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.ivProfile = ivProfile;
        this.mButtonCreateEvent = mButtonCreateEvent;
        this.mButtonHobbySelection = mButtonHobbySelection;
        this.mButtonHobbySelection1 = mButtonHobbySelection1;
        this.mButtonLogOut = mButtonLogOut;
        this.mButtonLogOut1 = mButtonLogOut1;
        this.mButtonViewFavourites = mButtonViewFavourites;
        this.mButtonViewFriends = mButtonViewFriends;
        this.mButtonViewFriends1 = mButtonViewFriends1;
        this.mImageViewEditInfo = mImageViewEditInfo;
        this.mImageViewSetting = mImageViewSetting;
        this.mIvLogOut = mIvLogOut;
        this.mIvSelectHobbies = mIvSelectHobbies;
        this.mIvStatus = mIvStatus;
        this.mIvViewFriends = mIvViewFriends;
        this.mLinearLayoutBottom = mLinearLayoutBottom;
        this.mLinearLayoutOne = mLinearLayoutOne;
        this.mLlLogout = mLlLogout;
        this.mLlSelectHobbies = mLlSelectHobbies;
        this.mRlProfile = mRlProfile;
        this.mTextViewUserName = mTextViewUserName;
    }
    @NonNull
    public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component, so adapters registered through
        // DataBindingUtil.setDefaultComponent apply; the four-argument overload takes a different
        // component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With attachToRoot false, root only supplies layout parameters and the inflated view is
        // returned unattached; with true, the view is added to root as a child.
        return android.databinding.DataBindingUtil.<FragmentProfileBinding>inflate(inflater, com.evvilix.R.layout.fragment_profile, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflating with no parent and no attach, via the two-argument overload
        // below.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With a null parent, the XML layout attributes of the root (such as its width and height)
        // produce no layout parameters until the view is added to a parent.
        return android.databinding.DataBindingUtil.<FragmentProfileBinding>inflate(inflater, com.evvilix.R.layout.fragment_profile, null, false, bindingComponent);
    }
    public static FragmentProfileBinding bind(@NonNull View view) {
        // Wraps an existing view tree instead of inflating one, again with the default component.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentProfileBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The layout id selects which binding class is created, and the cast assumes that binding
        // for fragment_profile is a FragmentProfileBinding.
        return (FragmentProfileBinding) bind(bindingComponent, view, com.evvilix.R.layout.fragment_profile);
    }
}

/*
 * Holds typed references to the views of the activity_profile_of_user layout and offers static
 * entry points that inflate that layout or wrap a view already inflated from it. Every inflate and
 * bind path ends in DataBindingUtil or ViewDataBinding.bind with
 * R.layout.activity_profile_of_user. Overloads without a DataBindingComponent pass
 * DataBindingUtil.getDefaultComponent() to the overload that takes one. The class is abstract with
 * a protected constructor, so a subclass must look the views up and pass them in; once set, each
 * public field stays fixed for the binding's life.
 */
package com.evvilix.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evvilix.R;

public abstract class ActivityProfileOfUserBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnSendMessage;
    @NonNull
    public final CardView cvAddFriend;
    @NonNull
    public final CardView cvCancelRequest;
    @NonNull
    public final CardView cvConfirm;
    @NonNull
    public final CardView cvUnfriend;
    @NonNull
    public final FloatingActionButton fbChat;
    @NonNull
    public final ImageView ivDelete;
    @NonNull
    public final LinearLayout llAbout;
    @NonNull
    public final LinearLayout llChat;
    @NonNull
    public final LinearLayout llRequest;
    @NonNull
    public final ImageView mIvBack;
    @NonNull
    public final ImageView mIvProfile;
    @NonNull
    public final ImageView mIvProfileDetailStatus;
    @NonNull
    public final LinearLayout mLlChat;
    /**
     * Two RecyclerView fields share a type, so only their parameter positions keep mRecyclerView
     * and mRecyclerViewInstaImages apart.
     */
    @NonNull
    public final RecyclerView mRecyclerView;
    @NonNull
    public final RecyclerView mRecyclerViewInstaImages;
    @NonNull
    public final TextView mTvAddress;
    @NonNull
    public final TextView mTvDistance;
    @NonNull
    public final TextView mTvSpotifyArtists;
    @NonNull
    public final TextView mTvUsername;
    @NonNull
    public final View mView;
    @NonNull
    public final TextView tvAbout;
    @NonNull
    public final TextView tvGender;
    @NonNull
    public final TextView tvHobby;
    @NonNull
    public final TextView tvHobbyNotAvailable;
    @NonNull
    public final TextView tvInstagramPicturesNotAvailable;
    @NonNull
    public final TextView tvSpotifyArtists;
    /**
     * Parameter order is the contract with the subclass: 11 parameters are TextView, so passing
     * them in the wrong order still compiles but wires the wrong view to a field. localFieldCount
     * goes to ViewDataBinding and tells it how many observable fields to track.
     */
    protected ActivityProfileOfUserBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , TextView btnSendMessage
        , CardView cvAddFriend
        , CardView cvCancelRequest
        , CardView cvConfirm
        , CardView cvUnfriend
        , FloatingActionButton fbChat
        , ImageView ivDelete
        , LinearLayout llAbout
        , LinearLayout llChat
        , LinearLayout llRequest
        , ImageView mIvBack
        , ImageView mIvProfile
        , ImageView mIvProfileDetailStatus
        , LinearLayout mLlChat
        , RecyclerView mRecyclerView
        , RecyclerView mRecyclerViewInstaImages
        , TextView mTvAddress
        , TextView mTvDistance
        , TextView mTvSpotifyArtists
        , TextView mTvUsername
        , View mView
        , TextView tvAbout
        , TextView tvGender
        , TextView tvHobby
        , TextView tvHobbyNotAvailable
        , TextView tvInstagramPicturesNotAvailable
        , TextView tvSpotifyArtists
    ) {
        super(bindingComponent, root, localFieldCount);
        this.btnSendMessage = btnSendMessage;
        this.cvAddFriend = cvAddFriend;
        this.cvCancelRequest = cvCancelRequest;
        this.cvConfirm = cvConfirm;
        this.cvUnfriend = cvUnfriend;
        this.fbChat = fbChat;
        this.ivDelete = ivDelete;
        this.llAbout = llAbout;
        this.llChat = llChat;
        this.llRequest = llRequest;
        this.mIvBack = mIvBack;
        this.mIvProfile = mIvProfile;
        this.mIvProfileDetailStatus = mIvProfileDetailStatus;
        this.mLlChat = mLlChat;
        this.mRecyclerView = mRecyclerView;
        this.mRecyclerViewInstaImages = mRecyclerViewInstaImages;
        this.mTvAddress = mTvAddress;
        this.mTvDistance = mTvDistance;
        this.mTvSpotifyArtists = mTvSpotifyArtists;
        this.mTvUsername = mTvUsername;
        this.mView = mView;
        this.tvAbout = tvAbout;
        this.tvGender = tvGender;
        this.tvHobby = tvHobby;
        this.tvHobbyNotAvailable = tvHobbyNotAvailable;
        this.tvInstagramPicturesNotAvailable = tvInstagramPicturesNotAvailable;
        this.tvSpotifyArtists = tvSpotifyArtists;
    }
    /**
     * With attachToRoot true the new layout is added to root; with false, root only supplies
     * layout params. Uses the default component.
     */
    @NonNull
    public static ActivityProfileOfUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityProfileOfUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityProfileOfUserBinding>inflate(inflater, R.layout.activity_profile_of_user, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityProfileOfUserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityProfileOfUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null parent with false returns an unattached hierarchy, and the XML root's layout
        // params are not applied because no parent is given to build them.
        return DataBindingUtil.<ActivityProfileOfUserBinding>inflate(inflater, R.layout.activity_profile_of_user, null, false, bindingComponent);
    }
    /**
     * Wraps a view already inflated from this layout instead of inflating a new one, using the
     * default component.
     */
    public static ActivityProfileOfUserBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityProfileOfUserBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast is needed because ViewDataBinding.bind returns the base type; the layout id
        // tells the library which binding to create for view.
        return (ActivityProfileOfUserBinding)bind(bindingComponent, view, R.layout.activity_profile_of_user);
    }
}

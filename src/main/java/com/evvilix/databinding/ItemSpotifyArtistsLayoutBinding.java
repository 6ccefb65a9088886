/*
 * Exposes the single text view of item_spotify_artists_layout as a typed field, and builds the
 * binding by inflating that layout or by attaching to a view already inflated from it. The
 * overloads without a component argument supply DataBindingUtil's default component and forward to
 * the overloads that take one. The two-argument inflate uses no parent and does not attach. The
 * final field is set once by the subclass through the protected constructor.
 */
package com.evvilix.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Base binding for item_spotify_artists_layout. Views with ids are exposed as final fields, set once in
 * the constructor.
 */
public abstract class ItemSpotifyArtistsLayoutBinding extends android.databinding.ViewDataBinding {
    // views
    @NonNull
    public final android.widget.TextView mTvUsernameArtists;

    /**
     * Only one view is passed, and _localFieldCount goes straight to ViewDataBinding.
     */
    protected ItemSpotifyArtistsLayoutBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView mTvUsernameArtists
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mTvUsernameArtists = mTvUsernameArtists;
    }
    /**
     * With a parent, the root takes that container's layout parameters and is added to it only
     * when attachToRoot is true.
     */
    @NonNull
    public static ItemSpotifyArtistsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSpotifyArtistsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemSpotifyArtistsLayoutBinding>inflate(inflater, com.evvilix.R.layout.item_spotify_artists_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemSpotifyArtistsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passing a null parent leaves the root's layout parameters unapplied, so the caller must add
     * the view.
     */
    @NonNull
    public static ItemSpotifyArtistsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemSpotifyArtistsLayoutBinding>inflate(inflater, com.evvilix.R.layout.item_spotify_artists_layout, null, false, bindingComponent);
    }
    public static ItemSpotifyArtistsLayoutBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast holds only for a view inflated from this layout, because its layout id selects the
     * binding.
     */
    public static ItemSpotifyArtistsLayoutBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ItemSpotifyArtistsLayoutBinding) bind(bindingComponent, view, com.evvilix.R.layout.item_spotify_artists_layout);
    }
}

/*
 * Lists Spotify artists in a RecyclerView, one row per entry in the given list, showing only each
 * artist's name. The list is held by reference, so the row count follows its current size. Entries
 * the caller adds or removes appear once the adapter is notified.
 */
package com.evvilix.adapter;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.evvilix.databinding.ItemSpotifyArtistsLayoutBinding;
import com.evvilix.model.Spotify.SpotifyArtists;

import java.util.ArrayList;

public class ArtistsAdapter extends RecyclerView.Adapter {

    private final Activity activity;
    /**
     * Shared with the caller, not copied. Position n maps directly to element n.
     */
    private final ArrayList<SpotifyArtists> spotifyArtistsArrayList;

    public ArtistsAdapter(Activity activity, ArrayList<SpotifyArtists> spotifyArtistsArrayList) {
        this.activity = activity;
        this.spotifyArtistsArrayList = spotifyArtistsArrayList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemSpotifyArtistsLayoutBinding binding = ItemSpotifyArtistsLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ItemViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
        // Only the name is bound. Any other views in the artist row keep whatever the layout
        // defines.
        itemViewHolder.binding.mTvUsernameArtists.setText(spotifyArtistsArrayList.get(position).getName());

    }

    @Override
    public int getItemCount() {
        return spotifyArtistsArrayList.size();
    }

    private class ItemViewHolder extends RecyclerView.ViewHolder {
        ItemSpotifyArtistsLayoutBinding binding;

        private ItemViewHolder(ItemSpotifyArtistsLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}

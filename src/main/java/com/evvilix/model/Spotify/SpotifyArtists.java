package com.evvilix.model.Spotify;

/**
 * One Spotify artist shown on a profile.
 */
public class SpotifyArtists {

    private String name;

    public String getName() {
        return name;
    }
}

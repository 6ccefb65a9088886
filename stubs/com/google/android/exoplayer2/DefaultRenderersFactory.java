package com.google.android.exoplayer2;

import android.content.Context;

/**
 * Stand-in for ExoPlayer's DefaultRenderersFactory (exoplayer 2.x, not served in a form this code
 * can call). Here playback goes through android.media.MediaPlayer, so it only keeps the context
 * the player plays in.
 */
public class DefaultRenderersFactory {

    final Context context;

    public DefaultRenderersFactory(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }
}

package com.google.android.exoplayer2.source;

/**
 * Stand-in for ExoPlayer's MediaSource (exoplayer 2.x): the media a SimpleExoPlayer prepares.
 */
public interface MediaSource {
}

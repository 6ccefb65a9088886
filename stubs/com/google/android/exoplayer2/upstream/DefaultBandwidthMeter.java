package com.google.android.exoplayer2.upstream;

/**
 * Stand-in for ExoPlayer's DefaultBandwidthMeter (exoplayer 2.x). MediaPlayer measures nothing it
 * reports, so it carries no data.
 */
public final class DefaultBandwidthMeter {
}

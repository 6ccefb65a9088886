package com.google.android.exoplayer2.extractor;

/**
 * Stand-in for ExoPlayer's DefaultExtractorsFactory (exoplayer 2.x). MediaPlayer reads the
 * container itself, so there is nothing to choose here.
 */
public final class DefaultExtractorsFactory {
}

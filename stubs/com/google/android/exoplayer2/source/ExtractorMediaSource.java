package com.google.android.exoplayer2.source;

import android.net.Uri;
import android.os.Handler;

import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;

/**
 * Stand-in for ExoPlayer's ExtractorMediaSource (exoplayer 2.x): one progressive media file at a
 * URI, read with the data source factory's user agent. The handler and listener are kept for the
 * signature only; no source events are delivered.
 */
public final class ExtractorMediaSource implements MediaSource {

    private final Uri uri;
    private final DefaultDataSourceFactory dataSourceFactory;

    public interface EventListener {
    }

    public ExtractorMediaSource(Uri uri, DefaultDataSourceFactory dataSourceFactory,
                                DefaultExtractorsFactory extractorsFactory, Handler eventHandler,
                                EventListener eventListener) {
        this.uri = uri;
        this.dataSourceFactory = dataSourceFactory;
    }

    public Uri getUri() {
        return uri;
    }

    public String getUserAgent() {
        return dataSourceFactory.getUserAgent();
    }
}

/*
 * Unlike ExoPlayer's view, this stub shows no playback controls, shutter, artwork or subtitles;
 * the frame holds only the video surface.
 */
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.SurfaceView;
import android.widget.FrameLayout;

import com.google.android.exoplayer2.SimpleExoPlayer;

/**
 * Stand-in for ExoPlayer's SimpleExoPlayerView (exoplayer-ui 2.x): a frame holding a SurfaceView
 * on which the player set with setPlayer shows its video.
 */
public class SimpleExoPlayerView extends FrameLayout {

    private final SurfaceView surfaceView;
    private SimpleExoPlayer player;

    public SimpleExoPlayerView(Context context) {
        this(context, null);
    }

    public SimpleExoPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        surfaceView = new SurfaceView(context);
        addView(surfaceView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
    }

    public void setPlayer(SimpleExoPlayer player) {
        if (this.player == player) {
            return;
        }
        if (this.player != null) {
            this.player.setVideoSurfaceHolder(null);
        }
        this.player = player;
        if (player != null) {
            player.setVideoSurfaceHolder(surfaceView.getHolder());
        }
    }
}

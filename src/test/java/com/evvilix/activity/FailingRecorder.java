package com.evvilix.activity;

import android.media.MediaRecorder;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaRecorder;

/**
 * The host's recorder as a device gives it when recording fails: prepare fails (e.g. the output
 * cannot be opened), or stop fails after a press too short to record anything. Which one is set
 * by {@link #failing}; any other value fails nothing.
 */
@Implements(MediaRecorder.class)
public class FailingRecorder extends ShadowMediaRecorder {
    /** "prepare", "stop" or "". */
    public static String failing = "";

    @Implementation
    @Override
    protected void prepare() {
        super.prepare();
        if (failing.equals("prepare")) {
            throw new IllegalStateException("prepare failed");
        }
    }

    @Implementation
    @Override
    protected void stop() {
        super.stop();
        if (failing.equals("stop")) {
            throw new RuntimeException("stop failed");
        }
    }
}

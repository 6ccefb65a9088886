package com.evvilix.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.media.MediaRecorder;
import android.view.MotionEvent;
import android.view.View;

import com.evvilix.R;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaRecorder;
import org.robolectric.util.ReflectionHelpers;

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

    /** Starts a recording on the screen's record button, then cancels the touch; it must end. */
    static void cancelMidRecording(Activity chat, View record) throws IOException {
        failing = "";
        record.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        MediaRecorder cancelled = ReflectionHelpers.getField(chat, "myAudioRecorder");
        Files.write(new File((String) ReflectionHelpers.getField(chat, "audioFilePath")).toPath(), new byte[]{1, 2, 3});
        record.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_CANCEL, 1, 1, 0));
        assertEquals(ShadowMediaRecorder.STATE_RELEASED, shadowOf(cancelled).getState());
        assertEquals(View.GONE, chat.findViewById(R.id.tvRecordingAudio).getVisibility());
    }

    /**
     * Presses the screen's record button through a failed prepare, a failed stop and a screen
     * that closes mid-recording; each must leave the recorder freed.
     */
    static void failPrepareStopAndClose(ActivityController<? extends Activity> controller, View record) {
        Activity chat = controller.get();
        failing = "prepare";
        record.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        assertNull(ReflectionHelpers.getField(chat, "myAudioRecorder"));
        assertEquals(View.GONE, chat.findViewById(R.id.tvRecordingAudio).getVisibility());
        assertEquals(View.VISIBLE, chat.findViewById(R.id.edtMessage).getVisibility());

        failing = "stop"; // a press too short to record
        record.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        MediaRecorder shortPress = ReflectionHelpers.getField(chat, "myAudioRecorder");
        record.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1, 1, 0));
        assertEquals(ShadowMediaRecorder.STATE_RELEASED, shadowOf(shortPress).getState());
        assertNull(ReflectionHelpers.getField(chat, "myAudioRecorder"));

        failing = "";
        record.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        MediaRecorder left = ReflectionHelpers.getField(chat, "myAudioRecorder");
        controller.pause().stop().destroy();
        assertEquals(ShadowMediaRecorder.STATE_RELEASED, shadowOf(left).getState());
    }
}

/*
 * Progress runs on a tick posted every 16 ms through the view's own message queue: each tick sets
 * the running segment's fill from the time banked before pauses plus the uptime since the last
 * start or resume, and a duration of zero or less fills the segment on the first tick. Reverse on
 * the first story only restarts it, with no onPrev; skip and a natural finish both go through
 * finishCurrent, so either gives onNext or onComplete.
 */
package jp.shts.android.storiesprogressview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for StoriesProgressView (jp.shts.android.storiesprogressview). A row of segments, one
 * per story, that fill one after another, each over the story duration. When a segment fills, the
 * next one starts and the listener hears onNext; after the last one it hears onComplete. skip()
 * ends the running segment at once; reverse() empties it and starts the one before (onPrev).
 * pause() and resume() hold and continue the running segment; startStories(from) fills the
 * segments before from and starts from there.
 */
public class StoriesProgressView extends LinearLayout {

    public interface StoriesListener {
        void onNext();

        void onPrev();

        void onComplete();
    }

    private static final long FRAME_MILLIS = 16L;

    private final List<Segment> segments = new ArrayList<>();
    private long storyDuration = 2000L;
    private StoriesListener storiesListener;
    private int current = -1;
    private boolean running;
    private boolean paused;
    private long elapsedBeforePause;
    private long resumedAt;

    public StoriesProgressView(Context context) {
        this(context, null);
    }

    public StoriesProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setStoriesCount(int storiesCount) {
        stop();
        current = -1;
        segments.clear();
        removeAllViews();
        int gap = (int) (2 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < storiesCount; i++) {
            Segment segment = new Segment(getContext());
            LayoutParams params = new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f);
            params.setMargins(i == 0 ? 0 : gap, 0, 0, 0);
            segments.add(segment);
            addView(segment, params);
        }
    }

    public void setStoryDuration(long duration) {
        storyDuration = duration;
    }

    public void setStoriesListener(StoriesListener storiesListener) {
        this.storiesListener = storiesListener;
    }

    public void startStories(int from) {
        if (from < 0 || from >= segments.size()) {
            return;
        }
        for (int i = 0; i < segments.size(); i++) {
            segments.get(i).setFill(i < from ? 1f : 0f);
        }
        start(from);
    }

    public void skip() {
        if (!running) {
            return;
        }
        stop();
        segments.get(current).setFill(1f);
        finishCurrent();
    }

    public void reverse() {
        if (current < 0) {
            return;
        }
        stop();
        segments.get(current).setFill(0f);
        if (current == 0) {
            start(0);
            return;
        }
        segments.get(current - 1).setFill(0f);
        start(current - 1);
        if (storiesListener != null) {
            storiesListener.onPrev();
        }
    }

    public void pause() {
        if (running && !paused) {
            elapsedBeforePause += SystemClock.uptimeMillis() - resumedAt;
            paused = true;
            removeCallbacks(tick);
        }
    }

    public void resume() {
        if (running && paused) {
            paused = false;
            resumedAt = SystemClock.uptimeMillis();
            postDelayed(tick, FRAME_MILLIS);
        }
    }

    private void start(int index) {
        stop();
        current = index;
        running = true;
        paused = false;
        elapsedBeforePause = 0;
        resumedAt = SystemClock.uptimeMillis();
        postDelayed(tick, FRAME_MILLIS);
    }

    private void stop() {
        running = false;
        removeCallbacks(tick);
    }

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            long elapsed = elapsedBeforePause + SystemClock.uptimeMillis() - resumedAt;
            float fill = storyDuration <= 0 ? 1f : Math.min(1f, (float) elapsed / storyDuration);
            segments.get(current).setFill(fill);
            if (fill >= 1f) {
                running = false;
                finishCurrent();
            } else {
                postDelayed(this, FRAME_MILLIS);
            }
        }
    };

    private void finishCurrent() {
        int next = current + 1;
        if (next < segments.size()) {
            start(next);
            if (storiesListener != null) {
                storiesListener.onNext();
            }
        } else if (storiesListener != null) {
            storiesListener.onComplete();
        }
    }

    private static class Segment extends View {

        private final Paint trackPaint = new Paint();
        private final Paint fillPaint = new Paint();
        private float fill;

        Segment(Context context) {
            super(context);
            trackPaint.setColor(Color.argb(0x66, 0xFF, 0xFF, 0xFF));
            fillPaint.setColor(Color.WHITE);
        }

        void setFill(float fill) {
            this.fill = fill;
            invalidate();
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            canvas.drawRect(0, 0, getWidth(), getHeight(), trackPaint);
            canvas.drawRect(0, 0, getWidth() * fill, getHeight(), fillPaint);
        }
    }
}

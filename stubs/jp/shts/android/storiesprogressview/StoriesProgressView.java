package jp.shts.android.storiesprogressview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;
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

    private final List<Segment> segments = new ArrayList<>();
    private long storyDuration = 2000L;
    private StoriesListener storiesListener;
    private int current = -1;
    private ValueAnimator animator;

    public StoriesProgressView(Context context) {
        this(context, null);
    }

    public StoriesProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setStoriesCount(int storiesCount) {
        stopAnimator();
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
        if (animator == null) {
            return;
        }
        stopAnimator();
        segments.get(current).setFill(1f);
        finishCurrent();
    }

    public void reverse() {
        if (current < 0) {
            return;
        }
        stopAnimator();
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
        if (animator != null) {
            animator.pause();
        }
    }

    public void resume() {
        if (animator != null) {
            animator.resume();
        }
    }

    private void start(int index) {
        stopAnimator();
        current = index;
        final Segment segment = segments.get(index);
        final ValueAnimator started = ValueAnimator.ofFloat(0f, 1f);
        started.setDuration(storyDuration);
        started.setInterpolator(new LinearInterpolator());
        started.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                if (animator == started) {
                    segment.setFill((Float) animation.getAnimatedValue());
                }
            }
        });
        started.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (animator == started) {
                    animator = null;
                    segment.setFill(1f);
                    finishCurrent();
                }
            }
        });
        animator = started;
        started.start();
    }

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

    private void stopAnimator() {
        ValueAnimator running = animator;
        animator = null;
        if (running != null) {
            running.cancel();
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

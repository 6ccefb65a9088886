/*
 * Serves a ViewPager with one page per user in mList, and each page holds a StoriesProgressView
 * with one segment per story of that user. instantiateItem builds and wires a page but does not
 * start playback. When the page on screen changes, setPrimaryItem pauses the old progress view,
 * points the shared fields at the new page, resets counter to 0 and shows the first story. The
 * progress view then drives the listener callbacks: onNext and onPrev move counter and swap the
 * image and id text, and onComplete moves the pager on through ViewStoryActivity's static binding.
 */
package com.evvilix.adapter.Story;

import android.app.Activity;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.support.v4.view.PagerAdapter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.evvilix.R;
import com.evvilix.activity.ViewStoryActivity;
import com.evvilix.databinding.ItemViewPagerStoryBinding;
import com.evvilix.model.GetStory.DataItem;

import java.util.List;

import jp.shts.android.storiesprogressview.StoriesProgressView;

/**
 * Builds one page per DataItem and plays that user's stories. Fields such as counter, storyImages,
 * storyIds, image, tvStoryId and storiesProgressView belong to the page on screen (setPrimaryItem), on
 * which the listener callbacks act.
 */
public class StoryViewPagerAdapter extends PagerAdapter implements StoriesProgressView.StoriesListener {

    String[] storyImages;
    String[] storyIds;
    private Context context;
    private List<DataItem> mList;
    private ImageView image;
    private LayoutInflater inflater;
    private TextView tvStoryId;
    private Activity activity;
    private int counter = 0;
    private StoriesProgressView storiesProgressView;
    /**
     * Time of the last ACTION_DOWN on the reverse or skip area; the following ACTION_UP measures
     * the press against it.
     */
    long pressTime = 0L;
    /**
     * A press held longer than 500 ms counts as a hold rather than a tap.
     */
    long limit = 500L;
    private static final String TAG = "SliderAdapter";
    /**
     * Bound to the activity in the constructor and used for story images, while avatars go through
     * Glide.with(context).
     */
    private RequestManager requestManager = null;


    public StoryViewPagerAdapter(Context context, Activity activity, List<DataItem> mList) {
        this.context = context;
        this.mList = mList;
        this.activity = activity;
        inflater = LayoutInflater.from(context);
        requestManager = Glide.with(activity);
    }


    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {

        // One page per user; a user's stories are segments inside that page, not separate pages.
        return mList.size();
    }


    @Override
    public Object instantiateItem(final ViewGroup container, int position) {

        final ItemViewPagerStoryBinding binding = ItemViewPagerStoryBinding.inflate(LayoutInflater.from(container.getContext()), container, false);
        // The binding was inflated unattached, so the root is added here by hand; the same root is
        // returned and later matched in isViewFromObject.
        container.addView(binding.getRoot(), 0);
        if (!TextUtils.isEmpty(mList.get(position).getProfilePicture())) {
            Glide.with(context).load(mList.get(position).getProfilePicture()).apply(RequestOptions.circleCropTransform()).into(binding.ivProfile);
        } else {
            Glide.with(context).load(context.getResources().getDrawable(R.drawable.profile)).apply(RequestOptions.circleCropTransform()).into(binding.ivProfile);
        }
        binding.mTvUsername.setText(mList.get(position).getUsername());
        final DataItem story = mList.get(position);
        // The segment count equals this user's story count, so an empty story list gives zero
        // segments.
        binding.storiesProgressView.setStoriesCount(story.getStory().size());
        // Each segment runs for 5000 ms before the progress view moves on.
        binding.storiesProgressView.setStoryDuration(5000L);
        // reverse and skip ask the progress view to go back or forward a story; the listener
        // callbacks below then update the image and id text.
        binding.reverse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.storiesProgressView.reverse();
            }
        });
        // Both areas share one touch listener, and its return value on ACTION_UP decides whether
        // their click handler still runs.
        binding.reverse.setOnTouchListener(onTouchListener);

        binding.skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.storiesProgressView.skip();
            }
        });
        binding.skip.setOnTouchListener(onTouchListener);
        return binding.getRoot();

    }

    /**
     * Plays only the page on screen: the shared fields follow it, and the page it replaces pauses.
     */
    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, object);
        // getBinding finds a binding here because each page root was inflated through
        // ItemViewPagerStoryBinding.
        final ItemViewPagerStoryBinding binding = DataBindingUtil.getBinding((View) object);
        // The pager can report the same page as primary again; this identity check stops playback
        // from restarting each time.
        if (binding.storiesProgressView == storiesProgressView)
            return;
        if (storiesProgressView != null)
            storiesProgressView.pause();
        final DataItem story = mList.get(position);
        storiesProgressView = binding.storiesProgressView;
        // Callbacks from this page's progress view now reach this adapter, which acts on the
        // fields set just below.
        binding.storiesProgressView.setStoriesListener(this);
        // Starts the page at its first story each time it comes on screen.
        counter = 0;
        binding.storiesProgressView.startStories(counter);
        // storyImages and storyIds are parallel arrays: index i in both belongs to story i.
        storyImages = new String[story.getStory().size()];
        storyIds = new String[story.getStory().size()];
        for (int i = 0; i < story.getStory().size(); i++) {
            storyImages[i] = story.getStory().get(i).getStoryImage();
            storyIds[i] = story.getStory().get(i).getStoryId();
        }
        image = binding.image;
        tvStoryId = binding.tvStoryId;
        // The pause is lifted almost at once, because loadImageWithGlideImagePlaceholder resumes
        // the progress view before starting its request.
        if (storiesProgressView != null)
            storiesProgressView.pause();
        // The same animation serves as placeholder and error drawable, so a failed load looks like
        // one still in progress.
        loadImageWithGlideImagePlaceholder(storyImages[counter], R.drawable.progress_animations, R.drawable.progress_animations);
        // Concatenating with "" turns a null id into the text "null" instead of throwing.
        tvStoryId.setText("" + storyIds[counter]);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // A page is identified by its root view, the object instantiateItem returned.
        return view.equals(object);
    }

    @Override
    public void onNext() {
        // counter has no upper check here and must stay below storyImages.length.
        ++counter;
        if (storiesProgressView != null)
            storiesProgressView.pause();
        loadImageWithGlideImagePlaceholder(storyImages[counter], R.drawable.progress_animations, R.drawable.progress_animations);
        tvStoryId.setText("" + storyIds[counter]);

    }

    @Override
    public void onPrev() {
        // At the first story a step back does nothing, and the image and id stay as they are.
        if ((counter - 1) < 0) return;
        --counter;
        if (storiesProgressView != null)
            storiesProgressView.pause();
        loadImageWithGlideImagePlaceholder(storyImages[counter], R.drawable.progress_animations, R.drawable.progress_animations);

        tvStoryId.setText("" + storyIds[counter]);
    }

    @Override
    public void onComplete() {
        // The pager is reached through a static binding on ViewStoryActivity rather than through a
        // reference passed to this adapter.
        int pos = ViewStoryActivity.acViewStoryBinding.vpStory.getCurrentItem();
        ViewStoryActivity.acViewStoryBinding.vpStory.setCurrentItem(pos + 1);
        // pos is the index before the move: with 3 users, completing the user at index 2 closes
        // the activity, and for this cast context must be a ViewStoryActivity.
        if (pos == (mList.size() - 1)) {
            ((ViewStoryActivity) context).finish();
        }
    }

    // Pauses the story while pressed; a long press consumes the event so no tap is triggered
    private View.OnTouchListener onTouchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // Returning false keeps the event unconsumed, so the view can still turn the
                    // press into a click.
                    pressTime = System.currentTimeMillis();
                    storiesProgressView.pause();
                    return false;
                case MotionEvent.ACTION_UP:
                    long now = System.currentTimeMillis();
                    storiesProgressView.resume();
                    // A 600 ms hold gives 500 < 600, true, and consumes the release, so a hold
                    // only pauses; a 200 ms tap returns false and reverse or skip runs.
                    return limit < now - pressTime;
            }
            // Other actions, such as move or cancel, are left unconsumed and cause no pause or
            // resume.
            return false;
        }
    };

    /**
     * placeholder is the placeholder and error is the error drawable. The target is always the image view of the
     * most recently built page.
     */
    private void loadImageWithGlideImagePlaceholder(String url, int placeholder, int error) {
        // Every story change passes through here, so this resume undoes the pause each caller
        // issues just before.
        if (storiesProgressView != null)
            storiesProgressView.resume();
        RequestBuilder<Drawable> request = requestManager.load(url);

        RequestOptions options = new RequestOptions();
        options.placeholder(placeholder);
        options.error(error);
        // DiskCacheStrategy.ALL keeps both the source data and the transformed result on disk, so
        // showing a story again can load from the cache.
        options.diskCacheStrategy(DiskCacheStrategy.ALL);

        request.apply(options);
        request.into(image);
    }
}

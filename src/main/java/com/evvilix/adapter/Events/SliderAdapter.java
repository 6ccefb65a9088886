/*
 * Shows a list of image strings as ViewPager pages. getCount sizes the pager from the list.
 * instantiateItem builds an ImageView for a position, attaches it to the container and returns the
 * view itself as the page key, which is why isViewFromObject can compare by identity. destroyItem
 * detaches that same view.
 */
package com.evvilix.adapter.Events;

import android.app.Activity;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.util.List;

/**
 * One page per image. Each string is a server URL or a local file path, and Glide loads either
 * into an ImageView that fills the page.
 */
public class SliderAdapter extends PagerAdapter {

    private Activity activity;
    /**
     * Read on every getCount, so a change to this list reaches the pager only after
     * notifyDataSetChanged.
     */
    private List<String> images;

    public SliderAdapter(Activity activity, List<String> images) {
        this.activity = activity;
        this.images = images;
    }

    @Override
    public int getCount() {
        return images.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView imageView = new ImageView(activity);
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Glide.with(activity) ties the load to the activity's lifecycle, so pending loads stop
        // when it is destroyed.
        Glide.with(activity).load(images.get(position)).into(imageView);
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}

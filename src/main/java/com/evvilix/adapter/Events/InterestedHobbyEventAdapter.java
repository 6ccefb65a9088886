/*
 * Shows a read-only list of the categories tied to an event, each row giving the category name,
 * sub-category name and category image. It reuses the item_hobby binding also used by
 * HobbyAdapter. No click handling is attached to the rows.
 */
package com.evvilix.adapter.Events;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.evvilix.databinding.ItemHobbyBinding;
import com.evvilix.model.GetEvent.InterestingCategoryItem;

import java.util.List;

public class InterestedHobbyEventAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final List<InterestingCategoryItem> data;
    private final Activity activity;

    public InterestedHobbyEventAdapter(Activity activity, List<InterestingCategoryItem> data) {
        this.activity = activity;
        this.data = data;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        ItemHobbyBinding binding = ItemHobbyBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        return new ItemViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder recyclerViewHolder, final int position) {
        final ItemViewHolder holder = (ItemViewHolder) recyclerViewHolder;
        // Both text views are set VISIBLE on every bind, so a recycled holder shows them whatever
        // visibility the layout starts with.
        holder.binding.tvHobbyName.setVisibility(View.VISIBLE);
        holder.binding.mTvSubHobbyName.setVisibility(View.VISIBLE);
        holder.binding.tvHobbyName.setText(data.get(position).getCategoryName());
        holder.binding.mTvSubHobbyName.setText(data.get(position).getSubCategoryName());
        // The image loaded is the category image, which stands for every sub-category row in that
        // category.
        Glide.with(activity).load(data.get(position).getCategoryImage()).into(holder.binding.ivHobby);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    private class ItemViewHolder extends RecyclerView.ViewHolder {
        ItemHobbyBinding binding;

        private ItemViewHolder(ItemHobbyBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}

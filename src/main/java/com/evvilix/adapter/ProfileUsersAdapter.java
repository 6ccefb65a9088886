/*
 * Shows each of the user's hobby categories with its name, its image, and the comma-joined names
 * of the subcategories selected in it.
 */
package com.evvilix.adapter;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.evvilix.databinding.ItemProfileUserLayoutBinding;
import com.evvilix.model.GetUserCategory.DataItem;

import java.util.ArrayList;

public class ProfileUsersAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    private final Activity activity;
    private final ArrayList<DataItem> arrayListCategory;
   

    public ProfileUsersAdapter(Activity activity, ArrayList<DataItem> arrayListCategory) {
        this.activity = activity;
        this.arrayListCategory = arrayListCategory;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemProfileUserLayoutBinding binding = ItemProfileUserLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ItemViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {

        ItemViewHolder itemViewHolder = (ItemViewHolder) holder;

        itemViewHolder.binding.mTvHobbyName.setText(arrayListCategory.get(position).getCategoryName());
        // Made visible on each bind because holders are recycled between rows.
        itemViewHolder.binding.mTvSubHobbyName.setVisibility(View.VISIBLE);
        String sub_category = "";

        // Joins subcategory names with commas; for example, "Chess" and "Go" give "Chess,Go". An
        // empty list leaves a blank but visible label, and an empty first name is replaced by the
        // next name rather than followed by a comma.
        for (int i = 0; i < arrayListCategory.get(position).getSelectedCategory().size(); i++) {
            if (!TextUtils.isEmpty(sub_category)) {
                sub_category = sub_category + "," + arrayListCategory.get(position).getSelectedCategory().get(i).getSubCategoryName();
            } else {
                sub_category = arrayListCategory.get(position).getSelectedCategory().get(i).getSubCategoryName();
            }
        }

        itemViewHolder.binding.mTvSubHobbyName.setText(sub_category);
        Glide.with(activity).load(arrayListCategory.get(position).getCategoryImage()).into(itemViewHolder.binding.mIvHobby);


    }

    @Override
    public int getItemCount() {
        return arrayListCategory.size();
    }


    /**
     * Keeps the row binding so binds avoid view lookups.
     */
    private class ItemViewHolder extends RecyclerView.ViewHolder {
        ItemProfileUserLayoutBinding binding;

        private ItemViewHolder(ItemProfileUserLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

        }

    }
}

/*
 * Supplies a RecyclerView with exactly 12 rows, each inflated from the invite-friend item layout.
 * No data is bound into them, so every row shows the layout exactly as inflated.
 */
package com.evvilix.adapter;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.evvilix.databinding.ItemInviteFriendBinding;

public class AcceptedFriendAdapter extends RecyclerView.Adapter {
    private final Activity activity;

    public AcceptedFriendAdapter(Activity activity) {
        this.activity = activity;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with attachToParent false lets RecyclerView add the row itself, and the
        // binding is kept in the holder.
        ItemInviteFriendBinding binding = ItemInviteFriendBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ItemViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        // The row count is a constant and does not depend on any list, so the view always shows 12
        // identical rows.
        return 12;
    }

    private class ItemViewHolder extends RecyclerView.ViewHolder {
        ItemInviteFriendBinding binding;

        private ItemViewHolder(ItemInviteFriendBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}

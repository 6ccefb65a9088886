/*
 * Displays events in RecyclerView rows with the same layout and behaviour as the near-by list:
 * name, optional age group and participants, Glide-loaded image, and a toggle for the user's
 * attendance. A toggle tap calls callSetEventStatusAPI with the opposite status. A successful
 * reply updates that item in the shared list and triggers a full redraw. Tapping the image puts
 * the event id into the static Manager.currentEventId before EventDetailActivity is opened. The
 * toggle is hidden when the event's user id equals the logged-in profile's id.
 */
package com.evvilix.adapter.Events;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.evvilix.R;
import com.evvilix.Utils.AndyUtils;
import com.evvilix.Utils.Manager;
import com.evvilix.Utils.PreferenceHelper;
import com.evvilix.activity.EventDetailActivity;
import com.evvilix.databinding.ItemNearByEventBinding;
import com.evvilix.model.CommonResponse;
import com.evvilix.model.GetMyEvent.DataItem;
import com.evvilix.retrofit.APIClient;
import com.evvilix.retrofit.APIInterface;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NearByEventUpcomingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Activity activity;
    /**
     * The caller's list itself, not a copy, so updates from status requests land in it directly.
     */
    private final List<DataItem> data;
    /**
     * Created once in the constructor and shared by all requests from this adapter.
     */
    private final APIInterface apiInterface;
    private final PreferenceHelper preferenceHelper;

    public NearByEventUpcomingAdapter(Activity activity, List<DataItem> data) {
        this.activity = activity;
        this.data = data;
        apiInterface = APIClient.getClient().create(APIInterface.class);
        preferenceHelper = new PreferenceHelper(activity);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemNearByEventBinding binding = ItemNearByEventBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ItemViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Safe to cast since onCreateViewHolder returns nothing but ItemViewHolder.
        ItemViewHolder itemHolder = (ItemViewHolder) holder;
        DataItem tempData = data.get(position);
        itemHolder.binding.tvEventName.setText(tempData.getEventName());

        // A missing or empty value hides the text with INVISIBLE so the row's layout does not
        // shift. Otherwise the value is shown followed by a space and the age_group string.
        if (tempData.getAgeGroup() != null && !TextUtils.isEmpty(tempData.getAgeGroup())) {
            itemHolder.binding.tvAgeGroup.setText(tempData.getAgeGroup() + " " + activity.getResources().getString(R.string.age_group));
            itemHolder.binding.tvAgeGroup.setVisibility(View.VISIBLE);
        } else {
            itemHolder.binding.tvAgeGroup.setVisibility(View.INVISIBLE);
        }

        if (tempData.getParticipants() != null && !TextUtils.isEmpty(tempData.getParticipants())) {
            itemHolder.binding.tvPeople.setText(tempData.getParticipants() + " " + activity.getResources().getString(R.string.participants));
            itemHolder.binding.tvPeople.setVisibility(View.VISIBLE);
        } else {
            itemHolder.binding.tvPeople.setVisibility(View.INVISIBLE);
        }

        // The label names the action a tap would perform. A "Going" row reads not_going with the
        // checked icon, and every other status reads going with checked_fill. A null status would
        // fail at equals, so items must carry one.
        if (tempData.getStatus().equals("Going")) {
            itemHolder.binding.tvStatus.setText(activity.getResources().getString(R.string.not_going));
            itemHolder.binding.ivStatus.setImageDrawable(activity.getResources().getDrawable(R.drawable.checked));
        } else {
            itemHolder.binding.tvStatus.setText(activity.getResources().getString(R.string.going));
            itemHolder.binding.ivStatus.setImageDrawable(activity.getResources().getDrawable(R.drawable.checked_fill));
        }

        // A case-insensitive match means the current user owns the event, so the attendance toggle
        // is removed with GONE. Otherwise the toggle is made visible again, which matters when a
        // recycled row previously hid it.
        if (tempData.getUserId().equalsIgnoreCase(preferenceHelper.getProfileData().getUserId())) {
            itemHolder.binding.llStatus.setVisibility(View.GONE);
        } else {
            itemHolder.binding.llStatus.setVisibility(View.VISIBLE);
        }

        itemHolder.binding.llStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The current status is read at tap time, so repeated taps alternate between
                // "NotGoing" and "Going" as each success updates the item. The position was fixed
                // when the row was bound.
                if (tempData.getStatus().equals("Going")) {
                    callSetEventStatusAPI(position, preferenceHelper.getProfileData().getUserId(), tempData.getEventId(), "NotGoing");
                } else {
                    callSetEventStatusAPI(position, preferenceHelper.getProfileData().getUserId(), tempData.getEventId(), "Going");
                }
            }
        });

        itemHolder.binding.ivEventImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Manager.currentEventId = tempData.getEventId();
                AndyUtils.openActivity(activity, EventDetailActivity.class);
            }
        });
        Glide.with(activity).load(tempData.getEventImage()).into(itemHolder.binding.ivEventImage);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    private class ItemViewHolder extends RecyclerView.ViewHolder {

        ItemNearByEventBinding binding;

        private ItemViewHolder(ItemNearByEventBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Only runs the request when the network check passes. Without a network it shows the
     * no_internet toast and leaves the list untouched.
     */
    public void callSetEventStatusAPI(final int pos, String userId, String eventId, final String status) {
        if (AndyUtils.isNetworkAvailable(activity)) {
            Call<CommonResponse> call = apiInterface.callSetEventStatusAPI(userId, eventId, status);
            call.enqueue(new Callback<CommonResponse>() {
                @Override
                public void onResponse(Call<CommonResponse> call, Response<CommonResponse> response) {

                    // A non-2xx response gives a null body here, which shows the generic error
                    // toast and stops.
                    CommonResponse commonResponse = response.body();
                    AndyUtils.removeSimpleProgressDialog();
                    if (commonResponse == null) {
                        AndyUtils.showToast(activity.getResources().getString(R.string.something_went_wrong), activity);
                        return;
                    }
                    // A true flag stores the new status at pos and redraws all rows so the toggle
                    // text and icon flip. A false flag shows the server message and changes
                    // nothing.
                    if (commonResponse.isStatus()) {
                        data.get(pos).setStatus(status);
                        notifyDataSetChanged();
                    } else {
                        AndyUtils.showToast(commonResponse.getMessage(), activity);
                    }
                }

                @Override
                public void onFailure(Call<CommonResponse> call, Throwable t) {
                    // Transport or parsing failures only produce a toast, and the item keeps its
                    // old status.
                    AndyUtils.removeSimpleProgressDialog();
                    AndyUtils.showToast(activity.getResources().getString(R.string.something_went_wrong), activity);
                }
            });

        } else {
            AndyUtils.removeSimpleProgressDialog();
            AndyUtils.showToast(activity.getResources().getString(R.string.no_internet), activity);
        }
    }
}

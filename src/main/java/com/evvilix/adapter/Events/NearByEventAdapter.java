/*
 * Binds a list of events to RecyclerView rows. Each row shows the event's name, an optional age
 * group and participant count, the event image loaded with Glide, and an attendance toggle.
 * Tapping the toggle sends the opposite of the row's current status through callSetEventStatusAPI.
 * On success, that method writes the new status back into the shared list and redraws every row.
 * Tapping the image stores the event id in the static Manager.currentEventId and then opens
 * EventDetailActivity. Rows whose event user id matches the logged-in profile's id hide the
 * toggle.
 */
package com.evvilix.adapter.Events;

import android.app.Activity;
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

public class NearByEventAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Activity activity;
    /**
     * Held by reference, not copied, so the status changes made in callSetEventStatusAPI are
     * visible to the caller's list too.
     */
    private final List<DataItem> data;
    /**
     * Built once per adapter and reused for every status request.
     */
    private final APIInterface apiInterface;
    PreferenceHelper preferenceHelper;

    public NearByEventAdapter(Activity activity, List<DataItem> data) {
        this.activity = activity;
        this.data = data;
        apiInterface = APIClient.getClient().create(APIInterface.class);
        preferenceHelper = new PreferenceHelper(activity);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemNearByEventBinding binding = ItemNearByEventBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ItemViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates ItemViewHolder.
        ItemViewHolder itemHolder = (ItemViewHolder) holder;
        DataItem tempData = data.get(position);
        itemHolder.binding.tvEventName.setText(tempData.getEventName());

        // A null or empty age group makes the view INVISIBLE rather than GONE, so the row keeps
        // its layout space. Otherwise the text is the value, a space, then the age_group string.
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

        // The label offers the action a tap would take. A row already "Going" shows the not_going
        // text with the checked drawable, and any other status, including "NotGoing", shows going
        // with checked_fill. getStatus() must be non-null here because equals is called on it.
        if (tempData.getStatus().equals("Going")) {
            itemHolder.binding.tvStatus.setText(activity.getResources().getString(R.string.not_going));
            itemHolder.binding.ivStatus.setImageDrawable(activity.getResources().getDrawable(R.drawable.checked));
        } else {
            itemHolder.binding.tvStatus.setText(activity.getResources().getString(R.string.going));
            itemHolder.binding.ivStatus.setImageDrawable(activity.getResources().getDrawable(R.drawable.checked_fill));
        }

        itemHolder.binding.llStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The status is read at tap time, so after a successful change the next tap sends
                // the new opposite value. The position, however, is the one captured when the row
                // was bound.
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

        // The ids are compared case-insensitively, so ids differing only in letter case still
        // count as the user's own event and hide the toggle.
        if (tempData.getUserId().equalsIgnoreCase(preferenceHelper.getProfileData().getUserId())) {
            itemHolder.binding.llStatus.setVisibility(View.GONE);
        } else {
            itemHolder.binding.llStatus.setVisibility(View.VISIBLE);
        }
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
     * Sends the request asynchronously only when a network is available. Otherwise it shows the
     * no_internet toast and nothing is sent or changed.
     */
    public void callSetEventStatusAPI(final int pos, String userId, String eventId, final String status) {
        if (AndyUtils.isNetworkAvailable(activity)) {
            Call<CommonResponse> call = apiInterface.callSetEventStatusAPI(userId, eventId, status);
            call.enqueue(new Callback<CommonResponse>() {
                @Override
                public void onResponse(Call<CommonResponse> call, Response<CommonResponse> response) {

                    // Retrofit yields a null body for a non-2xx response, and that case falls to
                    // the something_went_wrong toast with the item left unchanged.
                    CommonResponse commonResponse = response.body();
                    AndyUtils.removeSimpleProgressDialog();
                    if (commonResponse == null) {
                        AndyUtils.showToast(activity.getResources().getString(R.string.something_went_wrong), activity);
                        return;
                    }
                    // Only a true flag changes local state. The whole list is redrawn so this
                    // row's label and icon flip. A false flag shows the server's own message
                    // instead.
                    if (commonResponse.isStatus()) {
                        data.get(pos).setStatus(status);
                        notifyDataSetChanged();
                    } else {
                        AndyUtils.showToast(commonResponse.getMessage(), activity);
                    }
                }

                @Override
                public void onFailure(Call<CommonResponse> call, Throwable t) {
                    // Network or parsing failures leave the item's status as it was.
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

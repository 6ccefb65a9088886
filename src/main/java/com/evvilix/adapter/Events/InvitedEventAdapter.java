/*
 * Lists the events the user has been invited to, with name and image, plus Accept and Reject
 * buttons that answer the invitation. Both buttons call callAnswerEventAPI with the signed-in
 * user's id and the row's event id. They differ only in the status string: "Going" for accept and
 * an empty string for reject. A successful reply makes the owning InvitedEventFragment fetch the
 * invited list again, so the answered row changes only through that reload.
 */
package com.evvilix.adapter.Events;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.evvilix.R;
import com.evvilix.Utils.AndyUtils;
import com.evvilix.Utils.PreferenceHelper;
import com.evvilix.databinding.ItemInviteEventBinding;
import com.evvilix.fragment.Event.InvitedEventFragment;
import com.evvilix.model.CommonResponse;
import com.evvilix.model.GetInvitedEvent.DataItem;
import com.evvilix.retrofit.APIClient;
import com.evvilix.retrofit.APIInterface;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class InvitedEventAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final List<DataItem> data;
    private final Activity activity;
    private final APIInterface apiInterface;
    /**
     * Fragment that owns the list; it is asked to reload after each successful answer.
     */
    private final InvitedEventFragment invitedEventFragment;
    /**
     * Source of the profile whose user id is sent with every answer.
     */
    PreferenceHelper preferenceHelper;

    public InvitedEventAdapter(Activity activity, List<DataItem> data, InvitedEventFragment invitedEventFragment) {
        this.activity = activity;
        this.data = data;
        this.invitedEventFragment = invitedEventFragment;
        apiInterface = APIClient.getClient().create(APIInterface.class);
        preferenceHelper = new PreferenceHelper(activity);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        ItemInviteEventBinding binding = ItemInviteEventBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        return new ItemViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder recyclerViewHolder, final int position) {
        final ItemViewHolder holder = (ItemViewHolder) recyclerViewHolder;
        holder.binding.tvEventName.setText(data.get(position).getEventName());
        Glide.with(activity).load(data.get(position).getEventImage()).into(holder.binding.ivEvent);

        // The position is captured at bind time, and the event id is read from data when the
        // button is tapped.
        holder.binding.tvAccept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callAnswerEventAPI(preferenceHelper.getProfileData().getUserId(), data.get(position).getEventId(), "Going");
            }
        });
        holder.binding.tvReject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reject sends the same request as accept, with an empty status in place of
                // "Going".
                callAnswerEventAPI(preferenceHelper.getProfileData().getUserId(), data.get(position).getEventId(), "");
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    private class ItemViewHolder extends RecyclerView.ViewHolder {
        ItemInviteEventBinding binding;

        private ItemViewHolder(ItemInviteEventBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /*Answer an event invitation (accept or reject)*/
    public void callAnswerEventAPI(String userID, String eventId, String goingStatus) {
        // Without a network no request is made, and a no-internet toast is shown instead.
        if (AndyUtils.isNetworkAvailable(activity)) {

            apiInterface.callAnswerEventAPI(userID, eventId, goingStatus).enqueue(new Callback<CommonResponse>() {
                @Override
                public void onResponse(Call<CommonResponse> call, Response<CommonResponse> response) {
                    // A null body, as Retrofit gives for a non-2xx reply, shows the generic error
                    // toast.
                    CommonResponse commonResponse = response.body();
                    AndyUtils.removeSimpleProgressDialog();
                    if (commonResponse == null) {
                        AndyUtils.showToast(activity.getResources().getString(R.string.something_went_wrong), activity);
                        return;
                    }
                    // On success the fragment reloads with the same user id; this adapter does not
                    // edit its data itself.
                    if (commonResponse.isStatus()) {
                        invitedEventFragment.callGetInvitedEventAPI(userID);
                    } else {
                        // A false status shows the server's message and leaves the list as it is.
                        AndyUtils.showToast(commonResponse.getMessage(), activity);
                    }
                }

                @Override
                public void onFailure(Call<CommonResponse> call, Throwable t) {
                    // A network or conversion failure ends here with the generic error toast.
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

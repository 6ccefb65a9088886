/*
 * Lists the events the user hosts in a RecyclerView, showing name, image, age group and
 * participant count, and lets future or same-day events be deleted. Each bind works out today's
 * date and compares it with the event date to decide whether the delete icon shows. It also asks
 * DBAdapter to look up the event's local group id into the shared Manager.GroupDeleteID. The
 * delete icon opens a popup menu; choosing delete calls the server, and only a successful reply
 * removes the row and the local group and member records. Tapping the image stores the event id in
 * Manager.currentEventId and opens HostingDetailActivity.
 */
package com.evvilix.adapter.Events;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;

import com.bumptech.glide.Glide;
import com.evvilix.R;
import com.evvilix.Utils.AndyUtils;
import com.evvilix.Utils.Manager;
import com.evvilix.Utils.PreferenceHelper;
import com.evvilix.activity.HostingDetailActivity;
import com.evvilix.database.DBAdapter;
import com.evvilix.databinding.ItemHostingEventBinding;
import com.evvilix.model.DeleteEvent.DeleteEventResponse;
import com.evvilix.model.GetMyEvent.DataItem;
import com.evvilix.retrofit.APIClient;
import com.evvilix.retrofit.APIInterface;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HostingEventAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Same list object the caller passed in, so a successful delete that removes from it also
     * shrinks the caller's list.
     */
    private final List<DataItem> data;
    private final Activity activity;
    private final APIInterface apiInterface;
    private final PreferenceHelper preferenceHelper;
    /**
     * Shared by every bind: each onBindViewHolder overwrites them before comparing, so they hold
     * only the most recently bound row's dates.
     */
    private Date today_date, event_date;
    /**
     * Set by getToday as a side effect; onBindViewHolder calls getToday before parsing this value.
     */
    private String current_date;
    /**
     * Local database helper used to look up an event's group id and to delete group and
     * group-member rows.
     */
    private DBAdapter dbAdapter;


    public HostingEventAdapter(Activity activity, List<DataItem> data, PreferenceHelper preferenceHelper) {
        this.activity = activity;
        this.data = data;
        apiInterface = APIClient.getClient().create(APIInterface.class);
        this.preferenceHelper = preferenceHelper;
        dbAdapter = new DBAdapter(activity);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        ItemHostingEventBinding binding = ItemHostingEventBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        return new ItemViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder recyclerViewHolder, final int position) {
        final ItemViewHolder holder = (ItemViewHolder) recyclerViewHolder;
        holder.binding.tvEventName.setText(data.get(position).getEventName());

        // Called for its side effect of setting current_date; the returned string is ignored.
        getToday();
        // Manager.GroupDeleteID is a single shared static, read in the log below. It is not kept
        // per row, so the delete callback looks it up again for its own event.
        dbAdapter.getGroupIDForEvent(data.get(position).getEventId());
        Log.d("HostingEvent", "onBindViewHolder: " + Manager.GroupDeleteID);
        // Uses the same yyyy-MM-dd pattern as getToday, so both strings parse to the start of
        // their day in the default time zone and the comparison below is by calendar day.
        @SuppressLint("SimpleDateFormat") final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        try {
            today_date = dateFormat.parse(current_date);
            event_date = dateFormat.parse(data.get(position).getEventDate());

        } catch (ParseException e) {
            e.printStackTrace();
        }

        // The delete icon shows for events dated today or later and is hidden for past ones. An
        // event dated the day after today passes before(), one dated today passes equals(), and
        // one dated the day before today falls through to GONE.
        if (today_date.before(event_date)) {
            holder.binding.mIvDeleteEvent.setVisibility(View.VISIBLE);
        } else if (today_date.equals(event_date)) {
            holder.binding.mIvDeleteEvent.setVisibility(View.VISIBLE);
        } else {
            holder.binding.mIvDeleteEvent.setVisibility(View.GONE);
        }


        holder.binding.mIvDeleteEvent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position captured at bind time is passed on and later picks the event for
                // the delete call.
                onShowPopupMenu(v, position);
            }
        });
        // A null or empty age group hides the label with INVISIBLE, which keeps its space in the
        // layout. Otherwise the value is shown followed by the age_group string.
        if (data.get(position).getAgeGroup() == null || TextUtils.isEmpty(data.get(position).getAgeGroup())) {
            holder.binding.tvAgeGroup.setVisibility(View.INVISIBLE);
        } else {
            holder.binding.tvAgeGroup.setText(data.get(position).getAgeGroup() + " " + activity.getResources().getString(R.string.age_group));
            holder.binding.tvAgeGroup.setVisibility(View.VISIBLE);
        }

        // Participants follow the same rule as the age group above, with the participants string
        // appended.
        if (data.get(position).getParticipants() == null || TextUtils.isEmpty(data.get(position).getParticipants())) {
            holder.binding.tvPeople.setVisibility(View.INVISIBLE);
        } else {
            holder.binding.tvPeople.setText(data.get(position).getParticipants() + " " + activity.getResources().getString(R.string.participants));
            holder.binding.tvPeople.setVisibility(View.VISIBLE);
        }

        Glide.with(activity).load(data.get(position).getEventImage()).into(holder.binding.ivEventImage);
        holder.binding.ivEventImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The detail screen gets the event id through this shared Manager field, which is
                // set before the activity opens.
                Manager.currentEventId = data.get(position).getEventId();
                AndyUtils.openActivity(activity, HostingDetailActivity.class);
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    private class ItemViewHolder extends RecyclerView.ViewHolder {
        ItemHostingEventBinding binding;

        private ItemViewHolder(ItemHostingEventBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Inflates menu_delete_event anchored to the tapped icon. Only the delete item is handled;
     * returning false for any other item leaves it to default handling.
     */
    public void onShowPopupMenu(View view, final int position) {
        PopupMenu popup = new PopupMenu(activity, view);
        MenuInflater inflater = popup.getMenuInflater();
        inflater.inflate(R.menu.menu_delete_event, popup.getMenu());
        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.menu_delete_event:
                        callDeleteEventAPI(preferenceHelper.getProfileData().getUserId(), data.get(position).getEventId(), position);
                        return true;
                }
                return false;
            }
        });
        popup.show();

    }

    /**
     * The progress dialog shown below is removed in both callbacks; the no-network branch also
     * removes it.
     */
    private void callDeleteEventAPI(String userId, String eventId, final int position) {
        if (AndyUtils.isNetworkAvailable(activity)) {
            AndyUtils.showSimpleProgressDialog(activity);
            apiInterface.callDeleteEventAPI(userId, eventId).enqueue(new Callback<DeleteEventResponse>() {
                @Override
                public void onResponse(Call<DeleteEventResponse> call, Response<DeleteEventResponse> response) {
                    AndyUtils.removeSimpleProgressDialog();
                    DeleteEventResponse deleteEventResponse = response.body();
                    // Both a body and a true status are required. A null body or a false status
                    // leaves the row and the local data untouched and shows no message.
                    if (deleteEventResponse != null && deleteEventResponse.isStatus()) {
                        // Removes by the position captured when the menu was opened, then redraws
                        // the whole list.
                        data.remove(position);
                        notifyDataSetChanged();
                        // Local group and member rows are deleted only after the server confirms,
                        // using the GroupDeleteID looked up again for this event.
                        dbAdapter.getGroupIDForEvent(eventId);
                        dbAdapter.deleteGroup(Manager.GroupDeleteID);
                        dbAdapter.deleteGroupMember(Manager.GroupDeleteID);
                    }
                }

                @Override
                public void onFailure(Call<DeleteEventResponse> call, Throwable t) {
                    AndyUtils.removeSimpleProgressDialog();
                    AndyUtils.showToast(activity.getString(R.string.something_went_wrong), activity);
                }
            });
        } else {
            AndyUtils.removeSimpleProgressDialog();
            AndyUtils.showToast(activity.getString(R.string.no_internet), activity);
        }
    }

    /**
     * Formats the current moment as yyyy-MM-dd in GMT, stores it in current_date and returns the
     * same text.
     */
    public String getToday() {
        Date now = Calendar.getInstance().getTime();
        @SuppressLint("SimpleDateFormat") final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        current_date = dateFormat.format(now);
        return dateFormat.format(now);

    }

}

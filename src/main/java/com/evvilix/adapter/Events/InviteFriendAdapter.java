/*
 * Lists users as invite candidates, each row with a circle-cropped profile picture, a username and
 * a checkbox. The checked users are kept in the shared Manager.invitedFriendId and
 * Manager.invitedFriendName lists. A row's checkbox starts checked when its user id is already in
 * invitedFriendId, so earlier choices survive the list being rebuilt. Checking a box adds the
 * user's id and name to the two lists, and unchecking removes them. Rows are bound once and
 * recycled only for their own position.
 */
package com.evvilix.adapter.Events;

import android.app.Activity;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CompoundButton;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.evvilix.R;
import com.evvilix.Utils.Manager;
import com.evvilix.Utils.PreferenceHelper;
import com.evvilix.databinding.ItemInviteFriendBinding;
import com.evvilix.model.GetAllUser.DataItem;
import com.evvilix.retrofit.APIClient;
import com.evvilix.retrofit.APIInterface;

import java.util.List;

public class InviteFriendAdapter extends BaseAdapter {
    private final List<DataItem> mArrayList;
    private Activity activity;
    private final PreferenceHelper preferenceHelper;
    private final APIInterface apiInterface;
    private static LayoutInflater inflater = null;

    public InviteFriendAdapter(Activity activity, List<DataItem> arrayList) {
        this.activity = activity;
        mArrayList = arrayList;
        inflater = (LayoutInflater) activity
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        preferenceHelper = new PreferenceHelper(activity);
        apiInterface = APIClient.getClient().create(APIInterface.class);
    }

    @Override
    public int getCount() {
        return mArrayList.size();
    }

    @Override
    public Object getItem(int position) {
        return mArrayList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * There is one view type per position, so a recycled row only comes back for its own position.
     * The tagged binding can then be returned without binding data again. An empty list still has
     * one type, as ListView needs at least one.
     */
    @Override
    public int getViewTypeCount() {
        return Math.max(1, getCount());
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        //current Row (Main row)
        ItemInviteFriendBinding binding;
        if (convertView == null) {
            convertView = LayoutInflater.from(activity).inflate(R.layout.item_invite_friend, null);
            binding = DataBindingUtil.bind(convertView);
            // Row data is bound only on first inflation; later calls return the tagged binding as
            // it is.
            DataItem tempData = mArrayList.get(position);

            // circleCropTransform crops the profile image to a circle before Glide shows it.
            Glide.with(activity).load(tempData.getProfilePicture()).apply(RequestOptions.circleCropTransform()).into(binding.ivProfile);

            binding.tvFriendName.setText(tempData.getUsername());

            // Linear search of the shared id list; the first match checks the box and stops. This
            // runs before the listener is attached, so setting the starting state does not add the
            // id a second time.
            for (int i = 0; i < Manager.invitedFriendId.size(); i++) {
                if (tempData.getUserId().equals(Manager.invitedFriendId.get(i))) {
                    binding.cbFriend.setChecked(true);
                    break;
                }
            }

            binding.cbFriend.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                    if (isChecked) {
                        // Id and name are added and removed together, so each checked user has an
                        // entry in both shared lists.
                        Manager.invitedFriendId.add(tempData.getUserId());
                        Manager.invitedFriendName.add(tempData.getUsername());
                    } else {
                        Manager.invitedFriendId.remove(tempData.getUserId());
                        Manager.invitedFriendName.remove(tempData.getUsername());
                    }
                }
            });

            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                }
            });
            // Stored so the else branch can get the binding back from a recycled view.
            convertView.setTag(binding);
        } else {
            binding = (ItemInviteFriendBinding) convertView.getTag();
        }
        return binding.getRoot();
    }
}

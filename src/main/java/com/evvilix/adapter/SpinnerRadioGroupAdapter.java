/*
 * Fills a Spinner with status choices, each row an icon and a label, and turns a tap on a row into
 * a status change. The row's click handler maps the label to a status code, stores it in
 * PreferenceHelper and sends it with callUserStatusAPI. Only when the server accepts the status
 * does callAddLocationAPI send the stored latitude and longitude. Both calls show the shared
 * progress dialog and dismiss it in each callback. The dropdown reuses getView, so the closed
 * spinner view and the open list rows get the same click handler, and final_status keeps the last
 * code across taps.
 */
package com.evvilix.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.evvilix.R;
import com.evvilix.Utils.AndyUtils;
import com.evvilix.Utils.PreferenceHelper;
import com.evvilix.model.CommonResponse;
import com.evvilix.model.SpinnerItemData.SpinnerItemData;
import com.evvilix.model.UserStatus.UserStatusResponse;
import com.evvilix.retrofit.APIClient;
import com.evvilix.retrofit.APIInterface;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SpinnerRadioGroupAdapter extends ArrayAdapter<SpinnerItemData> {
    private static final String TAG = "SpinnerItemSizeAdapter";
    private final Activity activity;
    private final ArrayList<SpinnerItemData> list;
    private final LayoutInflater inflater;
    private final PreferenceHelper preferenceHelper;
    private LayoutInflater mInflator;

    private final Spinner mSpinner;
    private final int groupid;
    /**
     * Holds the last mapped status code. It starts empty and is replaced only when a tapped label
     * matches one of the four known texts.
     */
    private String final_status = "";
    private final APIInterface apiInterface;

    public SpinnerRadioGroupAdapter(Activity activity, int groupid, int id, ArrayList<SpinnerItemData> list, PreferenceHelper preferenceHelper, Spinner mSpinner) {
        super(activity, id, list);
        this.list = list;
        this.activity = activity;
        this.groupid = groupid;
        this.preferenceHelper = preferenceHelper;
        this.apiInterface = APIClient.getClient().create(APIInterface.class);
        inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.mSpinner = mSpinner;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // getView assigns the inflater that getDropDownView also uses, so a drop-down row can only
        // be inflated after getView has run at least once.
        mInflator = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (convertView == null) {
            convertView = mInflator.inflate(R.layout.spinner_image_layout, null);
        }
        ImageView icon = convertView.findViewById(R.id.icon);
        TextView mTvText = convertView.findViewById(R.id.mTvText);
        LinearLayout mLlItem = convertView.findViewById(R.id.mLlItem);
        // The item supplies a drawable resource id, which is set directly on the icon.
        icon.setImageResource(list.get(position).getImageId());
        mTvText.setText(list.get(position).getText());
        mLlItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Labels are compared ignoring case: "Do not disturb" becomes "dnd", and
                // "Activate" becomes "activate". A label outside the four leaves final_status
                // unchanged, so the previous code, or the initial empty string, is stored and sent
                // again.
                if (list.get(position).getText().equalsIgnoreCase("Activate")) {
                    final_status = "activate";
                } else if (list.get(position).getText().equalsIgnoreCase("Away")) {
                    final_status = "away";
                } else if (list.get(position).getText().equalsIgnoreCase("Do not disturb")) {
                    final_status = "dnd";
                } else if (list.get(position).getText().equalsIgnoreCase("Invisible")) {
                    final_status = "invisible";
                }
                // The code is saved locally before the request, so the preference holds the new
                // status even if the server call fails or no network is available.
                preferenceHelper.putStatus(final_status);
                callUserStatusAPI(preferenceHelper.getProfileData().getUserId(), final_status,position);
                // This listener takes the tap from the dropdown list, so the list's own item click
                // is passed on: it selects the row in the spinner and closes the dropdown.
                if (parent instanceof ListView) {
                    ((ListView) parent).performItemClick(view, position, position);
                }
            }
        });
        return convertView;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = mInflator.inflate(R.layout.spinner_image_layout, null);
        }
        // Drop-down rows are filled and wired by the same code as the closed spinner view,
        // including the tap handler.
        return getView(position, convertView, parent);
    }

    @Override
    public long getItemId(int position) {
        // The row index serves as the item id.
        return position;
    }

    private void callUserStatusAPI(String userId, String status, final int position) {
        if (AndyUtils.isNetworkAvailable(activity)) {
            AndyUtils.showSimpleProgressDialog(activity);
            Call<UserStatusResponse> call = apiInterface.callUserStatusAPI(userId,status);
            call.enqueue(new Callback<UserStatusResponse>() {
                @Override
                public void onResponse(Call<UserStatusResponse> call, Response<UserStatusResponse> response) {
                    UserStatusResponse statusResponse = response.body();
                    AndyUtils.removeSimpleProgressDialog();
                    // A null body, a false status or a call failure only dismisses the dialog,
                    // with no toast. The location request starts inside this callback, so for one
                    // tap it always follows the accepted status and never runs alongside it.
                    if (statusResponse != null&&statusResponse.isStatus()) {
                        // The coordinates are the ones already stored in PreferenceHelper; this
                        // adapter does not look up a new location.
                        callAddLocationAPI(preferenceHelper.getProfileData().getUserId(),preferenceHelper.getCurrentLatitude(),preferenceHelper.getCurrentLongitude());
                    }
                }

                @Override
                public void onFailure(Call<UserStatusResponse> call, Throwable t) {
                    AndyUtils.removeSimpleProgressDialog();

                }
            });
        } else {
            AndyUtils.removeSimpleProgressDialog();
            AndyUtils.showToast(activity.getResources().getString(R.string.no_internet), activity);
        }
    }

    private void callAddLocationAPI(String userId, String latitude, String longitude) {
        // The dialog is shown before the network check, so the else branch has to dismiss it. The
        // status call that leads here has already dismissed its own dialog.
        AndyUtils.showSimpleProgressDialog(activity);
        if (AndyUtils.isNetworkAvailable(activity)) {
            Call<CommonResponse> call = apiInterface.callAddLocationAPI(userId, latitude,longitude);
            call.enqueue(new Callback<CommonResponse>() {
                @Override
                public void onResponse(Call<CommonResponse> call, Response<CommonResponse> response) {
                    CommonResponse commonResponse = response.body();
                    AndyUtils.removeSimpleProgressDialog();
                    if (commonResponse == null) {
                        AndyUtils.showToast(activity.getResources().getString(R.string.something_went_wrong), activity);
                        return;
                    }
                    // A false status shows the server's message; a successful update shows
                    // nothing.
                    if (!commonResponse.isStatus()) {
                        AndyUtils.showToast(commonResponse.getMessage(), activity);
                    }
                }

                @Override
                public void onFailure(Call<CommonResponse> call, Throwable t) {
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

/*
 * Shows the signed-in user's pending friend requests from the server as a vertical list, or a
 * no-requests label when none come back. onCreate builds the binding, runs setUp to create the API
 * client and preference helper, wires the back button and sends the request. onResume sends the
 * request again whenever the screen comes back. callGetAllRequestAPI is the only data path: it
 * checks connectivity and shows a progress dialog. On the reply it fills the RecyclerView with a
 * fresh adapter, switches to the empty label, or shows the server's message as a toast.
 */
package com.evvilix.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.evvilix.R;
import com.evvilix.Utils.AndyUtils;
import com.evvilix.Utils.PreferenceHelper;
import com.evvilix.adapter.FriendRequestAdapter;
import com.evvilix.databinding.ActivityFriendRequestBinding;
import com.evvilix.model.GetAllRequest.GetAllRequestResponse;
import com.evvilix.retrofit.APIClient;
import com.evvilix.retrofit.APIInterface;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FriendRequestActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * tbFriendRequest holds the ivBack and ivRight views that setUp shows or hides.
     */
    ActivityFriendRequestBinding binding;
    PreferenceHelper preferenceHelper;
    private APIInterface apiInterface;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_friend_request);

        // setUp must run before the request below, because it assigns preferenceHelper and
        // apiInterface, which the call reads.
        setUp();
        setClickListeners();
        callGetAllRequestAPI(preferenceHelper.getProfileData().getUserId());

    }

    private void setUp() {

        apiInterface = APIClient.getClient().create(APIInterface.class);

        preferenceHelper = new PreferenceHelper(this);

        // Only the back icon is shown; the right icon is hidden and has no click listener here.
        binding.tbFriendRequest.ivBack.setVisibility(View.VISIBLE);
        binding.tbFriendRequest.ivRight.setVisibility(View.GONE);

    }

    private void setClickListeners() {
        binding.tbFriendRequest.ivBack.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs right after onCreate and on every return to the foreground, so the list is fetched
        // again and the adapter rebuilt each time the screen becomes visible.
        callGetAllRequestAPI(preferenceHelper.getProfileData().getUserId());
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
        }
    }

    private void callGetAllRequestAPI(String userid) {
        // Without a connection no request is sent; the progress dialog is dismissed and a
        // no-internet dialog is shown instead.
        if (AndyUtils.isNetworkAvailable(this)) {
            AndyUtils.showSimpleProgressDialog(this);
            apiInterface.callGetAllRequestAPI(userid).enqueue(new Callback<GetAllRequestResponse>() {
                @Override
                public void onResponse(Call<GetAllRequestResponse> call, Response<GetAllRequestResponse> response) {
                    // The dialog is dismissed first so it closes on every reply, including a null
                    // body, which otherwise leaves the screen unchanged.
                    AndyUtils.removeSimpleProgressDialog();
                    GetAllRequestResponse getAllRequestResponse = response.body();
                    if (getAllRequestResponse != null) {
                        if (getAllRequestResponse.isStatus()) {
                            // A non-empty list gets a new layout manager and adapter and hides the
                            // empty label; a size of 0 shows tvNoRequest and hides the list.
                            if (getAllRequestResponse.getData().size() > 0) {
                                LinearLayoutManager mLayoutManager = new LinearLayoutManager(FriendRequestActivity.this, LinearLayoutManager.VERTICAL, false);
                                FriendRequestAdapter adapter = new FriendRequestAdapter(FriendRequestActivity.this, getAllRequestResponse.getData());
                                binding.rvFriendRequest.setLayoutManager(mLayoutManager);
                                binding.rvFriendRequest.setAdapter(adapter);
                                binding.tvNoRequest.setVisibility(View.GONE);
                                binding.rvFriendRequest.setVisibility(View.VISIBLE);

                            } else {
                                binding.tvNoRequest.setVisibility(View.VISIBLE);
                                binding.rvFriendRequest.setVisibility(View.GONE);
                            }
                        } else {
                            // Status false shows the server's message as a toast and leaves the
                            // current list as it is.
                            AndyUtils.showToast(getAllRequestResponse.getMessage(), FriendRequestActivity.this);
                        }
                    }

                }

                @Override
                public void onFailure(Call<GetAllRequestResponse> call, Throwable t) {
                    // On a network failure only the dialog is dismissed; nothing is shown to the
                    // user.
                    AndyUtils.removeSimpleProgressDialog();
                }
            });
        } else {
            AndyUtils.removeSimpleProgressDialog();
            AndyUtils.DialogForNoInternetConnection(this);
        }
    }
}

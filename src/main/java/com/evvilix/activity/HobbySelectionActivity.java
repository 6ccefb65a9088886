/*
 * Lets the user view and pick hobby categories fetched from the server, with a skip button that
 * goes on to the main screen. onCreate stores this instance in Manager.HobbySelectionActivity,
 * then creates the API client and preference helper in setUp and wires the skip and back buttons.
 * On each onResume it calls callGetUserCategory for the signed-in user. That call binds a
 * HobbySelectionViewAdapter over the returned categories and the preference helper.
 * callGetUserCategory is public and takes a flag that skips the progress dialog, so a caller can
 * refresh the list without one.
 */
package com.evvilix.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.evvilix.R;
import com.evvilix.Utils.AndyUtils;
import com.evvilix.Utils.Manager;
import com.evvilix.Utils.PreferenceHelper;
import com.evvilix.adapter.HobbySelectionViewAdapter;
import com.evvilix.databinding.ActivityHobbySelectionBinding;
import com.evvilix.model.GetUserCategory.GetUserCategoryResponse;
import com.evvilix.retrofit.APIClient;
import com.evvilix.retrofit.APIInterface;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HobbySelectionActivity extends AppCompatActivity implements View.OnClickListener {

    private APIInterface apiInterface;
    PreferenceHelper preferenceHelper;
    private ActivityHobbySelectionBinding activityHobbySelectionBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityHobbySelectionBinding = DataBindingUtil.setContentView(this, R.layout.activity_hobby_selection);
        // Stored statically so code outside this activity can reach the live instance; every
        // onCreate reassigns it and nothing here clears it.
        Manager.HobbySelectionActivity = this;
        setUp();
        setClickListeners();
    }

    private void setUp() {
        apiInterface = APIClient.getClient().create(APIInterface.class);
        preferenceHelper = new PreferenceHelper(this);

        activityHobbySelectionBinding.tbHobby.ivBack.setVisibility(View.VISIBLE);
        activityHobbySelectionBinding.tbHobby.ivRight.setVisibility(View.GONE);
    }

    private void setClickListeners() {
        activityHobbySelectionBinding.llSkip.setOnClickListener(this);
        activityHobbySelectionBinding.tbHobby.ivBack.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Fetches on every resume with the progress dialog shown, so the adapter is rebuilt each
        // time the screen returns.
        callGetUserCategory(preferenceHelper.getProfileData().getUserId(), false);

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.llSkip:
                // Skip closes this screen before opening MainActivity, so going back from
                // MainActivity does not return here; the back icon just closes this screen.
                finish();
                AndyUtils.openActivity(this, MainActivity.class);
                break;
            case R.id.ivBack:
                finish();
                break;

        }
    }

    public void callGetUserCategory(String userid, boolean ishideprogress) {
        // The dialog is shown before the connectivity check, so the no-network branch dismisses
        // it; with ishideprogress true the dismiss calls still run, although this call showed
        // nothing.
        if (!ishideprogress)
            AndyUtils.showSimpleProgressDialog(this);
        if (AndyUtils.isNetworkAvailable(this)) {
            apiInterface.callUserSelected_category(userid).enqueue(new Callback<GetUserCategoryResponse>() {
                @Override
                public void onResponse(Call<GetUserCategoryResponse> call, Response<GetUserCategoryResponse> response) {
                    GetUserCategoryResponse responseBody = response.body();
                    // The dialog is dismissed before the null check, so every reply, including an
                    // empty body, closes it.
                    AndyUtils.removeSimpleProgressDialog();
                    if (responseBody == null) {
                        AndyUtils.showToast(getResources().getString(R.string.something_went_wrong), HobbySelectionActivity.this);
                        return;
                    }
                    // Status true binds a new adapter over the data; status false shows the
                    // server's message and keeps the current list.
                    if (responseBody.isStatus()) {
                        HobbySelectionViewAdapter adapter = new HobbySelectionViewAdapter(HobbySelectionActivity.this, responseBody.getData(), preferenceHelper);
                        activityHobbySelectionBinding.rvHobbyList.setAdapter(adapter);
                    } else {
                        AndyUtils.showToast(responseBody.getMessage(), HobbySelectionActivity.this);
                    }

                }

                @Override
                public void onFailure(Call<GetUserCategoryResponse> call, Throwable t) {
                    // A failed call and an empty body show the same generic error toast.
                    AndyUtils.removeSimpleProgressDialog();
                    AndyUtils.showToast(getResources().getString(R.string.something_went_wrong), HobbySelectionActivity.this);
                }
            });
        } else {
            // With no connection no request is sent, and a no-internet toast is shown.
            AndyUtils.removeSimpleProgressDialog();
            AndyUtils.showToast(getResources().getString(R.string.no_internet), HobbySelectionActivity.this);
        }

    }
}

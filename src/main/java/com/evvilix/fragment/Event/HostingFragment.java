/*
 * Lists the events the signed-in user hosts and reloads them each time the fragment resumes.
 * setUp, run from onCreateView, creates the preference helper and the Retrofit interface that
 * onResume needs; before that the reload is skipped. The binding and the adapter live in public
 * static fields, so all instances and any code reading them share one value of each: each
 * onCreateView replaces the binding, and each non-empty answer replaces the adapter. The callback
 * shows the list, the no-events text, or the server's message when status is false.
 */
package com.evvilix.fragment.Event;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evvilix.R;
import com.evvilix.Utils.AndyUtils;
import com.evvilix.Utils.PreferenceHelper;
import com.evvilix.adapter.Events.HostingEventAdapter;
import com.evvilix.database.GroupInfo;
import com.evvilix.databinding.FragmentHostingBinding;
import com.evvilix.model.GetMyEvent.GetMyEventResponse;
import com.evvilix.retrofit.APIClient;
import com.evvilix.retrofit.APIInterface;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HostingFragment extends Fragment implements View.OnClickListener {
    private static final String TAG = "HostingFragment";
    /**
     * Static, so it refers to whichever HostingFragment inflated its view last; the callback
     * writes through this field rather than through its own instance.
     */
    public static FragmentHostingBinding fHBinding;
    /**
     * Null until the first non-empty answer; a later empty answer hides the list but leaves the
     * previous adapter here.
     */
    public static HostingEventAdapter hostingEventAdapter;
    private APIInterface apiInterface;
    private FragmentActivity mActivity;
    private PreferenceHelper preferenceHelper;
    private GroupInfo groupInfo;
    private View view;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Writing the static field makes this fragment's view the one the callback updates, even
        // for a request that another instance sent.
        fHBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_hosting, container, false);
        this.view = fHBinding.getRoot();
        this.mActivity = getActivity();
        setUp();
        setClickListeners();
        return this.view;
    }

    private void setUp() {
        this.preferenceHelper = new PreferenceHelper(getActivity());
        this.apiInterface = APIClient.getClient().create(APIInterface.class);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (preferenceHelper != null) {
            callGetMyEventAPI(preferenceHelper.getProfileData().getUserId());
        }
    }

    public void callGetMyEventAPI(String userId) {
        if (AndyUtils.isNetworkAvailable(this.mActivity)) {
            this.apiInterface.callGetMyEventAPI(userId).enqueue(new Callback<GetMyEventResponse>() {
                @Override
                public void onResponse(Call<GetMyEventResponse> call, Response<GetMyEventResponse> response) {
                    GetMyEventResponse responseEvent = response.body();
                    // Dismissed before the null check, so a reply without a body still closes the
                    // progress dialog and changes nothing else.
                    AndyUtils.removeSimpleProgressDialog();
                    if (responseEvent == null) {
                        return;
                    }
                    if (responseEvent.isStatus()) {
                        if (responseEvent.getData().size() > 0) {
                            // Vertical and not reversed, so events run top to bottom in the
                            // adapter's order.
                            LinearLayoutManager layoutManager = new LinearLayoutManager(HostingFragment.this.mActivity, LinearLayoutManager.VERTICAL, false);
                            // The adapter receives the preference helper along with the event
                            // list.
                            HostingFragment.hostingEventAdapter = new HostingEventAdapter(HostingFragment.this.mActivity, responseEvent.getData(), HostingFragment.this.preferenceHelper);
                            HostingFragment.fHBinding.rvMyEvents.setLayoutManager(layoutManager);
                            HostingFragment.fHBinding.rvMyEvents.setAdapter(HostingFragment.hostingEventAdapter);
                            HostingFragment.fHBinding.rvMyEvents.setVisibility(View.VISIBLE);
                            HostingFragment.fHBinding.mTvNotAvailableEvent.setVisibility(View.GONE);
                            return;
                        }
                        HostingFragment.fHBinding.mTvNotAvailableEvent.setVisibility(View.VISIBLE);
                        HostingFragment.fHBinding.rvMyEvents.setVisibility(View.GONE);
                        return;
                    }
                    // Reached only when status is false; the list and the no-events text keep
                    // their previous state.
                    AndyUtils.showToast(responseEvent.getMessage(), HostingFragment.this.mActivity);
                }

                @Override
                public void onFailure(Call<GetMyEventResponse> call, Throwable t) {
                    AndyUtils.removeSimpleProgressDialog();
                    AndyUtils.showToast(HostingFragment.this.mActivity.getString(R.string.something_went_wrong), HostingFragment.this.mActivity);
                }
            });
            return;
        }
        // Offline, no request is queued; the progress dialog is dismissed and the no-internet
        // toast is shown.
        AndyUtils.removeSimpleProgressDialog();
        AndyUtils.showToast(getResources().getString(R.string.no_internet), getActivity());
    }

    private void setClickListeners() {
    }

    @Override
    public void onClick(View v) {
    }
}

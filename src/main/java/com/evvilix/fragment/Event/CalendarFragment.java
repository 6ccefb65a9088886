/*
 * Shows the signed-in user's upcoming events in a one-column list and reloads them each time the
 * fragment resumes. onCreateView inflates the layout, and setUp then creates the preference helper
 * and the Retrofit interface that onResume needs; until setUp has run, preferenceHelper is null
 * and the reload is skipped. The request callback chooses between the list and the not-available
 * text, and shows the server message when status is false. A failed call or a missing network
 * becomes a toast.
 */
package com.evvilix.fragment.Event;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.GridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evvilix.R;
import com.evvilix.Utils.AndyUtils;
import com.evvilix.Utils.PreferenceHelper;
import com.evvilix.adapter.Events.NearByEventAdapter;
import com.evvilix.databinding.FragmentCalendarBinding;
import com.evvilix.model.GetMyEvent.GetMyEventResponse;
import com.evvilix.retrofit.APIClient;
import com.evvilix.retrofit.APIInterface;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CalendarFragment extends Fragment implements View.OnClickListener {
    private APIInterface apiInterface;
    /**
     * Binding for fragment_calendar, assigned in onCreateView and read by the request callback to
     * reach rvUpcomingEvents and mTvNotAvailable.
     */
    private FragmentCalendarBinding fCBinding;
    private FragmentActivity mActivity;
    private PreferenceHelper preferenceHelper;
    private View view;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root view to the
        // container itself.
        this.fCBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_calendar, container, false);
        this.view = this.fCBinding.getRoot();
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
            // The user id is read from the stored profile on every resume, so coming back to this
            // fragment sends a fresh request whenever the network is up.
            callGetUpcomingEventAPI(preferenceHelper.getProfileData().getUserId());
        }
    }

    public void callGetUpcomingEventAPI(String userId) {
        if (AndyUtils.isNetworkAvailable(this.mActivity)) {
            this.apiInterface.callGetUpcomingEventAPI(userId).enqueue(new Callback<GetMyEventResponse>() {
                @Override
                public void onResponse(Call<GetMyEventResponse> call, Response<GetMyEventResponse> response) {
                    GetMyEventResponse responseEvent = response.body();
                    // The progress dialog is removed before the body is checked, so it also closes
                    // when Retrofit returns a null body for an unsuccessful reply; in that case
                    // nothing else changes on screen.
                    AndyUtils.removeSimpleProgressDialog();
                    if (responseEvent != null) {
                        if (responseEvent.isStatus()) {
                            if (responseEvent.getData().size() > 0) {
                                // Every non-empty answer sets a new adapter and a single-span
                                // GridLayoutManager, replacing whatever list the previous resume
                                // showed.
                                NearByEventAdapter nearByEventAdapter = new NearByEventAdapter(CalendarFragment.this.mActivity, responseEvent.getData());
                                CalendarFragment.this.fCBinding.rvUpcomingEvents.setLayoutManager(new GridLayoutManager(CalendarFragment.this.mActivity, 1));
                                CalendarFragment.this.fCBinding.rvUpcomingEvents.setAdapter(nearByEventAdapter);
                                CalendarFragment.this.fCBinding.rvUpcomingEvents.setVisibility(View.VISIBLE);
                                CalendarFragment.this.fCBinding.mTvNotAvailable.setVisibility(View.GONE);
                                return;
                            }
                            CalendarFragment.this.fCBinding.mTvNotAvailable.setVisibility(View.VISIBLE);
                            CalendarFragment.this.fCBinding.rvUpcomingEvents.setVisibility(View.GONE);
                            return;
                        }
                        // Reached only when status is false; the list and the not-available text
                        // keep whatever state they had.
                        AndyUtils.showToast(responseEvent.getMessage(), CalendarFragment.this.mActivity);
                    }
                }

                @Override
                public void onFailure(Call<GetMyEventResponse> call, Throwable t) {
                    AndyUtils.removeSimpleProgressDialog();
                    AndyUtils.showToast(CalendarFragment.this.mActivity.getString(R.string.something_went_wrong), CalendarFragment.this.mActivity);
                }
            });
            return;
        }
        // Without a network no request is queued; any open progress dialog is dismissed and the
        // no-internet toast is shown instead.
        AndyUtils.removeSimpleProgressDialog();
        AndyUtils.showToast(getResources().getString(R.string.no_internet), getActivity());
    }

    private void setClickListeners() {
    }

    @Override
    public void onClick(View v) {
    }
}

/*
 * Lists events near the stored location and lets the user narrow them by typed name and an
 * optional from/to date range. Each resume sends the nearby request with the latitude and
 * longitude kept in preferences; a successful answer first clears the search box with
 * isClearingSearch set, then fills rvNearByEvents or shows the empty message. Edits to etSearch
 * drive callSearchEventAPI with the current start_date and end_date, which the date dialog opened
 * from the calendar icon fills through dateSet and endDateSet. Both answers render into the same
 * RecyclerView and empty-state text, so the latest reply to arrive decides what is shown.
 */
package com.evvilix.fragment.Event;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.GridLayoutManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evvilix.R;
import com.evvilix.Utils.AndyUtils;
import com.evvilix.Utils.PreferenceHelper;
import com.evvilix.adapter.Events.NearByEventAdapter;
import com.evvilix.databinding.FragmentExploreBinding;
import com.evvilix.model.GetMyEvent.GetMyEventResponse;
import com.evvilix.retrofit.APIClient;
import com.evvilix.retrofit.APIInterface;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ExploreFragment extends Fragment implements View.OnClickListener {
    private APIInterface apiInterface;
    private DatePickerDialog.OnDateSetListener dateSetListener;
    /**
     * End of the range as a yyyy-MM-dd string, written by the picker that endDateSet wires and
     * sent as to_date by each search.
     */
    private String end_date;
    private FragmentExploreBinding fEBinding;
    private FragmentActivity mActivity;
    /**
     * These five views are looked up again each time selectDateDialog runs, so after each run they
     * point into the most recently built dialog, which is where the date listeners write the
     * picked dates.
     */
    private LinearLayout mLlEndDate;
    private LinearLayout mLlStartDate;
    private TextView mTvEndDate;
    private TextView mTvSave;
    private TextView mTvStartDate;
    private Calendar myCalendar;
    private PreferenceHelper preferenceHelper;
    private SimpleDateFormat sdf;
    private SimpleDateFormat sdf1;
    private Date selectedDate;
    private Date selectedEndDate;
    private String start_date;
    private View view;
    private boolean isStartDate = true;
    /**
     * True only while the nearby callback clears etSearch; the text watcher checks it to skip that
     * one change.
     */
    private boolean isClearingSearch;
    String currentCustId = "";
    String currentFromDate = "";
    String currentToDate = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.fEBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_explore, container, false);
        this.view = this.fEBinding.getRoot();
        this.mActivity = getActivity();
        setUp();
        setClickListeners();
        return this.view;
    }

    private void setUp() {
        this.preferenceHelper = new PreferenceHelper(getActivity());
        this.apiInterface = APIClient.getClient().create(APIInterface.class);
        // This attaches the search watcher when the view is created. From then on, every edit of
        // etSearch sends a search, except the clearing that follows a nearby answer.
        searchEvent();
    }

    /**
     * Builds a new dialog on every tap of the calendar icon; the start and end rows only wire up
     * their text views for picking, and Save is the only control that dismisses it.
     */
    private void selectDateDialog() {
        final Dialog dialog = new Dialog(this.mActivity);
        // FEATURE_NO_TITLE has to be requested before setContentView.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.date_dialog_layout);
        this.mTvStartDate = dialog.findViewById(R.id.mTvStartDate);
        this.mTvEndDate = dialog.findViewById(R.id.mTvEndDate);
        this.mTvSave = dialog.findViewById(R.id.mTvSave);
        this.mLlStartDate = dialog.findViewById(R.id.mLlStartDate);
        this.mLlEndDate = dialog.findViewById(R.id.mLlEndDate);
        // Tapping the start row does not open a picker by itself: dateSet installs a click
        // listener on mTvStartDate, and the picker appears when that text is clicked afterwards.
        // Tapping the row again replaces that listener with one bound to a new calendar.
        this.mLlStartDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ExploreFragment.this.dateSet();
            }
        });
        this.mLlEndDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ExploreFragment.this.endDateSet();
            }
        });
        // searchEvent adds another TextWatcher to etSearch instead of sending a request, so the
        // picked dates reach the server with the next edit of the search text. After two saves,
        // for example, setUp's watcher plus the two added ones make each edit send three requests.
        this.mTvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ExploreFragment.this.searchEvent();
                dialog.dismiss();
            }
        });
        Window window = dialog.getWindow();
        // Full width and a height that fits the content.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.NO_GRAVITY);
        dialog.show();
    }

    private void searchEvent() {
        this.fEBinding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // This runs on every character change, so each keystroke sends its own request,
                // and whichever response arrives last decides the list. start_date and end_date
                // stay null until they are picked in the date dialog, and they are sent as they
                // are. Clearing the field after a nearby answer sends no search.
                if (ExploreFragment.this.isClearingSearch) {
                    return;
                }
                String search = ExploreFragment.this.fEBinding.etSearch.getText().toString();
                // Deletions trigger this too, so clearing the box by hand sends a search with an
                // empty name.
                ExploreFragment.this.callSearchEventAPI(ExploreFragment.this.preferenceHelper.getProfileData().getUserId(), search, ExploreFragment.this.start_date, ExploreFragment.this.end_date);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * Unlike the nearby call, this one leaves any progress dialog alone, shows nothing when the
     * call fails or status is false, and opens a no-internet dialog instead of a toast when
     * offline.
     */
    private void callSearchEventAPI(String user_id, String name, String from_date, String to_date) {
        if (AndyUtils.isNetworkAvailable(this.mActivity)) {
            this.apiInterface.callSearchEventAPI(user_id, name, from_date, to_date).enqueue(new Callback<GetMyEventResponse>() {
                @Override
                public void onResponse(Call<GetMyEventResponse> call, Response<GetMyEventResponse> response) {
                    GetMyEventResponse responseEvent = response.body();
                    // A null body or a false status leaves the current list untouched, so an
                    // earlier result stays on screen.
                    if (responseEvent != null && responseEvent.isStatus()) {
                        if (responseEvent.getData().size() > 0) {
                            // Each non-empty answer builds a new adapter and a single-span
                            // GridLayoutManager, so the list shows one event per row.
                            NearByEventAdapter nearByEventAdapter = new NearByEventAdapter(ExploreFragment.this.mActivity, responseEvent.getData());
                            ExploreFragment.this.fEBinding.rvNearByEvents.setLayoutManager(new GridLayoutManager(ExploreFragment.this.mActivity, 1));
                            ExploreFragment.this.fEBinding.rvNearByEvents.setAdapter(nearByEventAdapter);
                            ExploreFragment.this.fEBinding.mTvNearbyEvent.setVisibility(View.GONE);
                            ExploreFragment.this.fEBinding.rvNearByEvents.setVisibility(View.VISIBLE);
                            return;
                        }
                        ExploreFragment.this.fEBinding.mTvNearbyEvent.setVisibility(View.VISIBLE);
                        ExploreFragment.this.fEBinding.rvNearByEvents.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onFailure(Call<GetMyEventResponse> call, Throwable t) {
                }
            });
        } else {
            AndyUtils.DialogForNoInternetConnection(this.mActivity);
        }
    }

    private void setClickListeners() {
        this.fEBinding.mIvCalender.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The calendar icon is the only view registered with this listener, in setClickListeners.
        if (v.getId() == R.id.mIvCalender) {
            selectDateDialog();
        }
    }

    /**
     * The To Date branch reads selectedDate, so it needs selectedDate set and isStartDate false;
     * the From Date branch passes 0L in that position.
     */
    private void selectDate() {
        if (!this.isStartDate) {
            AndyUtils.openDatePicker(this.mActivity, this.dateSetListener, this.myCalendar, this.selectedDate.getTime(), "To Date");
        } else {
            AndyUtils.openDatePicker(this.mActivity, this.dateSetListener, this.myCalendar, 0L, "From Date");
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        // preferenceHelper is null until onCreateView has run setUp, so the nearby request is only
        // sent once the helpers exist.
        if (preferenceHelper != null) {
            // Latitude and longitude are passed on as the strings held in preferences, without
            // conversion.
            callGetNearByEventAPI(preferenceHelper.getProfileData().getUserId(), this.preferenceHelper.getCurrentLatitude(), this.preferenceHelper.getCurrentLongitude());
        }
    }

    public void callGetNearByEventAPI(String userId, String current_latitude, String current_longitude) {
        if (AndyUtils.isNetworkAvailable(this.mActivity)) {
            this.apiInterface.callGetNearByEventAPI(userId, current_latitude, current_longitude).enqueue(new Callback<GetMyEventResponse>() {
                @Override
                public void onResponse(Call<GetMyEventResponse> call, Response<GetMyEventResponse> response) {
                    GetMyEventResponse responseEvent = response.body();
                    // The progress dialog is removed before the null check, so it also closes when
                    // Retrofit gives no body for an unsuccessful reply; the list then stays as it
                    // was.
                    AndyUtils.removeSimpleProgressDialog();
                    if (responseEvent == null) {
                        return;
                    }
                    if (responseEvent.isStatus()) {
                        // The search field is cleared without sending a search, so no empty-name
                        // answer replaces the nearby list.
                        ExploreFragment.this.isClearingSearch = true;
                        // setText calls the text watchers before it returns, so resetting the flag
                        // on the next line is enough to cover this one change.
                        ExploreFragment.this.fEBinding.etSearch.setText("");
                        ExploreFragment.this.isClearingSearch = false;
                        // The search box is cleared even when the answer is empty, so the empty
                        // message and a blank search field appear together.
                        if (responseEvent.getData().size() > 0) {
                            NearByEventAdapter nearByEventAdapter = new NearByEventAdapter(ExploreFragment.this.mActivity, responseEvent.getData());
                            ExploreFragment.this.fEBinding.rvNearByEvents.setLayoutManager(new GridLayoutManager(ExploreFragment.this.mActivity, 1));
                            ExploreFragment.this.fEBinding.rvNearByEvents.setAdapter(nearByEventAdapter);
                            ExploreFragment.this.fEBinding.rvNearByEvents.setVisibility(View.VISIBLE);
                            ExploreFragment.this.fEBinding.mTvNearbyEvent.setVisibility(View.GONE);
                            return;
                        }
                        ExploreFragment.this.fEBinding.mTvNearbyEvent.setVisibility(View.VISIBLE);
                        ExploreFragment.this.fEBinding.rvNearByEvents.setVisibility(View.GONE);
                        return;
                    }
                    // A false status keeps the list and the search text as they were and shows the
                    // server's message.
                    AndyUtils.showToast(responseEvent.getMessage(), ExploreFragment.this.mActivity);
                }

                @Override
                public void onFailure(Call<GetMyEventResponse> call, Throwable t) {
                    AndyUtils.removeSimpleProgressDialog();
                    AndyUtils.showToast(ExploreFragment.this.mActivity.getString(R.string.something_went_wrong), ExploreFragment.this.mActivity);
                }
            });
        } else {
            // Offline, the nearby request is not sent and a toast reports it, whereas
            // callSearchEventAPI opens a dialog in the same case.
            AndyUtils.removeSimpleProgressDialog();
            AndyUtils.showToast(getResources().getString(R.string.no_internet), this.mActivity);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private void dateSet() {
        // Each call makes its own Calendar at the current date, shared by the picker listener and
        // the click handler; picking a date updates it, so reopening the picker through the same
        // wiring starts on the last picked day.
        final Calendar myCalendar = Calendar.getInstance();
        DatePickerDialog.OnDateSetListener datesetfrom = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                // monthOfYear is zero-based, so March arrives as 2 and is formatted as "03".
                myCalendar.set(Calendar.YEAR, year);
                myCalendar.set(Calendar.MONTH, monthOfYear);
                myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                // Locale.US keeps the digits and separators in the yyyy-MM-dd form the search
                // request sends, whatever the device locale is.
                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
                // The same formatted string goes into start_date for the next search and into the
                // dialog's start text, so what is shown is exactly what is sent.
                ExploreFragment.this.start_date = dateFormat.format(myCalendar.getTime());
                ExploreFragment.this.mTvStartDate.setText(dateFormat.format(myCalendar.getTime()));
            }
        };
        this.mTvStartDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new DatePickerDialog(ExploreFragment.this.mActivity, R.style.datepicker, datesetfrom, myCalendar.get(Calendar.YEAR), myCalendar.get(Calendar.MONTH), myCalendar.get(Calendar.DAY_OF_MONTH)).show();
            }
        });
    }

    /**
     * Mirrors dateSet for the end of the range: its own Calendar, a listener that writes end_date
     * and mTvEndDate, and a picker opened by clicking mTvEndDate after the end row has been
     * tapped.
     */
    private void endDateSet() {
        final Calendar myCalendar = Calendar.getInstance();
        DatePickerDialog.OnDateSetListener datesetto = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                myCalendar.set(Calendar.YEAR, year);
                myCalendar.set(Calendar.MONTH, monthOfYear);
                myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
                ExploreFragment.this.end_date = dateFormat.format(myCalendar.getTime());
                ExploreFragment.this.mTvEndDate.setText(dateFormat.format(myCalendar.getTime()));
            }
        };
        this.mTvEndDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new DatePickerDialog(ExploreFragment.this.mActivity, R.style.datepicker, datesetto, myCalendar.get(Calendar.YEAR), myCalendar.get(Calendar.MONTH), myCalendar.get(Calendar.DAY_OF_MONTH)).show();
            }
        });
    }
}

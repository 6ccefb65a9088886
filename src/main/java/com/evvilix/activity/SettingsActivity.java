/*
 * onCreate fills the status spinner and attaches listeners that echo the distance slider and age
 * range into their labels. It then shows defaults of ages 18 to 100 and 100 miles and asks the
 * server for saved values, which replace the defaults when they arrive. Saving reads the current
 * switch, range and slider values back out and posts them as strings. The spinner adapter is given
 * the PreferenceHelper and the spinner itself, so status changes go through it rather than through
 * Save.
 */
package com.evvilix.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.SeekBar;

import com.crystal.crystalrangeseekbar.interfaces.OnRangeSeekbarChangeListener;
import com.evvilix.R;
import com.evvilix.Utils.AndyUtils;
import com.evvilix.Utils.PreferenceHelper;
import com.evvilix.adapter.SpinnerRadioGroupAdapter;
import com.evvilix.databinding.ActivitySettingsBinding;
import com.evvilix.model.CommonResponse;
import com.evvilix.model.GetSettings.Data;
import com.evvilix.model.GetSettings.GetSettingResponse;
import com.evvilix.model.SpinnerItemData.SpinnerItemData;
import com.evvilix.retrofit.APIClient;
import com.evvilix.retrofit.APIInterface;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The user's status (changed at once through the spinner) and the near-by filter: hidden location,
 * distance in miles, age range and the genders looked for, loaded from and saved to the server.
 */
public class SettingsActivity extends AppCompatActivity implements View.OnClickListener {
    private ActivitySettingsBinding binding;
    private APIInterface apiInterface;
    private PreferenceHelper preferenceHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_settings);
        apiInterface = APIClient.getClient().create(APIInterface.class);
        preferenceHelper = new PreferenceHelper(this);

        // The spinner order must match the status keys used in setSelection below: Activate is
        // "activate", Away is "away", Do not disturb is "dnd" and Invisible is "invisible".
        ArrayList<SpinnerItemData> statuses = new ArrayList<>();
        statuses.add(new SpinnerItemData("Activate", R.drawable.green_status));
        statuses.add(new SpinnerItemData("Away", R.drawable.yellow_status));
        statuses.add(new SpinnerItemData("Do not disturb", R.drawable.red_status_new));
        statuses.add(new SpinnerItemData("Invisible", R.drawable.gray));
        binding.mSpinner.setAdapter(new SpinnerRadioGroupAdapter(this, R.id.mTvText, R.layout.spinner_image_layout, statuses, preferenceHelper, binding.mSpinner));
        // indexOf gives -1 for a status not in the list, null included, and Math.max turns that
        // into 0, so the spinner falls back to Activate; "dnd" selects index 2.
        binding.mSpinner.setSelection(Math.max(0, Arrays.asList("activate", "away", "dnd", "invisible").indexOf(preferenceHelper.getStatus())));

        // The distance slider runs from 0 to 100 miles, and its progress is the value saved.
        binding.seekBarDistance.setMax(100);
        binding.seekBarDistance.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Example: progress 25 shows "25 " followed by the mi_my_story string.
                binding.tvViewDistance.setText(progress + " " + getString(R.string.mi_my_story));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        binding.rangeBarAgeGroup.setOnRangeSeekbarChangeListener(new OnRangeSeekbarChangeListener() {
            @Override
            public void valueChanged(Number minValue, Number maxValue) {
                binding.tvViewAgeGroup.setText(minValue + " - " + maxValue);
            }
        });
        // These defaults stay on screen until the server answers, or for good if the request fails
        // or the network is off. The listeners are attached before this call, so the distance
        // label picks up the new progress.
        showSettings(18, 100, 100);
        binding.ivBack.setOnClickListener(this);
        binding.tvSave.setOnClickListener(this);
        callGetSettingsAPI(preferenceHelper.getProfileData().getUserId());
    }

    private void showSettings(int minAge, int maxAge, int distance) {
        // The bounds are reset to 18 and 100 each time; only the start thumbs move.
        binding.rangeBarAgeGroup.setMinValue(18).setMaxValue(100).setMinStartValue(minAge).setMaxStartValue(maxAge).apply();
        binding.seekBarDistance.setProgress(distance);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.tvSave:
                // Genders are collected in a fixed order. With none switched on, an empty string
                // is sent; with men and other on, "Male,Other" is sent.
                ArrayList<String> lookingFor = new ArrayList<>();
                if (binding.switchLookingForMen.isChecked()) {
                    lookingFor.add("Male");
                }
                if (binding.switchLookingForWomen.isChecked()) {
                    lookingFor.add("Female");
                }
                if (binding.switchLookingForOther.isChecked()) {
                    lookingFor.add("Other");
                }
                // Every value goes as a string: hide location as "1" or "0", and ages and distance
                // as whole numbers. Example: thumbs at 25 and 40 with the slider at 30 send "25",
                // "40" and "30".
                callSettingsAPI(binding.switchHideLocation.isChecked() ? "1" : "0",
                        String.valueOf(binding.rangeBarAgeGroup.getSelectedMinValue().intValue()),
                        String.valueOf(binding.rangeBarAgeGroup.getSelectedMaxValue().intValue()),
                        String.valueOf(binding.seekBarDistance.getProgress()), TextUtils.join(",", lookingFor));
                break;
        }
    }

    private void callGetSettingsAPI(String userId) {
        if (!AndyUtils.isNetworkAvailable(this)) {
            AndyUtils.DialogForNoInternetConnection(this);
            return;
        }
        AndyUtils.showSimpleProgressDialog(this);
        apiInterface.callGetSettingsAPI(userId).enqueue(new Callback<GetSettingResponse>() {
            @Override
            public void onResponse(Call<GetSettingResponse> call, Response<GetSettingResponse> response) {
                AndyUtils.removeSimpleProgressDialog();
                GetSettingResponse settingResponse = response.body();
                if (settingResponse != null && settingResponse.isStatus() && settingResponse.getData() != null) {
                    Data data = settingResponse.getData();
                    // Any value other than exactly "1", null included, leaves hide-location off.
                    binding.switchHideLocation.setChecked("1".equals(data.getHideLocation()));
                    // Each server field falls back to the matching default when it is missing or
                    // not a whole number.
                    showSettings(toInt(data.getMinAge(), 18), toInt(data.getMaxAge(), 100), toInt(data.getDistance(), 100));
                    // A null value becomes the text "null" through String.valueOf, which matches
                    // no gender, so all three switches go off. Matching ignores case and the
                    // spaces around commas, so "Male, female" switches on men and women.
                    List<String> lookingFor = Arrays.asList(String.valueOf(data.getLookingFor()).toLowerCase().split("\\s*,\\s*"));
                    binding.switchLookingForMen.setChecked(lookingFor.contains("male"));
                    binding.switchLookingForWomen.setChecked(lookingFor.contains("female"));
                    binding.switchLookingForOther.setChecked(lookingFor.contains("other"));
                }
            }

            @Override
            public void onFailure(Call<GetSettingResponse> call, Throwable t) {
                AndyUtils.removeSimpleProgressDialog();
                AndyUtils.showToast(getString(R.string.something_went_wrong), SettingsActivity.this);
            }
        });
    }

    /**
     * Parses trimmed whole-number text or returns fallback. Null throws NullPointerException and
     * bad text throws NumberFormatException, and both are RuntimeExceptions caught here. Example:
     * " 30 " gives 30, while "30.5" gives the fallback.
     */
    private static int toInt(String value, int fallback) {
        try {
            return Integer.parseInt(value.trim());
        } catch (RuntimeException e) {
            return fallback;
        }
    }

    private void callSettingsAPI(String hideLocation, String minAge, String maxAge, String distance, String lookingFor) {
        if (!AndyUtils.isNetworkAvailable(this)) {
            AndyUtils.DialogForNoInternetConnection(this);
            return;
        }
        AndyUtils.showSimpleProgressDialog(this);
        // The user id is read from the stored profile at save time, not kept from onCreate.
        apiInterface.callSettingsAPI(preferenceHelper.getProfileData().getUserId(), hideLocation, minAge, maxAge, distance, lookingFor).enqueue(new Callback<CommonResponse>() {
            @Override
            public void onResponse(Call<CommonResponse> call, Response<CommonResponse> response) {
                AndyUtils.removeSimpleProgressDialog();
                CommonResponse commonResponse = response.body();
                // A success and a false status both just show the server's message, and the screen
                // stays open either way.
                AndyUtils.showToast(commonResponse == null ? getString(R.string.something_went_wrong) : commonResponse.getMessage(), SettingsActivity.this);
            }

            @Override
            public void onFailure(Call<CommonResponse> call, Throwable t) {
                AndyUtils.removeSimpleProgressDialog();
                AndyUtils.showToast(getString(R.string.something_went_wrong), SettingsActivity.this);
            }
        });
    }
}

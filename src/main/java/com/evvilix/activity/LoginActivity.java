/*
 * Validates the typed credentials, posts them with the platform name and the stored device token
 * through Retrofit, and on success stores the returned profile in PreferenceHelper before choosing
 * the next screen. Location work runs alongside: onCreate asks for the fine-location permission,
 * and either an already-held permission or a grant in onRequestPermissionsResult leads to
 * currentLocation. Manager.isSocialLogin is set from the returned age and carries the routing
 * choice past this screen.
 */
package com.evvilix.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;

import com.evvilix.R;
import com.evvilix.Utils.AndyUtils;
import com.evvilix.Utils.Manager;
import com.evvilix.Utils.PermissionManager;
import com.evvilix.Utils.PreferenceHelper;
import com.evvilix.Utils.SingleShotLocationProvider;
import com.evvilix.databinding.ActivityLoginBinding;
import com.evvilix.model.Login.LoginResponse;
import com.evvilix.retrofit.APIClient;
import com.evvilix.retrofit.APIInterface;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * E-mail and password login. A stored profile is routed as SplashActivity routes it: an age of "0"
 * or none goes to profile completion, any other profile to the main screen. Like SignUpActivity, it
 * takes one location fix (once the location permission is granted) for the screens that read it.
 */
public class LoginActivity extends AppCompatActivity implements View.OnClickListener {
    private ActivityLoginBinding binding;
    private APIInterface apiInterface;
    private PreferenceHelper preferenceHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login);
        apiInterface = APIClient.getClient().create(APIInterface.class);
        preferenceHelper = new PreferenceHelper(this);
        binding.btnLogin.setOnClickListener(this);
        binding.mTvForgotPassword.setOnClickListener(this);
        binding.mTvSignUp.setOnClickListener(this);
        // When this returns false, the location fix is left to onRequestPermissionsResult; a true
        // result starts it at once.
        if (new PermissionManager(this).checkAndRequestPermissions(PermissionManager.ACCESS_FINE_LOCATION,
                PermissionManager.ACCESS_FINE_LOCATION_SERVICE_CODE)) {
            currentLocation();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first grant result decides, since this screen asks for a single permission. An
        // empty array, as from a cancelled request, or a denial leaves the stored location
        // untouched.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            currentLocation();
        }
    }

    /**
     * Stores the coordinates where the near-by, explore, profile and map screens read them. With
     * location off nothing is asked, and the stored position stays as it was.
     */
    private void currentLocation() {
        SingleShotLocationProvider.requestSingleUpdate(this, new SingleShotLocationProvider.LocationCallback() {
            @Override
            public void onNewLocationAvailable(SingleShotLocationProvider.GPSCoordinates location) {
                // Coordinates are stored as strings, and readers such as
                // ChooseLocationOnMapActivity parse them back with Double.parseDouble.
                preferenceHelper.putCurrentLatitude(String.valueOf(location.latitude));
                preferenceHelper.putCurrentLongitude(String.valueOf(location.longitude));
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnLogin:
                // Both fields are trimmed, so a password of only spaces counts as empty and is not
                // sent.
                String email = binding.edtEmail.getText().toString().trim();
                String password = binding.edtPassword.getText().toString().trim();
                // Checks run in order and stop at the first failure, so only one toast shows:
                // empty e-mail, then malformed e-mail, then empty password.
                if (TextUtils.isEmpty(email)) {
                    AndyUtils.showToast(getString(R.string.please_enter_email), this);
                } else if (!AndyUtils.eMailValidation(email)) {
                    AndyUtils.showToast(getString(R.string.please_enter_valid_email), this);
                } else if (TextUtils.isEmpty(password)) {
                    AndyUtils.showToast(getString(R.string.please_enter_password), this);
                } else {
                    callLoginAPI(email, password);
                }
                break;
            case R.id.mTvForgotPassword:
                AndyUtils.openActivity(this, ForgotPasswordActivity.class);
                break;
            case R.id.mTvSignUp:
                AndyUtils.openActivity(this, SignUpActivity.class);
                break;
        }
    }

    private void callLoginAPI(String email, String password) {
        if (AndyUtils.isNetworkAvailable(this)) {
            AndyUtils.showSimpleProgressDialog(this);
            // The argument order is e-mail, platform, device token, password, and it must match
            // APIInterface.callLoginAPI.
            apiInterface.callLoginAPI(email, "Android", preferenceHelper.getDeviceToken(), password).enqueue(new Callback<LoginResponse>() {
                @Override
                public void onResponse(Call<LoginResponse> call, Response<LoginResponse> response) {
                    // The dialog is dismissed first on every path, success or not.
                    AndyUtils.removeSimpleProgressDialog();
                    LoginResponse loginResponse = response.body();
                    // Retrofit leaves body() null for an unsuccessful HTTP response, so an HTTP
                    // error lands here with the generic message rather than in onFailure.
                    if (loginResponse == null) {
                        AndyUtils.showToast(getString(R.string.something_went_wrong), LoginActivity.this);
                    } else if (loginResponse.isStatus()) {
                        preferenceHelper.putProfileData(loginResponse.getData());
                        String age = loginResponse.getData().getAge();
                        // Example: an age of "" or "0" sets isSocialLogin true and opens
                        // EditProfileActivity, while "24" sets it false and opens MainActivity.
                        // The flag stays set in Manager after this screen closes.
                        Manager.isSocialLogin = TextUtils.isEmpty(age) || age.equalsIgnoreCase("0");
                        startActivity(new Intent(LoginActivity.this, Manager.isSocialLogin ? EditProfileActivity.class : MainActivity.class));
                        // finish takes login off the back stack, so Back from the next screen does
                        // not return here.
                        finish();
                    } else {
                        // A false status shows the server's own message text.
                        AndyUtils.showToast(loginResponse.getMessage(), LoginActivity.this);
                    }
                }

                @Override
                public void onFailure(Call<LoginResponse> call, Throwable t) {
                    AndyUtils.removeSimpleProgressDialog();
                    AndyUtils.showToast(getString(R.string.something_went_wrong), LoginActivity.this);
                }
            });
        } else {
            AndyUtils.DialogForNoInternetConnection(this);
        }
    }
}

/*
 * Lets a user request account access by email or mobile number. A text watcher enables the send
 * button while the field holds text that AndyUtils accepts as an email or a mobile number. On send
 * the button is disabled, the kind of input is recorded in the static type field, and
 * callForgotPasswordAPI posts the text. On success a dialog is shown whose image and wording
 * depend on that type, and its OK closes the screen; status false shows the server message as a
 * toast.
 */
package com.evvilix.activity;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.evvilix.R;
import com.evvilix.Utils.AndyUtils;
import com.evvilix.databinding.ActivityForgotPasswordBinding;
import com.evvilix.model.CommonResponse;
import com.evvilix.retrofit.APIClient;
import com.evvilix.retrofit.APIInterface;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ForgotPasswordActivity extends AppCompatActivity implements View.OnClickListener {

    private ActivityForgotPasswordBinding activityForgotPasswordBinding;

    private APIInterface apiInterface;
    /**
     * Static, so one value is shared by every instance of this activity. onClick sets it just
     * before the request, and the success callback reads it to choose email or SMS wording; it
     * starts as email.
     */
    private static String type="email";
    /**
     * The values compared against type; the mobile one selects the SMS image and strings.
     */
    private final String type_email="email";
    private final String type_mobile="mobile";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityForgotPasswordBinding = DataBindingUtil.setContentView(this, R.layout.activity_forgot_password);

        setUp();
        setClickListeners();
        setEditTextChangeListeners();
    }

    private void setUp() {
        apiInterface = APIClient.getClient().create(APIInterface.class);
        // Send starts disabled. The text watcher enables it once the field holds a valid email or mobile number.
        activityForgotPasswordBinding.btnSendForgotPassword.setEnabled(false);

    }

    private void setClickListeners() {
        activityForgotPasswordBinding.btnSendForgotPassword.setOnClickListener(this);
        activityForgotPasswordBinding.ivBackForgotPassword.setOnClickListener(this);
        activityForgotPasswordBinding.mTvSignUp.setOnClickListener(this);
    }

    private void setEditTextChangeListeners() {

        activityForgotPasswordBinding.edtEmailForgotPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // This callback can only enable the button. Disabling it for empty text happens in
                // afterTextChanged, which runs after this for the same edit.
                if (AndyUtils.eMailValidation(activityForgotPasswordBinding.edtEmailForgotPassword.getText().toString())
                        || AndyUtils.isValidMobile(activityForgotPasswordBinding.edtEmailForgotPassword.getText().toString())) {
                    activityForgotPasswordBinding.btnSendForgotPassword.setEnabled(true);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Three outcomes. A valid email or mobile number enables send and marks the field valid. Empty text
                // disables send and clears the mark. Any other text leaves both in their previous
                // state.
                if (AndyUtils.eMailValidation(activityForgotPasswordBinding.edtEmailForgotPassword.getText().toString())
                        || AndyUtils.isValidMobile(activityForgotPasswordBinding.edtEmailForgotPassword.getText().toString())) {
                    activityForgotPasswordBinding.btnSendForgotPassword.setEnabled(true);
                    AndyUtils.setValidEditTextDrawable(activityForgotPasswordBinding.edtEmailForgotPassword, 0);
                }else if(TextUtils.isEmpty(activityForgotPasswordBinding.edtEmailForgotPassword.getText().toString())){
                    AndyUtils.removeEditTextDrawable(activityForgotPasswordBinding.edtEmailForgotPassword, 0);
                    activityForgotPasswordBinding.btnSendForgotPassword.setEnabled(false);
                }



            }
        });
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.btnSendForgotPassword: {
                // Disabled at once so a second tap cannot send while the request runs. After a
                // failed request the watcher enables it again on the next edit that leaves a valid
                // value.
                activityForgotPasswordBinding.btnSendForgotPassword.setEnabled(false);
                AndyUtils.hideKeyboard(ForgotPasswordActivity.this);
                // The mobile check decides: any text not accepted as a mobile number, an email
                // included, is treated as email.
                if(AndyUtils.isValidMobile(activityForgotPasswordBinding.edtEmailForgotPassword.getText().toString())){
                    type=type_mobile;
                }else{
                    type=type_email;
                }
                callForgotPasswordAPI(activityForgotPasswordBinding.edtEmailForgotPassword.getText().toString());


                break;
            }

            case R.id.ivBackForgotPassword: {
                finish();
                break;
            }

            // finish comes first, so this screen leaves the back stack and pressing back from
            // sign-up does not return here.
            case R.id.mTvSignUp:{
                finish();
                AndyUtils.openActivity(ForgotPasswordActivity.this, SignUpActivity.class);
                break;
            }
        }
    }


    /**
     * Asks the server about a username and marks the field. Status true disables send and shows
     * the not-valid drawable, and status false enables send and shows the valid drawable. A null
     * body or a failure changes nothing, and with no connection no request is made.
     */
    public void usernameExistOrNot(String username, Activity mActivity) {
        if (AndyUtils.isNetworkAvailable(mActivity)) {
            Call<CommonResponse> call = apiInterface.callCheckValidUsername(username);
            call.enqueue(new Callback<CommonResponse>() {
                @Override
                public void onResponse(Call<CommonResponse> call, Response<CommonResponse> response) {
                    CommonResponse usernameCheckResponse = response.body();
                    if (usernameCheckResponse == null) {
                        return;
                    }
                    if (usernameCheckResponse.isStatus()) {
                        activityForgotPasswordBinding.btnSendForgotPassword.setEnabled(false);
                        AndyUtils.setNotValidEditTextDrawable(activityForgotPasswordBinding.edtEmailForgotPassword, 0);

                    }else{
                        activityForgotPasswordBinding.btnSendForgotPassword.setEnabled(true);
                        AndyUtils.setValidEditTextDrawable(activityForgotPasswordBinding.edtEmailForgotPassword, 0);
                    }
                }

                @Override
                public void onFailure(Call<CommonResponse> call, Throwable t) {
                }
            });

        }
    }

    private void callForgotPasswordAPI(String email) {

        // The progress dialog is shown before the connection check, which is why the no-connection
        // branch also removes it.
        AndyUtils.showSimpleProgressDialog(this);

        if (AndyUtils.isNetworkAvailable(ForgotPasswordActivity.this)) {

            Call<CommonResponse> call = apiInterface.callForgotPasswordAPI(email);
            call.enqueue(new Callback<CommonResponse>() {
                @Override
                public void onResponse(Call<CommonResponse> call, Response<CommonResponse> response) {

                    CommonResponse model = response.body();
                    AndyUtils.removeSimpleProgressDialog();

                    if (model != null) {
                        if (model.isStatus()) {
                            Drawable img;
                            String title, message;
                            // The dialog text reads the field as it is when the response arrives,
                            // not as it was when send was tapped.
                            if(type.equals(type_email)){
                                img=getResources().getDrawable(R.drawable.email);
                                title=getString(R.string.email_link_sent);
                                message=getString(R.string.We_just_sent_email_to)+" "+activityForgotPasswordBinding.edtEmailForgotPassword.getText().toString()+" "+getString(R.string.with_a_link_to_get_access_to_your_account);
                            }else{
                                img=getResources().getDrawable(R.drawable.message);
                                title=getString(R.string.sms_link_sent);
                                message=getString(R.string.We_just_sent_an_SMS_to)+" "+activityForgotPasswordBinding.edtEmailForgotPassword.getText().toString()+" "+getString(R.string.with_a_link_to_get_access_to_your_account);
                            }

                            // The Runnable runs when OK is pressed and closes this screen.
                            AndyUtils.alertDialogWithImage(img,
                                    title,
                                    message,
                                    ForgotPasswordActivity.this,
                                    getResources().getString(R.string.ok),getResources().getColor(R.color.colorBlack),
                                    new Runnable() {
                                        @Override
                                        public void run() {
                                            ForgotPasswordActivity.this.finish();
                                        }
                                    });
                        } else {
                            AndyUtils.showToast(model.getMessage(), ForgotPasswordActivity.this);
                        }
                    }
                }

                @Override
                public void onFailure(Call<CommonResponse> call, Throwable t) {
                    // Transport errors show a generic message, while rejections from the server
                    // come through onResponse with status false.
                    AndyUtils.removeSimpleProgressDialog();
                    AndyUtils.showToast(getResources().getString(R.string.something_went_wrong), ForgotPasswordActivity.this);
                }
            });

        } else {
            AndyUtils.removeSimpleProgressDialog();
            AndyUtils.showToast(getResources().getString(R.string.no_internet), ForgotPasswordActivity.this);

        }
    }

}

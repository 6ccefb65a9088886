/*
 * Saves a refreshed Firebase messaging token in the app's preferences whenever onTokenRefresh
 * fires, creating the PreferenceHelper on each call, and passes the token to
 * sendRegistrationToServer.
 */
package com.evvilix.fcm;

import android.util.Log;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;
import com.evvilix.Utils.PreferenceHelper;

public class MyFirebaseInstanceIDService extends FirebaseInstanceIdService {

    private static final String TAG = "MyFirebaseIIDService";
    private PreferenceHelper preferenceHelper;
    @Override
    public void onTokenRefresh() {

        preferenceHelper = new PreferenceHelper(this);
        String  token = FirebaseInstanceId.getInstance().getToken();
        Log.d(TAG, "Refreshed token received");
        // The token is stored before the server hand-off, so it is kept whatever that call does.
        preferenceHelper.putDeviceToken(token);

        sendRegistrationToServer(token);
    }

    private void sendRegistrationToServer(String token) {
    }


}

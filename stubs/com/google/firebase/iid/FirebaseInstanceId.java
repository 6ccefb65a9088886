package com.google.firebase.iid;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;

import java.util.UUID;

/**
 * Stand-in for Firebase's FirebaseInstanceId (firebase-iid). Set up at process start by
 * FirebaseInitProvider; a token is made once per install and kept in SharedPreferences. When a new
 * install makes its token, the app's service declared with ACTION_TOKEN_REFRESH is started, so
 * its onTokenRefresh runs.
 */
public class FirebaseInstanceId {

    static final String ACTION_TOKEN_REFRESH = "com.google.firebase.INSTANCE_ID_EVENT";
    private static final String PREFS_NAME = "com.google.firebase.iid";
    private static final String KEY_TOKEN = "token";

    private static FirebaseInstanceId instance;

    private final SharedPreferences preferences;

    private FirebaseInstanceId(Context context) {
        preferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static synchronized FirebaseInstanceId getInstance() {
        if (instance == null) {
            throw new IllegalStateException("FirebaseInstanceId is not set up in this process: "
                    + "FirebaseInitProvider has not run");
        }
        return instance;
    }

    public String getToken() {
        return preferences.getString(KEY_TOKEN, null);
    }

    /** Called by FirebaseInitProvider when the process starts. */
    public static synchronized void initialize(Context context) {
        Context appContext = context.getApplicationContext() != null
                ? context.getApplicationContext() : context;
        instance = new FirebaseInstanceId(appContext);
        if (instance.getToken() == null) {
            instance.preferences.edit().putString(KEY_TOKEN, UUID.randomUUID().toString()).commit();
            Intent intent = new Intent(ACTION_TOKEN_REFRESH).setPackage(appContext.getPackageName());
            ResolveInfo service = appContext.getPackageManager().resolveService(intent, 0);
            if (service != null) {
                intent.setClassName(service.serviceInfo.packageName, service.serviceInfo.name);
                appContext.startService(intent);
            }
        }
    }
}

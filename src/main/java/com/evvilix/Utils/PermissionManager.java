/*
 * Checks runtime permissions against a stored context. When a permission is missing, it asks the
 * system for it and later handles the user's answer. Callers pick a permission string from the
 * static table, together with its paired request code, and pass both to one of the request
 * methods. They then forward the result callback's arguments to onRequestPermissionResult. The
 * request code chosen at request time comes back in that callback, which is how the handler tells
 * requests apart.
 */
package com.evvilix.Utils;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.widget.Toast;

public class PermissionManager {

    /**
     * Used for every permission check, for the denial toast and for launching the settings screen.
     * The Activity request path casts it, so it must be an Activity there.
     */
    private Context context;
    /**
     * Sits just below the per-permission codes, which run from 701 to 745 with each one above the
     * previous, so every permission below gets a distinct code.
     */
    public static final int REQUEST_ID_MULTIPLE_PERMISSIONS_SERVICE_CODE = 700;
    /**
     * Each permission string below is paired with the SERVICE_CODE field that follows it. Pass the
     * pair together so the result callback's request code identifies which permission was asked
     * for. These fields are public and not final, so any caller can reassign them.
     */
    public static String SET_PREFERRED_APPLICATIONS = Manifest.permission.SET_PREFERRED_APPLICATIONS;
    public static int SET_PREFERRED_APPLICATIONS_SERVICE_CODE = 701;
    public static String SET_PROCESS_LIMIT = Manifest.permission.SET_PROCESS_LIMIT;
    public static int SET_PROCESS_LIMIT_SERVICE_CODE = 702;
    public static String SET_TIME = Manifest.permission.SET_TIME;
    public static int SET_TIME_SERVICE_CODE = 703;
    public static String SET_TIME_ZONE = Manifest.permission.SET_TIME_ZONE;
    public static int SET_TIME_ZONE_SERVICE_CODE = 704;
    public static String SET_WALLPAPER = Manifest.permission.SET_WALLPAPER;
    public static int SET_WALLPAPER_SERVICE_CODE = 705;
    public static String SET_WALLPAPER_HINTS = Manifest.permission.SET_WALLPAPER_HINTS;
    public static int SET_WALLPAPER_HINTS_SERVICE_CODE = 706;
    public static String SIGNAL_PERSISTENT_PROCESSES = Manifest.permission.SIGNAL_PERSISTENT_PROCESSES;
    public static int SIGNAL_PERSISTENT_PROCESSES_SERVICE_CODE = 707;
    public static String STATUS_BAR = Manifest.permission.STATUS_BAR;
    public static int STATUS_BAR_SERVICE_CODE = 708;
    public static String SYSTEM_ALERT_WINDOW = Manifest.permission.SYSTEM_ALERT_WINDOW;
    public static int SYSTEM_ALERT_WINDOW_SERVICE_CODE = 709;
    public static String TRANSMIT_IR = Manifest.permission.TRANSMIT_IR;
    public static int TRANSMIT_IR_SERVICE_CODE = 710;
    public static String UNINSTALL_SHORTCUT = Manifest.permission.UNINSTALL_SHORTCUT;
    public static int UNINSTALL_SHORTCUT_SERVICE_CODE = 711;
    public static String UPDATE_DEVICE_STATS = Manifest.permission.UPDATE_DEVICE_STATS;
    public static int UPDATE_DEVICE_STATS_SERVICE_CODE = 712;
    public static String USE_FINGERPRINT = Manifest.permission.USE_FINGERPRINT;
    public static int USE_FINGERPRINT_SERVICE_CODE = 713;
    public static String USE_SIP = Manifest.permission.USE_SIP;
    public static int USE_SIP_SERVICE_CODE = 714;
    public static String VIBRATE = Manifest.permission.VIBRATE;
    public static int VIBRATE_SERVICE_CODE = 715;
    public static String WAKE_LOCK = Manifest.permission.WAKE_LOCK;
    public static int WAKE_LOCK_SERVICE_CODE = 716;
    public static String WRITE_APN_SETTINGS = Manifest.permission.WRITE_APN_SETTINGS;
    public static int WRITE_APN_SETTINGS_SERVICE_CODE = 717;
    public static String READ_CALENDAR = Manifest.permission.READ_CALENDAR;
    public static int READ_CALENDAR_SERVICE_CODE = 718;
    public static String WRITE_CALENDAR = Manifest.permission.WRITE_CALENDAR;
    public static int WRITE_CALENDAR_SERVICE_CODE = 719;
    public static String WRITE_CALL_LOG = Manifest.permission.WRITE_CALL_LOG;
    public static int WRITE_CALL_LOG_SERVICE_CODE = 720;
    public static String WRITE_CONTACTS = Manifest.permission.WRITE_CONTACTS;
    public static int WRITE_CONTACTS_SERVICE_CODE = 721;
    public static String READ_EXTERNAL_STORAGE = Manifest.permission.READ_EXTERNAL_STORAGE;
    public static int READ_EXTERNAL_STORAGE_SERVICE_CODE = 722;
    public static String WRITE_EXTERNAL_STORAGE = Manifest.permission.WRITE_EXTERNAL_STORAGE;
    public static int WRITE_EXTERNAL_STORAGE_SERVICE_CODE = 723;
    public static String WRITE_GSERVICES = Manifest.permission.WRITE_GSERVICES;
    public static int WRITE_GSERVICES_SERVICE_CODE = 724;
    public static String WRITE_SECURE_SETTINGS = Manifest.permission.WRITE_SECURE_SETTINGS;
    public static int WRITE_SECURE_SETTINGS_SERVICE_CODE = 725;
    public static String WRITE_SETTINGS = Manifest.permission.WRITE_SETTINGS;
    public static int WRITE_SETTINGS_SERVICE_CODE = 726;
    public static String WRITE_SYNC_SETTINGS = Manifest.permission.WRITE_SYNC_SETTINGS;
    public static int WRITE_SYNC_SETTINGS_SERVICE_CODE = 727;
    public static String WRITE_VOICEMAIL = Manifest.permission.WRITE_VOICEMAIL;
    public static int WRITE_VOICEMAIL_SERVICE_CODE = 728;
    public static String CAMERA = Manifest.permission.CAMERA;
    public static int CAMERA_SERVICE_CODE = 729;
    public static String READ_CONTACTS = Manifest.permission.READ_CONTACTS;
    public static int READ_CONTACTS_SERVICE_CODE = 730;
    public static String GET_ACCOUNTS = Manifest.permission.GET_ACCOUNTS;
    public static int GET_ACCOUNTS_SERVICE_CODE = 731;
    public static String ACCESS_FINE_LOCATION = Manifest.permission.ACCESS_FINE_LOCATION;
    public static int ACCESS_FINE_LOCATION_SERVICE_CODE = 732;
    public static String ACCESS_COARSE_LOCATION = Manifest.permission.ACCESS_COARSE_LOCATION;
    public static int ACCESS_COARSE_LOCATION_SERVICE_CODE = 733;
    public static String RECORD_AUDIO = Manifest.permission.RECORD_AUDIO;
    public static int RECORD_AUDIO_SERVICE_CODE = 734;
    public static String READ_PHONE_STATE = Manifest.permission.READ_PHONE_STATE;
    public static int READ_PHONE_STATE_SERVICE_CODE = 735;
    public static String CALL_PHONE = Manifest.permission.CALL_PHONE;
    public static int CALL_PHONE_SERVICE_CODE = 736;
    public static String READ_CALL_LOG = Manifest.permission.READ_CALL_LOG;
    public static int READ_CALL_LOG_SERVICE_CODE = 737;
    public static String ADD_VOICEMAIL = Manifest.permission.ADD_VOICEMAIL;
    public static int ADD_VOICEMAIL_SERVICE_CODE = 738;
    public static String PROCESS_OUTGOING_CALLS = Manifest.permission.PROCESS_OUTGOING_CALLS;
    public static int PROCESS_OUTGOING_CALLS_SERVICE_CODE = 739;
    public static String BODY_SENSORS = Manifest.permission.BODY_SENSORS;
    public static int BODY_SENSORS_SERVICE_CODE = 740;
    public static String SEND_SMS = Manifest.permission.SEND_SMS;
    public static int SEND_SMS_SERVICE_CODE = 741;
    public static String RECEIVE_SMS = Manifest.permission.RECEIVE_SMS;
    public static int RECEIVE_SMS_SERVICE_CODE = 742;
    public static String READ_SMS = Manifest.permission.READ_SMS;
    public static int READ_SMS_SERVICE_CODE = 743;
    public static String RECEIVE_WAP_PUSH = Manifest.permission.RECEIVE_WAP_PUSH;
    public static int RECEIVE_WAP_PUSH_SERVICE_CODE = 744;
    public static String RECEIVE_MMS = Manifest.permission.RECEIVE_MMS;
    public static int RECEIVE_MMS_SERVICE_CODE = 745;

    /**
     * Keeps the given context for the object's lifetime. Pass an Activity if
     * checkAndRequestPermissions will be used.
     */
    public PermissionManager(Context context) {
        this.context = context;
    }

    /**
     * Returns true only when the platform reports PERMISSION_GRANTED, and false for any other
     * answer. It never triggers a request.
     */
    public boolean isPermissionAllowed(String permission) {
        if (ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        return false;
    }

    /**
     * Returns true at once if the permission is already granted. Otherwise it starts an
     * asynchronous request and returns false, so false means pending, not refused. The answer
     * arrives later in the Activity's result callback, with serviceCode as its request code. For
     * example, passing CAMERA and CAMERA_SERVICE_CODE returns false now and later yields a
     * callback with request code 729.
     */
    @TargetApi(Build.VERSION_CODES.M)
    public boolean checkAndRequestPermissions(String permission, int serviceCode) {
        if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
            String[] permissions = new String[]{permission};
            // Casting the stored context here throws ClassCastException if it is not an Activity.
            ActivityCompat.requestPermissions((Activity) context, permissions, serviceCode);
            return false;
        }
        return true;
    }

    /**
     * Same contract as checkAndRequestPermissions, but the request goes through the fragment, so
     * the result is delivered to that fragment's callback. The grant check still uses the stored
     * context.
     */
    public boolean checkAndRequestPermissionsFromFragment(Fragment fragment, String permission, int serviceCode) {
        if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
            String[] permissions = new String[]{permission};
            fragment.requestPermissions(permissions, serviceCode);
            return false;
        }
        return true;
    }

    /**
     * Meant to be called from the result callback with its arguments forwarded. Only the first
     * entry of grantResults is read, so when several permissions are requested together the rest
     * are ignored. A grant runs the runnable only when serviceCode equals the fine-location code;
     * any other grant does nothing. An empty array, as delivered for a cancelled request, falls
     * into the denial branch.
     */
    public void onRequestPermissionResult(int serviceCode, String permissions[], int[] grantResults, Runnable runnable, Activity mActivity) {
        // If request is cancelled, the result arrays are empty.
        if (grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            if (serviceCode == ACCESS_FINE_LOCATION_SERVICE_CODE && runnable != null) {
                runnable.run();
            }
        } else {
            // Shown for every denial, whatever permission or code was involved.
            Toast.makeText(context, "Permission Denied, You cannot access storage data. Enable it from settings.!", Toast.LENGTH_SHORT).show();
            Intent intent = new Intent();
            intent.setAction(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            // A package-scheme URI carrying this app's own package name makes the details-settings
            // action open this app's page, where the user can grant the permission by hand.
            Uri uri = Uri.parse("package:" + context.getPackageName());
            intent.setData(uri);
            context.startActivity(intent);
        }
    }
}

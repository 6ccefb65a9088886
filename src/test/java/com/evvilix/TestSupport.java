package com.evvilix;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.evvilix.Utils.AndyUtils;
import com.evvilix.Utils.PreferenceHelper;
import com.evvilix.activity.LoginActivity;
import com.evvilix.model.Login.Data;
import com.evvilix.retrofit.APIClient;
import com.evvilix.retrofit.APIInterface;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.function.BooleanSupplier;

import backend.Backend;

/** Shared by the job tests: the backend stand-in, users made through the app's own API, and waiting on the main looper. */
public final class TestSupport {
    private TestSupport() {
    }

    /** Starts a fresh backend stand-in and points the app's API settings at it. */
    public static Backend startBackend() throws Exception {
        // as in a fresh process, no screen left by an earlier test listens to local broadcasts
        ReflectionHelpers.setStaticField(LocalBroadcastManager.class, "mInstance", null);
        Backend backend = new Backend();
        APIClient.BASE_URL = backend.start();
        APIClient.INSTAGRAM_BASE_URL = backend.instagramBaseUrl();
        return backend;
    }

    /** Points the app's API setting at a server that answers every call with HTTP 500 and no body. */
    public static void failingBackend() throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", ex -> {
            ex.sendResponseHeaders(500, -1);
            ex.close();
        });
        server.start();
        APIClient.BASE_URL = "http://127.0.0.1:" + server.getAddress().getPort() + "/apis/";
    }

    public static APIInterface api() {
        return APIClient.getClient().create(APIInterface.class);
    }

    /** Signs a user up through the app's own sign-up call; the e-mail is name@example.com, the password "secret1". */
    public static Data signUp(String name, String age, String gender, String wantToMeet) throws Exception {
        return api().callSignUpAPI(AndyUtils.makeTextRequestBody(name), AndyUtils.makeTextRequestBody(name + " Full"),
                AndyUtils.makeTextRequestBody(name + "@example.com"), AndyUtils.makeTextRequestBody("India"),
                AndyUtils.makeTextRequestBody("secret1"), AndyUtils.makeTextRequestBody("1990-01-01"),
                AndyUtils.makeTextRequestBody("Pune"), AndyUtils.makeTextRequestBody(age), AndyUtils.makeTextRequestBody(gender),
                AndyUtils.makeTextRequestBody(wantToMeet), AndyUtils.makeTextRequestBody("Android"),
                AndyUtils.makeTextRequestBody("token-" + name), null, AndyUtils.makeTextRequestBody("About " + name))
                .execute().body().getData();
    }

    /** Stores the user as the signed-in profile, as a login does. */
    public static void signIn(Data user) {
        new PreferenceHelper(RuntimeEnvironment.getApplication()).putProfileData(user);
    }

    /** Logs the user in on the login screen, the host granting the location permission and giving this fix. */
    public static LoginActivity logIn(Data user, double latitude, double longitude) throws InterruptedException {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager locations = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locations).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Location fix = new Location(LocationManager.NETWORK_PROVIDER);
        fix.setLatitude(latitude);
        fix.setLongitude(longitude);
        shadowOf(locations).simulateLocation(fix);
        ((EditText) login.findViewById(R.id.edtEmail)).setText(user.getEmail());
        ((EditText) login.findViewById(R.id.edtPassword)).setText("secret1");
        login.findViewById(R.id.btnLogin).performClick();
        until(() -> shadowOf(login).peekNextStartedActivity() != null);
        return login;
    }

    /** Runs the main looper until the condition holds (network answers arrive on other threads). */
    public static void until(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 1500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(20);
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    /** Taps the main screen's tab at this position, as a user does; the pager then loads that page. */
    public static void tab(Activity main, int position) {
        ((ViewGroup) ((ViewGroup) main.findViewById(R.id.tabMain)).getChildAt(0)).getChildAt(position).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Starts the activity that the given activity started last, as the system would. */
    public static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertTrue("no activity started", intent != null);
        assertTrue(intent.getComponent().getClassName(), type.getName().equals(intent.getComponent().getClassName()));
        ActivityController<T> controller = Robolectric.buildActivity(type, intent);
        return controller.setup().get();
    }

    /** Every text a person sees on the screen, in layout order. */
    public static String texts(View view) {
        StringBuilder out = new StringBuilder();
        if (view.getVisibility() != View.VISIBLE) {
            return "";
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            CharSequence hint = ((TextView) view).getHint();
            out.append(text.length() > 0 ? text : hint == null ? "" : hint).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out.toString().replaceAll("\n+", "\n");
    }
}

/*
 * Starts the backend and points the API settings at it, lets Firebase's provider run, then builds
 * SplashActivity and waits, within TestSupport.until's limit, for it to start a screen. That
 * screen's class is loaded by name and built from the splash's intent. The screen is then drawn
 * into an ARGB bitmap and saved as a PNG, and its visible texts are printed.
 */
package com.evvilix;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.evvilix.activity.SplashActivity;
import com.evvilix.fcm.MyFirebaseInstanceIDService;
import com.google.firebase.provider.FirebaseInitProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import backend.Backend;

/**
 * The README's start command: runs the app from its launcher activity against the backend
 * stand-in, playing the host's part (Firebase's start-up provider and the token service it starts),
 * then prints the screen it reaches with its texts and writes target/start-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        Backend backend = TestSupport.startBackend();
        // Creating the provider may start the token service; Robolectric only records that start,
        // so the next lines run the service by hand.
        Robolectric.setupContentProvider(FirebaseInitProvider.class);
        Intent tokenService = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        if (tokenService != null) {
            // startCommand(0, 1) passes no flags and start id 1, as a first start would.
            Robolectric.buildService(MyFirebaseInstanceIDService.class, tokenService).create().startCommand(0, 1);
        }
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        TestSupport.until(() -> shadowOf(splash).peekNextStartedActivity() != null);
        String screen = shadowOf(splash).peekNextStartedActivity().getComponent().getClassName();
        // The class comes from the splash's own intent, so this works whichever screen the routing
        // picks; next then asserts that they match.
        Activity shown = TestSupport.next(splash, Class.forName(screen).asSubclass(Activity.class));
        View decor = shown.getWindow().getDecorView();
        // createBitmap rejects a zero width or height, so this depends on setup() having laid out
        // the decor view.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File png = new File("target/start-screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen: " + screen + "\n" + TestSupport.texts(decor) + "Screenshot: " + png.getAbsolutePath());
        // The backend is stopped only if every step above succeeds.
        backend.stop();
    }
}

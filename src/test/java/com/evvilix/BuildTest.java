package com.evvilix;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The build's resources reach the app under Robolectric: the app's R and the libraries' R agree with resources.ap_. */
@RunWith(RobolectricTestRunner.class)
public class BuildTest {

    @Test
    public void appAndLibraryResourcesResolve() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals("com.evvilix", context.getPackageName());
        assertEquals(28, context.getApplicationInfo().targetSdkVersion);
        assertEquals("Evvilix", context.getString(R.string.app_name));
        assertEquals(3, context.getResources().getStringArray(R.array.gender_sign_up).length);
        context.getResources().getLayout(android.support.design.R.layout.design_bottom_sheet_dialog).close();
    }
}

package com.evvilix.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.view.ViewPager;
import android.widget.EditText;

import com.evvilix.R;
import com.evvilix.TestSupport;
import com.evvilix.Utils.PreferenceHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = TestSupport.startBackend();
        TestSupport.signUp("asha", "30", "Female", "Male");
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private LoginActivity logIn(String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.edtEmail)).setText("asha@example.com");
        ((EditText) login.findViewById(R.id.edtPassword)).setText(password);
        login.findViewById(R.id.btnLogin).performClick();
        return login;
    }

    @Test
    public void loginReachesMainWithItsPages() throws Exception {
        LoginActivity login = logIn("secret1");
        TestSupport.until(() -> shadowOf(login).peekNextStartedActivity() != null);
        MainActivity main = TestSupport.next(login, MainActivity.class);
        assertEquals("asha", new PreferenceHelper(main).getProfileData().getUsername());
        assertEquals(8, ((ViewPager) main.findViewById(R.id.vpMain)).getAdapter().getCount());
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() throws Exception {
        LoginActivity login = logIn("wrong");
        TestSupport.until(() -> ShadowToast.getLatestToast() != null);
        assertEquals("Wrong email or password", ShadowToast.getTextOfLatestToast());
        assertNull(new PreferenceHelper(login).getProfileData());
    }
}

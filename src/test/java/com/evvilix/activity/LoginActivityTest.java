/*
 * Runs LoginActivity and MainActivity under Robolectric against a backend that is started before
 * each test and stopped after it, with asha signed up in setUp. One test logs in with a location
 * and checks the stored profile, the eight-page pager and the near-by list. The other types a
 * wrong password and checks that the server's message is shown as a toast and that no profile is
 * saved.
 */
package com.evvilix.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.evvilix.R;
import com.evvilix.TestSupport;
import com.evvilix.Utils.PreferenceHelper;
import com.evvilix.model.Login.Data;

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

    private Data asha;

    @Before
    public void setUp() throws Exception {
        backend = TestSupport.startBackend();
        asha = TestSupport.signUp("asha", "30", "Female", "Male");
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /**
     * Builds the activity through its full lifecycle, fills in asha's email and the given
     * password, and clicks login. Callers then wait for the results with TestSupport.until.
     */
    private LoginActivity logIn(String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.edtEmail)).setText("asha@example.com");
        ((EditText) login.findViewById(R.id.edtPassword)).setText(password);
        login.findViewById(R.id.btnLogin).performClick();
        return login;
    }

    @Test
    public void loginTakesTheHostsFixAndMainShowsWhoIsNearBy() throws Exception {
        Data bob = TestSupport.signUp("bob", "30", "Male", "Female");
        // bob is male wanting female and sits about a mile from the position passed at login,
        // while asha wants men, so he should appear in her near-by list.
        TestSupport.api().callAddLocationAPI(bob.getUserId(), "18.53", "73.86").execute();
        MainActivity main = TestSupport.next(TestSupport.logIn(asha, 18.52, 73.85), MainActivity.class);
        assertEquals("asha", new PreferenceHelper(main).getProfileData().getUsername());
        assertEquals(8, ((ViewPager) main.findViewById(R.id.vpMain)).getAdapter().getCount());
        RecyclerView users = main.findViewById(R.id.rvUsers);
        TestSupport.until(() -> users.getChildCount() > 0);
        assertTrue(TestSupport.texts(users).contains("bob"));
        // A null latest toast means no page reported a failure while loading.
        assertNull("a page loads when the user comes near it", ShadowToast.getLatestToast());
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() throws Exception {
        LoginActivity login = logIn("wrong");
        TestSupport.until(() -> ShadowToast.getLatestToast() != null);
        assertEquals("Wrong email or password", ShadowToast.getTextOfLatestToast());
        // A rejected login must leave no profile in preferences.
        assertNull(new PreferenceHelper(login).getProfileData());
    }
}

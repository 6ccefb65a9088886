/*
 * Robolectric tests that call the backend through the app's APIInterface and check the answers the
 * app's screens depend on. They cover friend status codes after each friend action, which users
 * the near-by filter returns, how invitees' answers to an event are listed and how unread counts
 * of conversations change. Each test gets its own backend from TestSupport.startBackend and a
 * client from TestSupport.api(), and creates users with the user helper. Uploads carry the fixed
 * PICTURE bytes, so an image URL the backend returns is fetched with get and compared byte for
 * byte.
 */
package com.evvilix.retrofit;

import static com.evvilix.Utils.AndyUtils.makeTextRequestBody;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.evvilix.TestSupport;
import com.evvilix.model.GetAllUser.DataItem;
import com.evvilix.model.GetConversation.GetConversationResponse;
import com.evvilix.model.GetEvent.Data;
import com.evvilix.model.GetEvent.InterestingCategoryItem;
import com.evvilix.model.GetSingleEventDetails.InviteEventUserItem;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;
import java.net.URL;
import java.util.List;
import java.util.function.Function;

import backend.Backend;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/** The rules the backend stand-in's answers rest on that the jobs depend on, through the app's own APIInterface. */
@RunWith(RobolectricTestRunner.class)
public class BackendRulesTest {

    /**
     * Every uploaded picture carries these bytes, and downloads are compared with them exactly.
     */
    private static final byte[] PICTURE = {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0, 1, 2, 3};
    private Backend backend;
    private APIInterface api;

    @Before
    public void setUp() throws Exception {
        backend = TestSupport.startBackend();
        api = TestSupport.api();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void relationshipStatusFollowsEachFriendAction() throws Exception {
        String ann = user("ann", "30", "Female");
        String bob = user("bob", "30", "Male");
        // Each step is {actor, action, status ann sees for bob, status bob sees for ann}. The
        // codes read 3 request sent, 0 request received, 1 friends and 2 none: after ann's first
        // request ann sees 3 and bob 0, and cancel, reject and unfriend each bring both sides back
        // to 2.
        String[][] steps = {{ann, "request", "3", "0"}, {ann, "cancel", "2", "2"}, {ann, "request", "3", "0"},
                {bob, "reject", "2", "2"}, {ann, "request", "3", "0"}, {bob, "accept", "1", "1"},
                {bob, "unfriend", "2", "2"}};
        for (String[] step : steps) {
            // Each action is aimed at the other of the two users.
            String other = step[0].equals(ann) ? bob : ann;
            // The action name is the assertion message, so a failure names the step it came from.
            assertTrue(step[1], api.callFriendRequestAcceptRejectAPI(step[0], other, step[1]).execute().body().isStatus());
            assertEquals(step[1], step[2], api.callGetProfileAPI(ann, bob).execute().body().getData().getStatus());
            assertEquals(step[1], step[3], api.callGetProfileAPI(bob, ann).execute().body().getData().getStatus());
        }
        // After the unfriend step no request is pending, so bob accepting again must fail.
        assertFalse(api.callFriendRequestAcceptRejectAPI(bob, ann, "accept").execute().body().isStatus());
    }

    @Test
    public void nearByUsersFollowTheViewersSettings() throws Exception {
        String viewer = user("viewer", "30", "Male", "52.0", "4.0");
        // The viewer's settings: location shown, ages 20 to 40, within 50 miles, looking for
        // Female.
        api.callSettingsAPI(viewer, "0", "20", "40", "50", "Female").execute();
        String near = user("near", "25", "Female", "52.1", "4.1");
        user("old", "60", "Female", "52.1", "4.1");
        user("far", "25", "Female", "48.8", "2.3");
        user("man", "25", "Male", "52.1", "4.1");
        // hidden hides its own location but allows every age and distance, so only that setting
        // can leave it out.
        api.callSettingsAPI(user("hidden", "25", "Female", "52.1", "4.1"), "1", "18", "99", "100", "").execute();

        // Only near remains: it is about 8 miles away, while old fails the age range, far is over
        // 200 miles off, man has the wrong gender and hidden hides its location.
        assertEquals(List.of(near), map(api.callFilterUserAPI(viewer, "52.0", "4.0").execute().body().getData(),
                DataItem::getUserId));
        // Removing near from the viewer's list keeps it out of later filter results, which leaves
        // an empty list.
        api.callFilterUserDeleteAPI(viewer, near).execute();
        assertEquals(List.of(), map(api.callFilterUserAPI(viewer, "52.0", "4.0").execute().body().getData(),
                DataItem::getUserId));
    }

    @Test
    public void invitedUsersAnswersAreShownToTheHost() throws Exception {
        String host = user("host", "30", "Female");
        String ann = user("ann", "30", "Female");
        String bob = user("bob", "30", "Male");
        String eve = user("eve", "30", "Female");
        // The private Picnic is dated 2999-01-01 so it always counts as upcoming; "2,4" is its
        // interest list, ann, bob and eve are invited and one picture is sent as event_image[].
        api.callAddEventAPI(makeTextRequestBody(host), makeTextRequestBody("private"), makeTextRequestBody("Picnic"),
                null, null, null, null, makeTextRequestBody("2999-01-01"), null, makeTextRequestBody("2,4"), null, null,
                null, makeTextRequestBody(ann + "," + bob + "," + eve), new MultipartBody.Part[]{picture("event_image[]")},
                null).execute();
        // ann's pending invitation is how the test learns the new event's id.
        String event = api.callGetInvitedEventAPI(ann).execute().body().getData().get(0).getEventId();

        api.callAnswerEventAPI(ann, event, "Going").execute();
        // An empty status has to count as not going.
        api.callAnswerEventAPI(bob, event, "").execute();
        // The host is not among the invitees, so the host cannot answer.
        assertFalse(api.callAnswerEventAPI(host, event, "Going").execute().body().isStatus());

        // Invitees appear in invitation order with their answers, eve still Pending because she
        // never answered.
        assertEquals(List.of("Going", "NotGoing", "Pending"), map(api.callGetSingleEventDetailsAPI(host, event).execute()
                .body().getData().getInviteEventUser(), InviteEventUserItem::getEventStatus));
        // Once answered, the event leaves ann's pending invitations and shows among her upcoming
        // events.
        assertEquals(List.of(), map(api.callGetInvitedEventAPI(ann).execute().body().getData(),
                com.evvilix.model.GetInvitedEvent.DataItem::getEventId));
        assertEquals(List.of(event), map(api.callGetUpcomingEventAPI(ann).execute().body().getData(),
                com.evvilix.model.GetMyEvent.DataItem::getEventId));
        Data shown = api.callGetEventAPI(ann, event).execute().body().getData();
        assertEquals("Going", shown.getStatus());
        // Interest ids 2 and 4 come back as the sub-category names Tennis and Rock.
        assertEquals(List.of("Tennis", "Rock"), map(shown.getInterestingCategory(), InterestingCategoryItem::getSubCategoryName));
        assertArrayEquals(PICTURE, get(shown.getEventImage().get(0).getEventImage()));
    }

    @Test
    public void conversationsShowTheLastMessageAndUnreadCount() throws Exception {
        String ann = user("ann", "30", "Female");
        String bob = user("bob", "30", "Male");
        api.callSendMessageTextAPI(ann, bob, "text", "hi", "UTC").execute();
        // The URL the backend gives the uploaded image is kept for the download check at the end.
        String image = api.callSendMessageAPI(makeTextRequestBody(ann), makeTextRequestBody(bob),
                makeTextRequestBody("image"), null, picture("image"), null, null, null, null, null, null).execute()
                .body().getData().get(0).getChatImage();
        GetConversationResponse conversations = api.callGetConversationAPI(bob).execute().body();
        assertEquals(ann, conversations.getData().get(0).getUserId());
        // Both of ann's messages are unread for bob, so his conversation with ann shows 2.
        assertEquals("2", conversations.getData().get(0).getUnreadCount());

        // Reading the history as bob marks ann's messages read, so the next conversation list
        // shows 0 unread.
        assertEquals(2, api.callGetChatHistoryAPI(bob, ann).execute().body().getData().size());
        assertEquals("0", api.callGetConversationAPI(bob).execute().body().getData().get(0).getUnreadCount());
        assertArrayEquals(PICTURE, get(image));
    }

    /** Signs a user up through TestSupport and, given a latitude and longitude, stores that location. */
    private String user(String name, String age, String gender, String... location) throws Exception {
        String id = TestSupport.signUp(name, age, gender, "both").getUserId();
        // A location is stored only when exactly two values, latitude then longitude, are given.
        if (location.length == 2) {
            api.callAddLocationAPI(id, location[0], location[1]).execute();
        }
        return id;
    }

    private static MultipartBody.Part picture(String name) {
        // The part is sent as pic.png with media type image/png and the PICTURE bytes, under the
        // form field name.
        return MultipartBody.Part.createFormData(name, "pic.png", RequestBody.create(MediaType.parse("image/png"), PICTURE));
    }

    /**
     * Stream.toList returns an unmodifiable list, which compares equal to List.of with the same
     * keys in the same order.
     */
    private static <T> List<String> map(List<T> list, Function<T, String> key) {
        return list.stream().map(key).toList();
    }

    private static byte[] get(String url) throws Exception {
        // try-with-resources closes the stream once all bytes of the URL have been read.
        try (InputStream in = new URL(url).openStream()) {
            return in.readAllBytes();
        }
    }
}

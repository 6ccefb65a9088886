package backend;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/** The rules the backend stand-in's answers rest on, which the app's jobs depend on. */
public class BackendTest {

    private static final byte[] PICTURE = {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0, 1, 2, 3};
    private final Backend backend = new Backend();
    private String base;

    @Before
    public void setUp() throws IOException {
        base = backend.start();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void relationshipStatusFollowsEachFriendAction() throws IOException {
        String ann = signUp("ann", "female", "30", "", "");
        String bob = signUp("bob", "male", "30", "", "");
        String[][] steps = {{ann, "request", "3", "0"}, {ann, "cancel", "2", "2"}, {ann, "request", "3", "0"},
                {bob, "reject", "2", "2"}, {ann, "request", "3", "0"}, {bob, "accept", "1", "1"},
                {bob, "unfriend", "2", "2"}};
        for (String[] step : steps) {
            String other = step[0].equals(ann) ? bob : ann;
            assertEquals(step[1], true, post("friend_request_accept_and_reject.php", "user_id", step[0],
                    "friend_id", other, "status", step[1]).get("status").getAsBoolean());
            assertEquals(step[1], step[2], profileStatus(ann, bob));
            assertEquals(step[1], step[3], profileStatus(bob, ann));
        }
        assertFalse(post("friend_request_accept_and_reject.php", "user_id", bob, "friend_id", ann, "status", "accept")
                .get("status").getAsBoolean());
    }

    @Test
    public void nearByUsersFollowTheViewersSettings() throws IOException {
        String viewer = signUp("viewer", "male", "30", "52.0", "4.0");
        post("settings.php", "user_id", viewer, "hide_location", "0", "min_age", "20", "max_age", "40",
                "distance", "50", "looking_for", "female");
        String near = signUp("near", "female", "25", "52.1", "4.1");
        signUp("old", "female", "60", "52.1", "4.1");
        signUp("far", "female", "25", "48.8", "2.3");
        signUp("man", "male", "25", "52.1", "4.1");
        String hidden = signUp("hidden", "female", "25", "52.1", "4.1");
        post("settings.php", "user_id", hidden, "hide_location", "1", "min_age", "18", "max_age", "99",
                "distance", "100", "looking_for", "");

        assertEquals(List.of(near), ids(post("filter_user.php", "user_id", viewer, "latitude", "52.0",
                "longitude", "4.0"), "user_id"));
        post("filter_user_delete.php", "user_id", viewer, "friend_id", near);
        assertEquals(List.of(), ids(post("filter_user.php", "user_id", viewer, "latitude", "52.0",
                "longitude", "4.0"), "user_id"));
    }

    @Test
    public void invitedUsersAnswersAreShownToTheHost() throws IOException {
        String host = signUp("host", "female", "30", "", "");
        String ann = signUp("ann", "female", "30", "", "");
        String bob = signUp("bob", "male", "30", "", "");
        String eve = signUp("eve", "female", "30", "", "");
        multipart("add_event.php", "event_image[]", "user_id", host, "event_type", "private", "event_name", "Picnic",
                "event_date", "2999-01-01", "interest", "2,4", "invite_friend_id", ann + "," + bob + "," + eve);
        String event = ids(post("get_invite_event.php", "user_id", ann), "event_id").get(0);

        post("answer_event.php", "user_id", ann, "event_id", event, "status", "Going");
        post("answer_event.php", "user_id", bob, "event_id", event, "status", "");
        assertFalse(post("answer_event.php", "user_id", host, "event_id", event, "status", "Going")
                .get("status").getAsBoolean());

        JsonObject details = post("get_single_event_details.php", "user_id", host, "event_id", event)
                .getAsJsonObject("data");
        assertEquals(List.of("Going", "NotGoing", "Pending"), ids(details.get("invite_event_user"), "event_status"));
        assertEquals(List.of(), ids(post("get_invite_event.php", "user_id", ann), "event_id"));
        assertEquals(List.of(event), ids(post("get_upcoming_events.php", "user_id", ann), "event_id"));
        JsonObject shown = post("get_event.php", "user_id", ann, "event_id", event).getAsJsonObject("data");
        assertEquals("Going", shown.get("status").getAsString());
        assertEquals(List.of("Tennis", "Rock"), ids(shown.get("interesting_category"), "sub_category_name"));
        assertArrayEquals(PICTURE, get(shown.getAsJsonArray("event_image").get(0).getAsJsonObject()
                .get("event_image").getAsString()));
    }

    @Test
    public void conversationsShowTheLastMessageAndUnreadCount() throws IOException {
        String ann = signUp("ann", "female", "30", "", "");
        String bob = signUp("bob", "male", "30", "", "");
        post("send_message.php", "sender_id", ann, "receiver_id", bob, "message_type", "text", "text", "hi");
        JsonObject sent = multipart("send_message.php", "image", "sender_id", ann, "receiver_id", bob,
                "message_type", "image", "text", "");
        JsonObject row = post("get_conversation.php", "user_id", bob).getAsJsonArray("data").get(0).getAsJsonObject();
        assertEquals(ann, row.get("user_id").getAsString());
        assertEquals("2", row.get("unread_count").getAsString());

        assertEquals(2, post("get_chat_history.php", "sender_id", bob, "receiver_id", ann).getAsJsonArray("data").size());
        assertEquals("0", post("get_conversation.php", "user_id", bob).getAsJsonArray("data").get(0)
                .getAsJsonObject().get("unread_count").getAsString());
        assertArrayEquals(PICTURE, get(sent.getAsJsonArray("data").get(0).getAsJsonObject()
                .get("chat_image").getAsString()));
    }

    private String signUp(String name, String gender, String age, String lat, String lng) throws IOException {
        String id = multipart("sign_up.php", "profile_picture", "username", name, "fullname", name, "email",
                name + "@mail.test", "password", "secret1", "age", age, "gender", gender, "want_to_meet", "both")
                .getAsJsonObject("data").get("user_id").getAsString();
        post("add_location.php", "user_id", id, "latitude", lat, "longitude", lng);
        return id;
    }

    private String profileStatus(String me, String friend) throws IOException {
        return post("get_profile.php", "my_id", me, "friend_id", friend).getAsJsonObject("data").get("status")
                .getAsString();
    }

    private static List<String> ids(JsonElement answer, String key) {
        JsonArray list = answer.isJsonArray() ? answer.getAsJsonArray() : answer.getAsJsonObject().getAsJsonArray("data");
        List<String> out = new ArrayList<>();
        list.forEach(item -> out.add(item.getAsJsonObject().get(key).getAsString()));
        return out;
    }

    private JsonObject post(String endpoint, String... fields) throws IOException {
        StringBuilder body = new StringBuilder();
        for (int i = 0; i < fields.length; i += 2) {
            body.append(i == 0 ? "" : "&").append(fields[i]).append('=')
                    .append(URLEncoder.encode(fields[i + 1], StandardCharsets.UTF_8));
        }
        return send(endpoint, "application/x-www-form-urlencoded", body.toString().getBytes(StandardCharsets.UTF_8));
    }

    /** A multipart post with the text fields and PICTURE as the file part fileField. */
    private JsonObject multipart(String endpoint, String fileField, String... fields) throws IOException {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        for (int i = 0; i < fields.length; i += 2) {
            body.write(("--b0undary\r\nContent-Disposition: form-data; name=\"" + fields[i] + "\"\r\n\r\n"
                    + fields[i + 1] + "\r\n").getBytes(StandardCharsets.UTF_8));
        }
        body.write(("--b0undary\r\nContent-Disposition: form-data; name=\"" + fileField
                + "\"; filename=\"pic.png\"\r\nContent-Type: image/png\r\n\r\n").getBytes(StandardCharsets.UTF_8));
        body.write(PICTURE);
        body.write("\r\n--b0undary--\r\n".getBytes(StandardCharsets.UTF_8));
        return send(endpoint, "multipart/form-data; boundary=b0undary", body.toByteArray());
    }

    private JsonObject send(String endpoint, String type, byte[] body) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(base + endpoint).openConnection();
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", type);
        try (OutputStream out = connection.getOutputStream()) {
            out.write(body);
        }
        try (InputStream in = connection.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    private static byte[] get(String url) throws IOException {
        try (InputStream in = new URL(url).openStream()) {
            return in.readAllBytes();
        }
    }
}

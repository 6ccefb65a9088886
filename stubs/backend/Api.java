// Stands in for the app's PHP backend: the state (in memory) and the answer of every endpoint the
// app calls, computed from what was stored. Backend holds the HTTP side. Answers have the JSON
// shapes of the app's models: {"status": bool, "message": text, "data": ...}.
package backend;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;

class Api {

    /** Categories: id, name, then "sub-category id:name" entries (sub-category ids are unique). */
    private static final String[][] CATEGORIES = {
            {"1", "Sports", "1:Football", "2:Tennis", "3:Running"},
            {"2", "Music", "4:Rock", "5:Jazz", "6:Pop"},
            {"3", "Food", "7:Cooking", "8:Restaurants", "9:Wine"},
            {"4", "Travel", "10:Hiking", "11:City trips", "12:Beach"}};
    private static final String[] USER_KEYS = {"username", "fullname", "email", "country", "date_of_birth", "city",
            "age", "gender", "want_to_meet", "about", "profile_picture", "latitude", "longitude", "facebook_id",
            "google_id", "twitter_id", "instagram_id", "spotify_id", "login_type"};
    private static final String[] EVENT_KEYS = {"event_type", "event_name", "event_description", "event_location",
            "event_lat", "event_long", "event_date", "event_time", "interest", "age_group", "participants",
            "event_gender", "limit"};
    private static final String[] SOCIAL_IDS = {"facebook_id", "google_id", "twitter_id", "instagram_id"};
    private static final String[] MESSAGE_KEYS = {"message_type", "text", "video", "contact_name", "contact_number",
            "latitude", "longitude", "time_zone"};

    private int nextId;
    private final Map<String, Map<String, Object>> users = new LinkedHashMap<>();
    private final Map<String, String> passwords = new HashMap<>();
    final Map<String, String> deviceTokens = new HashMap<>();
    private final Map<String, Map<String, Object>> settings = new HashMap<>();
    private final Set<String> requests = new HashSet<>(); // "from|to"
    private final Set<String> friends = new HashSet<>(); // "a|b", kept both ways
    private final Set<String> hidden = new HashSet<>(); // "user|other": reported or removed from the user's list
    private final Set<String> favourites = new HashSet<>();
    private final Map<String, Map<String, List<String>>> picks = new HashMap<>(); // user -> category -> sub ids
    private final Map<String, Map<String, Object>> events = new LinkedHashMap<>();
    private final Map<String, List<String>> eventImages = new HashMap<>();
    private final Map<String, Map<String, String>> answers = new HashMap<>(); // event -> user -> Pending/Going/NotGoing
    private final Set<String> invited = new HashSet<>(); // "event|user"
    private final List<Map<String, Object>> chats = new ArrayList<>();
    private final Map<String, Map<String, Object>> groups = new LinkedHashMap<>();
    private final Map<String, Map<String, String>> members = new HashMap<>(); // group -> user -> admin/member
    private final Set<String> reportedGroups = new HashSet<>();
    private final List<Map<String, Object>> groupChats = new ArrayList<>();
    private final Map<String, Map<String, Object>> stories = new LinkedHashMap<>();
    private Map<String, String> q;
    private List<String[]> files;

    /** The answer to one endpoint (the last part of the path), or null if there is no such endpoint. */
    Object answer(String endpoint, Map<String, String> fields, List<String[]> uploaded) {
        q = fields;
        files = uploaded;
        switch (endpoint) {
            case "sign_up.php": return signUp();
            case "login.php": return login();
            case "social_login.php": return socialLogin();
            case "check_email_and_number_and_username.php": return checkTaken();
            case "forgot_password.php": return forgotPassword();
            case "edit_profile.php": return editProfile();
            case "change_password.php": return changePassword();
            case "delete_user.php": return deleteUser();
            case "add_location.php": return addLocation();
            case "get_setting.php": return userExists() ? ok("Settings", setting(p("user_id"))) : noUser();
            case "settings.php": return saveSettings();
            case "user_status.php": return userStatus(true);
            case "get_status.php": return userStatus(false);
            case "connect_instagram.php": return connect("instagram_id");
            case "connect_spotify.php": return connect("spotify_id");
            case "get_profile.php": return users.containsKey(p("friend_id"))
                    ? ok("Profile", person(p("my_id"), p("friend_id"))) : noUser();
            case "get_all_user.php": return people(p("user_id"), "", false);
            case "search_user.php": return people(p("user_id"), p("text").toLowerCase(), false);
            case "filter_user.php": return filterUser();
            case "report_as_spam.php": return hide("Reported as spam");
            case "filter_user_delete.php": return hide("Removed from your list");
            case "favourite_unfavourite.php": return favourite();
            case "friend_request_accept_and_reject.php": return friendAction();
            case "get_all_request.php": return relations("0");
            case "get_my_friend.php":
            case "get_friend_list.php": return relations("1");
            case "get_category.php": return ok("Categories", categories(null));
            case "get_sub_category.php": return subCategories();
            case "add_category.php": return addCategory();
            case "get_user_selected_category.php": return ok("Categories", categories(p("user_id")));
            case "add_event.php": return addEvent();
            case "get_my_event.php":
            case "get_nearby_events_list.php":
            case "search_event.php":
            case "get_upcoming_events.php":
            case "get_invite_event.php": return eventList(endpoint);
            case "get_event.php":
            case "get_single_event_details.php": return event();
            case "set_event_status.php":
            case "answer_event.php": return answerEvent(endpoint.startsWith("answer"));
            case "delete_event.php": return deleteEvent();
            case "send_message.php": return sendMessage();
            case "get_chat_history.php": return chatHistory();
            case "get_conversation.php": return conversations();
            case "create_group.php": return createGroup();
            case "get_my_group.php": return myGroups();
            case "get_group_member.php": return groupMembers();
            case "add_group_member.php":
            case "remove_group_member.php":
            case "exit_group_member.php": return changeMembers(endpoint);
            case "report_group.php": return reportGroup();
            case "group_chat.php": return groupChat();
            case "get_group_chat.php": return groupHistory();
            case "upload_story.php": return uploadStory();
            case "get_story.php": return getStory();
            case "delete_story.php": return deleteStory();
            case "check_gold_member.php": return fail("Not a gold member");
            case "subscribe.php": return fail("Billing is not available");
            default: return null;
        }
    }

    /* Users */

    private Object signUp() {
        if (find("email", p("email")) != null || find("username", p("username")) != null) {
            return fail("Email or username already exists");
        }
        Map<String, Object> u = newUser();
        passwords.put(id(u), p("password"));
        return ok("Signed up", u);
    }

    private Object login() {
        Map<String, Object> u = find("email", p("email"));
        if (u == null || !p("password").equals(passwords.get(id(u)))) {
            return fail("Wrong email or password");
        }
        deviceTokens.put(id(u), p("device_token"));
        return ok("Logged in", u);
    }

    private Object socialLogin() {
        String key = Arrays.stream(SOCIAL_IDS).filter(k -> !p(k).isEmpty()).findFirst().orElse(null);
        if (key == null) {
            return fail("No social id");
        }
        Map<String, Object> u = find(key, p(key));
        if (u == null) {
            u = newUser();
            u.put("age", "0"); // the app sends an incomplete profile to the edit screen
        }
        deviceTokens.put(id(u), p("device_token"));
        return ok("Logged in", u);
    }

    private Object checkTaken() {
        String key = q.containsKey("email") ? "email" : q.containsKey("username") ? "username" : "phone_number";
        return find(key, p(key)) != null ? ok(key + " already exists", null) : fail(key + " is available");
    }

    private Object forgotPassword() {
        String text = p("email");
        if (find("email", text) == null && find("phone_number", text) == null) {
            return fail("No account for " + text);
        }
        return ok((text.matches("\\+?[0-9 ]+") ? "An SMS with a link was sent to " : "A link was sent to ") + text, null);
    }

    private Object editProfile() {
        Map<String, Object> u = users.get(p("user_id"));
        if (u == null) {
            return noUser();
        }
        Map<String, Object> other = find("email", p("email"));
        Map<String, Object> sameName = find("username", p("username"));
        if ((other != null && other != u) || (sameName != null && sameName != u)) {
            return fail("Email or username already exists");
        }
        for (String key : new String[]{"username", "fullname", "email", "country", "date_of_birth", "city", "gender",
                "about", "age"}) {
            if (q.containsKey(key)) {
                u.put(key, p(key));
            }
        }
        if (!p("profile_picture").isEmpty()) {
            u.put("profile_picture", p("profile_picture"));
        }
        u.put("modified", now());
        deviceTokens.put(id(u), p("device_token"));
        return ok("Profile updated", u);
    }

    private Object changePassword() {
        if (!userExists() || !p("old_password").equals(passwords.get(p("user_id")))) {
            return fail("Old password is wrong");
        }
        passwords.put(p("user_id"), p("new_password"));
        return ok("Password changed", null);
    }

    private Object deleteUser() {
        String id = p("user_id");
        if (users.remove(id) == null) {
            return noUser();
        }
        for (Set<String> pairs : List.of(requests, friends, hidden, favourites)) {
            pairs.removeIf(pair -> Arrays.asList(pair.split("\\|")).contains(id));
        }
        members.values().forEach(m -> m.remove(id));
        stories.values().removeIf(s -> id.equals(s.get("user_id")));
        return ok("Account deleted", null);
    }

    private Object addLocation() {
        if (!userExists()) {
            return noUser();
        }
        users.get(p("user_id")).put("latitude", p("latitude"));
        users.get(p("user_id")).put("longitude", p("longitude"));
        return ok("Location saved", null);
    }

    private Object saveSettings() {
        if (!userExists()) {
            return noUser();
        }
        Map<String, Object> s = setting(p("user_id"));
        for (String key : new String[]{"hide_location", "min_age", "max_age", "distance", "looking_for"}) {
            s.put(key, p(key));
        }
        return ok("Settings saved", s);
    }

    private Object userStatus(boolean set) {
        Map<String, Object> u = users.get(p("user_id"));
        if (u == null) {
            return noUser();
        }
        if (set) {
            u.put("current_status", p("status"));
        }
        return ok("Status " + u.get("current_status"),
                row("user_id", id(u), "status", u.get("current_status"), "current_status", u.get("current_status")));
    }

    private Object connect(String key) {
        if (!userExists()) {
            return noUser();
        }
        users.get(p("user_id")).put(key, p(key));
        return ok("Connected", users.get(p("user_id")));
    }

    /* People and friends */

    /** Other users (not hidden by the viewer) whose username or full name contains text. */
    private Object people(String viewer, String text, boolean nearBy) {
        if (!users.containsKey(viewer)) {
            return noUser();
        }
        Map<String, Object> s = setting(viewer);
        List<Object> list = new ArrayList<>();
        for (Map<String, Object> u : users.values()) {
            String id = id(u);
            if (id.equals(viewer) || hidden.contains(viewer + "|" + id)
                    || !(u.get("username") + " " + u.get("fullname")).toLowerCase().contains(text)) {
                continue;
            }
            if (nearBy) {
                String lookingFor = String.valueOf(s.get("looking_for")).toLowerCase();
                int age = number(u.get("age"));
                double miles = miles(users.get(viewer).get("latitude"), users.get(viewer).get("longitude"),
                        u.get("latitude"), u.get("longitude"));
                if (truthy(setting(id).get("hide_location")) || Double.isNaN(miles)
                        || (number(s.get("distance")) > 0 && miles > number(s.get("distance")))
                        || age < number(s.get("min_age")) || age > number(s.get("max_age"))
                        || (!lookingFor.isEmpty() && !Arrays.asList(lookingFor.split("\\s*,\\s*"))
                        .contains(String.valueOf(u.get("gender")).toLowerCase()))) {
                    continue;
                }
            }
            list.add(person(viewer, id));
        }
        return ok(list.isEmpty() ? "No user found" : "Users", list);
    }

    /** Near-by users for the viewer's settings, from the location sent (kept) or else the one stored. */
    private Object filterUser() {
        if (!userExists()) {
            return noUser();
        }
        if (!p("latitude").isEmpty()) {
            users.get(p("user_id")).put("latitude", p("latitude"));
            users.get(p("user_id")).put("longitude", p("longitude"));
        }
        return people(p("user_id"), "", true);
    }

    private Object hide(String message) {
        if (!userExists() || !users.containsKey(p("friend_id"))) {
            return noUser();
        }
        hidden.add(p("user_id") + "|" + p("friend_id"));
        return ok(message, null);
    }

    private Object favourite() {
        if (!userExists() || !users.containsKey(p("friend_id"))) {
            return noUser();
        }
        String pair = p("user_id") + "|" + p("friend_id");
        if (favourites.remove(pair)) {
            return ok("Removed from favourites", null);
        }
        favourites.add(pair);
        return ok("Added to favourites", null);
    }

    private Object friendAction() {
        String me = p("user_id");
        String other = p("friend_id");
        if (!users.containsKey(me) || !users.containsKey(other) || me.equals(other)) {
            return noUser();
        }
        switch (p("status")) {
            case "request":
                if (friends.contains(me + "|" + other)) {
                    return fail("Already friends");
                }
                if (!requests.contains(other + "|" + me)) {
                    requests.add(me + "|" + other);
                    return ok("Friend request sent", null);
                }
                // a request both ways makes friends
            case "accept":
                if (!requests.remove(other + "|" + me)) {
                    return fail("No friend request from this user");
                }
                friends.add(me + "|" + other);
                friends.add(other + "|" + me);
                return ok("Friend request accepted", null);
            case "cancel":
                return requests.remove(me + "|" + other) ? ok("Friend request cancelled", null) : fail("No request sent");
            case "reject":
                return requests.remove(other + "|" + me) ? ok("Friend request rejected", null) : fail("No request received");
            case "unfriend":
                friends.remove(other + "|" + me);
                return friends.remove(me + "|" + other) ? ok("Unfriended", null) : fail("Not friends");
            default:
                return fail("Unknown status " + p("status"));
        }
    }

    /** The users whose relationship to the viewer is status ("0" requests received, "1" friends). */
    private Object relations(String status) {
        String viewer = p("user_id");
        if (!users.containsKey(viewer)) {
            return noUser();
        }
        List<Object> list = new ArrayList<>();
        for (String id : users.keySet()) {
            if (relation(viewer, id).equals(status)) {
                list.add(person(viewer, id));
            }
        }
        return ok(list.isEmpty() ? "No user found" : "Users", list);
    }

    /** 0 request received, 1 friends, 2 none, 3 request sent. */
    private String relation(String viewer, String other) {
        return friends.contains(viewer + "|" + other) ? "1" : requests.contains(other + "|" + viewer) ? "0"
                : requests.contains(viewer + "|" + other) ? "3" : "2";
    }

    /** A user as another sees them: the profile (a hidden location left out), relationship status, mutual friends. */
    private Map<String, Object> person(String viewer, String id) {
        Map<String, Object> r = new LinkedHashMap<>(users.get(id));
        if (!viewer.equals(id) && truthy(setting(id).get("hide_location"))) {
            r.put("latitude", "");
            r.put("longitude", "");
        }
        r.put("status", relation(viewer, id));
        r.put("mutual_friends", String.valueOf(users.keySet().stream()
                .filter(x -> friends.contains(viewer + "|" + x) && friends.contains(id + "|" + x)).count()));
        return r;
    }

    /* Categories */

    private List<Object> categories(String user) {
        List<Object> list = new ArrayList<>();
        for (String[] c : CATEGORIES) {
            Map<String, Object> r = row("category_id", c[0], "category_name", c[1], "category_image", "", "createdAt", "");
            if (user != null) {
                List<String> chosen = picks.getOrDefault(user, Map.of()).getOrDefault(c[0], List.of());
                r.put("selected_category", subs(c[0], chosen));
            }
            list.add(r);
        }
        return list;
    }

    /** Sub-categories of a category (only the ids in chosen, when given). */
    private List<Object> subs(String categoryId, List<String> chosen) {
        List<Object> list = new ArrayList<>();
        for (String[] c : CATEGORIES) {
            for (int i = 2; c[0].equals(categoryId) && i < c.length; i++) {
                String[] sub = c[i].split(":");
                if (chosen == null || chosen.contains(sub[0])) {
                    list.add(row("sub_category_id", sub[0], "category_id", c[0], "sub_category_name", sub[1],
                            "sub_category_image", "", "createdAt", ""));
                }
            }
        }
        return list;
    }

    private Object subCategories() {
        List<Object> list = subs(p("category_id"), null);
        return list.isEmpty() ? fail("No such category") : ok("Sub-categories", list);
    }

    private Object addCategory() {
        if (!userExists()) {
            return noUser();
        }
        List<String> chosen = new ArrayList<>();
        for (Object sub : subs(p("category_id"), split(p("sub_category_id")))) {
            chosen.add(String.valueOf(((Map<?, ?>) sub).get("sub_category_id")));
        }
        picks.computeIfAbsent(p("user_id"), k -> new HashMap<>()).put(p("category_id"), chosen);
        return ok("Categories saved", null);
    }

    /* Events */

    private Object addEvent() {
        if (!userExists()) {
            return noUser();
        }
        String id = String.valueOf(++nextId);
        Map<String, Object> e = row("event_id", id, "user_id", p("user_id"), "createdAt", now());
        for (String key : EVENT_KEYS) {
            e.put(key, p(key));
        }
        events.put(id, e);
        List<String> images = new ArrayList<>();
        for (String[] file : files) {
            if (file[0].startsWith("event_image")) {
                images.add(file[1]);
            }
        }
        eventImages.put(id, images);
        answers.put(id, new LinkedHashMap<>());
        for (String friend : split(p("invite_friend_id"))) {
            if (users.containsKey(friend)) {
                invited.add(id + "|" + friend);
                answers.get(id).put(friend, "Pending");
            }
        }
        newGroup(p("event_name"), images.isEmpty() ? "" : images.get(0), id, p("user_id")); // the event's chat
        return ok("Event created", row("event_id", id));
    }

    private Object eventList(String endpoint) {
        String viewer = p("user_id");
        if (!users.containsKey(viewer)) {
            return noUser();
        }
        String today = now("yyyy-MM-dd");
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> e : events.values()) {
            String id = id(e);
            String date = String.valueOf(e.get("event_date"));
            String answer = answers.get(id).getOrDefault(viewer, "");
            boolean mine = viewer.equals(e.get("user_id"));
            boolean visible = mine || invited.contains(id + "|" + viewer) || !"private".equalsIgnoreCase(
                    String.valueOf(e.get("event_type")));
            boolean keep;
            switch (endpoint) {
                case "get_my_event.php":
                    keep = mine;
                    break;
                case "get_nearby_events_list.php":
                    double miles = miles(p("latitude"), p("longitude"), e.get("event_lat"), e.get("event_long"));
                    int distance = number(setting(viewer).get("distance"));
                    keep = visible && date.compareTo(today) >= 0 && !Double.isNaN(miles)
                            && (distance <= 0 || miles <= distance);
                    break;
                case "search_event.php":
                    keep = visible && String.valueOf(e.get("event_name")).toLowerCase().contains(p("event_name").toLowerCase())
                            && (p("start_date").isEmpty() || date.compareTo(p("start_date")) >= 0)
                            && (p("end_date").isEmpty() || date.compareTo(p("end_date")) <= 0);
                    break;
                case "get_upcoming_events.php":
                    keep = date.compareTo(today) >= 0 && (mine || answer.equals("Going"));
                    break;
                default: // invitations not answered yet
                    keep = answer.equals("Pending");
            }
            if (keep) {
                Map<String, Object> r = eventRow(viewer, e);
                List<String> images = eventImages.get(id);
                r.put("event_image", images.isEmpty() ? "" : images.get(0));
                list.add(r);
            }
        }
        list.sort(Comparator.comparing(r -> r.get("event_date") + " " + r.get("event_time")));
        return ok(list.isEmpty() ? "No event found" : "Events", list);
    }

    /** An event as the viewer sees it: with its host and the viewer's answer (Going, NotGoing or Pending). */
    private Map<String, Object> eventRow(String viewer, Map<String, Object> e) {
        Map<String, Object> r = new LinkedHashMap<>(e);
        Map<String, Object> host = users.getOrDefault(String.valueOf(e.get("user_id")), Map.of());
        r.put("username", host.getOrDefault("username", ""));
        r.put("profile_picture", host.getOrDefault("profile_picture", ""));
        r.put("status", answers.get(id(e)).getOrDefault(viewer, "NotGoing"));
        return r;
    }

    /** One event with its images, categories and invited users with their answers. */
    private Object event() {
        Map<String, Object> e = events.get(p("event_id"));
        if (e == null) {
            return fail("Event not found");
        }
        Map<String, Object> r = eventRow(p("user_id"), e);
        List<Object> images = new ArrayList<>();
        for (String url : eventImages.get(id(e))) {
            images.add(row("event_image_id", String.valueOf(images.size() + 1), "event_id", id(e), "event_image", url,
                    "createdAt", e.get("createdAt")));
        }
        List<Object> interests = new ArrayList<>();
        for (String[] c : CATEGORIES) {
            for (Object sub : subs(c[0], split(String.valueOf(e.get("interest"))))) {
                Map<String, Object> item = row("event_interesting_category_id", String.valueOf(interests.size() + 1),
                        "event_id", id(e), "category_name", c[1], "category_image", "");
                item.putAll((Map<String, Object>) sub);
                interests.add(item);
            }
        }
        List<Object> invitedUsers = new ArrayList<>();
        answers.get(id(e)).forEach((user, answer) -> {
            if (invited.contains(id(e) + "|" + user) && users.containsKey(user)) {
                invitedUsers.add(row("user_id", user, "event_id", id(e), "username", users.get(user).get("username"),
                        "profile_picture", users.get(user).get("profile_picture"), "event_status", answer));
            }
        });
        r.put("event_image", images);
        r.put("interesting_category", interests);
        r.put("invite_event", invitedUsers);
        r.put("invite_event_user", invitedUsers);
        return ok("Event", r);
    }

    /** Going / not going; answering an invitation needs one and takes "Going" or anything else for no. */
    private Object answerEvent(boolean invitation) {
        String eventId = p("event_id");
        String user = p("user_id");
        if (!events.containsKey(eventId) || !users.containsKey(user)) {
            return fail("Event not found");
        }
        if (invitation && !invited.contains(eventId + "|" + user)) {
            return fail("You are not invited");
        }
        boolean going = p("status").equals("Going");
        answers.get(eventId).put(user, going ? "Going" : "NotGoing");
        for (Map<String, Object> g : groups.values()) {
            Map<String, String> m = members.get(id(g));
            if (eventId.equals(g.get("event_id")) && going) {
                m.putIfAbsent(user, "member");
            } else if (eventId.equals(g.get("event_id")) && !"admin".equals(m.get(user))) {
                m.remove(user);
            }
        }
        return ok(going ? "You are going" : "You are not going", null);
    }

    private Object deleteEvent() {
        Map<String, Object> e = events.get(p("event_id"));
        if (e == null || !p("user_id").equals(e.get("user_id"))) {
            return fail("Only the host can delete this event");
        }
        events.remove(id(e));
        invited.removeIf(pair -> pair.startsWith(id(e) + "|"));
        groups.values().stream().filter(g -> id(e).equals(g.get("event_id"))).map(Api::id).toList()
                .forEach(this::deleteGroup);
        return ok("Event deleted", null);
    }

    /* 1:1 chat */

    private Object sendMessage() {
        if (!users.containsKey(p("sender_id")) || !users.containsKey(p("receiver_id"))) {
            return noUser();
        }
        Map<String, Object> m = row("chat_id", String.valueOf(++nextId), "sender_id", p("sender_id"),
                "receiver_id", p("receiver_id"), "is_read", "0", "createdAt", now(),
                "chat_image", p("image").isEmpty() ? p("chat_image") : p("image"));
        for (String key : MESSAGE_KEYS) {
            m.put(key, p(key));
        }
        chats.add(m);
        return ok("Message sent", List.of(m));
    }

    /** The messages between sender_id (the reader) and receiver_id; the reader's are marked read. */
    private Object chatHistory() {
        String me = p("sender_id");
        String other = p("receiver_id");
        List<Object> list = new ArrayList<>();
        for (Map<String, Object> m : chats) {
            if ((me.equals(m.get("sender_id")) && other.equals(m.get("receiver_id")))
                    || (other.equals(m.get("sender_id")) && me.equals(m.get("receiver_id")))) {
                list.add(new LinkedHashMap<>(m));
                if (me.equals(m.get("receiver_id"))) {
                    m.put("is_read", "0".equals(m.get("is_read")) ? "1" : m.get("is_read"));
                }
            }
        }
        return ok(list.isEmpty() ? "No message" : "Messages", list);
    }

    /** One row per person the user has talked with, latest first, with the last message and unread count. */
    private Object conversations() {
        String me = p("user_id");
        Map<String, Map<String, Object>> byUser = new LinkedHashMap<>();
        for (int i = chats.size() - 1; i >= 0; i--) {
            Map<String, Object> m = chats.get(i);
            String other = me.equals(m.get("sender_id")) ? (String) m.get("receiver_id")
                    : me.equals(m.get("receiver_id")) ? (String) m.get("sender_id") : null;
            if (other == null || !users.containsKey(other)) {
                continue;
            }
            Map<String, Object> u = users.get(other);
            Map<String, Object> r = byUser.computeIfAbsent(other, k -> row("conversation_id", m.get("chat_id"),
                    "user_id", other, "username", u.get("username"), "profile_picture", u.get("profile_picture"),
                    "status", u.get("current_status"), "sender_id", m.get("sender_id"),
                    "receiver_id", m.get("receiver_id"), "text", m.get("text"), "createdAt", m.get("createdAt"),
                    "unread_count", "0"));
            if (me.equals(m.get("receiver_id")) && "0".equals(m.get("is_read"))) {
                r.put("unread_count", String.valueOf(number(r.get("unread_count")) + 1));
            }
        }
        return ok(byUser.isEmpty() ? "No conversation" : "Conversations", new ArrayList<>(byUser.values()));
    }

    /* Groups */

    private String newGroup(String name, String icon, String eventId, String admin) {
        String id = String.valueOf(++nextId);
        groups.put(id, row("group_id", id, "group_name", name, "group_icon", icon, "event_id", eventId,
                "user_id", admin, "createdAt", now()));
        members.put(id, new LinkedHashMap<>(Map.of(admin, "admin")));
        return id;
    }

    private void deleteGroup(String id) {
        groups.remove(id);
        members.remove(id);
        groupChats.removeIf(m -> id.equals(m.get("group_id")));
    }

    private Object createGroup() {
        if (!userExists()) {
            return noUser();
        }
        String id = newGroup(p("group_name"), p("group_icon"), "", p("user_id"));
        for (String member : split(p("member_id"))) {
            if (users.containsKey(member)) {
                members.get(id).putIfAbsent(member, "member");
            }
        }
        Map<String, Object> r = new LinkedHashMap<>(groups.get(id));
        r.put("member", memberRows(p("user_id"), id));
        return ok("Group created", r);
    }

    private List<Object> memberRows(String viewer, String group) {
        List<Object> list = new ArrayList<>();
        members.get(group).forEach((user, type) -> {
            Map<String, Object> r = person(viewer, user);
            r.put("member_type", type);
            list.add(r);
        });
        return list;
    }

    private Object myGroups() {
        List<Object> list = new ArrayList<>();
        for (Map<String, Object> g : groups.values()) {
            if (members.get(id(g)).containsKey(p("user_id")) && !reportedGroups.contains(p("user_id") + "|" + id(g))) {
                list.add(g);
            }
        }
        return ok(list.isEmpty() ? "No group" : "Groups", list);
    }

    private Object groupMembers() {
        return groups.containsKey(p("group_id")) ? ok("Members", memberRows(p("user_id"), p("group_id")))
                : fail("Group not found");
    }

    /** Add members (any member may), remove one (the admin only), or leave (the next member becomes admin). */
    private Object changeMembers(String endpoint) {
        Map<String, String> m = members.get(p("group_id"));
        String me = p("user_id");
        if (m == null || !m.containsKey(me)) {
            return fail("You are not in this group");
        }
        if (endpoint.startsWith("add")) {
            split(p("member_id")).stream().filter(users::containsKey).forEach(u -> m.putIfAbsent(u, "member"));
            return ok("Members added", null);
        }
        if (endpoint.startsWith("remove")) {
            if (!"admin".equals(m.get(me)) || m.remove(p("member_id")) == null) {
                return fail("Only the admin can remove a member");
            }
            return ok("Member removed", null);
        }
        boolean admin = "admin".equals(m.remove(me));
        if (m.isEmpty()) {
            deleteGroup(p("group_id"));
        } else if (admin) {
            m.put(m.keySet().iterator().next(), "admin");
        }
        return ok("You left the group", null);
    }

    private Object reportGroup() {
        if (!groups.containsKey(p("group_id")) || !userExists()) {
            return fail("Group not found");
        }
        reportedGroups.add(p("user_id") + "|" + p("group_id"));
        return ok("Group reported", null);
    }

    private Object groupChat() {
        Map<String, String> m = members.get(p("group_id"));
        if (m == null || !m.containsKey(p("user_id"))) {
            return fail("You are not in this group");
        }
        Map<String, Object> u = users.get(p("user_id"));
        Map<String, Object> msg = row("group_chat_id", String.valueOf(++nextId), "group_id", p("group_id"),
                "user_id", id(u), "username", u.get("username"), "profile_picture", u.get("profile_picture"),
                "createdAt", now(), "chat_image", p("image").isEmpty() ? p("chat_image") : p("image"));
        for (String key : MESSAGE_KEYS) {
            msg.put(key, p(key));
        }
        groupChats.add(msg);
        return ok("Message sent", msg);
    }

    private Object groupHistory() {
        Map<String, String> m = members.get(p("group_id"));
        if (m == null || !m.containsKey(p("user_id"))) {
            return fail("You are not in this group");
        }
        return ok("Messages", groupChats.stream().filter(msg -> p("group_id").equals(msg.get("group_id"))).toList());
    }

    /* Stories */

    private Object uploadStory() {
        if (!userExists() || files.isEmpty()) {
            return fail("No story uploaded");
        }
        String url = files.get(0)[1];
        String type = p("story_type").isEmpty() ? "image" : p("story_type");
        Map<String, Object> s = row("story_id", String.valueOf(++nextId), "user_id", p("user_id"), "story_type", type,
                "story_image", url, "story_video", type.equals("video") ? url : "", "createdAt", now());
        stories.put(id(s), s);
        return ok("Story uploaded", s);
    }

    /** my_story: the user's stories; data: each friend with stories. */
    private Object getStory() {
        String me = p("user_id");
        if (!users.containsKey(me)) {
            return noUser();
        }
        List<Object> friendsStories = new ArrayList<>();
        for (Map<String, Object> u : users.values()) {
            List<Object> list = storiesOf(id(u));
            if (friends.contains(me + "|" + id(u)) && !list.isEmpty()) {
                friendsStories.add(row("user_id", id(u), "username", u.get("username"),
                        "profile_picture", u.get("profile_picture"), "story", list));
            }
        }
        Map<String, Object> r = ok("Stories", friendsStories);
        r.put("my_story", storiesOf(me));
        return r;
    }

    private List<Object> storiesOf(String user) {
        return stories.values().stream().filter(s -> user.equals(s.get("user_id"))).map(s -> (Object) s).toList();
    }

    private Object deleteStory() {
        Map<String, Object> s = stories.get(p("story_id"));
        if (s == null || !p("user_id").equals(s.get("user_id"))) {
            return fail("Story not found");
        }
        stories.remove(id(s));
        return ok("Story deleted", null);
    }

    /** Instagram media of the user with this instagram_id: the pictures they uploaded here. */
    Object instagramMedia(String instagramId) {
        List<Object> data = new ArrayList<>();
        Map<String, Object> u = instagramId.isEmpty() ? null : find("instagram_id", instagramId);
        List<Object> urls = new ArrayList<>();
        if (u != null) {
            urls.add(u.get("profile_picture"));
            storiesOf(id(u)).forEach(s -> urls.add(((Map<?, ?>) s).get("story_image")));
        }
        for (Object url : urls) {
            if (!String.valueOf(url).isEmpty()) {
                Map<String, Object> image = row("url", url);
                data.add(row("id", String.valueOf(data.size() + 1), "type", "image",
                        "images", row("low_resolution", image, "standard_resolution", image)));
            }
        }
        return row("pagination", Map.of(), "meta", row("code", 200), "data", data);
    }

    /* Helpers */

    private Map<String, Object> newUser() {
        Map<String, Object> u = row("user_id", String.valueOf(++nextId), "createdAt", now(), "modified", now(),
                "current_status", "activate");
        for (String key : USER_KEYS) {
            u.put(key, p(key));
        }
        u.put("login_type", p("login_type").isEmpty() ? "normal" : p("login_type"));
        users.put(id(u), u);
        deviceTokens.put(id(u), p("device_token"));
        return u;
    }

    /** A user's settings; looking_for starts from the sign-up's want_to_meet ("both": anyone). */
    private Map<String, Object> setting(String user) {
        return settings.computeIfAbsent(user, k -> {
            String meet = String.valueOf(users.get(user).get("want_to_meet"));
            return row("setting_id", user, "user_id", user, "hide_location", "0", "min_age", "18", "max_age", "100",
                    "distance", "100", "looking_for", meet.equalsIgnoreCase("both") ? "" : meet, "createdAt", now());
        });
    }

    private Map<String, Object> find(String key, String value) {
        for (Map<String, Object> u : users.values()) {
            if (!value.isEmpty() && value.equalsIgnoreCase(String.valueOf(u.get(key)))) {
                return u;
            }
        }
        return null;
    }

    private boolean userExists() {
        return users.containsKey(p("user_id"));
    }

    private String p(String key) {
        String v = q.get(key);
        return v == null ? "" : v.trim();
    }

    /** The id of a stored row: every row is made with its own id as its first entry. */
    private static String id(Map<String, Object> r) {
        return String.valueOf(r.values().iterator().next());
    }

    private static List<String> split(String list) {
        List<String> out = new ArrayList<>();
        for (String s : list.split(",")) {
            if (!s.trim().isEmpty()) {
                out.add(s.trim());
            }
        }
        return out;
    }

    private static int number(Object text) {
        try {
            return (int) Double.parseDouble(String.valueOf(text).trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static boolean truthy(Object flag) {
        return List.of("1", "true", "yes", "on").contains(String.valueOf(flag).toLowerCase());
    }

    /** Great-circle distance in miles, NaN when a coordinate is missing. */
    private static double miles(Object lat1, Object lng1, Object lat2, Object lng2) {
        try {
            double a = Math.toRadians(Double.parseDouble(String.valueOf(lat1)));
            double b = Math.toRadians(Double.parseDouble(String.valueOf(lat2)));
            double dLng = Math.toRadians(Double.parseDouble(String.valueOf(lng2)) - Double.parseDouble(String.valueOf(lng1)));
            double h = Math.pow(Math.sin((b - a) / 2), 2) + Math.cos(a) * Math.cos(b) * Math.pow(Math.sin(dLng / 2), 2);
            return 2 * 3958.8 * Math.asin(Math.sqrt(h));
        } catch (NumberFormatException e) {
            return Double.NaN;
        }
    }

    private static String now() {
        return now("yyyy-MM-dd HH:mm:ss");
    }

    private static String now(String pattern) {
        SimpleDateFormat format = new SimpleDateFormat(pattern);
        format.setTimeZone(TimeZone.getTimeZone("GMT"));
        return format.format(new Date());
    }

    static Map<String, Object> row(Object... keysAndValues) {
        Map<String, Object> r = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            r.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return r;
    }

    static Map<String, Object> ok(String message, Object data) {
        Map<String, Object> r = row("status", true, "message", message);
        if (data != null) {
            r.put("data", data);
        }
        return r;
    }

    static Map<String, Object> fail(String message) {
        return row("status", false, "message", message);
    }

    private static Map<String, Object> noUser() {
        return fail("User not found");
    }
}

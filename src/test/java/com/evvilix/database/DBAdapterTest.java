/*
 * Robolectric tests of the local chat store over the app's own context: messages, group messages,
 * groups and group members go in through the add methods, and the count and lookup methods are
 * checked against them. The count methods and getGroupMessage fill a list the caller passes and
 * return that same list. getGroupIDForEvent gives its answer through the static
 * Manager.GroupDeleteID, so a test has to read that field after each call.
 */
package com.evvilix.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.evvilix.Utils.Manager;
import com.evvilix.model.message.GroupMessageModel;
import com.evvilix.model.message.MessageModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

/** The local chat store the chat list, group chat, group info and event delete screens read. */
@RunWith(RobolectricTestRunner.class)
public class DBAdapterTest {

    /**
     * JUnit creates a new instance for every test, so each test gets its own adapter; the counts
     * below assume the store has no rows at the start.
     */
    private final DBAdapter db = new DBAdapter(RuntimeEnvironment.getApplication());

    @Test
    public void unreadCountsAndGroupMessagesFillTheGivenLists() {
        // Two unread messages from sender 7 and one read message from sender 8; group g1 gets two
        // unread messages and g2 gets one.
        db.addMessage(message("7", 0));
        db.addMessage(message("7", 0));
        db.addMessage(message("8", 1));
        db.addGroupMessage(groupMessage("g1", "hello", 0));
        db.addGroupMessage(groupMessage("g1", "again", 0));
        db.addGroupMessage(groupMessage("g2", "other", 0));

        ArrayList<UserInfo> friends = new ArrayList<>();
        friends.add(user("7"));
        friends.add(user("8"));
        // Each friend's unread count is written into the passed list: 7 has 2 unread, and 8 has 0
        // because its only message is read.
        assertSame(friends, db.getUnreadMessageCount(RuntimeEnvironment.getApplication(), friends));
        assertEquals(2, friends.get(0).getUnreadMessages());
        assertEquals(0, friends.get(1).getUnreadMessages());

        ArrayList<GroupMessageModel> messages = new ArrayList<>();
        // The stale entry is gone afterwards, so the list is cleared before g1's two messages are
        // added in insertion order.
        messages.add(groupMessage("stale", "stale", 1));
        assertSame(messages, db.getGroupMessage(messages, "g1"));
        assertEquals(2, messages.size());
        assertEquals("hello", messages.get(0).getMessage());
        assertEquals("again", messages.get(1).getMessage());

        // The id is read back from the store, since the models are built without one; marking one
        // of g1's messages read leaves 2 - 1 = 1 unread, and g2 still has 1.
        db.setReadGroupMessage(messages.get(0).getMessageId());
        ArrayList<GroupInfo> groups = new ArrayList<>();
        groups.add(group("g1"));
        groups.add(group("g2"));
        assertSame(groups, db.getUnreadGroupMessageCount(RuntimeEnvironment.getApplication(), groups));
        assertEquals(1, groups.get(0).getUnreadMessages());
        assertEquals(1, groups.get(1).getUnreadMessages());
    }

    @Test
    public void membersAreKeptOncePerGroupAndEventDeleteFindsItsGroup() {
        // g1 is linked to event e5 and g2 to no event.
        db.addGroup("g1", "Party", "icon.png", "e5");
        db.addGroup("g2", "Friends", "icon.png", "");
        db.addGroupMember("g1", "admin", "1", "ann", "a.png");
        db.addGroupMember("g1", "member", "2", "bob", "b.png");
        // The same user in the same group again: the earlier row is replaced, so g1 keeps two
        // members and bob shows as bobby. The same user in g2 is a separate row.
        db.addGroupMember("g1", "member", "2", "bobby", "b2.png");
        db.addGroupMember("g2", "admin", "2", "bob", "b.png");

        ArrayList<GroupMember> members = db.getGroupMember("g1");
        assertEquals(2, members.size());
        assertEquals("1", members.get(0).getUserid());
        assertEquals("admin", members.get(0).getGroupMemberType());
        assertEquals("bobby", members.get(1).getUserName());

        // Returns nothing the test uses; the group found is written to Manager.GroupDeleteID.
        db.getGroupIDForEvent("e5");
        assertEquals("g1", Manager.GroupDeleteID);
        // The group and its members are removed in separate calls, and only g1's members go.
        db.deleteGroup(Manager.GroupDeleteID);
        db.deleteGroupMember(Manager.GroupDeleteID);
        assertEquals(1, db.getGroup().size());
        assertEquals("g2", db.getGroup().get(0).getId());
        assertEquals(0, db.getGroupMember("g1").size());
        assertEquals(1, db.getGroupMember("g2").size());

        // Once no group is linked to e5, the lookup leaves an empty string.
        db.getGroupIDForEvent("e5");
        assertEquals("", Manager.GroupDeleteID);
    }

    /**
     * Each test message goes to friend "1", with the send time as a millisecond string.
     */
    private static MessageModel message(String senderId, int isRead) {
        MessageModel model = new MessageModel();
        model.setUserId(senderId);
        model.setFriendId("1");
        model.setType("text");
        model.setMessage("hi");
        model.setIsRead(isRead);
        model.setTime("" + System.currentTimeMillis());
        return model;
    }

    /**
     * Every test group message is sent by user "7".
     */
    private static GroupMessageModel groupMessage(String groupId, String text, int isRead) {
        GroupMessageModel model = new GroupMessageModel();
        model.setGroupId(groupId);
        model.setUserId("7");
        model.setType("text");
        model.setMessage(text);
        model.setIsRead(isRead);
        model.setTime("" + System.currentTimeMillis());
        return model;
    }

    private static UserInfo user(String id) {
        UserInfo userInfo = new UserInfo();
        userInfo.setId(id);
        return userInfo;
    }

    private static GroupInfo group(String id) {
        GroupInfo groupInfo = new GroupInfo();
        groupInfo.setId(id);
        return groupInfo;
    }
}

/*
 * Holds one group's id, name, image and event id as DBAdapter.getGroup reads them from the
 * chat_group table. unreadMessages stays 0 until DBAdapter.getUnreadGroupMessageCount sets it.
 */
package com.evvilix.database;

import java.io.Serializable;

/**
 * A chat group as stored in the local database. Passed between screens as the "userinfo" extra.
 */
public class GroupInfo implements Serializable {

    private String id;
    private String groupname;
    private String image;
    /**
     * The event the group belongs to; DBAdapter.getGroupIDForEvent finds groups by this value.
     */
    private String eventId;
    private int unreadMessages;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getGroupname() {
        return groupname;
    }

    public void setGroupname(String groupname) {
        this.groupname = groupname;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getEventId() {
        return eventId;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    public int getUnreadMessages() {
        return unreadMessages;
    }

    public void setUnreadMessages(int unreadMessages) {
        this.unreadMessages = unreadMessages;
    }
}

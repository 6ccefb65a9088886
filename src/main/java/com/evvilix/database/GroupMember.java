/*
 * Carries one row of the group_member table, filled field by field by DBAdapter.getGroupMember,
 * and Serializable so it can be passed in an Intent or Bundle.
 */
package com.evvilix.database;

import java.io.Serializable;

/**
 * A member of a chat group as stored in the local database. groupMemberType is "admin" or
 * "member".
 */
public class GroupMember implements Serializable {

    private String groupId;
    /**
     * Together with groupId this picks out the row, since the table holds one row per group and
     * user pair.
     */
    private String userid;
    private String groupMemberType;
    private String userName;
    /**
     * Stored from the profilePicture argument of DBAdapter.addGroupMember.
     */
    private String userImage;

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getGroupMemberType() {
        return groupMemberType;
    }

    public void setGroupMemberType(String groupMemberType) {
        this.groupMemberType = groupMemberType;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserImage() {
        return userImage;
    }

    public void setUserImage(String userImage) {
        this.userImage = userImage;
    }
}

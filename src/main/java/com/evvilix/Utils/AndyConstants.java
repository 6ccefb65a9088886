package com.evvilix.Utils;

import com.evvilix.model.GetAllRequest.DataItem;

import java.util.List;

/**
 * Values handed from one screen to the next, and the group size limits.
 */
public class AndyConstants {

    /**
     * The user whose profile ProfileOfUserActivity shows next; null until a row sets it.
     */
    public static String idForUserData = null;

    /**
     * The members picked in CreateGroupActivity, read by CreateGroupWithNameActivity.
     */
    public static List<DataItem> addedMemberList;

    /**
     * Most members a group may have for a normal member and for a gold member.
     */
    public static final int GROUP_MEMBER_COUNT_NORMAL_MEMBER = 30;
    public static final int GROUP_MEMBER_COUNT_GOLD_MEMBER = 300;
}

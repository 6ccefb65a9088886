/*
 * Holds app-wide mutable state as public static fields that activities and fragments read and
 * write directly instead of passing values through intents: registration input, the currently
 * selected group, chat, user and event, story lists, location data and assorted mode flags. Values
 * live for the lifetime of the process until some caller overwrites them, and the nested class
 * supplies integer request codes.
 */
package com.evvilix.Utils;

import android.support.v4.app.FragmentActivity;

import com.evvilix.activity.CreateGroupActivity;
import com.evvilix.activity.HobbySelectionActivity;
import com.evvilix.model.GetMyGroup.DataItem;
import com.evvilix.model.GetProfile.Data;
import com.evvilix.model.GetStory.MyStoryItem;
import com.evvilix.model.extra.HobbySelection;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class Manager {
    /**
     * Static reference to a CreateGroupActivity instance, reachable from any class without passing
     * it along.
     */
    public static CreateGroupActivity GroupActivity;
    public static String groupIdForAddMember = "";
    public static String groupName = "";
    public static boolean isGroupInfo = false;
    /**
     * Fully qualified because the imported DataItem already refers to the GetMyGroup model; each
     * chat field uses a different model type.
     */
    public static com.evvilix.model.GetConversation.DataItem chatPersonal;
    public static DataItem chatOfGroupList;
    public static Data chatOfProfileOfUserActivity;
    public static Date selectedDate;
    public static Date selectedEndDate;
    public static String month = "";
    /**
     * Starts as null, unlike StoryResponse below which starts as an empty list, so readers must
     * check it before iterating.
     */
    public static List<MyStoryItem> MyStoryData;
    public static List<com.evvilix.model.GetStory.DataItem> StoryResponse = new ArrayList<>();
    public static String UploadStory = "";
    public static boolean isLocation = false;
    public static String ImagePath = "";
    public static int StoryCount = 0;
    public static String storyId;
    public static boolean isExitGroup = false;
    public static boolean isReportGroup = false;
    public static boolean isLocationFromSetting = false;
    public static boolean isTopOfEvent = false;
    public static boolean isCityFromEditProfileActivity = false;
    public static String EditCity;
    public static boolean isLocationOn = false;
    public static boolean isChatNotificaton = false;
    public static boolean isSpotifyOn = false;
    public static String GroupDeleteID = "";
    public static String CityFromSocialLogin;
    public static String CountryFromSocialLogin;
    public static boolean isSocialLogin = false;
    public static FragmentActivity mActivitySearchFragment;
    public static int ViewPagerPos;
    public static HobbySelectionActivity HobbySelectionActivity = null;
    /**
     * Registration fields start as empty strings rather than null.
     */
    public static String regFullName = "";
    public static String regPassword = "";
    public static String regUsername = "";
    public static String regEmail = "";
    public static String regPhoneNumber = "";
    public static String regPrefix = "";
    /**
     * Minimum lengths in characters, so a three-letter username is one short of the limit.
     */
    public static int minUserNameLength = 4;
    public static int minPasswordLength = 6;
    public static ArrayList<HobbySelection> arrayListHobby = new ArrayList<>();
    /**
     * Null until a user is chosen; this DataItem comes from the GetAllUser model.
     */
    public static com.evvilix.model.GetAllUser.DataItem selectedUser = null;
    public static ArrayList<String> interestedCategories = new ArrayList<>();
    public static ArrayList<String> interestedCategoriesName = new ArrayList<>();
    public static ArrayList<String> invitedFriendId = new ArrayList<>();
    public static ArrayList<String> invitedFriendName = new ArrayList<>();
    public static String currentEventId = "";
    /**
     * Event coordinates are kept as strings and stay empty until set.
     */
    public static String EventLAT = "";
    public static String EventLONG = "";
    public static String EventselectedCity = "";
    public static boolean isVideo = false;
    public static String thumbnail = "";

    /**
     * Service and activity request codes
     */
    public class ServiceCode {
        /**
         * Codes 1 to 3 name service calls and codes from 101 up name activity requests; all are
         * distinct, so a new code must not reuse an existing value.
         */
        public static final int LOGIN = 1;
        public static final int REGISTRATION = 2;
        public static final int FORGET_PASSWORD = 3;
        public static final int CHOOSE_PHOTO = 101;
        public static final int TAKE_PHOTO = 102;
        public static final int PIC_CROP = 103;
        public static final int CHOOSE_PHOTO_VIDEO = 105;
        public static final int PICK_GIF_REQUEST = 111;
        public static final int TAKE_VIDEO = 106;

    }
}

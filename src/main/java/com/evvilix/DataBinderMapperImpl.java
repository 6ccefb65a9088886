/*
 * Resolves Android layout resources to the data-binding classes that wrap their inflated views,
 * and resolves a view's tag string back to the layout resource. For a single view, getDataBinder
 * turns the R.layout id into a small local index through INTERNAL_LAYOUT_ID_LOOKUP. It then checks
 * that the view's tag names the same layout and constructs the matching binding class. getLayoutId
 * runs the reverse path, from a tag string to the R.layout id, through InnerLayoutIdLookup, and
 * convertBrIdToString reads InnerBrLookup. All lookup state lives in static tables filled once in
 * static initializers, and collectDependencies hands back one further mapper from the data-binding
 * library's baseAdapters package.
 */
package com.evvilix;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.evvilix.databinding.ActivityBecomeGoldMemberBindingImpl;
import com.evvilix.databinding.ActivityChangePasswordBindingImpl;
import com.evvilix.databinding.ActivityCreateEventBindingImpl;
import com.evvilix.databinding.ActivityCreateGroupWithNameBindingImpl;
import com.evvilix.databinding.ActivityCreategroupBindingImpl;
import com.evvilix.databinding.ActivityEditProfileBindingImpl;
import com.evvilix.databinding.ActivityEventDetailBindingImpl;
import com.evvilix.databinding.ActivityFavouriteBindingImpl;
import com.evvilix.databinding.ActivityForgotPasswordBindingImpl;
import com.evvilix.databinding.ActivityFriendRequestBindingImpl;
import com.evvilix.databinding.ActivityGroupInfoBindingImpl;
import com.evvilix.databinding.ActivityHobbySelectionBindingImpl;
import com.evvilix.databinding.ActivityHostingDetailBindingImpl;
import com.evvilix.databinding.ActivityLoginBindingImpl;
import com.evvilix.databinding.ActivityMainBindingImpl;
import com.evvilix.databinding.ActivityMyFriendsBindingImpl;
import com.evvilix.databinding.ActivityMyStoryBindingImpl;
import com.evvilix.databinding.ActivityProfileOfUserBindingImpl;
import com.evvilix.databinding.ActivitySettingsBindingImpl;
import com.evvilix.databinding.ActivitySignUpBindingImpl;
import com.evvilix.databinding.ActivitySplashBindingImpl;
import com.evvilix.databinding.ActivityTempStoryBindingImpl;
import com.evvilix.databinding.ActivityUserProfileBindingImpl;
import com.evvilix.databinding.ActivityViewStoryBindingImpl;
import com.evvilix.databinding.AddedMemberItemBindingImpl;
import com.evvilix.databinding.CreateGroupListItemBindingImpl;
import com.evvilix.databinding.DialogAlertLayoutBindingImpl;
import com.evvilix.databinding.DialogCountrySearchBindingImpl;
import com.evvilix.databinding.FragmentCalendarBindingImpl;
import com.evvilix.databinding.FragmentChattingBindingImpl;
import com.evvilix.databinding.FragmentChattingListBindingImpl;
import com.evvilix.databinding.FragmentChattingListNewBindingImpl;
import com.evvilix.databinding.FragmentExploreBindingImpl;
import com.evvilix.databinding.FragmentHostingBindingImpl;
import com.evvilix.databinding.FragmentInvitedEventBindingImpl;
import com.evvilix.databinding.FragmentNearByBindingImpl;
import com.evvilix.databinding.FragmentProfileBindingImpl;
import com.evvilix.databinding.FragmentSearchBindingImpl;
import com.evvilix.databinding.ItemAllUsersBindingImpl;
import com.evvilix.databinding.ItemFriendRequestBindingImpl;
import com.evvilix.databinding.ItemHobbyBindingImpl;
import com.evvilix.databinding.ItemHobbySelectionListBindingImpl;
import com.evvilix.databinding.ItemHostingEventBindingImpl;
import com.evvilix.databinding.ItemInstagramImagesBindingImpl;
import com.evvilix.databinding.ItemInviteEventBindingImpl;
import com.evvilix.databinding.ItemInviteFriendBindingImpl;
import com.evvilix.databinding.ItemInvitedFriendsBindingImpl;
import com.evvilix.databinding.ItemNearByEventBindingImpl;
import com.evvilix.databinding.ItemProfileUserLayoutBindingImpl;
import com.evvilix.databinding.ItemSpotifyArtistsLayoutBindingImpl;
import com.evvilix.databinding.ItemStoryBindingImpl;
import com.evvilix.databinding.ItemStoryHeaderBindingImpl;
import com.evvilix.databinding.ItemSubHobbyBindingImpl;
import com.evvilix.databinding.ItemViewPagerStoryBindingImpl;
import com.evvilix.databinding.ToolbarBindingImpl;
import com.evvilix.databinding.ViewParticipateItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state: every method reads only the static tables below, so each call depends
 * only on its arguments. The three tables must agree on which layouts exist. A layout registered
 * in INTERNAL_LAYOUT_ID_LOOKUP needs a case in the single-view switch and a matching tag key in
 * InnerLayoutIdLookup. Otherwise a lookup succeeds in one direction while the other direction
 * throws or returns null or 0.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * The local indices run from 1 to 56 with no gaps or repeats. They start at 1, not 0, because
   * SparseIntArray.get returns 0 for a key it does not hold, and getDataBinder reads that 0 as
   * "not handled here". Each value is used both as a map value in the static block and as a case
   * label in the switch. A repeated value would be a duplicate case label and stop the class from
   * compiling.
   */
  private static final int LAYOUT_ACTIVITYBECOMEGOLDMEMBER = 1;

  private static final int LAYOUT_ACTIVITYCHANGEPASSWORD = 2;

  private static final int LAYOUT_ACTIVITYCREATEEVENT = 3;

  private static final int LAYOUT_ACTIVITYCREATEGROUPWITHNAME = 4;

  private static final int LAYOUT_ACTIVITYCREATEGROUP = 5;

  private static final int LAYOUT_ACTIVITYEDITPROFILE = 6;

  private static final int LAYOUT_ACTIVITYEVENTDETAIL = 7;

  private static final int LAYOUT_ACTIVITYFAVOURITE = 8;

  private static final int LAYOUT_ACTIVITYFORGOTPASSWORD = 9;

  private static final int LAYOUT_ACTIVITYFRIENDREQUEST = 10;

  private static final int LAYOUT_ACTIVITYGROUPINFO = 11;

  private static final int LAYOUT_ACTIVITYHOBBYSELECTION = 12;

  private static final int LAYOUT_ACTIVITYHOSTINGDETAIL = 13;

  private static final int LAYOUT_ACTIVITYLOGIN = 14;

  private static final int LAYOUT_ACTIVITYMAIN = 15;

  private static final int LAYOUT_ACTIVITYMYFRIENDS = 16;

  private static final int LAYOUT_ACTIVITYMYSTORY = 17;

  private static final int LAYOUT_ACTIVITYPROFILEOFUSER = 18;

  private static final int LAYOUT_ACTIVITYSETTINGS = 19;

  private static final int LAYOUT_ACTIVITYSIGNUP = 20;

  private static final int LAYOUT_ACTIVITYSPLASH = 21;

  private static final int LAYOUT_ACTIVITYTEMPSTORY = 22;

  private static final int LAYOUT_ACTIVITYUSERPROFILE = 23;

  private static final int LAYOUT_ACTIVITYVIEWSTORY = 24;

  private static final int LAYOUT_ADDEDMEMBERITEM = 25;

  private static final int LAYOUT_CREATEGROUPLISTITEM = 26;

  private static final int LAYOUT_DIALOGALERTLAYOUT = 27;

  private static final int LAYOUT_DIALOGCOUNTRYSEARCH = 28;

  private static final int LAYOUT_FRAGMENTCALENDAR = 29;

  private static final int LAYOUT_FRAGMENTCHATTING = 30;

  private static final int LAYOUT_FRAGMENTCHATTINGLIST = 31;

  private static final int LAYOUT_FRAGMENTCHATTINGLISTNEW = 32;

  private static final int LAYOUT_FRAGMENTEXPLORE = 33;

  private static final int LAYOUT_FRAGMENTHOSTING = 34;

  private static final int LAYOUT_FRAGMENTINVITEDEVENT = 35;

  private static final int LAYOUT_FRAGMENTNEARBY = 36;

  private static final int LAYOUT_FRAGMENTPROFILE = 37;

  private static final int LAYOUT_FRAGMENTSEARCH = 38;

  private static final int LAYOUT_ITEMALLUSERS = 39;

  private static final int LAYOUT_ITEMFRIENDREQUEST = 40;

  private static final int LAYOUT_ITEMHOBBY = 41;

  private static final int LAYOUT_ITEMHOBBYSELECTIONLIST = 42;

  private static final int LAYOUT_ITEMHOSTINGEVENT = 43;

  private static final int LAYOUT_ITEMINSTAGRAMIMAGES = 44;

  private static final int LAYOUT_ITEMINVITEEVENT = 45;

  private static final int LAYOUT_ITEMINVITEFRIEND = 46;

  private static final int LAYOUT_ITEMINVITEDFRIENDS = 47;

  private static final int LAYOUT_ITEMNEARBYEVENT = 48;

  private static final int LAYOUT_ITEMPROFILEUSERLAYOUT = 49;

  private static final int LAYOUT_ITEMSPOTIFYARTISTSLAYOUT = 50;

  private static final int LAYOUT_ITEMSTORY = 51;

  private static final int LAYOUT_ITEMSTORYHEADER = 52;

  private static final int LAYOUT_ITEMSUBHOBBY = 53;

  private static final int LAYOUT_ITEMVIEWPAGERSTORY = 54;

  private static final int LAYOUT_TOOLBAR = 55;

  /**
   * The highest index, 56, equals the count of registered layouts and the initial capacities given
   * to INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup.sKeys. A new layout would take 57; both
   * capacities are only starting sizes, so going past them just makes the containers grow.
   */
  private static final int LAYOUT_VIEWPARTICIPATEITEM = 56;

  /**
   * Keyed by the R.layout resource id, valued by the local index. The table compresses resource
   * ids into the dense range 1..56, so the switch in getDataBinder branches on these private
   * constants rather than on R.layout fields.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(56);

  static {
    // Filled once when the class is initialized, before any method can read it. Each put pairs one
    // layout with its index. For example, R.layout.activity_login is stored under 14, so
    // getDataBinder later looks up 14 and reaches the LAYOUT_ACTIVITYLOGIN case. If two lines used
    // the same R.layout key, the later put would overwrite the earlier one and leave one index
    // unreachable.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_become_gold_member, LAYOUT_ACTIVITYBECOMEGOLDMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_password, LAYOUT_ACTIVITYCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_event, LAYOUT_ACTIVITYCREATEEVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_group_with_name, LAYOUT_ACTIVITYCREATEGROUPWITHNAME);
    // activity_creategroup and activity_create_group_with_name are separate layouts with separate
    // indices, 5 and 4. Keep them apart when editing, since their names are close.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_creategroup, LAYOUT_ACTIVITYCREATEGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_profile, LAYOUT_ACTIVITYEDITPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_event_detail, LAYOUT_ACTIVITYEVENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_favourite, LAYOUT_ACTIVITYFAVOURITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forgot_password, LAYOUT_ACTIVITYFORGOTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_friend_request, LAYOUT_ACTIVITYFRIENDREQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_group_info, LAYOUT_ACTIVITYGROUPINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hobby_selection, LAYOUT_ACTIVITYHOBBYSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hosting_detail, LAYOUT_ACTIVITYHOSTINGDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_friends, LAYOUT_ACTIVITYMYFRIENDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_story, LAYOUT_ACTIVITYMYSTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_profile_of_user, LAYOUT_ACTIVITYPROFILEOFUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settings, LAYOUT_ACTIVITYSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sign_up, LAYOUT_ACTIVITYSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_temp_story, LAYOUT_ACTIVITYTEMPSTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_profile, LAYOUT_ACTIVITYUSERPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_view_story, LAYOUT_ACTIVITYVIEWSTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.added_member_item, LAYOUT_ADDEDMEMBERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.create_group_list_item, LAYOUT_CREATEGROUPLISTITEM);
    // Dialog layouts sit in the same table as activity and fragment layouts. The mapper does not
    // tell kinds of screen apart; only the resource id and the tag matter.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_alert_layout, LAYOUT_DIALOGALERTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_country_search, LAYOUT_DIALOGCOUNTRYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_calendar, LAYOUT_FRAGMENTCALENDAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chatting, LAYOUT_FRAGMENTCHATTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chatting_list, LAYOUT_FRAGMENTCHATTINGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chatting_list_new, LAYOUT_FRAGMENTCHATTINGLISTNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_explore, LAYOUT_FRAGMENTEXPLORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_hosting, LAYOUT_FRAGMENTHOSTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_invited_event, LAYOUT_FRAGMENTINVITEDEVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_near_by, LAYOUT_FRAGMENTNEARBY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search, LAYOUT_FRAGMENTSEARCH);
    // Row layouts for lists start here at index 39. They go through the same tag check as whole
    // screens, so each row view passed in must carry the tag for its own row layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_all_users, LAYOUT_ITEMALLUSERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_friend_request, LAYOUT_ITEMFRIENDREQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hobby, LAYOUT_ITEMHOBBY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hobby_selection_list, LAYOUT_ITEMHOBBYSELECTIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hosting_event, LAYOUT_ITEMHOSTINGEVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_instagram_images, LAYOUT_ITEMINSTAGRAMIMAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_invite_event, LAYOUT_ITEMINVITEEVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_invite_friend, LAYOUT_ITEMINVITEFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_invited_friends, LAYOUT_ITEMINVITEDFRIENDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_near_by_event, LAYOUT_ITEMNEARBYEVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_profile_user_layout, LAYOUT_ITEMPROFILEUSERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_spotify_artists_layout, LAYOUT_ITEMSPOTIFYARTISTSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_story, LAYOUT_ITEMSTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_story_header, LAYOUT_ITEMSTORYHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sub_hobby, LAYOUT_ITEMSUBHOBBY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_view_pager_story, LAYOUT_ITEMVIEWPAGERSTORY);
    // R.layout.toolbar takes index 55. Its tag is the short "layout/toolbar_0", which the
    // LAYOUT_TOOLBAR case checks.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar, LAYOUT_TOOLBAR);
    // Last entry. The table now holds 56 pairs, matching the 56 cases of the switch and the 56 tag
    // keys in InnerLayoutIdLookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_participate_item, LAYOUT_VIEWPARTICIPATEITEM);
  }

  /**
   * Builds the binding for one inflated root view. It translates layoutId to a local index and
   * returns null if that index is 0. Otherwise it requires a non-null tag, and the matching case
   * compares the tag with the one literal for that layout. Trace for layoutId =
   * R.layout.fragment_search: the table yields 38, the tag must be "layout/fragment_search_0", and
   * a new FragmentSearchBindingImpl is returned with the same component and view. Nothing is
   * cached: each call constructs a fresh binding object.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Unknown ids come back as 0 here because SparseIntArray.get defaults to 0, which is why no
    // local index is ever 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The tag is read only for layouts this mapper knows. For an unregistered layoutId the view is
    // never touched, and null is returned even when the view has no tag.
    if(localizedLayoutId > 0) {
      // Read once and reused by whichever case runs, so the tag is fetched a single time per call.
      final Object tag = view.getTag();
      // A registered layout whose view carries no tag is a hard error rather than a null result,
      // so callers cannot mistake a missing tag for an unsupported layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case ends in either return or throw, so control never falls through to the next case.
      // An index without a case would leave the switch and reach the final return null.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYBECOMEGOLDMEMBER: {
          // The literal sits on the left of equals, so the comparison works for any tag object. A
          // tag that is not a String fails the match, as does a String with another layout name or
          // a suffix other than _0.
          if ("layout/activity_become_gold_member_0".equals(tag)) {
            return new ActivityBecomeGoldMemberBindingImpl(component, view);
          }
          // A tag from another layout lands here. For instance, a view tagged
          // "layout/activity_main_0" passed with R.layout.activity_become_gold_member fails the
          // index-1 check, and the message reports the tag actually received.
          throw new IllegalArgumentException("The tag for activity_become_gold_member is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANGEPASSWORD: {
          if ("layout/activity_change_password_0".equals(tag)) {
            return new ActivityChangePasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCREATEEVENT: {
          if ("layout/activity_create_event_0".equals(tag)) {
            return new ActivityCreateEventBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_event is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCREATEGROUPWITHNAME: {
          if ("layout/activity_create_group_with_name_0".equals(tag)) {
            return new ActivityCreateGroupWithNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_group_with_name is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCREATEGROUP: {
          if ("layout/activity_creategroup_0".equals(tag)) {
            return new ActivityCreategroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_creategroup is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITPROFILE: {
          if ("layout/activity_edit_profile_0".equals(tag)) {
            return new ActivityEditProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEVENTDETAIL: {
          if ("layout/activity_event_detail_0".equals(tag)) {
            return new ActivityEventDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_event_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFAVOURITE: {
          if ("layout/activity_favourite_0".equals(tag)) {
            return new ActivityFavouriteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_favourite is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFORGOTPASSWORD: {
          if ("layout/activity_forgot_password_0".equals(tag)) {
            return new ActivityForgotPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_forgot_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFRIENDREQUEST: {
          if ("layout/activity_friend_request_0".equals(tag)) {
            return new ActivityFriendRequestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_friend_request is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGROUPINFO: {
          if ("layout/activity_group_info_0".equals(tag)) {
            return new ActivityGroupInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_group_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOBBYSELECTION: {
          if ("layout/activity_hobby_selection_0".equals(tag)) {
            return new ActivityHobbySelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_hobby_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOSTINGDETAIL: {
          if ("layout/activity_hosting_detail_0".equals(tag)) {
            return new ActivityHostingDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_hosting_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        // Index 15 accepts only "layout/activity_main_0". Like every case, one tag gives one
        // binding class, and anything else throws IllegalArgumentException.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYFRIENDS: {
          if ("layout/activity_my_friends_0".equals(tag)) {
            return new ActivityMyFriendsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_friends is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYSTORY: {
          if ("layout/activity_my_story_0".equals(tag)) {
            return new ActivityMyStoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_story is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROFILEOFUSER: {
          if ("layout/activity_profile_of_user_0".equals(tag)) {
            return new ActivityProfileOfUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_profile_of_user is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGS: {
          if ("layout/activity_settings_0".equals(tag)) {
            return new ActivitySettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSIGNUP: {
          if ("layout/activity_sign_up_0".equals(tag)) {
            return new ActivitySignUpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sign_up is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTEMPSTORY: {
          if ("layout/activity_temp_story_0".equals(tag)) {
            return new ActivityTempStoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_temp_story is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERPROFILE: {
          if ("layout/activity_user_profile_0".equals(tag)) {
            return new ActivityUserProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIEWSTORY: {
          if ("layout/activity_view_story_0".equals(tag)) {
            return new ActivityViewStoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_view_story is invalid. Received: " + tag);
        }
        case  LAYOUT_ADDEDMEMBERITEM: {
          if ("layout/added_member_item_0".equals(tag)) {
            return new AddedMemberItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for added_member_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CREATEGROUPLISTITEM: {
          if ("layout/create_group_list_item_0".equals(tag)) {
            return new CreateGroupListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for create_group_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGALERTLAYOUT: {
          if ("layout/dialog_alert_layout_0".equals(tag)) {
            return new DialogAlertLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_alert_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCOUNTRYSEARCH: {
          if ("layout/dialog_country_search_0".equals(tag)) {
            return new DialogCountrySearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_country_search is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCALENDAR: {
          if ("layout/fragment_calendar_0".equals(tag)) {
            return new FragmentCalendarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_calendar is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHATTING: {
          if ("layout/fragment_chatting_0".equals(tag)) {
            return new FragmentChattingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_chatting is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHATTINGLIST: {
          if ("layout/fragment_chatting_list_0".equals(tag)) {
            return new FragmentChattingListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_chatting_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHATTINGLISTNEW: {
          if ("layout/fragment_chatting_list_new_0".equals(tag)) {
            return new FragmentChattingListNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_chatting_list_new is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEXPLORE: {
          if ("layout/fragment_explore_0".equals(tag)) {
            return new FragmentExploreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_explore is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOSTING: {
          if ("layout/fragment_hosting_0".equals(tag)) {
            return new FragmentHostingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_hosting is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINVITEDEVENT: {
          if ("layout/fragment_invited_event_0".equals(tag)) {
            return new FragmentInvitedEventBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_invited_event is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEARBY: {
          if ("layout/fragment_near_by_0".equals(tag)) {
            return new FragmentNearByBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_near_by is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROFILE: {
          if ("layout/fragment_profile_0".equals(tag)) {
            return new FragmentProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCH: {
          if ("layout/fragment_search_0".equals(tag)) {
            return new FragmentSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
        }
        // The one-tag rule holds for the list-item layouts from index 39 on as well:
        // item_all_users accepts only "layout/item_all_users_0".
        case  LAYOUT_ITEMALLUSERS: {
          if ("layout/item_all_users_0".equals(tag)) {
            return new ItemAllUsersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_all_users is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFRIENDREQUEST: {
          if ("layout/item_friend_request_0".equals(tag)) {
            return new ItemFriendRequestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_friend_request is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOBBY: {
          if ("layout/item_hobby_0".equals(tag)) {
            return new ItemHobbyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_hobby is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOBBYSELECTIONLIST: {
          if ("layout/item_hobby_selection_list_0".equals(tag)) {
            return new ItemHobbySelectionListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_hobby_selection_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOSTINGEVENT: {
          if ("layout/item_hosting_event_0".equals(tag)) {
            return new ItemHostingEventBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_hosting_event is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINSTAGRAMIMAGES: {
          if ("layout/item_instagram_images_0".equals(tag)) {
            return new ItemInstagramImagesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_instagram_images is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINVITEEVENT: {
          if ("layout/item_invite_event_0".equals(tag)) {
            return new ItemInviteEventBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_invite_event is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINVITEFRIEND: {
          if ("layout/item_invite_friend_0".equals(tag)) {
            return new ItemInviteFriendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_invite_friend is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINVITEDFRIENDS: {
          if ("layout/item_invited_friends_0".equals(tag)) {
            return new ItemInvitedFriendsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_invited_friends is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNEARBYEVENT: {
          if ("layout/item_near_by_event_0".equals(tag)) {
            return new ItemNearByEventBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_near_by_event is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPROFILEUSERLAYOUT: {
          if ("layout/item_profile_user_layout_0".equals(tag)) {
            return new ItemProfileUserLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_profile_user_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSPOTIFYARTISTSLAYOUT: {
          if ("layout/item_spotify_artists_layout_0".equals(tag)) {
            return new ItemSpotifyArtistsLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_spotify_artists_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTORY: {
          if ("layout/item_story_0".equals(tag)) {
            return new ItemStoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_story is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTORYHEADER: {
          if ("layout/item_story_header_0".equals(tag)) {
            return new ItemStoryHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_story_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSUBHOBBY: {
          if ("layout/item_sub_hobby_0".equals(tag)) {
            return new ItemSubHobbyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sub_hobby is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIEWPAGERSTORY: {
          if ("layout/item_view_pager_story_0".equals(tag)) {
            return new ItemViewPagerStoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_view_pager_story is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLBAR: {
          if ("layout/toolbar_0".equals(tag)) {
            return new ToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar is invalid. Received: " + tag);
        }
        // Last case, index 56. Adding a layout takes four steps: a new index, a put in the static
        // block, a case here with its tag literal, and a key in InnerLayoutIdLookup with the
        // identical literal.
        case  LAYOUT_VIEWPARTICIPATEITEM: {
          if ("layout/view_participate_item_0".equals(tag)) {
            return new ViewParticipateItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_participate_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is absent from INTERNAL_LAYOUT_ID_LOOKUP, or when an index has no
    // case. Null tells the caller that this mapper has no binding for that layout.
    return null;
  }

  /**
   * Overload that takes several root views for one layout. It returns null on every path, because
   * none of the registered layouts is built here. For a registered layoutId, its only effect is
   * the tag check on the first view, which throws if that tag is null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Guards the views[0] access below. A null or empty array returns null before any lookup, so
    // this method never throws ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as the single-view overload: 0 means the layout is unknown, and nothing
    // further is checked.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the remaining elements are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached for unknown layouts and, once the tag check passes, for known ones too.
    return null;
  }

  /**
   * Reverse of the switch in getDataBinder: maps a tag string such as "layout/toolbar_0" to
   * R.layout.toolbar. It returns 0 for a null tag or a tag absent from the table, so 0 is the
   * not-found signal here.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning before the map is touched keeps the null case explicit. It also means a null tag
    // never causes InnerLayoutIdLookup to be loaded.
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys triggers that class's static initializer. The
    // 56-entry map is therefore built only when a tag lookup is first needed, and the JVM runs
    // that initializer only once.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The explicit null test is needed: returning tmpVal directly would auto-unbox a missing entry
    // and throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Converts a binding-variable id to its name through InnerBrLookup. Only id 0 is registered, and
   * it yields "_all". Any other id, negative ones included, returns null because SparseArray.get
   * returns null for absent keys.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list on each call, holding one newly constructed mapper from the library's
   * baseAdapters package; the capacity of 1 matches that single element. Each caller gets its own
   * list, so changes to it do not reach later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder whose table is built on first use, which comes through convertBrIdToString.
   */
  private static class InnerBrLookup {
    /**
     * Sized for two entries but given only one in the static block. Capacity is a starting size
     * only, so it does not change lookups.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Id 0 is paired with "_all". This is the only id convertBrIdToString can resolve.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holder for the tag-to-layout map that getLayoutId uses. Its static block runs on first access,
   * not when DataBinderMapperImpl itself is initialized.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are tag strings and values are R.layout ids. The map is written only in the static
     * block below and read only by getLayoutId.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(56);

    static {
      // Each key must equal, character for character, the literal checked in the matching
      // getDataBinder case. Here "layout/activity_become_gold_member_0" maps to
      // R.layout.activity_become_gold_member. Passing that id with a view carrying the same tag
      // reaches case 1 and builds ActivityBecomeGoldMemberBindingImpl. If the two literals drifted
      // apart, getLayoutId would still return the id, but getDataBinder would throw
      // IllegalArgumentException for that tag.
      sKeys.put("layout/activity_become_gold_member_0", R.layout.activity_become_gold_member);
      sKeys.put("layout/activity_change_password_0", R.layout.activity_change_password);
      sKeys.put("layout/activity_create_event_0", R.layout.activity_create_event);
      sKeys.put("layout/activity_create_group_with_name_0", R.layout.activity_create_group_with_name);
      sKeys.put("layout/activity_creategroup_0", R.layout.activity_creategroup);
      sKeys.put("layout/activity_edit_profile_0", R.layout.activity_edit_profile);
      sKeys.put("layout/activity_event_detail_0", R.layout.activity_event_detail);
      sKeys.put("layout/activity_favourite_0", R.layout.activity_favourite);
      sKeys.put("layout/activity_forgot_password_0", R.layout.activity_forgot_password);
      sKeys.put("layout/activity_friend_request_0", R.layout.activity_friend_request);
      sKeys.put("layout/activity_group_info_0", R.layout.activity_group_info);
      sKeys.put("layout/activity_hobby_selection_0", R.layout.activity_hobby_selection);
      sKeys.put("layout/activity_hosting_detail_0", R.layout.activity_hosting_detail);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_my_friends_0", R.layout.activity_my_friends);
      sKeys.put("layout/activity_my_story_0", R.layout.activity_my_story);
      sKeys.put("layout/activity_profile_of_user_0", R.layout.activity_profile_of_user);
      sKeys.put("layout/activity_settings_0", R.layout.activity_settings);
      sKeys.put("layout/activity_sign_up_0", R.layout.activity_sign_up);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_temp_story_0", R.layout.activity_temp_story);
      sKeys.put("layout/activity_user_profile_0", R.layout.activity_user_profile);
      sKeys.put("layout/activity_view_story_0", R.layout.activity_view_story);
      sKeys.put("layout/added_member_item_0", R.layout.added_member_item);
      sKeys.put("layout/create_group_list_item_0", R.layout.create_group_list_item);
      sKeys.put("layout/dialog_alert_layout_0", R.layout.dialog_alert_layout);
      sKeys.put("layout/dialog_country_search_0", R.layout.dialog_country_search);
      sKeys.put("layout/fragment_calendar_0", R.layout.fragment_calendar);
      sKeys.put("layout/fragment_chatting_0", R.layout.fragment_chatting);
      sKeys.put("layout/fragment_chatting_list_0", R.layout.fragment_chatting_list);
      // fragment_chatting_list_new has its own key, separate from fragment_chatting_list. HashMap
      // keys match on the whole string, so neither entry shadows the other despite the shared
      // prefix.
      sKeys.put("layout/fragment_chatting_list_new_0", R.layout.fragment_chatting_list_new);
      sKeys.put("layout/fragment_explore_0", R.layout.fragment_explore);
      sKeys.put("layout/fragment_hosting_0", R.layout.fragment_hosting);
      sKeys.put("layout/fragment_invited_event_0", R.layout.fragment_invited_event);
      sKeys.put("layout/fragment_near_by_0", R.layout.fragment_near_by);
      sKeys.put("layout/fragment_profile_0", R.layout.fragment_profile);
      sKeys.put("layout/fragment_search_0", R.layout.fragment_search);
      sKeys.put("layout/item_all_users_0", R.layout.item_all_users);
      sKeys.put("layout/item_friend_request_0", R.layout.item_friend_request);
      sKeys.put("layout/item_hobby_0", R.layout.item_hobby);
      sKeys.put("layout/item_hobby_selection_list_0", R.layout.item_hobby_selection_list);
      sKeys.put("layout/item_hosting_event_0", R.layout.item_hosting_event);
      sKeys.put("layout/item_instagram_images_0", R.layout.item_instagram_images);
      sKeys.put("layout/item_invite_event_0", R.layout.item_invite_event);
      sKeys.put("layout/item_invite_friend_0", R.layout.item_invite_friend);
      sKeys.put("layout/item_invited_friends_0", R.layout.item_invited_friends);
      sKeys.put("layout/item_near_by_event_0", R.layout.item_near_by_event);
      sKeys.put("layout/item_profile_user_layout_0", R.layout.item_profile_user_layout);
      sKeys.put("layout/item_spotify_artists_layout_0", R.layout.item_spotify_artists_layout);
      sKeys.put("layout/item_story_0", R.layout.item_story);
      sKeys.put("layout/item_story_header_0", R.layout.item_story_header);
      sKeys.put("layout/item_sub_hobby_0", R.layout.item_sub_hobby);
      sKeys.put("layout/item_view_pager_story_0", R.layout.item_view_pager_story);
      // Every key has the shape layout/<name>_0, suffix included. A tag without the suffix, such
      // as "layout/toolbar", is not a key, and getLayoutId returns 0 for it.
      sKeys.put("layout/toolbar_0", R.layout.toolbar);
      // Last of the 56 keys, matching the 56 entries of INTERNAL_LAYOUT_ID_LOOKUP. A layout
      // present in only one of the two tables resolves in one direction but not the other.
      sKeys.put("layout/view_participate_item_0", R.layout.view_participate_item);
    }
  }
}

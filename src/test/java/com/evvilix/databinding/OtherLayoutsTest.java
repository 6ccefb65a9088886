/*
 * Robolectric tests that inflate layouts with a themed context and check them against two tables.
 * For each layout in BOUND, the root must carry the data-binding tag, DataBindingUtil.bind must
 * return the listed implementation class, and each public final instance field of its generated
 * parent class must hold a view of the declared type. Each PLAIN row lists a layout followed by
 * pairs of id and class, and each id must resolve to a view of that class. fragment_chatting
 * appears in both tables, so it is checked both as bound and as plain.
 */
package com.evvilix.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.evvilix.R;
import com.google.android.exoplayer2.ui.SimpleExoPlayerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/**
 * The fragment, item and dialog layouts inflate into their bindings with every view field set and
 * of its declared type; the layouts the code inflates without binding hold the ids it looks up.
 */
@RunWith(RobolectricTestRunner.class)
public class OtherLayoutsTest {

    /**
     * Each row holds a layout id followed by the binding implementation class that
     * DataBindingUtil.bind must return for it.
     */
    private static final Object[][] BOUND = {
            {R.layout.added_member_item, AddedMemberItemBindingImpl.class},
            {R.layout.create_group_list_item, CreateGroupListItemBindingImpl.class},
            {R.layout.dialog_alert_layout, DialogAlertLayoutBindingImpl.class},
            {R.layout.dialog_country_search, DialogCountrySearchBindingImpl.class},
            {R.layout.fragment_calendar, FragmentCalendarBindingImpl.class},
            {R.layout.fragment_chatting, FragmentChattingBindingImpl.class},
            {R.layout.fragment_chatting_list, FragmentChattingListBindingImpl.class},
            {R.layout.fragment_chatting_list_new, FragmentChattingListNewBindingImpl.class},
            {R.layout.fragment_explore, FragmentExploreBindingImpl.class},
            {R.layout.fragment_hosting, FragmentHostingBindingImpl.class},
            {R.layout.fragment_invited_event, FragmentInvitedEventBindingImpl.class},
            {R.layout.fragment_near_by, FragmentNearByBindingImpl.class},
            {R.layout.fragment_profile, FragmentProfileBindingImpl.class},
            {R.layout.fragment_search, FragmentSearchBindingImpl.class},
            {R.layout.item_all_users, ItemAllUsersBindingImpl.class},
            {R.layout.item_friend_request, ItemFriendRequestBindingImpl.class},
            {R.layout.item_hobby, ItemHobbyBindingImpl.class},
            {R.layout.item_hobby_selection_list, ItemHobbySelectionListBindingImpl.class},
            {R.layout.item_hosting_event, ItemHostingEventBindingImpl.class},
            {R.layout.item_instagram_images, ItemInstagramImagesBindingImpl.class},
            {R.layout.item_invite_event, ItemInviteEventBindingImpl.class},
            {R.layout.item_invite_friend, ItemInviteFriendBindingImpl.class},
            {R.layout.item_invited_friends, ItemInvitedFriendsBindingImpl.class},
            {R.layout.item_near_by_event, ItemNearByEventBindingImpl.class},
            {R.layout.item_profile_user_layout, ItemProfileUserLayoutBindingImpl.class},
            {R.layout.item_spotify_artists_layout, ItemSpotifyArtistsLayoutBindingImpl.class},
            {R.layout.item_story, ItemStoryBindingImpl.class},
            {R.layout.item_story_header, ItemStoryHeaderBindingImpl.class},
            {R.layout.item_sub_hobby, ItemSubHobbyBindingImpl.class},
            {R.layout.item_view_pager_story, ItemViewPagerStoryBindingImpl.class},
            {R.layout.toolbar, ToolbarBindingImpl.class},
            {R.layout.view_participate_item, ViewParticipateItemBindingImpl.class},
    };

    /** layout, then pairs of id and the type the code casts it to; id 0 is the root. */
    private static final Object[][] PLAIN = {
            {R.layout.fragment_chatting, R.id.lvChat, RecyclerView.class, R.id.btnMessageSend, ImageButton.class,
                    R.id.btnMessageImageSend, ImageButton.class, R.id.edtMessage, EditText.class,
                    R.id.ivAttachment, ImageView.class, R.id.ivRecordAudio, ImageView.class,
                    R.id.tvRecordingAudio, TextView.class, R.id.ivBack, ImageView.class, R.id.ivRight, ImageView.class,
                    R.id.ivLogo, ImageView.class, R.id.tvTitle, TextView.class},
            {R.layout.activity_reply_notification},
            {R.layout.chatting_friends_list_item, R.id.tvChatFriendListName, TextView.class,
                    R.id.tvChatFriendListUnreadMessage, TextView.class, R.id.ivChatFriendListProfile, ImageView.class,
                    R.id.chatProgressBar, ProgressBar.class, R.id.mIvProfileStatus, ImageView.class,
                    R.id.mLLChattingPersonal, LinearLayout.class},
            {R.layout.date_dialog_layout, R.id.mTvStartDate, TextView.class, R.id.mTvEndDate, TextView.class,
                    R.id.mTvSave, TextView.class, R.id.mLlStartDate, LinearLayout.class, R.id.mLlEndDate, LinearLayout.class},
            {R.layout.dialog_audio_play, R.id.seekBar, SeekBar.class, R.id.btnPlay, ImageView.class,
                    R.id.btnPause, ImageView.class, R.id.ivClose, ImageView.class},
            {R.layout.dialog_bottom_chat_attachment, R.id.llGallery, LinearLayout.class, R.id.llCamera, LinearLayout.class,
                    R.id.llAudio, LinearLayout.class, R.id.llDocument, LinearLayout.class,
                    R.id.llLocation, LinearLayout.class, R.id.llContact, LinearLayout.class},
            {R.layout.dialog_choose_hobby, R.id.tvTitle, TextView.class, R.id.chkAll, CheckBox.class,
                    R.id.lvHobby, ListView.class, R.id.btnSave, Button.class},
            {R.layout.dialog_layout, R.id.mIvBack, ImageView.class, R.id.mRecyclerView, RecyclerView.class},
            {R.layout.dialog_video_play, R.id.ivClose, ImageView.class, R.id.videoView, SimpleExoPlayerView.class},
            {R.layout.item_country, R.id.tv_country_name, TextView.class, R.id.iv_flag, ImageView.class},
            {R.layout.item_message_sent, R.id.image_message_profile, ImageView.class, R.id.tvMessage, TextView.class,
                    R.id.text_message_time, TextView.class, R.id.ivMessageImage, ImageView.class,
                    R.id.ivMessageDocument, ImageView.class, R.id.ivMessageLocation, ImageView.class,
                    R.id.ivMessageAudio, LinearLayout.class, R.id.llContact, LinearLayout.class,
                    R.id.btnPause, ImageView.class, R.id.btnPlay, ImageView.class, R.id.seekBar, SeekBar.class,
                    R.id.tvContactName, TextView.class, R.id.tvContactNumber, TextView.class,
                    R.id.rlVideo, RelativeLayout.class, R.id.ivMessageVideoThumbnail, ImageView.class},
            {R.layout.item_message_received, R.id.image_message_profile, ImageView.class, R.id.tvMessage, TextView.class,
                    R.id.text_message_time, TextView.class, R.id.tvSenderName, TextView.class,
                    R.id.ivMessageImage, ImageView.class, R.id.ivMessageDocument, ImageView.class,
                    R.id.ivMessageLocation, ImageView.class, R.id.ivMessageAudio, LinearLayout.class,
                    R.id.tvContactName, TextView.class, R.id.tvContactNumber, TextView.class,
                    R.id.llContact, LinearLayout.class, R.id.tvAddToContacts, TextView.class,
                    R.id.rlVideo, RelativeLayout.class, R.id.ivMessageVideoThumbnail, ImageView.class},
            {R.layout.item_spinner, 0, TextView.class},
            {R.layout.item_spinner_dropdown, 0, TextView.class},
            {R.layout.message_list_item, R.id.tvMessageSenderName, TextView.class, R.id.tvMessage, TextView.class,
                    R.id.llMessageMain, RelativeLayout.class, R.id.ivMessageTypeImage, ImageView.class,
                    R.id.ivMessagePlayView, ImageView.class},
            {R.layout.spinner_image_layout, R.id.icon, ImageView.class, R.id.mTvText, TextView.class,
                    R.id.mLlItem, LinearLayout.class},
    };

    /**
     * Shared by both tests; layouts are inflated against AppTheme so the theme attributes they use
     * can resolve.
     */
    private final Context ctx = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);

    @Test
    public void boundLayoutsFillEveryViewField() throws Exception {
        for (Object[] row : BOUND) {
            Class<?> impl = (Class<?>) row[1];
            // With a null parent and attachToRoot false, the layout's own root comes back, with no
            // parent layout params.
            View root = LayoutInflater.from(ctx).inflate((Integer) row[0], null, false);
            // The resource entry name, for example "item_story" for R.layout.item_story, used for
            // the tag check and in failure messages.
            String name = ctx.getResources().getResourceEntryName((Integer) row[0]);
            // Data binding tags the root of a bound layout with "layout/" plus its name plus "_0",
            // for example "layout/item_story_0"; a layout without the data-binding wrapper fails
            // here.
            assertEquals("layout/" + name + "_0", root.getTag());
            // bind picks the binding from the root's tag; a layout mapped to the wrong class fails
            // the check that follows.
            Object binding = DataBindingUtil.bind(root);
            assertTrue(name, impl.isInstance(binding));
            // The view fields are declared on the generated abstract binding class, which the
            // implementation extends, so the fields are read from the superclass.
            for (Field field : impl.getSuperclass().getDeclaredFields()) {
                int mod = field.getModifiers();
                // Only public, final, non-static fields are view fields; any other field is
                // skipped.
                if (!Modifier.isPublic(mod) || !Modifier.isFinal(mod) || Modifier.isStatic(mod)) {
                    continue;
                }
                Object view = field.get(binding);
                String where = impl.getSimpleName() + "." + field.getName();
                assertNotNull(where, view);
                // A field declared as, say, TextView must hold a TextView, not just some view with
                // the right id.
                assertTrue(where, field.getType().isInstance(view));
            }
        }
    }

    @Test
    public void plainLayoutsHoldTheIdsTheCodeFinds() {
        // Rows are read as the layout id at index 0 followed by id and class pairs; the
        // activity_reply_notification row has no pairs, so only its inflation is checked.
        for (Object[] row : PLAIN) {
            View root = LayoutInflater.from(ctx).inflate((Integer) row[0], null, false);
            String layout = ctx.getResources().getResourceEntryName((Integer) row[0]);
            for (int i = 1; i < row.length; i += 2) {
                int id = (Integer) row[i];
                // Id 0 stands for the root itself, so {item_spinner, 0, TextView} requires the
                // root to be a TextView.
                View view = id == 0 ? root : root.findViewById(id);
                // Failure messages name the place, for example "dialog_layout/mRecyclerView" or
                // "item_spinner/root".
                String where = layout + "/" + (id == 0 ? "root" : ctx.getResources().getResourceEntryName(id));
                assertNotNull(where, view);
                // The view must be an instance of the class the code casts it to, for example a
                // RecyclerView for R.id.lvChat.
                assertTrue(where, ((Class<?>) row[i + 1]).isInstance(view));
            }
        }
    }
}

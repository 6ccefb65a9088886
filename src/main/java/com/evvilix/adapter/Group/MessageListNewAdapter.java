/*
 * Binds a chat history list to a RecyclerView and plays the media that messages carry. Each row is
 * a sent or a received row, depending on whether the message's sender id equals the logged-in
 * user's id from PreferenceHelper. Each holder's bind shows the one content view that fits the
 * message type and wires taps to open documents, maps and video; received rows can also play audio
 * and save a shared contact. Audio runs in one MediaPlayer field whose seek bar is advanced once a
 * second by a Handler loop; the playerRelease flag starts and stops that loop. Video runs in one
 * ExoPlayer field that is created when a dialog opens and released when it is dismissed, with its
 * play state saved in fields for the next player.
 */
package com.evvilix.adapter.Group;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.provider.ContactsContract;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.ui.SimpleExoPlayerView;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.evvilix.R;
import com.evvilix.Utils.AndyUtils;
import com.evvilix.Utils.AppLog;
import com.evvilix.Utils.PreferenceHelper;
import com.evvilix.activity.MessageNewActivity;
import com.evvilix.model.ChatModel.UserDetail;
import com.evvilix.model.GetChatHistory.DataItem;

import java.text.DecimalFormat;
import java.util.ArrayList;

public class MessageListNewAdapter extends RecyclerView.Adapter {


    /**
     * These outer fields point at the views of the most recently opened audio dialog, so that
     * seekUpdation can update them; the holders declare fields with the same names that hide
     * these.
     */
    ImageView btnPause;
    ImageView btnPlay;
    SeekBar seekBar;
    /**
     * Created on the thread that builds the adapter, so seekRunnable runs on that thread's Looper,
     * normally the UI thread, where touching views is allowed.
     */
    Handler seekHandler = new Handler();
    /**
     * Null whenever no video player exists: playVideoDialog creates one only when this is null,
     * and releasePlayer sets it back to null.
     */
    SimpleExoPlayer playerVideo = null;
    SimpleExoPlayerView playerView;
    /**
     * Feeds the adaptive track selection factory, so that the player can pick track variants by
     * measured bandwidth.
     */
    DefaultBandwidthMeter BANDWIDTH_METER = new DefaultBandwidthMeter();
    /**
     * These three are written by releasePlayer and read when the next video player is built;
     * before any video has played, the next player starts playing at once, from window 0 and
     * position 0.
     */
    boolean playWhenReady = true;
    long playbackPosition = 0;
    int currentWindow = 0;
    MediaSource mediaSource = null;
    private String profileImageUrl;
    private final MessageNewActivity activity;
    private final ArrayList<DataItem> messageList;
    private final UserDetail userInfo;
    private final PreferenceHelper preferenceHelper;
    private static final int VIEW_TYPE_MESSAGE_SENT = 1;
    private static final int VIEW_TYPE_MESSAGE_RECEIVED = 2;

    /**
     * The list is kept by reference, so changes the activity makes to it appear once the adapter
     * is notified. Received rows read the partner's picture from the "userinfo" extra, so the
     * activity must be started with that extra before any received row binds.
     */
    public MessageListNewAdapter(MessageNewActivity activity, ArrayList<DataItem> messageList, PreferenceHelper preferenceHelper) {
        this.activity = activity;
        this.messageList = messageList;
        this.preferenceHelper = preferenceHelper;
        userInfo = (UserDetail) activity.getIntent().getSerializableExtra("userinfo");
    }

    // Determines the appropriate ViewType according to the sender of the message.
    @Override
    public int getItemViewType(int position) {
        // Plain equals, so the sender id must be non-null; for example, a logged-in user id of
        // "42" and a sender id of "42" give a sent row, and any other id gives a received row.
        if (messageList.get(position).getSenderId().equals(preferenceHelper.getProfileData().getUserId())) {
            // If the current user is the sender of the message
            return VIEW_TYPE_MESSAGE_SENT;
        } else {
            // If some other user sent the message
            return VIEW_TYPE_MESSAGE_RECEIVED;
        }
    }

    // Inflates the appropriate layout according to the ViewType.
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // viewType is one of the two constants returned by getItemViewType, which decides between
        // the two layouts and holder classes.
        if (viewType == VIEW_TYPE_MESSAGE_SENT) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_message_sent, parent, false);
            return new SentMessageHolder(view);
        } else if (viewType == VIEW_TYPE_MESSAGE_RECEIVED) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_message_received, parent, false);
            return new ReceivedMessageHolder(view);
        }

        return null;
    }

    // Passes the message object to a ViewHolder so that the contents can be bound to UI.
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // The holder's view type came from onCreateViewHolder, which picks the holder class from
        // the same constants, so each cast matches the holder's real class.
        switch (holder.getItemViewType()) {
            case VIEW_TYPE_MESSAGE_SENT:
                ((SentMessageHolder) holder).bind(messageList.get(position));
                break;
            case VIEW_TYPE_MESSAGE_RECEIVED:
                ((ReceivedMessageHolder) holder).bind(messageList.get(position));
        }
    }

    @Override
    public int getItemCount() {
        // The row count follows the live list, so rows appear only after the activity adds to it
        // and notifies the adapter.
        return messageList.size();
    }


    /**
     * Holds the views of one item_message_sent row; RecyclerView reuses it for other sent messages
     * as the list scrolls.
     */
    private class SentMessageHolder extends RecyclerView.ViewHolder {

        ImageView image_message_profile;
        TextView messageText;
        TextView timeText;
        ImageView ivMessageImage;
        ImageView ivMessageDocument;
        ImageView ivMessageLocation;
        LinearLayout ivMessageAudio;
        LinearLayout llContact;
        ImageView btnPause;
        ImageView btnPlay;
        SeekBar seekBar;
        ImageView mIvStatus;
        TextView tvContactName;
        TextView tvContactNumber;
        RelativeLayout rlVideo;
        ImageView ivMessageVideoThumbnail;


        /**
         * Looks up every view once per holder, so bind, which runs each time the holder is reused,
         * needs no findViewById.
         */
        SentMessageHolder(View itemView) {
            super(itemView);
            image_message_profile = itemView.findViewById(R.id.image_message_profile);
            messageText = itemView.findViewById(R.id.tvMessage);
            timeText = itemView.findViewById(R.id.text_message_time);
            ivMessageImage = itemView.findViewById(R.id.ivMessageImage);
            ivMessageDocument = itemView.findViewById(R.id.ivMessageDocument);
            ivMessageLocation = itemView.findViewById(R.id.ivMessageLocation);
            ivMessageAudio = itemView.findViewById(R.id.ivMessageAudio);
            llContact = itemView.findViewById(R.id.llContact);
            btnPause = itemView.findViewById(R.id.btnPause);
            btnPlay = itemView.findViewById(R.id.btnPlay);
            seekBar = itemView.findViewById(R.id.seekBar);
            tvContactName = itemView.findViewById(R.id.tvContactName);
            tvContactNumber = itemView.findViewById(R.id.tvContactNumber);
            rlVideo = itemView.findViewById(R.id.rlVideo);
            ivMessageVideoThumbnail = itemView.findViewById(R.id.ivMessageVideoThumbnail);
        }

        /**
         * Every sent row belongs to the logged-in user, so the picture comes from the stored
         * profile, with a bundled drawable when it is empty. Holders are reused, so each type
         * branch sets the visibility of all seven content views; a type that matches no branch
         * leaves them as the last bind set them. A null message type throws here.
         */
        void bind(final DataItem message) {

            if (!TextUtils.isEmpty(preferenceHelper.getProfileData().getProfilePicture())) {

                Glide.with(activity).load(preferenceHelper.getProfileData().getProfilePicture()).
                        apply(RequestOptions.circleCropTransform()).into(image_message_profile);
            } else {
                Glide.with(activity).load(activity.getResources().getDrawable(R.drawable.profile)).
                        apply(RequestOptions.circleCropTransform()).into(image_message_profile);
            }
            timeText.setText(AndyUtils.getlongtoago(message.getTimeZone()));
            // Only this comparison skips trim(), so a type padded with spaces, such as " image ",
            // falls through to the later branches and matches none of them.
            if (message.getMessageType().equalsIgnoreCase("image")) {
                Glide.with(activity).load(message.getChatImage()).into(ivMessageImage);
                ivMessageImage.setVisibility(View.VISIBLE);
                messageText.setVisibility(View.GONE);
                ivMessageDocument.setVisibility(View.GONE);
                ivMessageLocation.setVisibility(View.GONE);
                ivMessageAudio.setVisibility(View.GONE);
                llContact.setVisibility(View.GONE);
                rlVideo.setVisibility(View.GONE);
            } else if (message.getMessageType().trim().equalsIgnoreCase("text")) {
                messageText.setText(message.getText());
                ivMessageImage.setVisibility(View.GONE);
                ivMessageDocument.setVisibility(View.GONE);
                ivMessageLocation.setVisibility(View.GONE);
                ivMessageAudio.setVisibility(View.GONE);
                llContact.setVisibility(View.GONE);
                rlVideo.setVisibility(View.GONE);
                messageText.setVisibility(View.VISIBLE);
            } else if (message.getMessageType().trim().equalsIgnoreCase("document")) {
                ivMessageDocument.setVisibility(View.VISIBLE);
                messageText.setVisibility(View.GONE);
                ivMessageImage.setVisibility(View.GONE);
                ivMessageLocation.setVisibility(View.GONE);
                ivMessageAudio.setVisibility(View.GONE);
                llContact.setVisibility(View.GONE);
                rlVideo.setVisibility(View.GONE);
            } else if (message.getMessageType().trim().equalsIgnoreCase("location")) {
                ivMessageLocation.setVisibility(View.VISIBLE);
                ivMessageDocument.setVisibility(View.GONE);
                messageText.setVisibility(View.GONE);
                ivMessageImage.setVisibility(View.GONE);
                ivMessageAudio.setVisibility(View.GONE);
                llContact.setVisibility(View.GONE);
                rlVideo.setVisibility(View.GONE);
            } else if (message.getMessageType().trim().equalsIgnoreCase("audio")) {
                ivMessageDocument.setVisibility(View.GONE);
                messageText.setVisibility(View.GONE);
                ivMessageImage.setVisibility(View.GONE);
                ivMessageLocation.setVisibility(View.GONE);
                ivMessageAudio.setVisibility(View.VISIBLE);
                llContact.setVisibility(View.GONE);
                rlVideo.setVisibility(View.GONE);
            } else if (message.getMessageType().trim().equalsIgnoreCase("contact")) {
                ivMessageDocument.setVisibility(View.GONE);
                messageText.setVisibility(View.GONE);
                ivMessageImage.setVisibility(View.GONE);
                ivMessageLocation.setVisibility(View.GONE);
                ivMessageAudio.setVisibility(View.GONE);
                llContact.setVisibility(View.VISIBLE);
                rlVideo.setVisibility(View.GONE);
                tvContactName.setText(message.getContactName());
                tvContactNumber.setText(message.getContactNumber());
            } else if (message.getMessageType().trim().equalsIgnoreCase("video")) {
                ivMessageDocument.setVisibility(View.GONE);
                messageText.setVisibility(View.GONE);
                ivMessageImage.setVisibility(View.GONE);
                ivMessageLocation.setVisibility(View.GONE);
                ivMessageAudio.setVisibility(View.GONE);
                llContact.setVisibility(View.GONE);
                rlVideo.setVisibility(View.VISIBLE);
                // The thumbnail comes from the chatImage URL, while the clip itself is read from
                // getVideo only when the row is tapped.
                Glide.with(activity).load(message.getChatImage()).into(ivMessageVideoThumbnail);
            }

            // Listeners are set again on every bind and replace the ones from the holder's
            // previous message, so each tap acts on the message now shown. The document URL is
            // held in the chatImage field; any exception, such as a missing viewer app, is
            // swallowed and the tap does nothing.
            ivMessageDocument.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        Intent i = new Intent(Intent.ACTION_VIEW);
                        i.setData(Uri.parse(message.getChatImage()));
                        activity.startActivity(i);
                    } catch (Exception e) {

                    }
                }
            });

            ivMessageLocation.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    try {

                        String mapUrl = "http://maps.google.com/maps?q=loc:" + Double.parseDouble(message.getLatitude()) + "," + Double.parseDouble(message.getLongitude()) + " (location)";
                        Intent mapCall = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(mapUrl));
                        // Setting the package limits the intent to the Google Maps app; when it is
                        // not installed, startActivity throws ActivityNotFoundException, which the
                        // catch below logs.
                        mapCall.setPackage("com.google.android.apps.maps");
                        activity.startActivity(mapCall);

                    } catch (Exception e) {
                        Log.d("LocationMsgg", "onClick: " + e);
                    }
                }
            });

            ivMessageAudio.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                }
            });

            rlVideo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Opens the same video dialog as received rows, with the URL from getVideo.
                    playVideoDialog(activity, message.getVideo());
                }
            });
        }

    }

    /**
     * One MediaPlayer serves every audio dialog; each call to playAudioDialog replaces it with a
     * new instance.
     */
    MediaPlayer player;
    /**
     * Duration in milliseconds, read when Play is pressed; seekUpdation treats reaching it as the
     * end of playback.
     */
    private int finalTime = 0;

    // Shows a dialog with play/pause controls and a seek bar for the given audio source.
    private void playAudioDialog(Activity activity, String audio) {

        // Errors from setDataSource and prepare are swallowed and the dialog opens anyway, with
        // Play off (see below). The source is prepared in the background.
        try {
            player = new MediaPlayer();
            player.setDataSource(audio);
            player.prepareAsync();
        } catch (Exception e) {

        }

        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Back presses and taps outside do not close the dialog, so ivClose is the way out; any
        // dismissal runs the release listener set below.
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_audio_play);
        // The outer fields are pointed at this dialog's views, which is how seekUpdation, running
        // on the Handler, finds the seek bar and buttons to update.
        seekBar = dialog.findViewById(R.id.seekBar);
        btnPlay = dialog.findViewById(R.id.btnPlay);
        btnPause = dialog.findViewById(R.id.btnPause);
        ImageView ivClose = dialog.findViewById(R.id.ivClose);
        // Play is on only while the player is prepared.
        btnPlay.setEnabled(false);
        player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mediaPlayer) {
                btnPlay.setEnabled(true);
            }
        });


        ivClose.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        btnPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Duration is read after start, and the seek bar's range is set from it, so
                // progress values are playback positions in milliseconds. Clearing playerRelease
                // before seekUpdation lets it take its first step and then repeat every second.
                player.start();
                finalTime = player.getDuration();
                seekBar.setMax(finalTime);
                playerRelease = false;
                btnPause.setVisibility(View.VISIBLE);
                btnPlay.setVisibility(View.GONE);
                seekUpdation();
            }
        });

        // Pausing leaves playerRelease false, so the one-second loop keeps running while paused
        // and simply finds the position unchanged.
        btnPause.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                btnPause.setVisibility(View.GONE);
                btnPlay.setVisibility(View.VISIBLE);
                player.pause();
            }
        });

        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

                // Only drags by the user seek the player; setProgress calls from seekUpdation
                // arrive with fromUser false, which keeps each tick from seeking to where it
                // already is. Calling seekUpdation right after the seek moves the bar at once
                // instead of on the next tick.
                if (!playerRelease) {
                    if (player != null) {
                        if (fromUser) {
                            player.seekTo(seekBar.getProgress());
                            seekUpdation();
                        }
                    }
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        // Setting playerRelease after release means the tick already posted finds the flag true on
        // its next run and returns without touching the released player, which ends the loop.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {

                player.release();
                playerRelease = true;
            }
        });
        if (!dialog.isShowing())
            dialog.show();
    }

    /**
     * One Runnable instance is re-posted by seekUpdation, which forms the one-second update loop.
     */
    Runnable seekRunnable = new Runnable() {
        @Override
        public void run() {
            seekUpdation();
        }
    };

    /**
     * True while nothing should track progress: before the first Play, after the clip ends and
     * after the dialog is dismissed; both seekUpdation and the seek listener check it first.
     */
    private boolean playerRelease = true;

    /**
     * When active, this moves the seek bar to the current position and schedules itself again in
     * 1000 ms on seekHandler, so it runs once a second until playerRelease turns true.
     */
    public void seekUpdation() {

        if (!playerRelease) {
            seekBar.setProgress(player.getCurrentPosition());
            seekHandler.postDelayed(seekRunnable, 1000);
            long millis = player.getCurrentPosition();
            // Splits milliseconds into clock fields; for 3,725,000 ms: second = 3725 % 60 = 5,
            // minute = 62 % 60 = 2, hour = 1, so the string below is "01:02:05".
            long second = (millis / 1000) % 60;
            long minute = (millis / (1000 * 60)) % 60;
            long hour = millis / (1000 * 60 * 60);

            DecimalFormat formatter = new DecimalFormat("00");
            String secondsStr = formatter.format(second);
            String minutesStr = formatter.format(minute);
            String hoursStr = formatter.format(hour);

            final String string = hoursStr + ":" + minutesStr + ":" + secondsStr;
            // Playback counts as finished once the position reaches the duration read at Play.
            // stop() leaves MediaPlayer in a state where start() is illegal, so it is prepared
            // again here in the background, with Play off until it is ready, to let the next Play
            // restart from zero.
            if (player.getCurrentPosition() >= finalTime) {
                // The next tick, already posted above, sees this flag and stops the loop. Play is
                // turned back on by the onPrepared listener that playAudioDialog set on this same
                // player.
                playerRelease = true;
                btnPause.setVisibility(View.GONE);
                btnPlay.setVisibility(View.VISIBLE);
                btnPlay.setEnabled(false);
                // If stop or prepareAsync throws IllegalStateException, the trace is printed and
                // Play stays off until a new dialog opens.
                try {
                    player.stop();
                    seekBar.setProgress(0);
                    player.prepareAsync();
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Received rows use the chat partner's picture and add actions the sent rows lack: playing
     * audio in a dialog and saving a shared contact.
     */
    private class ReceivedMessageHolder extends RecyclerView.ViewHolder {

        TextView messageText, timeText, nameText;
        ImageView profileImage;
        ImageView ivMessageImage;
        ImageView ivMessageDocument;
        ImageView ivMessageLocation;
        TextView tvContactName;
        TextView tvContactNumber;
        LinearLayout ivMessageAudio;
        LinearLayout llContact;
        TextView tvAddToContacts;
        ImageView mIvReceiverStatus;
        RelativeLayout rlVideo;
        ImageView ivMessageVideoThumbnail;

        /**
         * Looks up each row view once per holder, as the sent holder does; the received layout
         * adds the sender name and the add-to-contacts action.
         */
        ReceivedMessageHolder(View itemView) {
            super(itemView);

            messageText = itemView.findViewById(R.id.tvMessage);
            timeText = itemView.findViewById(R.id.text_message_time);
            nameText = itemView.findViewById(R.id.tvSenderName);
            profileImage = itemView.findViewById(R.id.image_message_profile);
            ivMessageImage = itemView.findViewById(R.id.ivMessageImage);
            ivMessageDocument = itemView.findViewById(R.id.ivMessageDocument);
            ivMessageLocation = itemView.findViewById(R.id.ivMessageLocation);
            ivMessageAudio = itemView.findViewById(R.id.ivMessageAudio);
            tvContactName = itemView.findViewById(R.id.tvContactName);
            tvContactNumber = itemView.findViewById(R.id.tvContactNumber);
            llContact = itemView.findViewById(R.id.llContact);
            tvAddToContacts = itemView.findViewById(R.id.tvAddToContacts);
            rlVideo = itemView.findViewById(R.id.rlVideo);
            ivMessageVideoThumbnail = itemView.findViewById(R.id.ivMessageVideoThumbnail);

        }

        /**
         * Logs the message type, then loads the partner's picture from the userinfo extra only
         * when its URL is non-empty. The type branches below follow the same visibility rule as
         * sent rows: each branch sets all seven content views.
         */
        void bind(final DataItem message) {

            AppLog.Log("TAG", message.getMessageType());
            if (!TextUtils.isEmpty(userInfo.getProfile_picture())) {

                Glide.with(activity).load(userInfo.getProfile_picture()).
                        apply(RequestOptions.circleCropTransform()).into(profileImage);
            }

            timeText.setText(AndyUtils.getlongtoago(message.getTimeZone()));
            if (message.getMessageType().equalsIgnoreCase("image")) {
                Glide.with(activity).load(message.getChatImage()).into(ivMessageImage);
                ivMessageImage.setVisibility(View.VISIBLE);
                messageText.setVisibility(View.GONE);
                ivMessageLocation.setVisibility(View.GONE);
                ivMessageDocument.setVisibility(View.GONE);
                ivMessageAudio.setVisibility(View.GONE);
                rlVideo.setVisibility(View.GONE);
                llContact.setVisibility(View.GONE);
            } else if (message.getMessageType().trim().equalsIgnoreCase("text")) {
                messageText.setText(message.getText());
                ivMessageImage.setVisibility(View.GONE);
                messageText.setVisibility(View.VISIBLE);
                ivMessageDocument.setVisibility(View.GONE);
                ivMessageLocation.setVisibility(View.GONE);
                ivMessageAudio.setVisibility(View.GONE);
                rlVideo.setVisibility(View.GONE);
                llContact.setVisibility(View.GONE);
            } else if (message.getMessageType().trim().equalsIgnoreCase("document")) {
                ivMessageImage.setVisibility(View.GONE);
                messageText.setVisibility(View.GONE);
                ivMessageLocation.setVisibility(View.GONE);
                ivMessageDocument.setVisibility(View.VISIBLE);
                ivMessageAudio.setVisibility(View.GONE);
                rlVideo.setVisibility(View.GONE);
                llContact.setVisibility(View.GONE);
            } else if (message.getMessageType().trim().equalsIgnoreCase("location")) {
                ivMessageDocument.setVisibility(View.GONE);
                messageText.setVisibility(View.GONE);
                ivMessageImage.setVisibility(View.GONE);
                ivMessageLocation.setVisibility(View.VISIBLE);
                ivMessageAudio.setVisibility(View.GONE);
                rlVideo.setVisibility(View.GONE);
                llContact.setVisibility(View.GONE);
            } else if (message.getMessageType().trim().equalsIgnoreCase("audio")) {
                ivMessageDocument.setVisibility(View.GONE);
                messageText.setVisibility(View.GONE);
                ivMessageImage.setVisibility(View.GONE);
                ivMessageLocation.setVisibility(View.GONE);
                llContact.setVisibility(View.GONE);
                rlVideo.setVisibility(View.GONE);
                ivMessageAudio.setVisibility(View.VISIBLE);
            } else if (message.getMessageType().trim().equalsIgnoreCase("contact")) {
                ivMessageDocument.setVisibility(View.GONE);
                messageText.setVisibility(View.GONE);
                ivMessageImage.setVisibility(View.GONE);
                ivMessageLocation.setVisibility(View.GONE);
                ivMessageAudio.setVisibility(View.GONE);
                llContact.setVisibility(View.VISIBLE);
                rlVideo.setVisibility(View.GONE);
                tvContactName.setText(message.getContactName());
                tvContactNumber.setText(message.getContactNumber());
            } else if (message.getMessageType().trim().equalsIgnoreCase("video")) {
                ivMessageDocument.setVisibility(View.GONE);
                messageText.setVisibility(View.GONE);
                ivMessageImage.setVisibility(View.GONE);
                ivMessageLocation.setVisibility(View.GONE);
                ivMessageAudio.setVisibility(View.GONE);
                llContact.setVisibility(View.GONE);
                rlVideo.setVisibility(View.VISIBLE);
                Glide.with(activity).load(message.getChatImage()).into(ivMessageVideoThumbnail);
            }

            ivMessageDocument.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        // The chatImage field carries the media URL for documents as well as for
                        // images, video thumbnails and audio; any failure to open it is swallowed.
                        String url = message.getChatImage();
                        Intent i = new Intent(Intent.ACTION_VIEW);
                        i.setData(Uri.parse(url));
                        activity.startActivity(i);
                    } catch (Exception e) {

                    }


                }
            });

            ivMessageLocation.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    try {

                        // Same map link as on sent rows; for example, "12.5" and "77.25" become
                        // "loc:12.5,77.25 (location)", and bad coordinates or a missing Maps app
                        // are only logged.
                        String mapUrl = "http://maps.google.com/maps?q=loc:" + Double.parseDouble(message.getLatitude()) + "," + Double.parseDouble(message.getLongitude()) + " (location)";
                        Intent mapCall = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(mapUrl));
                        mapCall.setPackage("com.google.android.apps.maps");
                        activity.startActivity(mapCall);

                    } catch (Exception e) {
                        Log.d("LocationMsgg", "onClick: " + e);
                    }
                }
            });

            ivMessageAudio.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The audio URL is read from chatImage and given to MediaPlayer.setDataSource
                    // in the dialog.
                    playAudioDialog(activity, message.getChatImage());
                }
            });

            tvAddToContacts.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Passes the shared contact's stored name and number to the insert-contact
                    // screen.
                    addToContacts(message.getContactName(), message.getContactNumber());
                }
            });

            rlVideo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    playVideoDialog(activity, message.getVideo());
                }
            });

        }
    }

    /**
     * Opens the system screen for inserting a contact, filled in with the name and a work phone
     * number; the contact is saved only if the user confirms there. Both values must be non-empty,
     * so a name "A" with a number "" shows a toast instead, and a null value throws.
     */
    private void addToContacts(String contactName, String contactNumber) {
        Intent intent = new Intent(Intent.ACTION_INSERT);
        intent.setType(ContactsContract.RawContacts.CONTENT_TYPE);
        if (contactName.length() > 0 && contactNumber.length() > 0) {
            intent.putExtra(ContactsContract.Intents.Insert.NAME, contactName);
            intent.putExtra(ContactsContract.Intents.Insert.PHONE, contactNumber);
            intent.putExtra(ContactsContract.Intents.Insert.PHONE_TYPE,
                    ContactsContract.CommonDataKinds.Phone.TYPE_WORK);
            activity.startActivity(intent);
        } else {
            Toast.makeText(activity, activity.getResources().getString(R.string.no_information_to_add_to_contacts_by_message_adapter), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Unlike the audio dialog, this one can be cancelled, and every way of dismissing it runs
     * releasePlayer. Because releasePlayer nulls playerVideo, the creation branch runs on the
     * first open and again after each dismissal.
     */
    private void playVideoDialog(Activity context, String video) {
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.dialog_video_play);

        ImageView ivClose = dialog.findViewById(R.id.ivClose);
        playerView = dialog.findViewById(R.id.videoView);

        if (playerVideo == null) {
            // Adaptive selection uses BANDWIDTH_METER's estimates to choose among track variants
            // the source offers.
            AdaptiveTrackSelection.Factory videoTrackSelectionFactory = new AdaptiveTrackSelection.Factory(BANDWIDTH_METER);

            DefaultTrackSelector trackSelector = new DefaultTrackSelector(videoTrackSelectionFactory);

            playerVideo = ExoPlayerFactory.newSimpleInstance(new DefaultRenderersFactory(context), trackSelector);
            playerView.setPlayer(playerVideo);
            // Reapplies the play-when-ready flag saved by releasePlayer, so a clip left paused
            // when its dialog closed starts paused the next time.
            playerVideo.setPlayWhenReady(playWhenReady);
            playerVideo.seekTo(currentWindow, playbackPosition);
        }

        MediaSource mediaSource = getMediaSource(video);
        // A new source is prepared on every open; resetState false keeps the player's other state,
        // such as play-when-ready.
        playerVideo.prepare(mediaSource, true, false);
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Releasing here saves the play state, frees the decoders and nulls the field, so
                // the next dialog builds a fresh player.
                releasePlayer();
            }
        });
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        if (!dialog.isShowing())
            dialog.show();
    }

    /**
     * Turns the stored URL string into a Uri for buildMediaSource.
     */
    private MediaSource getMediaSource(String video) {
        return buildMediaSource(Uri.parse(video));
    }

    /**
     * DefaultDataSourceFactory reads the URI by scheme, covering http(s), file and content URIs,
     * and DefaultExtractorsFactory detects the container format from the stream. The null handler
     * and listener mean the source reports no load events.
     */
    private MediaSource buildMediaSource(Uri uri) {
        DefaultBandwidthMeter bandwidthMeter = new DefaultBandwidthMeter();
        DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(activity,
                Util.getUserAgent(activity, "ExoPlayerDemo"), bandwidthMeter);
        DefaultExtractorsFactory extractorsFactory = new DefaultExtractorsFactory();
        return new ExtractorMediaSource(uri, dataSourceFactory, extractorsFactory, null, null);
    }

    /**
     * Saves position, window and play-when-ready before release, since the released player must
     * not be queried afterwards. The null check makes a second call do nothing.
     */
    private void releasePlayer() {
        if (playerVideo != null) {
            playbackPosition = playerVideo.getCurrentPosition();
            currentWindow = playerVideo.getCurrentWindowIndex();
            playWhenReady = playerVideo.getPlayWhenReady();
            playerVideo.release();
            playerVideo = null;
        }
    }

}

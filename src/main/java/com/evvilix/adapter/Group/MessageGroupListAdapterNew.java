/*
 * Shows a group chat as a RecyclerView list with two row layouts, one for messages sent by the
 * signed-in user and one for everyone else, and plays audio and video attachments in pop-up
 * dialogs. getItemViewType picks the layout by comparing each message's user id with the stored
 * profile, and it also marks unread messages as read in the local database as rows are laid out.
 * Each holder's bind shows the content view that matches the message type and wires taps to
 * document viewing, map display, audio or video playback and, in received rows, saving a contact.
 * Audio state (player, seek bar, buttons, duration, release flag) and video state (player and
 * saved position) live in adapter fields shared by every row, so each new dialog replaces the
 * references kept from the previous one.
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
import android.support.v7.widget.RecyclerView;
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
import com.evvilix.database.DBAdapter;
import com.evvilix.model.message.GroupMessageModel;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * MessageGroupListAdapterNew with multiple types.
 */
public class MessageGroupListAdapterNew extends RecyclerView.Adapter {
    /**
     * Row kinds returned by getItemViewType and matched again in onCreateViewHolder and
     * onBindViewHolder; the two must stay in step.
     */
    private static final int VIEW_TYPE_MESSAGE_SENT = 1;
    private static final int VIEW_TYPE_MESSAGE_RECEIVED = 2;
    /**
     * Used for Glide loads, dialogs, toasts and startActivity calls, so it must be a live Activity
     * while rows are bound or tapped.
     */
    private Activity mContext;
    /**
     * The constructor keeps the caller's list itself, so the caller's later edits show up here
     * once the adapter is notified.
     */
    private List<GroupMessageModel> mMessageList;
    private PreferenceHelper preferenceHelper;
    private DBAdapter dbAdapter;
    /**
     * Audio player for the dialog open most recently; playAudioDialog replaces it with a new
     * instance each time it runs.
     */
    MediaPlayer player;
    SeekBar seekBar;
    /**
     * Runs seekRunnable on the thread that built the adapter, one second apart, to drive the seek
     * bar while audio plays.
     */
    Handler seekHandler = new Handler();
    /**
     * True means the progress loop must stop. Play sets it to false; reaching the end of the track
     * or dismissing the dialog sets it back to true.
     */
    private boolean playerRelease = true;
    /**
     * Track length in milliseconds, read when Play is pressed. It is the seek bar's maximum and
     * the end-of-track threshold in seekUpdation.
     */
    private int finalTime = 0;
    SimpleExoPlayerView playerView;
    /**
     * Null between video dialogs. releasePlayer sets it back to null, so the next dialog builds a
     * new player.
     */
    SimpleExoPlayer playerVideo = null;
    DefaultBandwidthMeter BANDWIDTH_METER = new DefaultBandwidthMeter();
    /**
     * These three hold the playback state saved by releasePlayer and are applied to the next
     * player that is created.
     */
    boolean playWhenReady = true;
    long playbackPosition = 0;
    int currentWindow = 0;
    MediaSource mediaSource = null;
    /**
     * Avatar shown on every received row, whoever the sender is.
     */
    private String profileImageUrl;
    /**
     * Buttons of the latest audio dialog; seekUpdation reaches them through these fields, not
     * through a dialog reference.
     */
    ImageView btnPlay;
    ImageView btnPause;

    /**
     * PreferenceHelper and DBAdapter are built once here and used for every row.
     */
    public MessageGroupListAdapterNew(Activity context, ArrayList<GroupMessageModel> messageList, String profileImageUrl) {
        mContext = context;
        mMessageList = messageList;
        preferenceHelper = new PreferenceHelper(mContext);
        dbAdapter = new DBAdapter(mContext);
        this.profileImageUrl = profileImageUrl;
    }

    @Override
    public int getItemCount() {
        return mMessageList.size();
    }

    // Determines the appropriate ViewType according to the sender of the message.
    @Override
    public int getItemViewType(int position) {
        // A read flag of 0 means unread. Only the database row is updated; the model's flag is
        // left as it is, so this call runs again each time the type of this position is asked for.
        if (mMessageList.get(position).getIsRead() == 0) {
            dbAdapter.setReadGroupMessage(mMessageList.get(position).getMessageId());
        }

        // The message's user id must not be null. Equal ids mean the signed-in user wrote it, so
        // the row goes on the sent side.
        if (mMessageList.get(position).getUserId().equals(preferenceHelper.getProfileData().getUserId())) {

            // If the current user is the sender of the message
            return VIEW_TYPE_MESSAGE_SENT;
        } else {

            // If some other user sent the message
            return VIEW_TYPE_MESSAGE_RECEIVED;
        }
    }

    // Inflates the appropriate layout according to the ViewType.
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // getItemViewType only ever returns these two values, so the null return below is not
        // reached through it.
        if (viewType == VIEW_TYPE_MESSAGE_SENT) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_message_sent, parent, false);
            return new SentMessageHolder(view);
        } else if (viewType == VIEW_TYPE_MESSAGE_RECEIVED) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_message_received, parent, false);
            return new ReceivedMessageHolder(view);
        }

        return null;
    }

    // Passes the message object to a ViewHolder so that the contents can be bound to UI.
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        GroupMessageModel message = mMessageList.get(position);
        // Uses the type the holder was created for, which matches the cast below because both come
        // from the same constants.
        switch (holder.getItemViewType()) {
            case VIEW_TYPE_MESSAGE_SENT:
                ((SentMessageHolder) holder).bind(message);
                break;
            case VIEW_TYPE_MESSAGE_RECEIVED:
                ((ReceivedMessageHolder) holder).bind(message);
        }

    }

    /**
     * Row for the signed-in user's own messages. Views are looked up once in the constructor and
     * reused each time the row is recycled.
     */
    private class SentMessageHolder extends RecyclerView.ViewHolder {
        TextView messageText, timeText;
        ImageView image_message_profile;
        ImageView ivMessageImage, ivMessageDocument, ivMessageLocation;
        LinearLayout ivMessageAudio, llContact;
        ImageView btnPause, btnPlay;
        SeekBar seekBar;
        TextView tvContactName, tvContactNumber;
        RelativeLayout rlVideo;
        ImageView ivMessageVideoThumbnail;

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
         * Avatar comes from the stored profile, not from the message. Each known type sets the
         * visibility of all seven content views, so a recycled row never shows the previous
         * message's view. A type that matches no branch leaves the visibilities as the recycled
         * row had them.
         */
        void bind(final GroupMessageModel message) {
            Glide.with(mContext).load(preferenceHelper.getProfileData().getProfilePicture()).apply(RequestOptions.circleCropTransform()).into(image_message_profile);
            timeText.setText(AndyUtils.getlongtoagoFromMilliSeconds(message.getTime()));

            // The type is trimmed and compared without case, so " Image " matches too. A null type
            // would throw here.
            if (message.getType().trim().equalsIgnoreCase("image")) {
                Glide.with(mContext).load(message.getMessage()).into(ivMessageImage);
                ivMessageImage.setVisibility(View.VISIBLE);
                messageText.setVisibility(View.GONE);
                ivMessageDocument.setVisibility(View.GONE);
                ivMessageLocation.setVisibility(View.GONE);
                ivMessageAudio.setVisibility(View.GONE);
                llContact.setVisibility(View.GONE);
                rlVideo.setVisibility(View.GONE);
            } else if (message.getType().trim().equalsIgnoreCase("text")) {
                messageText.setText(message.getMessage());
                ivMessageImage.setVisibility(View.GONE);
                ivMessageDocument.setVisibility(View.GONE);
                ivMessageLocation.setVisibility(View.GONE);
                ivMessageAudio.setVisibility(View.GONE);
                llContact.setVisibility(View.GONE);
                rlVideo.setVisibility(View.GONE);
                messageText.setVisibility(View.VISIBLE);
            } else if (message.getType().trim().equalsIgnoreCase("document")) {
                ivMessageDocument.setVisibility(View.VISIBLE);
                messageText.setVisibility(View.GONE);
                ivMessageImage.setVisibility(View.GONE);
                ivMessageLocation.setVisibility(View.GONE);
                ivMessageAudio.setVisibility(View.GONE);
                llContact.setVisibility(View.GONE);
                rlVideo.setVisibility(View.GONE);
            } else if (message.getType().trim().equalsIgnoreCase("location")) {
                ivMessageDocument.setVisibility(View.GONE);
                messageText.setVisibility(View.GONE);
                ivMessageImage.setVisibility(View.GONE);
                ivMessageLocation.setVisibility(View.VISIBLE);
                ivMessageAudio.setVisibility(View.GONE);
                llContact.setVisibility(View.GONE);
                rlVideo.setVisibility(View.GONE);
            } else if (message.getType().trim().equalsIgnoreCase("audio")) {
                ivMessageDocument.setVisibility(View.GONE);
                messageText.setVisibility(View.GONE);
                ivMessageImage.setVisibility(View.GONE);
                ivMessageLocation.setVisibility(View.GONE);
                ivMessageAudio.setVisibility(View.VISIBLE);
                llContact.setVisibility(View.GONE);
                rlVideo.setVisibility(View.GONE);
            } else if (message.getType().trim().equalsIgnoreCase("contact")) {
                ivMessageDocument.setVisibility(View.GONE);
                messageText.setVisibility(View.GONE);
                ivMessageImage.setVisibility(View.GONE);
                ivMessageLocation.setVisibility(View.GONE);
                ivMessageAudio.setVisibility(View.GONE);
                llContact.setVisibility(View.VISIBLE);
                rlVideo.setVisibility(View.GONE);


                // Contact messages carry their name and number in separate fields; the message
                // body is not shown.
                tvContactName.setText(message.getContactName());
                tvContactNumber.setText(message.getContactNumber());
            } else if (message.getType().trim().equalsIgnoreCase("video")) {
                ivMessageDocument.setVisibility(View.GONE);
                messageText.setVisibility(View.GONE);
                ivMessageImage.setVisibility(View.GONE);
                ivMessageLocation.setVisibility(View.GONE);
                ivMessageAudio.setVisibility(View.GONE);
                llContact.setVisibility(View.GONE);
                rlVideo.setVisibility(View.VISIBLE);
                // The thumbnail is loaded from the message body, while playback on tap uses the
                // separate video field.
                Glide.with(mContext).load(message.getMessage()).into(ivMessageVideoThumbnail);
            }


            // Listeners are set on every bind, whatever the type, and replace those from the row's
            // earlier message. Hidden views can't be tapped, so only the visible one reacts.
            ivMessageDocument.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        Intent i = new Intent(Intent.ACTION_VIEW);
                        // The message body is used as the document's URI. If no app can open it,
                        // the exception is caught and the tap does nothing.
                        i.setData(Uri.parse(message.getMessage()));
                        mContext.startActivity(i);
                    } catch (Exception e) {

                    }
                }
            });
            ivMessageLocation.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        // Coordinates are parsed as doubles and turned back into text. For
                        // example, lat "12.5" and lng "-3" give q=loc:12.5,-3.0 (location). A null
                        // or non-numeric value throws NumberFormatException, which the catch below
                        // absorbs.
                        String uri = "http://maps.google.com/maps?q=" + "loc:" + Double.parseDouble(message.getLat()) + "," + Double.parseDouble(message.getLng()) + " (" + "location" + ")";
                        Intent intent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(uri));
                        // Limits the intent to that one maps app. If it isn't installed,
                        // startActivity throws and the catch absorbs it, so nothing opens.
                        intent.setPackage("com.google.android.apps.maps");
                        mContext.startActivity(intent);
                    } catch (Exception e) {

                    }
                }
            });
            ivMessageAudio.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Opens the audio dialog with the message body as the clip's path or URL.
                    playAudioDialog(mContext, message.getMessage());
                }
            });
            rlVideo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Playback reads the separate video field, not the message body used for the
                    // thumbnail.
                    playVideoDialog(mContext, message.getVideo());
                }
            });

        }

    }

    /**
     * Row for messages from other members. It adds the sender's name and an add-to-contacts action
     * to the sent row's views.
     */
    private class ReceivedMessageHolder extends RecyclerView.ViewHolder {
        TextView messageText, timeText, nameText;
        ImageView profileImage, ivMessageImage, ivMessageDocument, ivMessageLocation;
        LinearLayout ivMessageAudio, llContact;
        TextView tvContactName, tvContactNumber, tvAddToContacts;
        RelativeLayout rlVideo;
        ImageView ivMessageVideoThumbnail;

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
         * The message's own user image is only logged. The avatar shown is the adapter-wide
         * profileImageUrl.
         */
        void bind(final GroupMessageModel message) {
            AppLog.Log("TAG", message.getUserImage());
            nameText.setText(message.getUserName());
            Glide.with(mContext).load(profileImageUrl).apply(RequestOptions.circleCropTransform()).into(profileImage);
            timeText.setText(AndyUtils.getlongtoagoFromMilliSeconds(message.getTime()));
            // This first check uses the type without trimming, while the later branches trim it,
            // so an image type with surrounding spaces matches none of them.
            if (message.getType().equalsIgnoreCase("image")) {
                Glide.with(mContext).load(message.getMessage()).into(ivMessageImage);
                ivMessageImage.setVisibility(View.VISIBLE);
                messageText.setVisibility(View.GONE);
                ivMessageLocation.setVisibility(View.GONE);
                ivMessageDocument.setVisibility(View.GONE);
                ivMessageAudio.setVisibility(View.GONE);
                rlVideo.setVisibility(View.GONE);
                llContact.setVisibility(View.GONE);
            } else if (message.getType().trim().equalsIgnoreCase("text")) {
                messageText.setText(message.getMessage());
                ivMessageImage.setVisibility(View.GONE);
                messageText.setVisibility(View.VISIBLE);
                ivMessageDocument.setVisibility(View.GONE);
                ivMessageLocation.setVisibility(View.GONE);
                ivMessageAudio.setVisibility(View.GONE);
                rlVideo.setVisibility(View.GONE);
                llContact.setVisibility(View.GONE);
            } else if (message.getType().trim().equalsIgnoreCase("document")) {
                ivMessageImage.setVisibility(View.GONE);
                messageText.setVisibility(View.GONE);
                ivMessageLocation.setVisibility(View.GONE);
                ivMessageDocument.setVisibility(View.VISIBLE);
                ivMessageAudio.setVisibility(View.GONE);
                rlVideo.setVisibility(View.GONE);
                llContact.setVisibility(View.GONE);
            } else if (message.getType().trim().equalsIgnoreCase("location")) {
                ivMessageDocument.setVisibility(View.GONE);
                messageText.setVisibility(View.GONE);
                ivMessageImage.setVisibility(View.GONE);
                ivMessageLocation.setVisibility(View.VISIBLE);
                ivMessageAudio.setVisibility(View.GONE);
                rlVideo.setVisibility(View.GONE);
                llContact.setVisibility(View.GONE);
            } else if (message.getType().trim().equalsIgnoreCase("audio")) {
                ivMessageDocument.setVisibility(View.GONE);
                messageText.setVisibility(View.GONE);
                ivMessageImage.setVisibility(View.GONE);
                ivMessageLocation.setVisibility(View.GONE);
                llContact.setVisibility(View.GONE);
                rlVideo.setVisibility(View.GONE);
                ivMessageAudio.setVisibility(View.VISIBLE);
            } else if (message.getType().trim().equalsIgnoreCase("contact")) {
                ivMessageDocument.setVisibility(View.GONE);
                messageText.setVisibility(View.GONE);
                ivMessageImage.setVisibility(View.GONE);
                ivMessageLocation.setVisibility(View.GONE);
                ivMessageAudio.setVisibility(View.GONE);
                llContact.setVisibility(View.VISIBLE);
                rlVideo.setVisibility(View.GONE);

                // Name and number shown here are the same values passed to addToContacts when the
                // add action is tapped.
                tvContactName.setText(message.getContactName());
                tvContactNumber.setText(message.getContactNumber());
            } else if (message.getType().trim().equalsIgnoreCase("video")) {
                ivMessageDocument.setVisibility(View.GONE);
                messageText.setVisibility(View.GONE);
                ivMessageImage.setVisibility(View.GONE);
                ivMessageLocation.setVisibility(View.GONE);
                ivMessageAudio.setVisibility(View.GONE);
                llContact.setVisibility(View.GONE);
                rlVideo.setVisibility(View.VISIBLE);
                Glide.with(mContext).load(message.getMessage()).into(ivMessageVideoThumbnail);
            }


            ivMessageDocument.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        // The message body is used as the document's URI. If nothing can open it,
                        // the exception is caught and the tap does nothing.
                        String url = message.getMessage();
                        Intent i = new Intent(Intent.ACTION_VIEW);
                        i.setData(Uri.parse(url));
                        mContext.startActivity(i);
                    } catch (Exception e) {

                    }
                }
            });

            ivMessageLocation.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        // Same construction as in the sent row: each coordinate is parsed and
                        // printed back as a double, and parse failures are caught below.
                        String uri = "http://maps.google.com/maps?q=" + "loc:" + Double.parseDouble(message.getLat()) + "," + Double.parseDouble(message.getLng()) + " (" + "location" + ")";
                        Intent intent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(uri));
                        intent.setPackage("com.google.android.apps.maps");
                        mContext.startActivity(intent);
                    } catch (Exception e) {

                    }
                }
            });
            ivMessageAudio.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    playAudioDialog(mContext, message.getMessage());
                }
            });

            // Set on every bind, but it can only be tapped while the contact view is shown.
            tvAddToContacts.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Passes the current message's contact fields. Both must be non-null, since
                    // addToContacts calls length() on them.
                    addToContacts(message.getContactName(), message.getContactNumber());
                }
            });

            rlVideo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    playVideoDialog(mContext,message.getVideo());
                }
            });
        }

    }

    /**
     * Opens the system contact editor prefilled with the name and a work phone number. If either
     * value is empty, a toast is shown instead and no activity starts.
     */
    private void addToContacts(String name, String number) {
        Intent intent = new Intent(
                ContactsContract.Intents.Insert.ACTION);
        intent.setType(ContactsContract.RawContacts.CONTENT_TYPE);

        // Both parts must be non-empty. For example, name "Sam" with number "" gives the toast.
        if (name.length() > 0 && number.length() > 0) {
            intent.putExtra(ContactsContract.Intents.Insert.NAME, name);
            intent.putExtra(ContactsContract.Intents.Insert.PHONE, number);
            intent.putExtra(ContactsContract.Intents.Insert.PHONE_TYPE,
                    ContactsContract.CommonDataKinds.Phone.TYPE_WORK);
            mContext.startActivity(intent);
        } else {
            Toast.makeText(mContext, mContext.getResources().getString(R.string.no_information_to_add_to_contacts_by_message_adapter), Toast.LENGTH_LONG).show();
        }
    }

    private void playAudioDialog(Activity mActivity, String audio) {

        // Prepares the clip in the background from its path or URL while the dialog opens. Any
        // failure is swallowed; Play then stays off (see below).
        try {
            player = new MediaPlayer();
            player.setDataSource(audio);
            player.prepareAsync();

        } catch (Exception e) {
        }

        // Created after the player starts preparing. The prepared callback is posted to this
        // thread's looper, so the listener set below still catches it.
        final Dialog dialog = new Dialog(mActivity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Back and outside taps do not close it. Only the close icon dismisses it, and that runs
        // the release in the dismiss listener.
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_audio_play);
        // Stored in adapter fields so that seekUpdation, which runs from the handler, can update
        // this dialog's views.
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
                player.start();
                // Duration is read after start and becomes the bar's maximum, so progress is in
                // milliseconds. A 95,000 ms clip gives a maximum of 95000.
                finalTime = player.getDuration();
                seekBar.setMax(finalTime);
                // Clearing the flag lets seekUpdation schedule itself every second until the end
                // of the track or dismissal.
                playerRelease = false;
                btnPause.setVisibility(View.VISIBLE);
                btnPlay.setVisibility(View.GONE);
                seekUpdation();
            }
        });
        btnPause.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The flag stays false, so the one-second loop keeps running while paused and
                // shows the same position each tick.
                btnPause.setVisibility(View.GONE);
                btnPlay.setVisibility(View.VISIBLE);
                player.pause();
            }
        });
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Reacts only to user drags during playback. The loop's own setProgress calls have
                // fromUser false, so they don't seek again.
                if (!playerRelease) {
                    if (player != null && fromUser) {
                        player.seekTo(seekBar.getProgress());
                        seekUpdation();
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
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                // Frees the player. Setting the flag stops any pending tick from calling the
                // player once that tick runs.
                player.release();
                playerRelease = true;
            }
        });
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    /**
     * Posted by seekUpdation to run it again one second later, on the thread of seekHandler.
     */
    Runnable seekRunnable = new Runnable() {
        @Override
        public void run() {
            seekUpdation();
        }
    };

    /**
     * Each tick moves the bar to the current position and posts the next tick, but only while
     * playerRelease is false. It uses the adapter's player, seekBar and button fields, which
     * playAudioDialog must have set first.
     */
    public void seekUpdation() {
        if (!playerRelease) {
            seekBar.setProgress(player.getCurrentPosition());
            seekHandler.postDelayed(seekRunnable, 1000);
            long millis = player.getCurrentPosition();
            long seconds = (millis / 1000) % 60;
            long minutes = (millis / (1000 * 60)) % 60;
            long hours = millis / (1000 * 60 * 60);
            DecimalFormat decimalFormat = new DecimalFormat("00");
            String strSeconds = decimalFormat.format(seconds);
            String strMinutes = decimalFormat.format(minutes);
            String strHours = decimalFormat.format(hours);
            String time = strHours + ":" + strMinutes + ":" + strSeconds;
            // At the end of the track this stops the loop and swaps back to the Play button.
            // MediaPlayer needs preparing after stop() before start() works again, so the player
            // is prepared again in the background and Play is off until it is ready.
            if (player.getCurrentPosition() >= finalTime) {
                // Setting the flag first means the tick already posted above ends without doing
                // anything.
                playerRelease = true;
                btnPause.setVisibility(View.GONE);
                btnPlay.setVisibility(View.VISIBLE);
                btnPlay.setEnabled(false);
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
     * Cancelable, unlike the audio dialog, because every kind of dismissal runs releasePlayer
     * through the listener. A player is built only when none exists and starts from the state
     * saved at the last release. The new source is then prepared on it.
     */
    private void playVideoDialog(Activity mActivity, String video) {
        final Dialog dialog = new Dialog(mActivity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.dialog_video_play);

        ImageView ivClose = dialog.findViewById(R.id.ivClose);
        playerView = dialog.findViewById(R.id.videoView);

        if (playerVideo == null) {
            // Adaptive track selection chooses among tracks using the bandwidth meter's estimates.
            AdaptiveTrackSelection.Factory videoTrackSelectionFactory = new AdaptiveTrackSelection.Factory(BANDWIDTH_METER);
            playerVideo = ExoPlayerFactory.newSimpleInstance(new DefaultRenderersFactory(mActivity), new DefaultTrackSelector(videoTrackSelectionFactory));
            playerView.setPlayer(playerVideo);
            playerVideo.setPlayWhenReady(playWhenReady);
            playerVideo.seekTo(currentWindow, playbackPosition);
        }
        MediaSource mediaSource = getMediaSource(video);
        // Loads the new source into the current player, replacing anything it held before.
        playerVideo.prepare(mediaSource, true, false);

        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {

                // Saves the position and releases the player, so the next dialog starts with a
                // fresh instance.
                releasePlayer();
            }
        });

        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    /**
     * The URL is parsed as given; no check is made on its scheme.
     */
    private MediaSource getMediaSource(String url) {
        return buildMediaSource(Uri.parse(url));
    }

    /**
     * Builds a single-file (progressive) source. The default data source handles network, file and
     * content URIs, and the default extractors detect the container format from the data.
     */
    private MediaSource buildMediaSource(Uri uri) {
        DefaultBandwidthMeter bandwidthMeter = new DefaultBandwidthMeter();
        String userAgent = "ExoPlayerDemo";
        // Util.getUserAgent joins the given name with the app's version and platform details to
        // form the request header.
        DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(mContext, Util.getUserAgent(mContext, userAgent), bandwidthMeter);
        DefaultExtractorsFactory extractorsFactory = new DefaultExtractorsFactory();
        // The two nulls are the event handler and listener, so load errors are not reported here.
        return new ExtractorMediaSource(uri, dataSourceFactory, extractorsFactory, null, null);
    }

    /**
     * Does nothing when no player exists. Otherwise it saves the position, window and
     * play-when-ready flag before releasing, because the values can't be read after release.
     * Clearing the field makes playVideoDialog build a new player next time.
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

/*
 * A one-to-one chat screen loads the conversation with the user passed in the "userinfo" extra,
 * shows it in a RecyclerView, and sends text, images, videos, documents, picked or recorded audio,
 * contacts and map locations. Each outgoing message is first appended to messageModelArrayList for
 * display and then sent through one of two Retrofit calls. A successful send reloads the whole
 * history, which replaces the list. Attachment results arrive in onActivityResult, a picked
 * location is read from shared Manager fields in onResume, and a local "chat" broadcast also
 * triggers a reload. Push-to-talk recording is driven by touch events on the microphone icon and
 * needs three runtime permissions, which are requested one at a time.
 */
package com.evvilix.activity;

import android.app.NotificationManager;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.ContactsContract;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomSheetDialog;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.evvilix.R;
import com.evvilix.Utils.AndyUtils;
import com.evvilix.Utils.FileUtils;
import com.evvilix.Utils.ImageUploadManager;
import com.evvilix.Utils.Manager;
import com.evvilix.Utils.PermissionManager;
import com.evvilix.Utils.PreferenceHelper;
import com.evvilix.adapter.Group.MessageListNewAdapter;
import com.evvilix.model.ChatModel.UserDetail;
import com.evvilix.model.GetChatHistory.DataItem;
import com.evvilix.model.GetChatHistory.GetChatHistoryResponse;
import com.evvilix.model.SendMessage.SendMessageResponse;
import com.evvilix.model.message.MessageModelNew;
import com.evvilix.retrofit.APIClient;
import com.evvilix.retrofit.APIInterface;

import java.io.File;
import java.io.IOException;
import java.net.URISyntaxException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The activity is its own click listener; onClick dispatches on the view id for the send, image,
 * attachment and back buttons.
 */
public class MessageNewActivity extends AppCompatActivity implements View.OnClickListener {
    private ImageButton btnSend;
    private ImageButton btnImageSend;
    private EditText edtMessage;
    private RecyclerView lvChat;
    /**
     * Stays null until the first successful history load or the first text send, so every notify
     * call outside those paths checks for null first.
     */
    private MessageListNewAdapter messageListNewAdapter;
    /**
     * Backing list shared with the adapter. Local sends append to it, and each successful history
     * fetch clears and refills it, so the server's copy replaces items shown before confirmation.
     */
    private ArrayList<DataItem> messageModelArrayList;
    private PreferenceHelper preferenceHelper;
    private APIInterface apiInterface;

    private String Username;
    /**
     * The chat partner: its id is the receiver id in every request and its username fills the
     * title. It is read before initializeWidgets because setToolbar uses it.
     */
    private UserDetail userInfo;
    private boolean isUsername;
    private String username;

    PermissionManager permissionManager;

    /**
     * Request codes for the document, audio and contact pickers; onActivityResult matches results
     * against them.
     */
    private static final int FILE_SELECT_CODE = 201;
    private static final int AUDIO_SELECT_CODE = 202;
    private static final int CONTACT_SELECT_CODE = 203;
    /**
     * Set when the map picker is opened and consumed by the next onResume, which sends the picked
     * location.
     */
    private boolean isFromLocation = false;

    private ImageView ivAttachment, ivRecordAudio;
    private TextView tvRecordingAudio,tvTitle;
    /**
     * Created per press in the touch listener; onDestroy releases it if a recording is still
     * running.
     */
    MediaRecorder myAudioRecorder;
    /**
     * Path of the latest recording: set on ACTION_DOWN and read on release to build the message
     * and upload the file.
     */
    private String audioFilePath = "";
    private String r_id = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_chatting);
        userInfo = (UserDetail) getIntent().getSerializableExtra("userinfo");
        initializeWidgets();
        setClickListeners();
        // The receiver is registered here and unregistered in onDestroy, so "chat" refreshes
        // arrive only while this screen exists.
        LocalBroadcastManager.getInstance(MessageNewActivity.this).registerReceiver(messageReceiver, new IntentFilter("chat"));
        // Every branch returns true, so the icon keeps receiving the whole gesture (down, moves,
        // up) after consuming ACTION_DOWN.
        ivRecordAudio.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent me) {
                if (me.getAction() == MotionEvent.ACTION_DOWN) {
                    // Recording starts only when all three permissions are already granted;
                    // otherwise one missing permission is requested and this press records
                    // nothing.
                    if (permissionManager.isPermissionAllowed(PermissionManager.RECORD_AUDIO) && permissionManager.isPermissionAllowed(PermissionManager.READ_EXTERNAL_STORAGE)
                            && permissionManager.isPermissionAllowed(PermissionManager.WRITE_EXTERNAL_STORAGE)) {
                        tvRecordingAudio.setVisibility(View.VISIBLE);
                        edtMessage.setVisibility(View.GONE);
                        myAudioRecorder = new MediaRecorder();
                        // The file name comes from the current time in milliseconds, so at time
                        // 12345 the file is <external storage>/Together/audio_record12345.mp3.
                        final String filePath = Environment.getExternalStorageDirectory().getAbsolutePath()
                                + "/Together/" + "audio_record" + Calendar.getInstance().getTimeInMillis() + ".mp3";
                        audioFilePath = filePath;
                        // The recorder cannot create the folder, so it is made before the first recording.
                        new File(filePath).getParentFile().mkdirs();
                        // MediaRecorder needs this order: source, then output format, then encoder
                        // and output file, all before prepare and start. A different order throws
                        // IllegalStateException.
                        myAudioRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
                        myAudioRecorder.setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP);
                        myAudioRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
                        myAudioRecorder.setOutputFile(filePath);
                        try {
                            myAudioRecorder.prepare();
                            myAudioRecorder.start();
                        } catch (IllegalStateException | IOException ise) {
                            // Nothing is recorded: the recorder is freed and the screen leaves
                            // recording mode, as on release.
                            myAudioRecorder.release();
                            myAudioRecorder = null;
                            tvRecordingAudio.setVisibility(View.GONE);
                            edtMessage.setVisibility(View.VISIBLE);
                        }
                    } else {
                        // Only one permission is asked for per press, in the order record, write,
                        // read; onRequestPermissionsResult continues with the next missing one.
                        if (!permissionManager.isPermissionAllowed(PermissionManager.RECORD_AUDIO)) {
                            permissionManager.checkAndRequestPermissions(PermissionManager.RECORD_AUDIO, PermissionManager.RECORD_AUDIO_SERVICE_CODE);
                        } else if (!permissionManager.isPermissionAllowed(PermissionManager.WRITE_EXTERNAL_STORAGE)) {
                            permissionManager.checkAndRequestPermissions(PermissionManager.WRITE_EXTERNAL_STORAGE, PermissionManager.WRITE_EXTERNAL_STORAGE_SERVICE_CODE);
                        } else if (!permissionManager.isPermissionAllowed(PermissionManager.READ_EXTERNAL_STORAGE)) {
                            permissionManager.checkAndRequestPermissions(PermissionManager.READ_EXTERNAL_STORAGE, PermissionManager.READ_EXTERNAL_STORAGE_SERVICE_CODE);
                        }
                    }
                    return true;
                }

                // myAudioRecorder is non-null only between a permitted ACTION_DOWN and the next
                // ACTION_UP or ACTION_CANCEL, which both end the recording. An up or move with no
                // recorder just consumes the event.
                if (myAudioRecorder != null) {
                    if (me.getAction() == MotionEvent.ACTION_UP || me.getAction() == MotionEvent.ACTION_CANCEL) {
                        tvRecordingAudio.setVisibility(View.GONE);
                        edtMessage.setVisibility(View.VISIBLE);
                        try {
                            // stop finalises the file at audioFilePath before it is described and
                            // uploaded; release then frees the microphone.
                            myAudioRecorder.stop();
                            myAudioRecorder.release();
                            myAudioRecorder = null;
                            // The MessageModelNew only carries the type "audio" and the file path
                            // to the upload call; the DataItem built below is what the adapter
                            // shows.
                            MessageModelNew messageModel = new MessageModelNew();
                            messageModel.setUserId(preferenceHelper.getProfileData().getUserId());
                            messageModel.setFriendId(userInfo.getId() + "");
                            messageModel.setUserImage(preferenceHelper.getProfileData().getProfilePicture());
                            messageModel.setUserName(preferenceHelper.getProfileData().getUsername());
                            messageModel.setIsRead(1);
                            messageModel.setTime(Calendar.getInstance().getTimeInMillis() + "");

                            messageModel.setType("audio");
                            messageModel.setMessage(audioFilePath);
                            DataItem chatItem = new DataItem();
                            chatItem.setSenderId(preferenceHelper.getProfileData().getUserId());
                            chatItem.setText("");
                            chatItem.setTimeZone(GetToday());
                            chatItem.setMessageType(messageModel.getType());
                            chatItem.setChatImage(audioFilePath);
                            messageModelArrayList.add(chatItem);
                            messageListNewAdapter.notifyDataSetChanged();
                            // upload sends the finished file as the image part of the multipart
                            // request with type "audio".
                            upload(audioFilePath, messageModel.getType());
                        } catch (Exception e) {
                            // A stop that fails (e.g. a very short press) still frees the recorder.
                            if (myAudioRecorder != null) {
                                myAudioRecorder.release();
                                myAudioRecorder = null;
                            }
                        }
                        return true;
                    }
                }
                return true;
            }
        });
        // This is the first history load; it needs the preferenceHelper and apiInterface created
        // in initializeWidgets.
        callGetChatHistory(preferenceHelper.getProfileData().getUserId(), userInfo.getId());
    }

    private void setClickListeners() {
        // ivBack is wired separately in setToolbar; all four views share the onClick dispatcher.
        btnSend.setOnClickListener(this);
        btnImageSend.setOnClickListener(this);
        ivAttachment.setOnClickListener(this);
    }

    /**
     * Creates the API client, preferences and permission manager that every later method uses,
     * then finds the views. No adapter is attached here; one is attached when the history arrives
     * or on the first text send.
     */
    private void initializeWidgets() {
        apiInterface = APIClient.getClient().create(APIInterface.class);
        preferenceHelper = new PreferenceHelper(MessageNewActivity.this);
        permissionManager = new PermissionManager(MessageNewActivity.this);
        messageModelArrayList = new ArrayList<>();
        lvChat = findViewById(R.id.lvChat);
        // The vertical, non-reversed layout puts the newest item at the bottom, which is why
        // callers scroll to size() - 1.
        LinearLayoutManager layoutManager = new LinearLayoutManager(MessageNewActivity.this, LinearLayoutManager.VERTICAL, false);
        lvChat.setLayoutManager(layoutManager);
        btnSend = findViewById(R.id.btnMessageSend);
        btnImageSend = findViewById(R.id.btnMessageImageSend);
        edtMessage = findViewById(R.id.edtMessage);
        ivAttachment = findViewById(R.id.ivAttachment);
        ivRecordAudio = findViewById(R.id.ivRecordAudio);
        tvRecordingAudio = findViewById(R.id.tvRecordingAudio);
        setToolbar();
    }

    private void setToolbar() {
        findViewById(R.id.ivBack).setVisibility(View.VISIBLE);
        findViewById(R.id.ivRight).setVisibility(View.GONE);
        findViewById(R.id.ivLogo).setVisibility(View.GONE);
        findViewById(R.id.tvTitle).setVisibility(View.VISIBLE);
        ((TextView)findViewById(R.id.tvTitle)).setText(getResources().getString(R.string.chat_with_by_message_new) + " " + userInfo.getUsername());
        findViewById(R.id.ivBack).setOnClickListener(this);
    }

    /**
     * Does nothing without a network. On a body with status true it replaces the list wholesale,
     * attaches a fresh adapter, scrolls to the last item and cancels notifications. A null body, a
     * false status or a network failure leaves the list unchanged and shows nothing.
     */
    private void callGetChatHistory(String senderId, String receiverId) {
        if (AndyUtils.isNetworkAvailable(MessageNewActivity.this)) {
            apiInterface.callGetChatHistoryAPI(senderId, receiverId).
                    enqueue(new Callback<GetChatHistoryResponse>() {
                        @Override
                        public void onResponse(Call<GetChatHistoryResponse> call,
                                               Response<GetChatHistoryResponse> response) {
                            GetChatHistoryResponse chatHistoryResponse = response.body();
                            if (chatHistoryResponse != null) {
                                if (chatHistoryResponse.isStatus()) {
                                    // The list is cleared before addAll, so items appended locally
                                    // are replaced by the server's copies instead of being
                                    // duplicated.
                                    messageModelArrayList.clear();
                                    messageModelArrayList.addAll(chatHistoryResponse.getData());
                                    lvChat.setVisibility(View.VISIBLE);
                                    messageListNewAdapter = new MessageListNewAdapter(MessageNewActivity.this, messageModelArrayList, preferenceHelper);
                                    lvChat.setAdapter(messageListNewAdapter);
                                    messageListNewAdapter.notifyDataSetChanged();
                                    // For example, with 5 messages this scrolls to position 4, the
                                    // bottom row.
                                    lvChat.scrollToPosition(messageModelArrayList.size() - 1);
                                    // Cancels every notification this app has posted, not only
                                    // those for this conversation.
                                    clearNotification();
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<GetChatHistoryResponse> call, Throwable t) {
                        }
                    });
        }
    }

    /**
     * Prepare MessageListAdapter to fill Chat History
     */

    private void setAdapter() {
        // Each call builds a new adapter over the same shared list; the text-send path calls it on
        // every send.
        messageListNewAdapter = new MessageListNewAdapter(MessageNewActivity.this, messageModelArrayList, preferenceHelper);
        lvChat.setAdapter(messageListNewAdapter);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnMessageImageSend:
                ImageUploadManager.showPictureDialog(MessageNewActivity.this, MessageNewActivity.this, new PermissionManager(MessageNewActivity.this));
                break;
            case R.id.btnMessageSend:
                // The network check comes first, so an offline tap shows the no-internet toast and
                // keeps the typed text.
                if (!AndyUtils.isNetworkAvailable(MessageNewActivity.this)) {
                    AndyUtils.showToast(getResources().getString(R.string.no_internet), MessageNewActivity.this);
                } else {
                    // The length test uses the raw text, so "   " passes here, trims to "", clears
                    // the field and then shows the please-enter-message toast.
                    if (edtMessage.getText().length() > 0) {
                        if (AndyUtils.isNetworkAvailable(MessageNewActivity.this)) {
                            String message = edtMessage.getText().toString().trim();
                            edtMessage.setText("");
                            if (!TextUtils.isEmpty(message)) {
                                DataItem messageModel = new DataItem();
                                messageModel.setSenderId(preferenceHelper.getProfileData().getUserId());
                                // Only the displayed copy goes through convertToUTF8; the API
                                // below receives the trimmed text unchanged.
                                messageModel.setText(AndyUtils.convertToUTF8(message));
                                messageModel.setTimeZone(GetToday());
                                messageModel.setMessageType("text");
                                messageModelArrayList.add(messageModel);
                                setAdapter();
                                if (messageListNewAdapter != null) {
                                    lvChat.setVisibility(View.VISIBLE);
                                    messageListNewAdapter.notifyDataSetChanged();
                                    lvChat.scrollToPosition(messageModelArrayList.size() - 1);
                                }
                                if (!TextUtils.isEmpty(message)) {
                                    // The timestamp comes from GetToday, which gives GMT time in
                                    // the form yyyy-MM-dd HH:mm:ss.
                                    callSendMessageTextAPI(preferenceHelper.getProfileData().getUserId(), userInfo.getId(), "text", message, GetToday());
                                }
                            } else {
                                AndyUtils.showToast(getResources().getString(R.string.please_enter_message_by_Message_new), MessageNewActivity.this);
                            }
                        } else {
                            AndyUtils.showToast(getResources().getString(R.string.no_internet), MessageNewActivity.this);
                        }
                    } else {
                        AndyUtils.showToast(getResources().getString(R.string.please_enter_message_by_Message_new), MessageNewActivity.this);
                    }
                }
                break;

            case R.id.ivAttachment:
                showAttachmentDialog();
                break;
            case R.id.ivBack:
                onBackPressed();
                break;
        }
    }

    /**
     * Builds a bottom sheet with six choices, and each choice dismisses it. Gallery and camera go
     * through ImageUploadManager and return with Manager.ServiceCode request codes. Documents,
     * audio and contacts return with this class's own codes, all handled in onActivityResult,
     * while a location comes back through onResume.
     */
    private void showAttachmentDialog() {
        final BottomSheetDialog dialog = new BottomSheetDialog(MessageNewActivity.this);
        dialog.setContentView(R.layout.dialog_bottom_chat_attachment);
        LinearLayout llGallery = dialog.findViewById(R.id.llGallery);
        llGallery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImageUploadManager.openForPhotoVideoGallery(MessageNewActivity.this, MessageNewActivity.this, new PermissionManager(MessageNewActivity.this));
                dialog.dismiss();
            }
        });

        LinearLayout llCamera = dialog.findViewById(R.id.llCamera);
        llCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImageUploadManager.openCameraToTakePhoto(MessageNewActivity.this, MessageNewActivity.this, new PermissionManager(MessageNewActivity.this));
                dialog.dismiss();
            }
        });

        LinearLayout llDocument = dialog.findViewById(R.id.llDocument);
        llDocument.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                // Any MIME type is accepted, and CATEGORY_OPENABLE limits the picker to content
                // that can be opened as a stream. A device with no handler shows a toast instead
                // of crashing.
                intent.setType("*/*");
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                try {
                    startActivityForResult(
                            Intent.createChooser(intent, getResources().getString(R.string.select_a_file_to_upload_by_message)),
                            FILE_SELECT_CODE);
                } catch (ActivityNotFoundException ex) {
                    Toast.makeText(MessageNewActivity.this, getResources().getString(R.string.please_install_a_file_manager_by_message),
                            Toast.LENGTH_SHORT).show();
                }
                dialog.dismiss();
            }
        });

        LinearLayout llLocation = dialog.findViewById(R.id.llLocation);
        llLocation.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Makes the next onResume read and send the coordinates left in Manager by the map
                // screen.
                isFromLocation = true;
                // Cleared so that leaving the map without a pick sends nothing.
                Manager.EventLAT = "";
                dialog.dismiss();
                AndyUtils.openActivity(MessageNewActivity.this, ChooseLocationOnMapActivity.class);
            }
        });

        LinearLayout llAudio = dialog.findViewById(R.id.llAudio);
        llAudio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                Intent intent = new Intent();
//restricts the picker to audio files
                intent.setType("audio/*");
//allows to select data and return it
                intent.setAction(Intent.ACTION_GET_CONTENT);
//starts new activity to select file and return data
                startActivityForResult(intent, AUDIO_SELECT_CODE);
            }
        });


        LinearLayout llContact = dialog.findViewById(R.id.llContact);
        llContact.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
                Intent intent = new Intent(Intent.ACTION_PICK);

                intent.setType(ContactsContract.Contacts.CONTENT_TYPE);

                // This second setType replaces the first, so the picker lists phone entries, whose
                // rows carry both the DISPLAY_NAME and Phone.NUMBER columns read in
                // onActivityResult.
                intent.setType(ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE);

                startActivityForResult(intent, CONTACT_SELECT_CODE);
            }
        });

        dialog.show();
    }

    public void upload(String filePath, String msg_type) {


        String thumb_url = "";
        String video_url = "";

        // For "video" the image part is the thumbnail in Manager.thumbnail and the video part is
        // the file. For any other type the file goes in the image part with an empty video path;
        // for example, audio at /x/a.mp3 sends /x/a.mp3 as "image" and "" as "video".
        if (msg_type.equals("video")) {
            thumb_url = Manager.thumbnail;
            video_url = filePath;
        } else {
            thumb_url = filePath;
            video_url = "";
        }

        DataItem chatItem = new DataItem();
        chatItem.setSenderId(preferenceHelper.getProfileData().getUserId());
        chatItem.setText("");
        chatItem.setTimeZone(GetToday());
        chatItem.setMessageType(msg_type);
        chatItem.setChatImage(thumb_url);
        chatItem.setVideo(video_url);


        // Without an adapter the item stays in the list unshown until an adapter is created, or
        // until a history reload replaces the list.
        messageModelArrayList.add(chatItem);

        if (messageListNewAdapter != null) {
            messageListNewAdapter.notifyDataSetChanged();
        }

        // The fields are positional: sender, receiver, type, an empty message, image, time, video,
        // then empty contact number, contact name, latitude and longitude.
        callSendMessageAPI(AndyUtils.makeTextRequestBody(preferenceHelper.getProfileData().getUserId()),
                AndyUtils.makeTextRequestBody(userInfo.getId()),
                AndyUtils.makeTextRequestBody(msg_type),
                AndyUtils.makeTextRequestBody(""),
                AndyUtils.makeImageMultipartParam(thumb_url, "image"),
                AndyUtils.makeTextRequestBody(GetToday()),
                AndyUtils.makeImageMultipartParam(video_url, "video"),
                AndyUtils.makeTextRequestBody(""),
                AndyUtils.makeTextRequestBody(""),
                AndyUtils.makeTextRequestBody(""),
                AndyUtils.makeTextRequestBody(""));
    }

    /*
    * for send contact
    * */
    private void sendContact(String name, String phone) {

        // Sends a contact with no file: both multipart parts are built from an empty path. The
        // caller has already added the display item.
        callSendMessageAPI(AndyUtils.makeTextRequestBody(preferenceHelper.getProfileData().getUserId()),
                AndyUtils.makeTextRequestBody(userInfo.getId()),
                AndyUtils.makeTextRequestBody("contact"),
                AndyUtils.makeTextRequestBody(""),
                AndyUtils.makeImageMultipartParam("", "image"),
                AndyUtils.makeTextRequestBody(GetToday()),
                AndyUtils.makeImageMultipartParam("", "video"),
                AndyUtils.makeTextRequestBody(phone),
                AndyUtils.makeTextRequestBody(name),
                AndyUtils.makeTextRequestBody(""),
                AndyUtils.makeTextRequestBody(""));
    }

    /* for send location
        * */
    private void sendLocation(String latitude, String longitude) {

        // The caller, onResume, has already added the display item and trimmed both coordinates.
        callSendMessageAPI(AndyUtils.makeTextRequestBody(preferenceHelper.getProfileData().getUserId()),
                AndyUtils.makeTextRequestBody(userInfo.getId()),
                AndyUtils.makeTextRequestBody("location"),
                AndyUtils.makeTextRequestBody(""),
                AndyUtils.makeImageMultipartParam("", "image"),
                AndyUtils.makeTextRequestBody(GetToday()),
                AndyUtils.makeImageMultipartParam("", "video"),
                AndyUtils.makeTextRequestBody(""),
                AndyUtils.makeTextRequestBody(""),
                AndyUtils.makeTextRequestBody(latitude),
                AndyUtils.makeTextRequestBody(longitude));
    }

    private void callSendMessageTextAPI(String SenderId, String receiverid, String messagetype,
                                        String message, String timedate) {
        // Shows a progress dialog that is removed on every response or failure. Without a network
        // no request is made and only the dialog removal runs.
        if (AndyUtils.isNetworkAvailable(MessageNewActivity.this)) {
            AndyUtils.showSimpleProgressDialog(MessageNewActivity.this);
            apiInterface.callSendMessageTextAPI(SenderId, receiverid, messagetype,
                    message, timedate).
                    enqueue(new Callback<SendMessageResponse>() {
                        @Override
                        public void onResponse(Call<SendMessageResponse> call,
                                               Response<SendMessageResponse> response) {
                            AndyUtils.removeSimpleProgressDialog();
                            SendMessageResponse sendMessageResponse = response.body();
                            if (sendMessageResponse != null) {
                                if (sendMessageResponse.isStatus()) {
                                    // Server data is appended only when no adapter exists yet.
                                    // Either way the history is then reloaded, and that reload
                                    // replaces the list.
                                    if (messageListNewAdapter == null) {
                                        messageModelArrayList.addAll(sendMessageResponse.getData());
                                        messageListNewAdapter = new MessageListNewAdapter(MessageNewActivity.this, messageModelArrayList, preferenceHelper);
                                        lvChat.setAdapter(messageListNewAdapter);
                                    }
                                    callGetChatHistory(preferenceHelper.getProfileData().getUserId(), userInfo.getId());
                                } else {
                                    // A false status shows the server's own message; a null body
                                    // or a transport failure shows the generic error.
                                    AndyUtils.showToast(sendMessageResponse.getMessage(), MessageNewActivity.this);
                                }
                            } else {
                                AndyUtils.showToast(getResources().getString(R.string.something_went_wrong), MessageNewActivity.this);
                            }
                        }

                        @Override
                        public void onFailure(Call<SendMessageResponse> call, Throwable t) {
                            AndyUtils.removeSimpleProgressDialog();
                            AndyUtils.showToast(getResources().getString(R.string.something_went_wrong), MessageNewActivity.this);
                        }
                    });
        } else {
            AndyUtils.removeSimpleProgressDialog();
        }
    }

    /**
     * Arguments are positional: sendContact puts the phone in the eighth and the name in the
     * ninth, and sendLocation puts latitude in the tenth and longitude in the eleventh. Keep that
     * order when adding a caller.
     */
    private void callSendMessageAPI(RequestBody sender_id, RequestBody receiver_id, RequestBody type,
                                    RequestBody message, MultipartBody.Part image, RequestBody time,
                                    MultipartBody.Part video, RequestBody contact_number, RequestBody contact_name,
                                    RequestBody latitude, RequestBody longitude) {
        // Response handling matches callSendMessageTextAPI, but the request is multipart, so it
        // also carries the image and video parts and the contact and location fields.
        if (AndyUtils.isNetworkAvailable(MessageNewActivity.this)) {
            AndyUtils.showSimpleProgressDialog(MessageNewActivity.this);
            apiInterface.callSendMessageAPI(sender_id, receiver_id, type,
                    message, image, time,
                    video, contact_number, contact_name,
                    latitude, longitude).
                    enqueue(new Callback<SendMessageResponse>() {
                        @Override
                        public void onResponse(Call<SendMessageResponse> call,
                                               Response<SendMessageResponse> response) {
                            AndyUtils.removeSimpleProgressDialog();
                            SendMessageResponse sendMessageResponse = response.body();
                            if (sendMessageResponse != null) {
                                if (sendMessageResponse.isStatus()) {
                                    // Without an adapter the returned data seeds the list; the
                                    // history reload that follows then replaces it with the full
                                    // conversation.
                                    if (messageListNewAdapter == null) {
                                        messageModelArrayList.addAll(sendMessageResponse.getData());
                                        messageListNewAdapter = new MessageListNewAdapter(MessageNewActivity.this, messageModelArrayList, preferenceHelper);
                                        lvChat.setAdapter(messageListNewAdapter);
                                    }
                                    callGetChatHistory(preferenceHelper.getProfileData().getUserId(), userInfo.getId());
                                } else {
                                    AndyUtils.showToast(sendMessageResponse.getMessage(), MessageNewActivity.this);
                                }
                            } else {
                                AndyUtils.showToast(getResources().getString(R.string.something_went_wrong), MessageNewActivity.this);
                            }
                        }

                        @Override
                        public void onFailure(Call<SendMessageResponse> call, Throwable t) {
                            AndyUtils.removeSimpleProgressDialog();
                            AndyUtils.showToast(getResources().getString(R.string.something_went_wrong), MessageNewActivity.this);
                        }
                    });
        } else {
            AndyUtils.removeSimpleProgressDialog();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is cleared first so that later resumes do not send the same location again.
        // Coordinates are read from Manager.EventLAT and Manager.EventLONG and trimmed; none is
        // sent when the map was left without a pick.
        if (isFromLocation) {
            isFromLocation = false;
            if (TextUtils.isEmpty(Manager.EventLAT)) {
                return;
            }
            // The display item has empty text, image and contact fields, so the adapter shows it
            // only by its "location" type and coordinates.
            final DataItem messageModel = new DataItem();
            messageModel.setSenderId(preferenceHelper.getProfileData().getUserId());
            messageModel.setText("");
            messageModel.setTimeZone(GetToday());

            messageModel.setChatImage("");

            messageModel.setContactName("");
            messageModel.setContactNumber("");

            messageModel.setMessageType("location");
            messageModel.setLatitude(Manager.EventLAT.trim());
            messageModel.setLongitude(Manager.EventLONG.trim());
            messageModelArrayList.add(messageModel);

            // Without an adapter the item waits in the list; sendLocation is still called, and a
            // successful send reloads the history.
            if (messageListNewAdapter != null) {
                messageListNewAdapter.notifyDataSetChanged();
            }

            sendLocation(Manager.EventLAT.trim(), Manager.EventLONG.trim());
        }
    }

    private BroadcastReceiver messageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The filter registered in onCreate matches only "chat"; each such broadcast triggers
            // a full history reload for this conversation.
            if (intent.getAction().equals("chat")) {

                callGetChatHistory(preferenceHelper.getProfileData().getUserId(), userInfo.getId());
            }
        }
    };

    @Override
    public void onDestroy() {
        // The receiver is unregistered before the recorder is released and before super.onDestroy.
        LocalBroadcastManager.getInstance(MessageNewActivity.this).unregisterReceiver(messageReceiver);
        // A recording still running when the screen goes is dropped and the microphone freed.
        if (myAudioRecorder != null) {
            myAudioRecorder.release();
            myAudioRecorder = null;
        }
        super.onDestroy();
    }

    private void clearNotification() {
        NotificationManager nMgr = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // cancelAll removes every notification this app has posted.
        nMgr.cancelAll();
    }

    public String GetToday() {
        Date today = Calendar.getInstance().getTime();//getting date
        // A new formatter is built per call and fixed to GMT, so the result ignores the device
        // zone: 14:00 local on a UTC+2 device gives 12:00.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");//formatting as a GMT timestamp
        formatter.setTimeZone(TimeZone.getTimeZone("GMT"));
        return formatter.format(today);

    }

    @Override
    public void onActivityResult(final int requestCode, int resultCode, final Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (resultCode == RESULT_CANCELED) {
            return;
        }
        boolean iscontacts = false;
        String name = "", phone = "";

        // Only its type and path are used below; the remaining fields are set but nothing reads
        // them within this method.
        final MessageModelNew messageModel = new MessageModelNew();
        messageModel.setUserId(preferenceHelper.getProfileData().getUserId());
        messageModel.setFriendId(userInfo.getId() + "");
        messageModel.setUserImage(preferenceHelper.getProfileData().getProfilePicture());
        messageModel.setUserName(preferenceHelper.getProfileData().getUsername());
        messageModel.setIsRead(1);
        messageModel.setTime(Calendar.getInstance().getTimeInMillis() + "");

        String path = "";

        switch (requestCode) {

            // camera / gallery image and video results handled by ImageUploadManager
            case Manager.ServiceCode.CHOOSE_PHOTO:
            case Manager.ServiceCode.TAKE_PHOTO:
            case Manager.ServiceCode.CHOOSE_PHOTO_VIDEO:
            case Manager.ServiceCode.TAKE_VIDEO:
                // ImageUploadManager returns the file path; Manager.isVideo, read next, decides
                // between the video and image types.
                path = ImageUploadManager.OnActivityResult(requestCode, resultCode, intent, MessageNewActivity.this, MessageNewActivity.this);

                if (Manager.isVideo) {
                    messageModel.setType("video");
                } else {
                    messageModel.setType("image");
                }

                break;

            case FILE_SELECT_CODE: {

                Uri uri = intent.getData();

                try {
                    // FileUtils converts the content Uri to a file path. On URISyntaxException the
                    // path stays "" and the type is never set, so the empty-path check below sends
                    // nothing.
                    path = FileUtils.getPath(this, uri);
                    messageModel.setType("document");

                    break;
                } catch (URISyntaxException e) {
                    e.printStackTrace();
                }

                break;
            }

            case AUDIO_SELECT_CODE: {

                Uri uri = intent.getData();

                try {
                    path = FileUtils.getPath(this, uri);

                    messageModel.setType("audio");
                    break;
                } catch (URISyntaxException e) {
                    e.printStackTrace();
                }

                break;
            }

            case CONTACT_SELECT_CODE: {

                Uri uri = intent.getData();
                // managedQuery and startManagingCursor tie the cursor to this activity's
                // lifecycle. If the cursor has no first row, iscontacts stays false and the empty
                // path means nothing is sent.
                Cursor cursor = managedQuery(uri, null, null,
                        null, null);
                startManagingCursor(cursor);
                if (cursor.moveToFirst()) {

                    // getColumnIndexOrThrow throws IllegalArgumentException when the picked row
                    // lacks the column, which is why the picker asks for phone entries.
                    name = cursor.getString(
                            cursor.getColumnIndexOrThrow(
                                    ContactsContract.Contacts.DISPLAY_NAME));

                    phone = cursor.getString(
                            cursor.getColumnIndexOrThrow(
                                    ContactsContract.CommonDataKinds.Phone.NUMBER));
                    messageModel.setType("contact");
                    iscontacts = true;
                }
                break;
            }
        }

        if (iscontacts == false) {
            if (!TextUtils.isEmpty(path)) {
                // For a video at path p, the message becomes Manager.thumbnail and the video
                // becomes p; upload(p, "video") then sends the thumbnail as the image part and p
                // as the video part.
                if (messageModel.getType().equals("video")) {
                    messageModel.setMessage(Manager.thumbnail);
                    messageModel.setVideo(path);

                } else {
                    messageModel.setMessage(path);
                }
                upload(path, messageModel.getType());
            }
        } else {
            // The contact display item has an empty image path and takes its name and number from
            // the cursor row.
            final DataItem chatItem = new DataItem();
            chatItem.setSenderId(preferenceHelper.getProfileData().getUserId());
            chatItem.setText("");
            chatItem.setTimeZone(GetToday());
            chatItem.setMessageType(messageModel.getType());
            chatItem.setChatImage(path);

            chatItem.setContactName(name);
            chatItem.setContactNumber(phone);

            messageModelArrayList.add(chatItem);
            if (messageListNewAdapter != null) {
                messageListNewAdapter.notifyDataSetChanged();
            }
            sendContact(name, phone);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // PermissionManager handles the result first, with a null callback; the chaining below
        // runs afterwards.
        permissionManager.onRequestPermissionResult(requestCode, permissions, grantResults, null, MessageNewActivity.this);
        // After a grant of one of the three, the next missing one is requested in the same order
        // used by the touch listener, so grants chain one after another. A denial or another
        // request's result asks for nothing more.
        boolean recordChain = requestCode == PermissionManager.RECORD_AUDIO_SERVICE_CODE || requestCode == PermissionManager.WRITE_EXTERNAL_STORAGE_SERVICE_CODE
                || requestCode == PermissionManager.READ_EXTERNAL_STORAGE_SERVICE_CODE;
        // Example: RECORD_AUDIO is granted while WRITE is still missing, so WRITE is requested
        // next. Once all three are granted this condition is false, and the next press starts
        // recording.
        if (recordChain && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED
                && (!permissionManager.isPermissionAllowed(PermissionManager.RECORD_AUDIO) || !permissionManager.isPermissionAllowed(PermissionManager.READ_EXTERNAL_STORAGE) || !permissionManager.isPermissionAllowed(PermissionManager.WRITE_EXTERNAL_STORAGE))) {
            if (!permissionManager.isPermissionAllowed(PermissionManager.RECORD_AUDIO)) {
                permissionManager.checkAndRequestPermissions(PermissionManager.RECORD_AUDIO, PermissionManager.RECORD_AUDIO_SERVICE_CODE);
            } else if (!permissionManager.isPermissionAllowed(PermissionManager.WRITE_EXTERNAL_STORAGE)) {
                permissionManager.checkAndRequestPermissions(PermissionManager.WRITE_EXTERNAL_STORAGE, PermissionManager.WRITE_EXTERNAL_STORAGE_SERVICE_CODE);
            } else if (!permissionManager.isPermissionAllowed(PermissionManager.READ_EXTERNAL_STORAGE)) {
                permissionManager.checkAndRequestPermissions(PermissionManager.READ_EXTERNAL_STORAGE, PermissionManager.READ_EXTERNAL_STORAGE_SERVICE_CODE);
            }
        }
    }
}

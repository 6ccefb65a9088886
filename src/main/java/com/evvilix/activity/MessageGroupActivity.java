/*
 * Runs a group chat screen: it loads the group's stored messages from the local database into a
 * list shown by a RecyclerView adapter. The user can send text, a hold-to-record voice clip, a
 * picked or captured image or video, a document, an audio file, a contact or a map location. Every
 * outgoing message takes the same path: a GroupMessageModel is filled from the saved profile and
 * the group, written to the database, appended to the shared list with the adapter notified, then
 * posted to group_chat.php. Files go as a multipart upload and everything else as form fields, all
 * with service code 2, and replies come back to onTaskCompleted. Incoming messages arrive as a
 * local "group_chat" broadcast that reloads the whole list from the database, while a chosen
 * location is read from Manager fields in onResume after the map screen closes.
 */
package com.evvilix.activity;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.databinding.DataBindingUtil;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.ContactsContract;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetDialog;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.Toast;

import com.evvilix.R;
import com.evvilix.Utils.AndyUtils;
import com.evvilix.Utils.AppLog;
import com.evvilix.Utils.FileUtils;
import com.evvilix.Utils.ImageUploadManager;
import com.evvilix.Utils.Manager;
import com.evvilix.Utils.PermissionManager;
import com.evvilix.Utils.PreferenceHelper;
import com.evvilix.adapter.Group.MessageGroupListAdapterNew;
import com.evvilix.database.DBAdapter;
import com.evvilix.database.GroupInfo;
import com.evvilix.databinding.FragmentChattingBinding;
import com.evvilix.model.message.GroupMessageModel;
import com.evvilix.parse.AsyncTaskCompleteListener;
import com.evvilix.parse.HttpRequester;
import com.evvilix.parse.MultiPartRequester;
import com.evvilix.retrofit.APIClient;
import com.evvilix.retrofit.APIInterface;

import java.io.File;
import java.io.IOException;
import java.net.URISyntaxException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.TimeZone;

import static com.evvilix.Utils.PermissionManager.READ_EXTERNAL_STORAGE;
import static com.evvilix.Utils.PermissionManager.READ_EXTERNAL_STORAGE_SERVICE_CODE;
import static com.evvilix.Utils.PermissionManager.RECORD_AUDIO;
import static com.evvilix.Utils.PermissionManager.RECORD_AUDIO_SERVICE_CODE;
import static com.evvilix.Utils.PermissionManager.WRITE_EXTERNAL_STORAGE;
import static com.evvilix.Utils.PermissionManager.WRITE_EXTERNAL_STORAGE_SERVICE_CODE;

/**
 * Acts as its own click listener for the toolbar and input buttons, and as the completion listener
 * for every network request it starts.
 */
public class MessageGroupActivity extends AppCompatActivity implements AdapterView.OnItemClickListener, View.OnClickListener, AsyncTaskCompleteListener {
    /**
     * Generated binding for fragment_chatting; every view here, including the toolbar views under
     * tb, is reached through it.
     */
    FragmentChattingBinding binding;
    /**
     * Request codes for the pickers started from the attachment sheet; onActivityResult switches
     * on these alongside the Manager.ServiceCode codes used by ImageUploadManager.
     */
    private static final int FILE_SELECT_CODE = 201;
    private static final int AUDIO_SELECT_CODE = 202;
    private static final int CONTACT_SELECT_CODE = 203;
    /**
     * Group passed in under the "userinfo" extra; its id keys every database read and write and
     * every request, and it is handed back under the same key to GroupInfoActivity.
     */
    private GroupInfo groupInfo;
    private MessageGroupListAdapterNew adapter;
    /**
     * Backing list shared with the adapter; each sent message is appended here and the adapter
     * notified, while the broadcast receiver clears and refills it from the database.
     */
    private ArrayList<GroupMessageModel> list;
    private DBAdapter dbAdapter;
    /**
     * Path of the clip being recorded, set on touch down and read on release to store and upload
     * that clip.
     */
    private String audioFilePath = "";
    PreferenceHelper preferenceHelper;
    PermissionManager permissionManager;
    private APIInterface apiInterface;
    /**
     * Non-null only while a recording is running; the touch handler, its error paths and onDestroy
     * each release it and set it back to null.
     */
    MediaRecorder myAudioRecorder;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.fragment_chatting);
        preferenceHelper = new PreferenceHelper(this);
        apiInterface = APIClient.getClient().create(APIInterface.class);
        preferenceHelper = new PreferenceHelper(this);
        permissionManager = new PermissionManager(this);
        // Registered here and unregistered in onDestroy, so incoming group messages refresh the
        // list only while this screen exists.
        LocalBroadcastManager.getInstance(this).registerReceiver((messageReceiver), new IntentFilter("group_chat"));
        groupInfo = (GroupInfo) getIntent().getSerializableExtra("userinfo");
        if (groupInfo != null) {
            setToolbar();
        }
        // The send-text, send-image and attachment buttons all route to onClick, which switches on
        // the view id.
        binding.btnMessageSend.setOnClickListener(this);
        binding.btnMessageImageSend.setOnClickListener(this);
        binding.ivAttachment.setOnClickListener(this);

        list = new ArrayList<>();
        adapter = new MessageGroupListAdapterNew(this, list, groupInfo.getImage());
        binding.lvChat.setLayoutManager(new LinearLayoutManager(this));
        binding.lvChat.setAdapter(adapter);

        dbAdapter = new DBAdapter(this);

        // Loads the stored messages for this group, keyed by the id as a string, before the list
        // is first drawn.
        list = dbAdapter.getGroupMessage(list, "" + groupInfo.getId());
        adapter.notifyDataSetChanged();
        binding.lvChat.smoothScrollToPosition(binding.lvChat.getAdapter().getItemCount());
        // Cancels every notification this app has posted, not only this group's, since the chat is
        // now on screen.
        NotificationManager nMgr = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        nMgr.cancelAll();

        // Hold-to-record: pressing starts a recording when all three permissions are held, and
        // lifting the finger stops it, saves it as an audio message and uploads it. Returning true
        // for every event keeps this view receiving the up and cancel events of the same gesture.
        binding.ivRecordAudio.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View vw, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    // All three permissions are needed; if any is missing the press only asks for
                    // one and records nothing, so the user must press again after granting.
                    if (permissionManager.isPermissionAllowed(RECORD_AUDIO) && permissionManager.isPermissionAllowed(READ_EXTERNAL_STORAGE) && permissionManager.isPermissionAllowed(WRITE_EXTERNAL_STORAGE)) {
                        binding.tvRecordingAudio.setVisibility(View.VISIBLE);
                        binding.edtMessage.setVisibility(View.GONE);
                        // A fresh recorder is made for each press, and each clip gets its own
                        // timestamped file.
                        myAudioRecorder = new MediaRecorder();
                        String storageDirectory = Environment.getExternalStorageDirectory().getAbsolutePath();
                        // Example: with a timestamp of 12345 the clip goes to
                        // <storage>/Together/audio_record12345.mp3, so clips sit directly in the
                        // Together folder with the audio_record prefix.
                        String path = storageDirectory + "/" + "Together" + "/audio_record";

                        path = path + Calendar.getInstance().getTimeInMillis() + ".mp3";
                        audioFilePath = path;
                        // The recorder cannot create the folder, so it is made before the first recording.
                        new File(path).getParentFile().mkdirs();
                        // MediaRecorder needs this order, source then format then encoder then
                        // output file, before prepare; calling them out of order throws
                        // IllegalStateException.
                        myAudioRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
                        myAudioRecorder.setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP);
                        myAudioRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
                        myAudioRecorder.setOutputFile(path);
                        try {
                            myAudioRecorder.prepare();
                            myAudioRecorder.start();
                        } catch (IllegalStateException | IOException e) {
                            // Nothing is recorded: the recorder is freed and the screen leaves
                            // recording mode, as on release.
                            myAudioRecorder.release();
                            myAudioRecorder = null;
                            binding.tvRecordingAudio.setVisibility(View.GONE);
                            binding.edtMessage.setVisibility(View.VISIBLE);
                        }

                    } else {
                        // Asks for one permission per press, in the order record audio, write
                        // storage, read storage; onRequestPermissionsResult continues down the
                        // same order after each grant.
                        if (!permissionManager.isPermissionAllowed(RECORD_AUDIO)) {
                            permissionManager.checkAndRequestPermissions(RECORD_AUDIO, RECORD_AUDIO_SERVICE_CODE);
                        } else if (!permissionManager.isPermissionAllowed(WRITE_EXTERNAL_STORAGE)) {
                            permissionManager.checkAndRequestPermissions(WRITE_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE_SERVICE_CODE);
                        } else if (!permissionManager.isPermissionAllowed(READ_EXTERNAL_STORAGE)) {
                            permissionManager.checkAndRequestPermissions(READ_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE_SERVICE_CODE);
                        }
                    }

                    return true;
                }
                // A cancelled touch ends the recording as a release does.
                if (myAudioRecorder != null) {
                    // A move event, or a release when no recording was started, falls through to
                    // the final return true and changes nothing.
                    if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                        binding.tvRecordingAudio.setVisibility(View.GONE);
                        binding.edtMessage.setVisibility(View.VISIBLE);
                        try {
                            myAudioRecorder.stop();
                            myAudioRecorder.release();
                            myAudioRecorder = null;
                            // The clip is stored with its local file path as the message text, and
                            // the same path is then handed to upload with type audio.
                            GroupMessageModel messageModel = new GroupMessageModel();

                            messageModel.setUserId(preferenceHelper.getProfileData().getUserId());
                            messageModel.setGroupId("" + groupInfo.getId());
                            messageModel.setUserImage(preferenceHelper.getProfileData().getProfilePicture());
                            messageModel.setGroupImage(groupInfo.getImage());
                            messageModel.setUserName(preferenceHelper.getProfileData().getUsername());
                            messageModel.setGroupName(groupInfo.getGroupname());
                            messageModel.setIsRead(1);
                            messageModel.setTime("" + Calendar.getInstance().getTimeInMillis());

                            messageModel.setType("audio");
                            messageModel.setMessage(audioFilePath);
                            // Saved and listed before the upload starts, so the clip appears
                            // locally whatever the upload result.
                            dbAdapter.addGroupMessage(messageModel);

                            list.add(messageModel);
                            adapter.notifyDataSetChanged();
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
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        permissionManager.onRequestPermissionResult(requestCode, permissions, grantResults, null, this);
        // Only a grant of one of the three asks for the next missing one; a denial or another
        // request's result asks for nothing more.
        boolean recordChain = requestCode == RECORD_AUDIO_SERVICE_CODE || requestCode == WRITE_EXTERNAL_STORAGE_SERVICE_CODE || requestCode == READ_EXTERNAL_STORAGE_SERVICE_CODE;
        // Example: if record audio is granted while write storage is still missing, write storage
        // is asked next; once all three are held the condition fails and nothing more is asked,
        // but no recording starts until the next press.
        if (recordChain && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED
                && (!permissionManager.isPermissionAllowed(RECORD_AUDIO) || !permissionManager.isPermissionAllowed(READ_EXTERNAL_STORAGE) || !permissionManager.isPermissionAllowed(WRITE_EXTERNAL_STORAGE))) {
            if (!permissionManager.isPermissionAllowed(RECORD_AUDIO)) {
                permissionManager.checkAndRequestPermissions(RECORD_AUDIO, RECORD_AUDIO_SERVICE_CODE);
            } else if (!permissionManager.isPermissionAllowed(WRITE_EXTERNAL_STORAGE)) {
                permissionManager.checkAndRequestPermissions(WRITE_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE_SERVICE_CODE);
            } else if (!permissionManager.isPermissionAllowed(READ_EXTERNAL_STORAGE)) {
                permissionManager.checkAndRequestPermissions(READ_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE_SERVICE_CODE);
            }
        }
    }

    /**
     * Method call for setting up toolbar.
     */
    private void setToolbar() {
        // Called only when a group arrived in the intent; shows back, more and the group name, and
        // both buttons route to onClick.
        binding.tb.ivBack.setVisibility(View.VISIBLE);
        binding.tb.ivRight.setVisibility(View.GONE);
        binding.tb.ivLogo.setVisibility(View.GONE);
        binding.tb.ivMore.setVisibility(View.VISIBLE);
        binding.tb.tvTitle.setVisibility(View.VISIBLE);
        binding.tb.tvTitle.setText(groupInfo.getGroupname());
        binding.tb.ivMore.setOnClickListener(this);
        binding.tb.ivBack.setOnClickListener(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // Home opens the group info screen with this group rather than finishing this one.
                Intent backIntent = new Intent(this, GroupInfoActivity.class);
                backIntent.putExtra("userinfo", groupInfo);
                startActivity(backIntent);
                return true;

            default:
                // If we got here, the user's action was not recognized.
                // Invoke the superclass to handle it.
                return super.onOptionsItemSelected(item);

        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.btnMessageImageSend:
                // Sending an image needs a network; without one a toast is shown and the picture
                // dialog is not opened.
                if (!AndyUtils.isNetworkAvailable(this)) {
                    AndyUtils.showToast(getString(R.string.no_internet), this);
                    return;
                }
                ImageUploadManager.showPictureDialog(this, this,new PermissionManager(this));
                break;
            case R.id.btnMessageSend:
                // A message of only spaces passes the length check but fails the trimmed check, so
                // "   " shows the enter-message toast and sends nothing.
                if (binding.edtMessage.getText().length() > 0 && !TextUtils.isEmpty(binding.edtMessage.getText().toString().trim())) {

                    String message = (binding.edtMessage.getText().toString().trim());

                    // The input is cleared before saving, so the field is empty even if the save
                    // or send below throws.
                    binding.edtMessage.setText("");
                    GroupMessageModel messageModel = new GroupMessageModel();

                    messageModel.setUserId(preferenceHelper.getProfileData().getUserId());
                    messageModel.setGroupId("" + groupInfo.getId());
                    messageModel.setUserImage(preferenceHelper.getProfileData().getProfilePicture());
                    messageModel.setGroupImage(groupInfo.getImage());
                    messageModel.setUserName(preferenceHelper.getProfileData().getUsername());
                    messageModel.setGroupName(groupInfo.getGroupname());
                    messageModel.setTime("" + Calendar.getInstance().getTimeInMillis());
                    messageModel.setIsRead(1);
                    messageModel.setType("text");
                    // Both the stored text and the sent text go through convertToUTF8, so the
                    // local copy matches what the server receives.
                    messageModel.setMessage(AndyUtils.convertToUTF8(message));
                    dbAdapter.addGroupMessage(messageModel);

                    list.add(messageModel);
                    adapter.notifyDataSetChanged();
                    binding.lvChat.smoothScrollToPosition(binding.lvChat.getAdapter().getItemCount());
                    sendMessage(AndyUtils.convertToUTF8(message), "text");
                } else {
                    AndyUtils.showToast(getString(R.string.enter_message), this);
                }
                break;
            case R.id.ivAttachment:
                showAttachmentDialog();
                break;
            case R.id.ivBack:
                // The toolbar back button leaves through onBackPressed, unlike the options-menu
                // home item, which opens group info.
                onBackPressed();
                break;
            case R.id.ivMore:
                onShowPopupMenu(v);
                break;
        }
    }

    /**
     * Each of the six options closes the sheet. Gallery and camera delegate to ImageUploadManager
     * and their results return to onActivityResult under Manager.ServiceCode codes, while
     * document, audio and contact start pickers with this class's own request codes.
     */
    private void showAttachmentDialog() {
        final BottomSheetDialog dialog = new BottomSheetDialog(this);
        dialog.setContentView(R.layout.dialog_bottom_chat_attachment);

        LinearLayout llGallery = dialog.findViewById(R.id.llGallery);
        LinearLayout llCamera = dialog.findViewById(R.id.llCamera);
        LinearLayout llAudio = dialog.findViewById(R.id.llAudio);
        LinearLayout llDocument = dialog.findViewById(R.id.llDocument);
        LinearLayout llLocation = dialog.findViewById(R.id.llLocation);
        LinearLayout llContact = dialog.findViewById(R.id.llContact);

        llGallery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImageUploadManager.openForPhotoVideoGallery(MessageGroupActivity.this, MessageGroupActivity.this,new PermissionManager(MessageGroupActivity.this));
                dialog.dismiss();
            }
        });

        llCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImageUploadManager.openCameraToTakePhoto(MessageGroupActivity.this, MessageGroupActivity.this,new PermissionManager(MessageGroupActivity.this));
                dialog.dismiss();
            }
        });

        llDocument.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Any openable content of any type may be picked; onActivityResult resolves it to
                // a file path.
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.setType("*/*");
                intent.addCategory(Intent.CATEGORY_OPENABLE);

                try {
                    startActivityForResult(Intent.createChooser(intent, "Select a File to Upload"), FILE_SELECT_CODE);
                } catch (ActivityNotFoundException ex) {
                    // With no app to handle the chooser a toast is shown, and the sheet still
                    // closes.
                    Toast.makeText(MessageGroupActivity.this, "Please install a File Manager.", Toast.LENGTH_SHORT).show();
                }
                dialog.dismiss();
            }
        });

        llLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tells onResume that the next return is from the map screen; only then is
                // Manager.EventLAT read.
                isFromLocation = true;
                // Cleared so that leaving the map without a pick sends nothing.
                Manager.EventLAT = "";
                dialog.dismiss();
                AndyUtils.openActivity(MessageGroupActivity.this, ChooseLocationOnMapActivity.class);
            }
        });

        llAudio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                Intent audioIntent = new Intent();
                audioIntent.setType("audio/*");
                audioIntent.setAction(Intent.ACTION_GET_CONTENT);
                startActivityForResult(audioIntent, AUDIO_SELECT_CODE);
            }
        });
        llContact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Intent.setType replaces the earlier type, so the phone content type is the one
                // sent and the picked row is a phone entry carrying both a display name and a
                // number.
                Intent intent = new Intent(Intent.ACTION_PICK);
                intent.setType(ContactsContract.Contacts.CONTENT_TYPE);
                intent.setType(ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE);
                startActivityForResult(intent, CONTACT_SELECT_CODE);
            }
        });
        dialog.show();
    }

    @Override
    public void onDestroy() {
        // Paired with the registration in onCreate.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(messageReceiver);
        // A recording still running when the screen goes is dropped and the microphone freed.
        if (myAudioRecorder != null) {
            myAudioRecorder.release();
            myAudioRecorder = null;
        }
        super.onDestroy();
    }

    /**
     * Reloads the whole list from the database rather than appending one message, then scrolls to
     * the end and clears notifications as onCreate does; the action check ignores any other
     * intent.
     */
    public BroadcastReceiver messageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("group_chat")) {
                AppLog.Log("TAG", "recieved Register");
                list.clear();
                list = dbAdapter.getGroupMessage(list, "" + groupInfo.getId());
                adapter.notifyDataSetChanged();
                binding.lvChat.smoothScrollToPosition(binding.lvChat.getAdapter().getItemCount());
                NotificationManager nMgr = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                nMgr.cancelAll();
            }
        }
    };
    /**
     * Set only when the location option is chosen and cleared on the next onResume, so a location
     * is sent at most once per map visit.
     */
    private boolean isFromLocation = false;

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // A true exit or report flag in Manager finishes this screen and is reset so the next chat
        // screen opens normally; the code below still runs in this same call.
        if (Manager.isExitGroup) {
            finish();
            Manager.isExitGroup = false;
        } else if (Manager.isReportGroup) {
            finish();
            Manager.isReportGroup = false;
        }
        if (isFromLocation) {
            isFromLocation = false;
            // An empty latitude means the map screen closed without a pick, since the value was
            // cleared before it opened.
            if (TextUtils.isEmpty(Manager.EventLAT)) {
                return;
            }

            GroupMessageModel messageModel = new GroupMessageModel();

            messageModel.setUserId(preferenceHelper.getProfileData().getUserId());
            messageModel.setGroupId("" + groupInfo.getId());
            messageModel.setUserImage(preferenceHelper.getProfileData().getProfilePicture());
            messageModel.setGroupImage(groupInfo.getImage());
            messageModel.setUserName(preferenceHelper.getProfileData().getUsername());
            messageModel.setGroupName(groupInfo.getGroupname());
            messageModel.setIsRead(1);
            messageModel.setTime("" + Calendar.getInstance().getTimeInMillis());

            messageModel.setType("location");
            messageModel.setLat(Manager.EventLAT.trim());
            messageModel.setLng(Manager.EventLONG.trim());
            // Example: lat " 12.5" and long "77.1 " give lat 12.5, lng 77.1 and message text
            // "12.5,77.1".
            messageModel.setMessage("" + Manager.EventLAT.trim() + "," + Manager.EventLONG.trim());
            dbAdapter.addGroupMessage(messageModel);

            list.add(messageModel);
            adapter.notifyDataSetChanged();
            sendLocation(Manager.EventLAT.trim(), Manager.EventLONG.trim());

        }
    }

    /**
     * Posts the coordinates as form fields; the "url" entry carries the endpoint for
     * HttpRequester, and chat_image goes out empty.
     */
    private void sendLocation(String ev_lat, String ev_long) {
        HashMap<String, String> map = new HashMap<String, String>();
        String url = APIClient.BASE_URL + "group_chat.php";
        map.put("url", url);
        Log.i("TAG", url);
        map.put("user_id", "" + preferenceHelper.getProfileData().getUserId());
        map.put("group_id", "" + groupInfo.getId());
        // time_zone holds the current GMT time from getToday, not a zone name.
        map.put("time_zone", "" + getToday());
        map.put("chat_image", "");
        map.put("latitude", ev_lat);
        map.put("longitude", ev_long);
        map.put("message_type", "location");
        new HttpRequester(this, map, 2, this);
    }

    /**
     * Only type "text" adds the text and message_type fields; any other type is posted without
     * them.
     */
    private void sendMessage(String converted_msg, String type) {
        HashMap<String, String> map = new HashMap<String, String>();
        String url = APIClient.BASE_URL + "group_chat.php";
        map.put("url", url);
        Log.i("TAG", url);
        map.put("user_id", "" + preferenceHelper.getProfileData().getUserId());
        map.put("group_id", "" + groupInfo.getId());
        map.put("time_zone", "" + getToday());
        map.put("chat_image", "");

        switch (type) {
            case "text":
                map.put("text", "" + converted_msg);
                map.put("message_type", "" + type);
                break;

        }

        new HttpRequester(this, map, 2, this);
    }

    /**
     * The first argument is sent as contact_name and the second as contact_number, with text empty
     * and message_type fixed to contact.
     */
    private void sendContact(String converted_msg, String type) {
        HashMap<String, String> map = new HashMap<String, String>();
        String url = APIClient.BASE_URL + "group_chat.php";
        map.put("url", url);
        Log.i("TAG", url);
        map.put("user_id", "" + preferenceHelper.getProfileData().getUserId());
        map.put("group_id", "" + groupInfo.getId());
        map.put("time_zone", "" + getToday());
        map.put("chat_image", "");
        map.put("text", "");
        map.put("contact_name", converted_msg);
        map.put("contact_number", type);
        map.put("message_type", "contact");
        new HttpRequester(this, map, 2, this);
    }

    /**
     * Posts a file as multipart with the user's name included. For video the file path goes under
     * video and the thumbnail in Manager.thumbnail under image; for every other type the file path
     * itself goes under image. Example: a recorded clip sends image=<its path> and
     * message_type=audio.
     */
    public void upload(String strPath, String messageType) {
        HashMap<String, String> map = new HashMap<>();
        String url = APIClient.BASE_URL + "group_chat.php";
        map.put("url", url);
        map.put("user_id", "" + preferenceHelper.getProfileData().getUserId());
        map.put("username", preferenceHelper.getProfileData().getUsername());
        map.put("group_id", "" + groupInfo.getId());
        map.put("message_type", messageType);
        if (messageType.equals("video")) {
            map.put("video", strPath);
            map.put("image", Manager.thumbnail);
        } else {
            map.put("image", strPath);
        }

        map.put("time_zone", getToday());
        map.put("text", "");
        new MultiPartRequester(this, map, 2, this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent resultIntent) {
        super.onActivityResult(requestCode, resultCode, resultIntent);
        // A cancelled pick returns at once; otherwise a model is prefilled from profile and group,
        // each request code picks a type and a file path or contact, and the message is then
        // saved, listed and sent.
        if (resultCode == Activity.RESULT_CANCELED)
            return;
        String strWorkAttachPath = "";
        String contact_name = "";
        String contact_number = "";
        boolean isContact = false;
        GroupMessageModel messageModel = new GroupMessageModel();
        messageModel.setUserId(preferenceHelper.getProfileData().getUserId());
        messageModel.setGroupId("" + groupInfo.getId());
        messageModel.setUserImage(preferenceHelper.getProfileData().getProfilePicture());
        messageModel.setGroupImage(groupInfo.getImage());
        messageModel.setUserName(preferenceHelper.getProfileData().getUsername());
        messageModel.setGroupName(groupInfo.getGroupname());
        messageModel.setIsRead(1);
        messageModel.setTime("" + Calendar.getInstance().getTimeInMillis());


        switch (requestCode) {
            // image/video pick and capture results handled by ImageUploadManager
            case Manager.ServiceCode.CHOOSE_PHOTO:
            case Manager.ServiceCode.TAKE_PHOTO:
            case Manager.ServiceCode.CHOOSE_PHOTO_VIDEO:
            case Manager.ServiceCode.TAKE_VIDEO:
                // ImageUploadManager returns the picked or captured file path, and
                // Manager.isVideo, read right after, decides between video and image.
                strWorkAttachPath = ImageUploadManager.OnActivityResult(requestCode, resultCode, resultIntent, this, this);
                if(Manager.isVideo){
                    messageModel.setType("video");
                }else {
                    messageModel.setType("image");
                }
                break;
            case FILE_SELECT_CODE:
                // If the path cannot be resolved, the exception is printed and the path stays
                // empty, so nothing is saved or sent.
                Uri uri = resultIntent.getData();
                try {
                    strWorkAttachPath = FileUtils.getPath(this, uri);
                    messageModel.setType("document");
                } catch (URISyntaxException e) {
                    e.printStackTrace();
                }
                break;
            case AUDIO_SELECT_CODE:
                try {
                    strWorkAttachPath = FileUtils.getPath(this, resultIntent.getData());
                    messageModel.setType("audio");
                } catch (URISyntaxException e) {
                    e.printStackTrace();
                }
                break;
            case CONTACT_SELECT_CODE:
                Uri contactData = resultIntent.getData();
                // Name and number are read from the first row only; if the cursor is empty, no
                // contact is saved or sent.
                Cursor cursor = managedQuery(contactData, null, null, null, null);
                this.startManagingCursor(cursor);
                if (cursor.moveToFirst()) {
                    String name = cursor
                            .getString(cursor
                                    .getColumnIndexOrThrow(ContactsContract.Contacts.DISPLAY_NAME));

                    String number = cursor
                            .getString(cursor
                                    .getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Phone.NUMBER));
                    contact_name = name;
                    contact_number = number;
                    messageModel.setType("contact");
                    isContact = true;

                }
                break;
        }
        // A non-empty path means a type was set above, since each branch sets the type right after
        // getting a path; an unknown request code leaves the path empty and ends here doing
        // nothing.
        if (!isContact && !TextUtils.isEmpty(strWorkAttachPath)) {
            // Video messages carry the thumbnail as their text and keep the file path in the video
            // field.
            if (messageModel.getType().equals("video")) {
                messageModel.setMessage(Manager.thumbnail);
                messageModel.setVideo(strWorkAttachPath);
            } else {
                messageModel.setMessage(strWorkAttachPath);
            }

            dbAdapter.addGroupMessage(messageModel);

            list.add(messageModel);
            adapter.notifyDataSetChanged();
            upload(strWorkAttachPath, messageModel.getType());
        } else if(isContact){
            // Contacts are not uploaded as files; name and number are saved locally and then
            // posted as form fields.
            messageModel.setMessage("");
            messageModel.setContactName(contact_name);
            messageModel.setContactNumber(contact_number);
            dbAdapter.addGroupMessage(messageModel);
            list.add(messageModel);
            adapter.notifyDataSetChanged();
            sendContact(contact_name, contact_number);
        }
    }

    /**
     * Formats the current moment in GMT as yyyy-MM-dd HH:mm:ss, a 19-character string independent
     * of the device zone, sent as time_zone with every request.
     */
    public String getToday() {
        Date currDate = Calendar.getInstance().getTime();
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        formatter.setTimeZone(TimeZone.getTimeZone("GMT"));
        return formatter.format(currDate);
    }

    /**
     * Called for every request made here; an empty response shows the not-responding toast.
     * Service code 2, used by all sends, only logs the reply, so nothing in the list or database
     * changes on the response.
     */
    @Override
    public void onTaskCompleted(String response, int serviceCode) {
        AndyUtils.removeSimpleProgressDialog();
        if (TextUtils.isEmpty(response)) {
            AndyUtils.showToast(getString(R.string.server_not_responding), this);
            return;
        }

        if (serviceCode == 2) {
            AppLog.Log("TAG", "Send message res : " + response);
        }
    }

    /**
     * Only the group detail item is handled, opening GroupInfoActivity with this group; any other
     * item returns false.
     */
    public void onShowPopupMenu(View v) {
        PopupMenu popup = new PopupMenu(this, v);

        //Inflating the Popup using xml file
        popup.getMenuInflater().inflate(R.menu.popup_menu, popup.getMenu());

        //registering popup with OnMenuItemClickListener
        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            public boolean onMenuItemClick(MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.menu_group_detail:
                        Intent backIntent = new Intent(MessageGroupActivity.this, GroupInfoActivity.class);
                        backIntent.putExtra("userinfo", groupInfo);
                        startActivity(backIntent);
                        return true;
                    default:
                        return false;
                }
            }
        });

        popup.show(); //showing popup menu
    }
}

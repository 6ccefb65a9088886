/*
 * Declares the Retrofit service contract the client uses to reach a set of server scripts. Each
 * abstract method maps to one HTTP request, and its annotations fix the path, the encoding and the
 * body field names. Nearly every call is a POST to a relative .php path, resolved against the base
 * URL given to the Retrofit builder. Bodies are either form-encoded with String fields or
 * multipart with RequestBody text parts and prebuilt file parts. Every method returns an
 * unexecuted Call: nothing is sent until the caller runs it with execute or enqueue, and one Call
 * instance runs only once, so a retry needs clone. Several scripts are reached through more than
 * one method, differing only in fields or encoding, and several response types are shared across
 * endpoints.
 */
package com.evvilix.retrofit;

import com.evvilix.model.CheckGoldMember.CheckGoldMemberResponse;
import com.evvilix.model.CommonResponse;
import com.evvilix.model.ConnectSpotifyResponse.ConnectSpotifyResponse;
import com.evvilix.model.CreateGroup.CreateGroupResponse;
import com.evvilix.model.DeleteEvent.DeleteEventResponse;
import com.evvilix.model.ExitGroup.ExitGroupResponse;
import com.evvilix.model.GetAllRequest.GetAllRequestResponse;
import com.evvilix.model.GetAllUser.GetAllUserResponse;
import com.evvilix.model.GetCategory.GetCategoryResponse;
import com.evvilix.model.GetChatHistory.GetChatHistoryResponse;
import com.evvilix.model.GetConversation.GetConversationResponse;
import com.evvilix.model.GetEvent.GetEventResponse;
import com.evvilix.model.GetGroupChatHistory.GetGroupChatHistoryResponse;
import com.evvilix.model.GetInvitedEvent.GetInvitedEventResponse;
import com.evvilix.model.GetMyEvent.GetMyEventResponse;
import com.evvilix.model.GetMyGroup.GetMyGroupResponse;
import com.evvilix.model.GetProfile.GetProfileResponse;
import com.evvilix.model.GetSettings.GetSettingResponse;
import com.evvilix.model.GetSingleEventDetails.GetSingleEventDetailsResponse;
import com.evvilix.model.GetStory.GetStoryResponse;
import com.evvilix.model.GetSubCategory.GetSubCategoryResponse;
import com.evvilix.model.GetUserCategory.GetUserCategoryResponse;
import com.evvilix.model.InstagramImages.InstagramImagesResponse;
import com.evvilix.model.Login.LoginResponse;
import com.evvilix.model.SendMessage.SendMessageResponse;
import com.evvilix.model.SubscribeGoldMember.SubscribeGoldMemberResponse;
import com.evvilix.model.UploadStory.UploadStoryResponse;
import com.evvilix.model.UserStatus.UserStatusResponse;
import com.evvilix.model.changepassword.ChangePasswordResponse;
import com.evvilix.model.getStatus.GetStatusResponse;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

/**
 * The interface holds no state; Retrofit generates the implementation from these annotations.
 * Renaming a path or a field string here changes the request on the wire for every caller of that
 * method, and parameter order matters because Retrofit binds arguments to fields by position.
 */
public interface APIInterface {

    /* User Section */

    @FormUrlEncoded
    @POST("login.php")
    Call<LoginResponse> callLoginAPI(@Field("email") String email,
                                     @Field("device_type") String device_type,
                                     @Field("device_token") String device_token,
                                     @Field("password") String password);

    /**
     * Shares check_email_and_number_and_username.php with the phone and username checks. Each of
     * the three methods sends exactly one field, so on the wire they differ only in which field
     * name appears in the form body.
     */
    @FormUrlEncoded
    @POST("check_email_and_number_and_username.php")
    Call<CommonResponse> callCheckValidEmail(@Field("email") String email);

    @FormUrlEncoded
    @POST("check_email_and_number_and_username.php")
    Call<CommonResponse> callCheckValidPhoneNumber(@Field("phone_number") String phone_number);

    /**
     * First of four social_login.php variants. All four send fullname, username, device_type,
     * device_token, login_type and profile_picture and differ in the id field, here facebook_id.
     * login_type is a free String, so nothing in this declaration ties its value to the id field
     * chosen.
     */
    @FormUrlEncoded
    @POST("social_login.php")
    Call<LoginResponse> callSocialLoginFBAPI(@Field("fullname") String fullname,
                                           @Field("username") String username,
                                           @Field("email") String email,
                                           @Field("device_type") String device_type,
                                           @Field("device_token") String device_token,
                                           @Field("facebook_id") String facebook_id,
                                           @Field("login_type") String login_type,
                                           @Field("profile_picture") String profile_picture);

    /**
     * Same request shape as the facebook_id variant, with google_id in its place. profile_picture
     * goes as a String form field, not as an uploaded file part.
     */
    @FormUrlEncoded
    @POST("social_login.php")
    Call<LoginResponse> callSocialLoginGoogleAPI(@Field("fullname") String fullname,
                                               @Field("username") String username,
                                               @Field("email") String email,
                                               @Field("device_type") String device_type,
                                               @Field("device_token") String device_token,
                                               @Field("google_id") String google_id,
                                               @Field("login_type") String login_type,
                                               @Field("profile_picture") String profile_picture);

    /**
     * Same shape again, with twitter_id as the id field. The first five parameters are all
     * Strings, so swapped arguments compile without complaint and silently land in the wrong
     * fields.
     */
    @FormUrlEncoded
    @POST("social_login.php")
    Call<LoginResponse> callSocialLoginTwitterAPI(@Field("fullname") String fullname,
                                                 @Field("username") String username,
                                                 @Field("email") String email,
                                                 @Field("device_type") String device_type,
                                                 @Field("device_token") String device_token,
                                                 @Field("twitter_id") String twitter_id,
                                                 @Field("login_type") String login_type,
                                                 @Field("profile_picture") String profile_picture);

    /**
     * Unlike the other three social_login.php variants, this one has no email parameter, so its
     * form body never carries an email field. It has seven parameters instead of eight.
     */
    @FormUrlEncoded
    @POST("social_login.php")
    Call<LoginResponse> callSocialLoginInstagramAPI(@Field("fullname") String fullname,
                                                  @Field("username") String username,
                                                  @Field("device_type") String device_type,
                                                  @Field("device_token") String device_token,
                                                  @Field("instagram_id") String instagram_id,
                                                  @Field("login_type") String login_type,
                                                  @Field("profile_picture") String profile_picture);


    /**
     * Third method on the shared validation script, sending only the username field.
     */
    @FormUrlEncoded
    @POST("check_email_and_number_and_username.php")
    Call<CommonResponse> callCheckValidUsername(@Field("username") String username);


    /**
     * Multipart sign-up: the caller must wrap every text value in a RequestBody, and each part's
     * name comes from its annotation. profile_picture is a prebuilt MultipartBody.Part, so its
     * form name, filename and content type are set where it is created, not here. Retrofit leaves
     * out any part whose argument is null.
     */
    @Multipart
    @POST("sign_up.php")
    Call<LoginResponse> callSignUpAPI(@Part("username") RequestBody username,
                                      @Part("fullname") RequestBody fullname,
                                      @Part("email") RequestBody email,
                                      @Part("country") RequestBody country,
                                      @Part("password") RequestBody password,
                                      @Part("date_of_birth") RequestBody date_of_birth,
                                      @Part("city") RequestBody city,
                                      @Part("age") RequestBody age,
                                      @Part("gender") RequestBody gender,
                                      @Part("want_to_meet") RequestBody want_to_meet,
                                      @Part("device_type") RequestBody device_type,
                                      @Part("device_token") RequestBody device_token,
                                      @Part MultipartBody.Part profile_picture,
                                      @Part("about") RequestBody about);

    /**
     * Form-encoded profile edit without a picture. It posts to the same edit_profile.php as the
     * multipart variant below, with the same fields minus profile_picture, and device_type and
     * device_token are resent on every edit.
     */
    @FormUrlEncoded
    @POST("edit_profile.php")
    Call<LoginResponse> callEditProfileAPI(@Field("user_id") String user_id,
                                           @Field("username") String username,
                                           @Field("fullname") String fullname,
                                           @Field("email") String email,
                                           @Field("country") String country,
                                           @Field("date_of_birth") String date_of_birth,
                                           @Field("city") String city,
                                           @Field("gender") String gender,
                                           @Field("device_type") String device_type,
                                           @Field("device_token") String device_token,
                                           @Field("about") String about,
                                           @Field("age") String age);

    /**
     * Multipart twin of the form edit, with the same fields in the same order except that
     * profile_picture sits between device_token and about. A caller moving between the two
     * variants must wrap each String as a RequestBody and insert the file part at that position.
     */
    @Multipart
    @POST("edit_profile.php")
    Call<LoginResponse> callEditProfileWithImageAPI(@Part("user_id") RequestBody user_id,
                                           @Part("username") RequestBody username,
                                           @Part("fullname") RequestBody fullname,
                                           @Part("email") RequestBody email,
                                           @Part("country") RequestBody country,
                                           @Part("date_of_birth") RequestBody date_of_birth,
                                           @Part("city") RequestBody city,
                                           @Part("gender") RequestBody gender,
                                           @Part("device_type") RequestBody device_type,
                                           @Part("device_token") RequestBody device_token,
                                                    @Part MultipartBody.Part profile_picture,
                                           @Part("about") RequestBody about,
                                           @Part("age") RequestBody age);


    /**
     * Sends only the email address and parses the reply into the shared CommonResponse.
     */
    @FormUrlEncoded
    @POST("forgot_password.php")
    Call<CommonResponse> callForgotPasswordAPI(@Field("email") String email);


    /**
     * Returns GetAllUserResponse, the same type produced by the filter and friend-list calls, so
     * one parsing path can serve all three lists.
     */
    @FormUrlEncoded
    @POST("get_all_user.php")
    Call<GetAllUserResponse> callGetAllUsersAPI(@Field("user_id") String user_id);

    /**
     * Only user_id is sent. Sub-categories are fetched separately through the next method, which
     * adds a category_id.
     */
    @FormUrlEncoded
    @POST("get_category.php")
    Call<GetCategoryResponse> callGetCategory(@Field("user_id") String user_id);

    /**
     * Sends user_id and category_id together in one form body.
     */
    @FormUrlEncoded
    @POST("get_sub_category.php")
    Call<GetSubCategoryResponse> callGetSubCategory(@Field("user_id") String user_id,
                                                    @Field("category_id") String category_id);

    /**
     * Both ids travel as plain Strings, so the format of each value is fixed by the caller, not by
     * this declaration.
     */
    @FormUrlEncoded
    @POST("add_category.php")
    Call<CommonResponse> callAddCategory(@Field("user_id") String user_id,
                                         @Field("category_id") String category_id,
                                         @Field("sub_category_id") String sub_category_id);

    /**
     * Reads back the user's selected categories, parsed as GetUserCategoryResponse.
     */
    @FormUrlEncoded
    @POST("get_user_selected_category.php")
    Call<GetUserCategoryResponse> callUserSelected_category(@Field("user_id") String user_id);

    /**
     * Latitude and longitude are Strings, so the caller picks the number format. For example, a
     * double 12.5 passed through String.valueOf arrives in the form body as "12.5".
     */
    @FormUrlEncoded
    @POST("add_location.php")
    Call<CommonResponse> callAddLocationAPI(@Field("user_id") String user_id,
                                         @Field("latitude") String latitude,
                                         @Field("longitude") String longitude);


    /**
     * Same latitude and longitude fields as callAddLocationAPI, but posted to filter_user.php,
     * with the result parsed as GetAllUserResponse.
     */
    @FormUrlEncoded
    @POST("filter_user.php")
    Call<GetAllUserResponse> callFilterUserAPI(@Field("user_id") String user_id,
                                               @Field("latitude") String latitude,
                                               @Field("longitude") String longitude);

    /**
     * The old and new passwords go side by side as form fields in one request. The reply uses its
     * own ChangePasswordResponse type rather than CommonResponse.
     */
    @FormUrlEncoded
    @POST("change_password.php")
    Call<ChangePasswordResponse> callChangePassword(@Field("user_id") String user_id,
                                         @Field("old_password") String old_password,
                                         @Field("new_password") String new_password);

    /* Story Section */

    @FormUrlEncoded
    @POST("get_story.php")
    Call<GetStoryResponse> callGetStoryAPI(@Field("user_id") String user_id);

    /**
     * Story upload is multipart. The media travels in the story part, which the caller builds;
     * user_id and story_type must be wrapped as RequestBody text parts before the call.
     */
    @Multipart
    @POST("upload_story.php")
    Call<UploadStoryResponse> callUploadStoryAPI(@Part("user_id") RequestBody user_id,
                                                 @Part MultipartBody.Part story,
                                                 @Part("story_type") RequestBody story_type);

    /**
     * The story is identified by story_id together with user_id.
     */
    @FormUrlEncoded
    @POST("delete_story.php")
    Call<CommonResponse> callDeleteStoryAPI(@Field("user_id") String user_id,
                                         @Field("story_id") String story_id);


    /* Other Section */

    @FormUrlEncoded
    @POST("get_profile.php")
    Call<GetProfileResponse> callGetProfileAPI(@Field("my_id") String my_id,
                                               @Field("friend_id") String friend_id);

    /**
     * Only user_id and friend_id are sent; no field tells favourite apart from unfavourite.
     */
    @FormUrlEncoded
    @POST("favourite_unfavourite.php")
    Call<CommonResponse> callFavouriteUnFavouriteAPI(@Field("user_id") String user_id,
                                                     @Field("friend_id") String friend_id);

    /**
     * Same two-field shape as the favourite call, posted to report_as_spam.php.
     */
    @FormUrlEncoded
    @POST("report_as_spam.php")
    Call<CommonResponse> callReportAsSpamAPI(@Field("user_id") String user_id,
                                                     @Field("friend_id") String friend_id);

    /**
     * Only user_id is sent, and the reply is the shared CommonResponse.
     */
    @FormUrlEncoded
    @POST("delete_user.php")
    Call<CommonResponse> callDeleteUserAPI(@Field("user_id") String user_id);

    /**
     * Returns the friend list as GetAllUserResponse, whereas callGetMyFriendAPI further down
     * returns GetAllRequestResponse from a different script.
     */
    @FormUrlEncoded
    @POST("get_friend_list.php")
    Call<GetAllUserResponse> callGetFriendListAPI(@Field("user_id") String user_id);

    /**
     * Sends group_id alongside user_id.
     */
    @FormUrlEncoded
    @POST("report_group.php")
    Call<CommonResponse> callReportGroupAPI(@Field("user_id") String user_id,
                                            @Field("group_id") String group_id);

    /**
     * Sends one member_id String per call. How several ids would be packed into it is up to the
     * caller.
     */
    @FormUrlEncoded
    @POST("add_group_member.php")
    Call<CommonResponse> callAddGroupMemerAPI(@Field("user_id") String user_id,
                                            @Field("group_id") String group_id,
                                              @Field("member_id") String member_id);

    /**
     * Group members come back as GetAllRequestResponse, the same type used for friend requests,
     * friends and user search, so a change to that model touches all four.
     */
    @FormUrlEncoded
    @POST("get_group_member.php")
    Call<GetAllRequestResponse> callGetGroupMemberAPI(@Field("user_id") String user_id,
                                                      @Field("group_id") String group_id);


    /**
     * Reads settings as GetSettingResponse; callSettingsAPI below writes them.
     */
    @FormUrlEncoded
    @POST("get_setting.php")
    Call<GetSettingResponse> callGetSettingsAPI(@Field("user_id") String user_id);

    /**
     * All six values are Strings, including the ages and distance, so a caller holding ints
     * converts them first; for example, min_age 18 is sent as "18". A null argument drops that
     * field from the form body entirely.
     */
    @FormUrlEncoded
    @POST("settings.php")
    Call<CommonResponse> callSettingsAPI(@Field("user_id") String user_id,
                                         @Field("hide_location") String hide_location,
                                         @Field("min_age") String min_age,
                                         @Field("max_age") String max_age,
                                         @Field("distance") String distance,
                                         @Field("looking_for") String looking_for);

    /**
     * Posts a status String for user_id and parses the reply as UserStatusResponse. Reading the
     * status back goes through callGetStatusAPI, which uses GetStatusResponse.
     */
    @FormUrlEncoded
    @POST("user_status.php")
    Call<UserStatusResponse> callUserStatusAPI(@Field("user_id") String user_id,
                                         @Field("status") String status);

    /**
     * Reads with user_id as the only field.
     */
    @FormUrlEncoded
    @POST("get_status.php")
    Call<GetStatusResponse> callGetStatusAPI(@Field("user_id") String user_id);

    /**
     * Sends instagram_id with user_id, and the reply is the shared CommonResponse.
     */
    @FormUrlEncoded
    @POST("connect_instagram.php")
    Call<CommonResponse> callConnectInstagramAPI(@Field("user_id") String user_id,
                                               @Field("instagram_id") String instagram_id);

    /**
     * Same two-field shape with spotify_id, but the reply is parsed as ConnectSpotifyResponse.
     */
    @FormUrlEncoded
    @POST("connect_spotify.php")
    Call<ConnectSpotifyResponse> callConnectSpotifyAPI(@Field("user_id") String user_id,
                                                 @Field("spotify_id") String spotify_id);

    /**
     * start_date, end_date and purchase_time are opaque Strings here, so their format is set
     * entirely by the caller.
     */
    @FormUrlEncoded
    @POST("subscribe.php")
    Call<SubscribeGoldMemberResponse> callSubscribeGoldMemberAPI(@Field("user_id") String user_id,
                                                       @Field("start_date") String start_date,
                                                       @Field("end_date") String end_date,
                                                       @Field("purchase_time") String purchase_time);

    /**
     * Sends time_zone with user_id; time_zone is again a plain String in whatever form the caller
     * supplies.
     */
    @FormUrlEncoded
    @POST("check_gold_member.php")
    Call<CheckGoldMemberResponse> callCheckGoldMemberAPI(@Field("user_id") String user_id,
                                                               @Field("time_zone") String time_zone);

    /**
     * The only GET and the only path with a leading slash. Retrofit resolves an absolute path
     * against the host of the base URL, so any path segments the base URL carries are not applied
     * here as they are to the .php calls. access_token is appended as a query parameter,
     * URL-encoded by Retrofit.
     */
    @GET("/media/recent/")
    Call<InstagramImagesResponse> callInstagramImagesAPI(@Query("access_token") String access_token);


    /* Event Section */

    @Multipart
    @POST("add_event.php")
    Call<CommonResponse> callAddEventAPI(@Part("user_id") RequestBody user_id,
                                         @Part("event_type") RequestBody event_type,
                                         @Part("event_name") RequestBody event_name,
                                         @Part("event_description") RequestBody event_description,
                                         @Part("event_location") RequestBody event_location,
                                         @Part("event_lat") RequestBody event_lat,
                                         @Part("event_long") RequestBody event_long,
                                         @Part("event_date") RequestBody event_date,
                                         @Part("event_time") RequestBody event_time,
                                         @Part("interest") RequestBody interest,
                                         @Part("age_group") RequestBody age_group,
                                         @Part("participants") RequestBody participants,
                                         @Part("event_gender") RequestBody event_gender,
                                         @Part("invite_friend_id") RequestBody invite_friend_id,
                                         @Part MultipartBody.Part[] event_image,
                                         @Part("limit") RequestBody limit);


    /**
     * Form post with user_id, event_id and a free status String. It has the same three fields as
     * callSetEventStatusAPI; only the target script differs.
     */
    @FormUrlEncoded
    @POST("answer_event.php")
    Call<CommonResponse> callAnswerEventAPI(@Field("user_id") String user_id,
                                            @Field("event_id") String event_id,
                                            @Field("status") String status);

    /**
     * Same field set as callAnswerEventAPI, posted to set_event_status.php instead.
     */
    @FormUrlEncoded
    @POST("set_event_status.php")
    Call<CommonResponse> callSetEventStatusAPI(@Field("user_id") String user_id,
                                            @Field("event_id") String event_id,
                                            @Field("status") String status);

    /**
     * Identified by user_id and event_id, and the reply is DeleteEventResponse rather than
     * CommonResponse.
     */
    @FormUrlEncoded
    @POST("delete_event.php")
    Call<DeleteEventResponse> callDeleteEventAPI(@Field("user_id") String user_id,
                                            @Field("event_id") String event_id);

    /**
     * GetMyEventResponse is shared by this call and the nearby, search and upcoming lists, so a
     * change to that model affects all four.
     */
    @FormUrlEncoded
    @POST("get_my_event.php")
    Call<GetMyEventResponse> callGetMyEventAPI(@Field("user_id") String user_id);

    /**
     * Latitude and longitude are Strings, with the caller choosing the format, as in
     * callAddLocationAPI.
     */
    @FormUrlEncoded
    @POST("get_nearby_events_list.php")
    Call<GetMyEventResponse> callGetNearByEventAPI(@Field("user_id") String user_id,
                                               @Field("latitude") String latitude,
                                               @Field("longitude") String longitude);


    @FormUrlEncoded
    @POST("search_event.php")
    Call<GetMyEventResponse> callSearchEventAPI(@Field("user_id") String user_id,
                                               @Field("event_name") String event_name,
                                               @Field("start_date") String start_date,
                                                   @Field("end_date") String end_date);

    /**
     * Only user_id is sent, and the reply shares GetMyEventResponse with the other event lists.
     */
    @FormUrlEncoded
    @POST("get_upcoming_events.php")
    Call<GetMyEventResponse> callGetUpcomingEventAPI(@Field("user_id") String user_id);

    /**
     * Invited events are parsed into their own GetInvitedEventResponse, separate from
     * GetMyEventResponse.
     */
    @FormUrlEncoded
    @POST("get_invite_event.php")
    Call<GetInvitedEventResponse> callGetInvitedEventAPI(@Field("user_id") String user_id);

    /**
     * Sends user_id and friend_id to filter_user_delete.php and parses the reply as
     * CommonResponse.
     */
    @FormUrlEncoded
    @POST("filter_user_delete.php")
    Call<CommonResponse> callFilterUserDeleteAPI(@Field("user_id") String user_id,
                                                 @Field("friend_id") String friend_id);

    /**
     * Takes the same user_id and event_id pair as callGetSingleEventDetailsAPI; the two differ
     * only in script and in response type.
     */
    @FormUrlEncoded
    @POST("get_event.php")
    Call<GetEventResponse> callGetEventAPI(@Field("user_id") String user_id,
                                           @Field("event_id") String event_id);

    /**
     * Same fields as callGetEventAPI, with the reply parsed into GetSingleEventDetailsResponse.
     */
    @FormUrlEncoded
    @POST("get_single_event_details.php")
    Call<GetSingleEventDetailsResponse> callGetSingleEventDetailsAPI(@Field("user_id") String user_id,
                                           @Field("event_id") String event_id);



    /* Chat Section */

    @FormUrlEncoded
    @POST("get_chat_history.php")
    Call<GetChatHistoryResponse> callGetChatHistoryAPI(@Field("sender_id") String sender_id,
                                                       @Field("receiver_id") String receiver_id);

    /**
     * Multipart variant of send_message.php covering every message kind: image and attachment are
     * prebuilt file parts, and the contact and location values are text parts. Retrofit leaves out
     * any part whose argument is null. For example, an image message can pass sender_id,
     * receiver_id, message_type, time_zone and image, with null for the rest.
     */
    @Multipart
    @POST("send_message.php")
    Call<SendMessageResponse> callSendMessageAPI(@Part("sender_id") RequestBody sender_id,
                                                 @Part("receiver_id") RequestBody receiver_id,
                                                 @Part("message_type") RequestBody message_type,
                                                 @Part("text") RequestBody text,
                                                 @Part MultipartBody.Part image,
                                                 @Part("time_zone") RequestBody time_zone,
                                                 @Part MultipartBody.Part attachment,
                                                 @Part("contact_number") RequestBody contact_number,
                                                 @Part("contact_name") RequestBody contact_name,
                                                 @Part("latitude") RequestBody latitude,
                                                 @Part("longitude") RequestBody longitude);

    /**
     * Form-encoded route to the same send_message.php for plain text: five String fields, no file
     * parts and no RequestBody wrapping needed.
     */
    @FormUrlEncoded
    @POST("send_message.php")
    Call<SendMessageResponse> callSendMessageTextAPI(@Field("sender_id") String sender_id,
                                                     @Field("receiver_id") String receiver_id,
                                                     @Field("message_type") String message_type,
                                                     @Field("text") String text,
                                                     @Field("time_zone") String time_zone);


    /**
     * Fetches the conversation list for a single user_id.
     */
    @FormUrlEncoded
    @POST("get_conversation.php")
    Call<GetConversationResponse> callGetConversationAPI(@Field("user_id") String user_id);


    /* Group Section */

    @FormUrlEncoded
    @POST("get_my_group.php")
    Call<GetMyGroupResponse> callGetMyGroupAPI(@Field("user_id") String user_id);


    /**
     * Sends member_type alongside user_id and group_id. The reply shares ExitGroupResponse with
     * callRemoveGroupMemberAPI.
     */
    @FormUrlEncoded
    @POST("exit_group_member.php")
    Call<ExitGroupResponse> callExitGroupAPI(@Field("user_id") String user_id,
                                             @Field("group_id") String group_id,
                                             @Field("member_type") String member_type);

    /**
     * Takes member_id where the exit call takes member_type, posted to a different script with the
     * same reply type.
     */
    @FormUrlEncoded
    @POST("remove_group_member.php")
    Call<ExitGroupResponse> callRemoveGroupMemberAPI(@Field("user_id") String user_id,
                                             @Field("group_id") String group_id,
                                             @Field("member_id") String member_id);

    /**
     * Fetches group chat history keyed by user_id and group_id.
     */
    @FormUrlEncoded
    @POST("get_group_chat.php")
    Call<GetGroupChatHistoryResponse> callGetGroupChatAPI(@Field("user_id") String user_id,
                                          @Field("group_id") String group_id);


    /**
     * Form-encoded text post to group_chat.php. The multipart variant at the end of the interface
     * posts to the same script with an image part and no text field.
     */
    @FormUrlEncoded
    @POST("group_chat.php")
    Call<CommonResponse> callSendGroupMessageAPI(@Field("user_id") String user_id,
                                                 @Field("group_id") String group_id,
                                                 @Field("message_type") String message_type,
                                                 @Field("text") String text,
                                                 @Field("time_zone") String time_zone);


    /* Friend Section */
    @FormUrlEncoded
    @POST("get_all_request.php")
    Call<GetAllRequestResponse> callGetAllRequestAPI(@Field("user_id") String user_id);

    /**
     * Accept and reject share one script, and the choice travels only in the status String.
     */
    @FormUrlEncoded
    @POST("friend_request_accept_and_reject.php")
    Call<CommonResponse> callFriendRequestAcceptRejectAPI(@Field("user_id") String user_id,
                                                          @Field("friend_id") String friend_id,
                                                          @Field("status") String status);

    /**
     * Friends come back as GetAllRequestResponse, unlike callGetFriendListAPI, which returns
     * GetAllUserResponse.
     */
    @FormUrlEncoded
    @POST("get_my_friend.php")
    Call<GetAllRequestResponse> callGetMyFriendAPI(@Field("user_id") String user_id);

    /**
     * The search string goes in the text field, and the reply type is shared with the requests and
     * friends lists.
     */
    @FormUrlEncoded
    @POST("search_user.php")
    Call<GetAllRequestResponse> callSearchUserAPI(@Field("user_id") String user_id,
                                                  @Field("text") String text);


    /* Group Section */

    @Multipart
    @POST("create_group.php")
    Call<CreateGroupResponse> callCreateGroupAPI(@Part("user_id") RequestBody user_id,
                                           @Part("member_id") RequestBody member_id,
                                           @Part("group_name") RequestBody group_name,
                                           @Part MultipartBody.Part profile_pic);


    /* Group Section */


    @Multipart
    @POST("group_chat.php")
    Call<CommonResponse> callSendGroupMessageWithImageAPI(@Part("user_id") RequestBody user_id,
                                                          @Part("group_id") RequestBody group_id,
                                                          @Part("message_type") RequestBody message_type,
                                                          @Part("time_zone") RequestBody time_zone,
                                                          @Part MultipartBody.Part image);

}

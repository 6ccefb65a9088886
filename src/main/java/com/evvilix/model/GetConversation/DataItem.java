/*
 * Holds the values of one JSON object as Gson decodes them: conversation and user ids, a text, a
 * picture and an unread count, each bound to its key by @SerializedName. All fields are Strings,
 * so absent keys stay null and numeric values arrive as text. The setters only assign, the getters
 * only return, and toString prints the values.
 */
package com.evvilix.model.GetConversation;

import com.google.gson.annotations.SerializedName;

public class DataItem{

	/**
	 * A numeric JSON value lands here as text, e.g. 3 becomes "3". Integer.parseInt is therefore
	 * needed before any arithmetic, and it throws on null or on text that is not digits.
	 */
	@SerializedName("unread_count")
	private String unreadCount;

	@SerializedName("createdAt")
	private String createdAt;

	@SerializedName("user_id")
	private String userId;

	@SerializedName("conversation_id")
	private String conversationId;

	@SerializedName("receiver_id")
	private String receiverId;

	@SerializedName("profile_picture")
	private String profilePicture;

	@SerializedName("text")
	private String text;

	@SerializedName("sender_id")
	private String senderId;

	@SerializedName("username")
	private String username;

	@SerializedName("status")
	private String status;

	public void setUnreadCount(String unreadCount){
		this.unreadCount = unreadCount;
	}

	public String getUnreadCount(){
		return unreadCount;
	}

	public void setCreatedAt(String createdAt){
		this.createdAt = createdAt;
	}

	public String getCreatedAt(){
		return createdAt;
	}

	public void setUserId(String userId){
		this.userId = userId;
	}

	public String getUserId(){
		return userId;
	}

	public void setConversationId(String conversationId){
		this.conversationId = conversationId;
	}

	public String getConversationId(){
		return conversationId;
	}

	public void setReceiverId(String receiverId){
		this.receiverId = receiverId;
	}

	public String getReceiverId(){
		return receiverId;
	}

	public void setProfilePicture(String profilePicture){
		this.profilePicture = profilePicture;
	}

	public String getProfilePicture(){
		return profilePicture;
	}

	public void setText(String text){
		this.text = text;
	}

	public String getText(){
		return text;
	}

	public void setSenderId(String senderId){
		this.senderId = senderId;
	}

	public String getSenderId(){
		return senderId;
	}

	public void setUsername(String username){
		this.username = username;
	}

	public String getUsername(){
		return username;
	}

	public void setStatus(String status){
		this.status = status;
	}

	public String getStatus(){
		return status;
	}

	/**
	 * The output uses the JSON keys as labels, so it can be checked line by line against the raw
	 * response, and a null field appears as 'null' in quotes.
	 */
	@Override
 	public String toString(){
		return 
			"DataItem{" + 
			"unread_count = '" + unreadCount + '\'' + 
			",createdAt = '" + createdAt + '\'' + 
			",user_id = '" + userId + '\'' + 
			",conversation_id = '" + conversationId + '\'' + 
			",receiver_id = '" + receiverId + '\'' + 
			",profile_picture = '" + profilePicture + '\'' + 
			",text = '" + text + '\'' + 
			",sender_id = '" + senderId + '\'' + 
			",username = '" + username + '\'' + 
			",status = '" + status + '\'' + 
			"}";
		}
}

/*
 * Holds one entry of a group chat history as Gson decodes it from JSON: each private String field
 * is filled from the key named in its @SerializedName annotation, so a key missing from the
 * response leaves that field null. Gson writes the fields directly, not through the setters, so
 * the getters and setters serve only other code and apply no checks. toString prints every field
 * under its JSON key, for logging.
 */
package com.evvilix.model.GetGroupChatHistory;

import com.google.gson.annotations.SerializedName;

public class DataItem{

	/**
	 * The annotation value, not the Java field name, must match the server's key: renaming
	 * createdAt in Java is harmless, but editing the quoted string stops the field from being
	 * filled.
	 */
	@SerializedName("createdAt")
	private String createdAt;

	@SerializedName("user_id")
	private String userId;

	@SerializedName("chat_image")
	private String chatImage;

	@SerializedName("username")
	private String username;

	@SerializedName("time_zone")
	private String timeZone;

	@SerializedName("group_chat_id")
	private String groupChatId;

	@SerializedName("text")
	private String text;

	@SerializedName("group_id")
	private String groupId;

	@SerializedName("message_type")
	private String messageType;

	@SerializedName("profile_picture")
	private String profilePicture;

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

	public void setGroupId(String groupId){
		this.groupId = groupId;
	}

	public String getGroupId(){
		return groupId;
	}

	public void setGroupChatId(String groupChatId){
		this.groupChatId = groupChatId;
	}

	public String getGroupChatId(){
		return groupChatId;
	}

	public void setMessageType(String messageType){
		this.messageType = messageType;
	}

	public String getMessageType(){
		return messageType;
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

	public void setChatImage(String chatImage){
		this.chatImage = chatImage;
	}

	public String getChatImage(){
		return chatImage;
	}

	public void setTimeZone(String timeZone){
		this.timeZone = timeZone;
	}

	public String getTimeZone(){
		return timeZone;
	}

	public void setUsername(String username){
		this.username = username;
	}

	public String getUsername(){
		return username;
	}

	@Override
 	public String toString(){
		// String concatenation turns a null field into the text null, so an absent chat_image
		// prints as chat_image = 'null', the same as a literal "null" string; the order here also
		// differs from the field order.
		return 
			"DataItem{" + 
			"createdAt = '" + createdAt + '\'' + 
			",user_id = '" + userId + '\'' + 
			",group_id = '" + groupId + '\'' + 
			",group_chat_id = '" + groupChatId + '\'' + 
			",message_type = '" + messageType + '\'' + 
			",profile_picture = '" + profilePicture + '\'' + 
			",text = '" + text + '\'' + 
			",chat_image = '" + chatImage + '\'' + 
			",time_zone = '" + timeZone + '\'' + 
			",username = '" + username + '\'' + 
			"}";
		}
}

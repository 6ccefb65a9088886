/*
 * Holds the values of one JSON object as Gson decodes them: sender and receiver ids, text, media,
 * contact and location fields, each bound to its key through @SerializedName. All fields are
 * Strings, so absent keys leave null and numbers or booleans arrive as text for callers to parse.
 * The accessors only assign and return, and toString prints the values under their JSON keys.
 */
package com.evvilix.model.GetChatHistory;

import com.google.gson.annotations.SerializedName;

public class DataItem{

	@SerializedName("contact_name")
	private String contactName;

	@SerializedName("receiver_id")
	private String receiverId;

	@SerializedName("latitude")
	private String latitude;

	@SerializedName("message_type")
	private String messageType;

	@SerializedName("video")
	private String video;

	@SerializedName("time_zone")
	private String timeZone;

	@SerializedName("sender_id")
	private String senderId;

	@SerializedName("contact_number")
	private String contactNumber;

	@SerializedName("chat_id")
	private String chatId;

	/**
	 * This is held as text, not a boolean. A JSON true arrives as "true" and a JSON 1 arrives as
	 * "1", so callers must compare against whichever form the JSON uses, because no conversion
	 * happens here.
	 */
	@SerializedName("is_read")
	private String isRead;

	/**
	 * Unlike the other keys here, this one is camelCase, and it must match the JSON exactly or the
	 * field stays null.
	 */
	@SerializedName("createdAt")
	private String createdAt;

	@SerializedName("text")
	private String text;

	@SerializedName("chat_image")
	private String chatImage;

	/**
	 * Latitude and longitude are separate strings, so either one can be null without the other,
	 * and a caller building a coordinate should check both.
	 */
	@SerializedName("longitude")
	private String longitude;

	public void setContactName(String contactName){
		this.contactName = contactName;
	}

	public String getContactName(){
		return contactName;
	}

	public void setReceiverId(String receiverId){
		this.receiverId = receiverId;
	}

	public String getReceiverId(){
		return receiverId;
	}

	public void setLatitude(String latitude){
		this.latitude = latitude;
	}

	public String getLatitude(){
		return latitude;
	}

	public void setMessageType(String messageType){
		this.messageType = messageType;
	}

	public String getMessageType(){
		return messageType;
	}

	public void setVideo(String video){
		this.video = video;
	}

	public String getVideo(){
		return video;
	}

	public void setTimeZone(String timeZone){
		this.timeZone = timeZone;
	}

	public String getTimeZone(){
		return timeZone;
	}

	public void setSenderId(String senderId){
		this.senderId = senderId;
	}

	public String getSenderId(){
		return senderId;
	}

	public void setContactNumber(String contactNumber){
		this.contactNumber = contactNumber;
	}

	public String getContactNumber(){
		return contactNumber;
	}

	public void setChatId(String chatId){
		this.chatId = chatId;
	}

	public String getChatId(){
		return chatId;
	}

	public void setIsRead(String isRead){
		this.isRead = isRead;
	}

	public String getIsRead(){
		return isRead;
	}

	public void setCreatedAt(String createdAt){
		this.createdAt = createdAt;
	}

	public String getCreatedAt(){
		return createdAt;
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

	public void setLongitude(String longitude){
		this.longitude = longitude;
	}

	public String getLongitude(){
		return longitude;
	}

	/**
	 * Every value is quoted under its JSON key, so a missing field prints as 'null'. For example,
	 * an item whose only value is the text "hi" gives DataItem{contact_name = 'null',...,text =
	 * 'hi',...}.
	 */
	@Override
 	public String toString(){
		return 
			"DataItem{" + 
			"contact_name = '" + contactName + '\'' + 
			",receiver_id = '" + receiverId + '\'' + 
			",latitude = '" + latitude + '\'' + 
			",message_type = '" + messageType + '\'' + 
			",video = '" + video + '\'' + 
			",time_zone = '" + timeZone + '\'' + 
			",sender_id = '" + senderId + '\'' + 
			",contact_number = '" + contactNumber + '\'' + 
			",chat_id = '" + chatId + '\'' + 
			",is_read = '" + isRead + '\'' + 
			",createdAt = '" + createdAt + '\'' + 
			",text = '" + text + '\'' + 
			",chat_image = '" + chatImage + '\'' + 
			",longitude = '" + longitude + '\'' + 
			"}";
		}
}

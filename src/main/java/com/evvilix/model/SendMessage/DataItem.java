/*
 * Holds one chat message mapped by Gson from the JSON keys named in each @SerializedName, with a
 * plain setter and getter per field and a toString for logging. Every field is kept as a String,
 * including the coordinates, the read flag and the creation time. Any parsing into numbers,
 * booleans or dates is left to whoever reads them. Gson fills fields by reflection, so the setters
 * matter when code builds or edits an item by hand.
 */
package com.evvilix.model.SendMessage;

import com.google.gson.annotations.SerializedName;

public class DataItem{

	/**
	 * The annotation string must match the incoming JSON key exactly; the Java field name can
	 * change freely, but the annotation text cannot.
	 */
	@SerializedName("contact_name")
	private String contactName;

	@SerializedName("receiver_id")
	private String receiverId;

	/**
	 * Latitude and longitude are separate strings; a key absent from the JSON leaves the field
	 * null rather than zero.
	 */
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
	 * The read state is text, so checks must compare against the exact string received rather than
	 * test a boolean.
	 */
	@SerializedName("is_read")
	private String isRead;

	/**
	 * Unlike the other keys this one is camelCase, and Gson matches names case-sensitively, so it
	 * must stay written this way.
	 */
	@SerializedName("createdAt")
	private String createdAt;

	@SerializedName("text")
	private String text;

	@SerializedName("chat_image")
	private String chatImage;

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

	@Override
 	public String toString(){
		// Labels each value with its JSON key in single quotes; a null field prints as null, which
		// looks the same as the literal text null.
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

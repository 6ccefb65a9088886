/*
 * Gson model for a single message exchanged between a sender id and a receiver id, with every JSON
 * key mapped to a String field by @SerializedName. The read flag, message type, creation time and
 * time zone stay as raw text. Any conversion, such as reading is_read as a boolean or applying the
 * time zone, is left to the code that uses the object.
 */
package com.evvilix.model;

import com.google.gson.annotations.SerializedName;

public class Data{

	/**
	 * Kept as a String, so callers must compare its text instead of treating it as a boolean.
	 */
	@SerializedName("is_read")
	private String isRead;

	@SerializedName("createdAt")
	private String createdAt;

	@SerializedName("receiver_id")
	private String receiverId;

	@SerializedName("message_type")
	private String messageType;

	@SerializedName("text")
	private String text;

	/**
	 * Stored as plain text, separate from the text field, so a message can carry either one or
	 * both.
	 */
	@SerializedName("chat_image")
	private String chatImage;

	/**
	 * Kept alongside createdAt so the timestamp can be read in the sender's zone. No conversion
	 * happens here.
	 */
	@SerializedName("time_zone")
	private String timeZone;

	@SerializedName("sender_id")
	private String senderId;

	@SerializedName("chat_id")
	private String chatId;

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

	public void setReceiverId(String receiverId){
		this.receiverId = receiverId;
	}

	public String getReceiverId(){
		return receiverId;
	}

	public void setMessageType(String messageType){
		this.messageType = messageType;
	}

	public String getMessageType(){
		return messageType;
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

	public void setSenderId(String senderId){
		this.senderId = senderId;
	}

	public String getSenderId(){
		return senderId;
	}

	public void setChatId(String chatId){
		this.chatId = chatId;
	}

	public String getChatId(){
		return chatId;
	}

	@Override
 	public String toString(){
		// Labels each value with its JSON key, so logged output lines up with the raw server
		// payload.
		return 
			"Data{" + 
			"is_read = '" + isRead + '\'' + 
			",createdAt = '" + createdAt + '\'' + 
			",receiver_id = '" + receiverId + '\'' + 
			",message_type = '" + messageType + '\'' + 
			",text = '" + text + '\'' + 
			",chat_image = '" + chatImage + '\'' + 
			",time_zone = '" + timeZone + '\'' + 
			",sender_id = '" + senderId + '\'' + 
			",chat_id = '" + chatId + '\'' + 
			"}";
		}
}

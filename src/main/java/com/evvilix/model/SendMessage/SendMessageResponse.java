package com.evvilix.model.SendMessage;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model for the send-message reply. Its rows are chat history rows, which the chat screen
 * adds to its list.
 */
public class SendMessageResponse{

	@SerializedName("data")
	private List<com.evvilix.model.GetChatHistory.DataItem> data;

	@SerializedName("message")
	private String message;

	@SerializedName("status")
	private boolean status;

	public List<com.evvilix.model.GetChatHistory.DataItem> getData(){
		return data;
	}

	public String getMessage(){
		return message;
	}

	public boolean isStatus(){
		return status;
	}

	@Override
 	public String toString(){
		return 
			"SendMessageResponse{" + 
			"data = '" + data + '\'' + 
			",message = '" + message + '\'' + 
			",status = '" + status + '\'' + 
			"}";
		}
}

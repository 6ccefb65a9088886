/*
 * Holds this package's conversation rows under data, with message and status. Gson leaves data
 * null when its key is missing and status false, so both need a check before use.
 */
package com.evvilix.model.GetConversation;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model for the conversation list.
 */
public class GetConversationResponse{

	@SerializedName("data")
	private List<DataItem> data;

	@SerializedName("message")
	private String message;

	@SerializedName("status")
	private boolean status;

	public List<DataItem> getData(){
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
			"GetConversationResponse{" + 
			"data = '" + data + '\'' + 
			",message = '" + message + '\'' + 
			",status = '" + status + '\'' + 
			"}";
		}
}

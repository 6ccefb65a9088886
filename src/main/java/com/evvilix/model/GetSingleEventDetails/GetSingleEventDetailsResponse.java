/*
 * Decodes one event object under data, with message and status. The data key must hold an object
 * rather than an array, or Gson fails the parse; if the key is missing, data is null.
 */
package com.evvilix.model.GetSingleEventDetails;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model for one hosted event with its invited users.
 */
public class GetSingleEventDetailsResponse{

	@SerializedName("data")
	private Data data;

	@SerializedName("message")
	private String message;

	@SerializedName("status")
	private boolean status;

	public Data getData(){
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
			"GetSingleEventDetailsResponse{" + 
			"data = '" + data + '\'' + 
			",message = '" + message + '\'' + 
			",status = '" + status + '\'' + 
			"}";
		}
}

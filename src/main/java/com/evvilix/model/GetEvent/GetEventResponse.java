/*
 * Decodes one event object under data, so the data key must hold a JSON object. If it holds an
 * array, Gson fails the whole parse instead of producing a list.
 */
package com.evvilix.model.GetEvent;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model for one event. data is an object, not a list.
 */
public class GetEventResponse{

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
			"GetEventResponse{" + 
			"data = '" + data + '\'' + 
			",message = '" + message + '\'' + 
			",status = '" + status + '\'' + 
			"}";
		}
}

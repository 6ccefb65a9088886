/*
 * Gson reads the settings object from the data key, and message and status beside it. A missing
 * data key leaves null, and a missing status leaves false.
 */
package com.evvilix.model.GetSettings;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model for the user's settings.
 */
public class GetSettingResponse{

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
			"GetSettingResponse{" + 
			"data = '" + data + '\'' + 
			",message = '" + message + '\'' + 
			",status = '" + status + '\'' + 
			"}";
		}
}

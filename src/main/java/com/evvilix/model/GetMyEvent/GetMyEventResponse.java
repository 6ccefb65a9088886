/*
 * Each row in this reply is a DataItem of this package. Gson leaves data null if its key is absent
 * and status false, so test both before showing rows.
 */
package com.evvilix.model.GetMyEvent;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model for the my, near-by, searched and upcoming event lists.
 */
public class GetMyEventResponse{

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
			"GetMyEventResponse{" + 
			"data = '" + data + '\'' + 
			",message = '" + message + '\'' + 
			",status = '" + status + '\'' + 
			"}";
		}
}

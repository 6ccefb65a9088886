/*
 * Wraps a list of this package's user rows under data, together with message and status. When the
 * data key is absent, Gson leaves the list null rather than empty.
 */
package com.evvilix.model.GetAllRequest;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model for the friend, friend request, search and group member lists.
 */
public class GetAllRequestResponse{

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
			"GetAllRequestResponse{" + 
			"data = '" + data + '\'' + 
			",message = '" + message + '\'' + 
			",status = '" + status + '\'' + 
			"}";
		}
}

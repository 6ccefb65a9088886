/*
 * Gson decodes data into a list of this package's DataItem rows, together with message and status.
 * An absent data key leaves the list null, so check it before iterating.
 */
package com.evvilix.model.GetAllUser;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model for the all-user, filter-user and friend lists.
 */
public class GetAllUserResponse{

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
			"GetAllUserResponse{" + 
			"data = '" + data + '\'' + 
			",message = '" + message + '\'' + 
			",status = '" + status + '\'' + 
			"}";
		}
}

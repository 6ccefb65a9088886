package com.evvilix.model.CheckGoldMember;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model for the gold member check reply. data is the subscription record.
 */
public class CheckGoldMemberResponse{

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
			"CheckGoldMemberResponse{" + 
			"data = '" + data + '\'' + 
			",message = '" + message + '\'' + 
			",status = '" + status + '\'' + 
			"}";
		}
}

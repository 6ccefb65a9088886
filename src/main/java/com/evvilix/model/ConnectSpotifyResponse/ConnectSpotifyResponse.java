/*
 * Gson decodes the connect-Spotify reply through the @SerializedName keys data, message and
 * status. A reply missing one of these keys leaves that field null or, for status, false, so check
 * status before reading data.
 */
package com.evvilix.model.ConnectSpotifyResponse;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model for the connect-Spotify reply.
 */
public class ConnectSpotifyResponse{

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
			"ConnectSpotifyResponse{" + 
			"data = '" + data + '\'' + 
			",message = '" + message + '\'' + 
			",status = '" + status + '\'' + 
			"}";
		}
}

/*
 * One group held as id, name, icon and event id Strings. Unlike the group returned by the
 * create-group reply, it carries no member list.
 */
package com.evvilix.model.GetMyGroup;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model for one group of the user.
 */
public class DataItem{

	@SerializedName("group_id")
	private String groupId;

	@SerializedName("group_name")
	private String groupName;

	@SerializedName("group_icon")
	private String groupIcon;

	/**
	 * event_id stays null when the reply has no such key, so test it before use.
	 */
	@SerializedName("event_id")
	private String eventId;

	public String getGroupId(){
		return groupId;
	}

	public String getGroupName(){
		return groupName;
	}

	public String getGroupIcon(){
		return groupIcon;
	}

	public String getEventId(){
		return eventId;
	}

	@Override
 	public String toString(){
		return 
			"DataItem{" + 
			"group_id = '" + groupId + '\'' + 
			",group_name = '" + groupName + '\'' + 
			",group_icon = '" + groupIcon + '\'' + 
			",event_id = '" + eventId + '\'' + 
			"}";
		}
}

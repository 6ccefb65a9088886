/*
 * Carries the new group's id, name, icon and event id, plus its member list, as Gson decodes them.
 * Every id stays a String exactly as the server sent it.
 */
package com.evvilix.model.CreateGroup;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model for the group the create-group reply returns.
 */
public class Data{

	@SerializedName("group_id")
	private String groupId;

	@SerializedName("group_name")
	private String groupName;

	@SerializedName("group_icon")
	private String groupIcon;

	/**
	 * A reply without an event_id key leaves this field null.
	 */
	@SerializedName("event_id")
	private String eventId;

	@SerializedName("member")
	private List<MemberItem> member;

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

	/**
	 * Returns the decoded list itself, so any change made to it shows in this object. It is null
	 * when the reply has no member key.
	 */
	public List<MemberItem> getMember(){
		return member;
	}

	@Override
 	public String toString(){
		// Members print through MemberItem.toString inside the list's own brackets.
		return 
			"Data{" + 
			"group_id = '" + groupId + '\'' + 
			",group_name = '" + groupName + '\'' + 
			",group_icon = '" + groupIcon + '\'' + 
			",event_id = '" + eventId + '\'' + 
			",member = '" + member + '\'' + 
			"}";
		}
}

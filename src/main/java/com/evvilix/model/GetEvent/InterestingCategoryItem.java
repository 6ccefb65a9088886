/*
 * Holds one element of the interesting_category array in the event record, decoded by Gson into
 * String fields bound to JSON keys by @SerializedName. Each entry carries a category id, name and
 * image and a sub-category id, name and image. It also has its own event_interesting_category_id
 * and the event_id that links it to the enclosing event. Absent keys stay null, and numeric ids
 * arrive as text. The accessors only assign and return.
 */
package com.evvilix.model.GetEvent;

import com.google.gson.annotations.SerializedName;

public class InterestingCategoryItem{

	/**
	 * Nothing here ties the sub-category fields to the category fields, so either group can be
	 * null while the other is set.
	 */
	@SerializedName("sub_category_image")
	private String subCategoryImage;

	@SerializedName("createdAt")
	private String createdAt;

	@SerializedName("category_image")
	private String categoryImage;

	@SerializedName("event_id")
	private String eventId;

	@SerializedName("category_name")
	private String categoryName;

	@SerializedName("category_id")
	private String categoryId;

	@SerializedName("event_interesting_category_id")
	private String eventInterestingCategoryId;

	@SerializedName("sub_category_id")
	private String subCategoryId;

	@SerializedName("sub_category_name")
	private String subCategoryName;

	public void setSubCategoryImage(String subCategoryImage){
		this.subCategoryImage = subCategoryImage;
	}

	public String getSubCategoryImage(){
		return subCategoryImage;
	}

	public void setCreatedAt(String createdAt){
		this.createdAt = createdAt;
	}

	public String getCreatedAt(){
		return createdAt;
	}

	public void setCategoryImage(String categoryImage){
		this.categoryImage = categoryImage;
	}

	public String getCategoryImage(){
		return categoryImage;
	}

	public void setEventId(String eventId){
		this.eventId = eventId;
	}

	public String getEventId(){
		return eventId;
	}

	public void setCategoryName(String categoryName){
		this.categoryName = categoryName;
	}

	public String getCategoryName(){
		return categoryName;
	}

	/**
	 * Ids are text, so equality must use equals: "5".equals(getCategoryId()) works, while ==
	 * compares references and can fail for equal text.
	 */
	public void setCategoryId(String categoryId){
		this.categoryId = categoryId;
	}

	public String getCategoryId(){
		return categoryId;
	}

	public void setEventInterestingCategoryId(String eventInterestingCategoryId){
		this.eventInterestingCategoryId = eventInterestingCategoryId;
	}

	public String getEventInterestingCategoryId(){
		return eventInterestingCategoryId;
	}

	public void setSubCategoryId(String subCategoryId){
		this.subCategoryId = subCategoryId;
	}

	public String getSubCategoryId(){
		return subCategoryId;
	}

	public void setSubCategoryName(String subCategoryName){
		this.subCategoryName = subCategoryName;
	}

	public String getSubCategoryName(){
		return subCategoryName;
	}

	/**
	 * Values are printed in declaration order under their JSON keys, each in quotes, so null
	 * fields appear as 'null'.
	 */
	@Override
 	public String toString(){
		return 
			"InterestingCategoryItem{" + 
			"sub_category_image = '" + subCategoryImage + '\'' + 
			",createdAt = '" + createdAt + '\'' + 
			",category_image = '" + categoryImage + '\'' + 
			",event_id = '" + eventId + '\'' + 
			",category_name = '" + categoryName + '\'' + 
			",category_id = '" + categoryId + '\'' + 
			",event_interesting_category_id = '" + eventInterestingCategoryId + '\'' + 
			",sub_category_id = '" + subCategoryId + '\'' + 
			",sub_category_name = '" + subCategoryName + '\'' + 
			"}";
		}
}

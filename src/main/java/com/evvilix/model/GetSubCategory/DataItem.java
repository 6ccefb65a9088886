/*
 * Represents one sub-category decoded by Gson, pairing its own id, name and image with the
 * category_id of its parent category. All five values are Strings, with unchecked accessors and a
 * toString for debugging.
 */
package com.evvilix.model.GetSubCategory;

import com.google.gson.annotations.SerializedName;

public class DataItem{

	@SerializedName("sub_category_image")
	private String subCategoryImage;

	@SerializedName("createdAt")
	private String createdAt;

	/**
	 * Links this entry to a parent category only through this id string; nothing here checks that
	 * the id exists or matches.
	 */
	@SerializedName("category_id")
	private String categoryId;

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

	public void setCategoryId(String categoryId){
		this.categoryId = categoryId;
	}

	public String getCategoryId(){
		return categoryId;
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

	@Override
 	public String toString(){
		// Values are quoted in declaration order, and a missing key shows as 'null'.
		return 
			"DataItem{" + 
			"sub_category_image = '" + subCategoryImage + '\'' + 
			",createdAt = '" + createdAt + '\'' + 
			",category_id = '" + categoryId + '\'' + 
			",sub_category_id = '" + subCategoryId + '\'' + 
			",sub_category_name = '" + subCategoryName + '\'' + 
			"}";
		}
}

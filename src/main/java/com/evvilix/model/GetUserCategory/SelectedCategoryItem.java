/*
 * Holds one chosen sub-category as id and name Strings, which Gson sets from the sub_category_
 * keys. There are no setters, and toString prints both fields with a missing one shown as null.
 */
package com.evvilix.model.GetUserCategory;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model for one sub-category a user picked.
 */
public class SelectedCategoryItem{

	@SerializedName("sub_category_id")
	private String subCategoryId;

	@SerializedName("sub_category_name")
	private String subCategoryName;

	public String getSubCategoryId(){
		return subCategoryId;
	}

	public String getSubCategoryName(){
		return subCategoryName;
	}

	@Override
 	public String toString(){
		return 
			"SelectedCategoryItem{" + 
			"sub_category_id = '" + subCategoryId + '\'' + 
			",sub_category_name = '" + subCategoryName + '\'' + 
			"}";
		}
}

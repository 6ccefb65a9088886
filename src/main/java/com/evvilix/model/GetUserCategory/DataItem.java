/*
 * Decodes one category from JSON through Gson, carrying its id, name and image plus a
 * selected_category list of SelectedCategoryItem entries. The scalar values are Strings, and the
 * accessors read or replace fields without checks.
 */
package com.evvilix.model.GetUserCategory;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DataItem{

	@SerializedName("category_image")
	private String categoryImage;

	@SerializedName("createdAt")
	private String createdAt;

	@SerializedName("category_name")
	private String categoryName;

	@SerializedName("category_id")
	private String categoryId;

	/**
	 * Null rather than an empty list when the key is absent; the setter keeps the given reference,
	 * and the getter hands back that same list.
	 */
	@SerializedName("selected_category")
	private List<SelectedCategoryItem> selectedCategory;

	public void setCategoryImage(String categoryImage){
		this.categoryImage = categoryImage;
	}

	public String getCategoryImage(){
		return categoryImage;
	}

	public void setCreatedAt(String createdAt){
		this.createdAt = createdAt;
	}

	public String getCreatedAt(){
		return createdAt;
	}

	public void setCategoryName(String categoryName){
		this.categoryName = categoryName;
	}

	public String getCategoryName(){
		return categoryName;
	}

	public void setCategoryId(String categoryId){
		this.categoryId = categoryId;
	}

	public String getCategoryId(){
		return categoryId;
	}

	public void setSelectedCategory(List<SelectedCategoryItem> selectedCategory){
		this.selectedCategory = selectedCategory;
	}

	public List<SelectedCategoryItem> getSelectedCategory(){
		return selectedCategory;
	}

	@Override
 	public String toString(){
		// The list is printed through its own toString inside quotes, giving selected_category =
		// '[]' when it is empty.
		return 
			"DataItem{" + 
			"category_image = '" + categoryImage + '\'' + 
			",createdAt = '" + createdAt + '\'' + 
			",category_name = '" + categoryName + '\'' + 
			",category_id = '" + categoryId + '\'' + 
			",selected_category = '" + selectedCategory + '\'' + 
			"}";
		}
}

/*
 * Carries a sub-category's ids and name, fixed at construction, plus a selected flag that
 * setSelected can change later; only the two ids and the flag can be read back.
 */
package com.evvilix.model.extra;

/**
 * One sub-category in the hobby picker and whether it is picked.
 */
public class HobbySelection {

    private String categoryId;
    private String subCategoryId;
    private String subCategoryName;
    private boolean selected;

    public HobbySelection(String categoryId, String subCategoryId, String subCategoryName, boolean selected) {
        this.categoryId = categoryId;
        this.subCategoryId = subCategoryId;
        this.subCategoryName = subCategoryName;
        this.selected = selected;
    }

    public String getCategory_id() {
        return categoryId;
    }

    public String getSubcategory_id() {
        return subCategoryId;
    }

    /**
     * The flag changes on this object in place, so every list holding it sees the new state.
     */
    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isSelected() {
        return selected;
    }
}

package com.evvilix.model.SpinnerItemData;

/**
 * One row of the status spinner: its text and icon resource.
 */
public class SpinnerItemData {

    private String text;
    private int imageId;

    public SpinnerItemData(String text, int imageId) {
        this.text = text;
        this.imageId = imageId;
    }

    public String getText() {
        return text;
    }

    public int getImageId() {
        return imageId;
    }
}

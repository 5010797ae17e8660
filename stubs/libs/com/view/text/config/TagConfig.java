// Stand-in for com.view.text.config.TagConfig of TagTextView (not served): how a tag looks. Sizes are in pixels.
package com.view.text.config;

public class TagConfig {

    private final Type type;
    private int backgroundColor;
    private int imageResource;
    private int imageWidth;
    private int imageHeight;
    private int textMarginImage;
    private String text;
    private float textSize;
    private int marginRight;

    public TagConfig(Type type) {
        this.type = type;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public int getImageResource() {
        return imageResource;
    }

    public void setImageResource(int imageResource) {
        this.imageResource = imageResource;
    }

    public int getImageWidth() {
        return imageWidth;
    }

    public void setImageWidth(int imageWidth) {
        this.imageWidth = imageWidth;
    }

    public int getImageHeight() {
        return imageHeight;
    }

    public void setImageHeight(int imageHeight) {
        this.imageHeight = imageHeight;
    }

    public int getTextMarginImage() {
        return textMarginImage;
    }

    public void setTextMarginImage(int textMarginImage) {
        this.textMarginImage = textMarginImage;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public float getTextSize() {
        return textSize;
    }

    public void setTextSize(float textSize) {
        this.textSize = textSize;
    }

    public int getMarginRight() {
        return marginRight;
    }

    public void setMarginRight(int marginRight) {
        this.marginRight = marginRight;
    }
}

package com.brarozo.sureportal.models.business_workflow;

/**
 * A rendered page of an uploaded file: its size in page pixels and the address of its image
 * (relative to the server).
 */
public class GetPageImageContractModel {
    public int Width;
    public int Height;
    public int TotalPages;
    public String ImageUrl;

    public int getWidth() {
        return Width;
    }

    public int getHeight() {
        return Height;
    }

    public int getTotalPages() {
        return TotalPages;
    }

    public String getImageUrl() {
        return ImageUrl;
    }

    public void setWidth(int width) {
        Width = width;
    }

    public void setHeight(int height) {
        Height = height;
    }

    public void setTotalPages(int totalPages) {
        TotalPages = totalPages;
    }

    public void setImageUrl(String imageUrl) {
        ImageUrl = imageUrl;
    }
}

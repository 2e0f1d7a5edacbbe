// Stand-in for com.github.mikephil.charting.components.Legend (MPAndroidChart; not served by any registry): the list of data set labels with
// their colours, placed by its alignments and orientation.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
    public enum LegendHorizontalAlignment {
        LEFT, CENTER, RIGHT
    }

    public enum LegendVerticalAlignment {
        TOP, CENTER, BOTTOM
    }

    public enum LegendOrientation {
        HORIZONTAL, VERTICAL
    }

    protected LegendHorizontalAlignment horizontalAlignment = LegendHorizontalAlignment.LEFT;
    protected LegendVerticalAlignment verticalAlignment = LegendVerticalAlignment.BOTTOM;
    protected LegendOrientation orientation = LegendOrientation.HORIZONTAL;
    protected boolean drawInside;
    protected float formSize = 8f;
    protected float xEntrySpace = 6f;
    protected float yEntrySpace;
    protected float stackSpace = 3f;

    public void setHorizontalAlignment(LegendHorizontalAlignment value) {
        this.horizontalAlignment = value;
    }

    public void setVerticalAlignment(LegendVerticalAlignment value) {
        this.verticalAlignment = value;
    }

    public void setOrientation(LegendOrientation value) {
        this.orientation = value;
    }

    public void setDrawInside(boolean value) {
        this.drawInside = value;
    }

    public void setFormSize(float size) {
        this.formSize = size;
    }

    public void setXEntrySpace(float space) {
        this.xEntrySpace = space;
    }

    public void setYEntrySpace(float space) {
        this.yEntrySpace = space;
    }

    public void setStackSpace(float space) {
        this.stackSpace = space;
    }

    public boolean verticalAlignmentIsTop() {
        return verticalAlignment == LegendVerticalAlignment.TOP;
    }
}

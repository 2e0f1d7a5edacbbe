/*
 * Implements ChipItem with no state: every getter returns null, getTypeAction returns 0, and both
 * setters discard their argument. A value set on an instance is therefore never read back.
 */
package com.brarozo.sureportal.models.assign;

import app.chips.model.ChipItem;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.net.Uri;

public class ListChipItemInputProcessModel implements ChipItem {
    @Override
    public Object getId() {
        // Because getId returns null for every instance, no two instances can be told apart by ID.
        return null;
    }

    @Override
    public String getLabel() {
        return null;
    }

    @Override
    public String getInfo() {
        return null;
    }

    @Override
    public Uri getAvatarUri() {
        return null;
    }

    @Override
    public Drawable getAvatarDrawable() {
        return null;
    }

    @Override
    public ColorStateList getBackground() {
        return null;
    }

    @Override
    public void setBackground(ColorStateList background) {
    }

    @Override
    public String getCode() {
        return null;
    }

    @Override
    public int getTypeAction() {
        return 0;
    }

    @Override
    public void setTypeAction(int typeAction) {

    }


}

package app.chips.core.model;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import app.chips.model.ChipItem;

/**
 * A chip made from its parts; its code is also its id. It has no avatar.
 */
public class ChipItemData implements ChipItem {
    private final String label;
    private final String info;
    private final String code;
    private int typeAction;
    private ColorStateList background;

    public ChipItemData(String label, String info, String code, int typeAction, ColorStateList background) {
        this.label = label;
        this.info = info;
        this.code = code;
        this.typeAction = typeAction;
        this.background = background;
    }

    @Override
    public Object getId() {
        return code;
    }

    @Override
    public String getLabel() {
        return label;
    }

    @Override
    public String getInfo() {
        return info;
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
        return background;
    }

    @Override
    public void setBackground(ColorStateList background) {
        this.background = background;
    }

    @Override
    public int getTypeAction() {
        return typeAction;
    }

    @Override
    public void setTypeAction(int typeAction) {
        this.typeAction = typeAction;
    }

    @Override
    public String getCode() {
        return code;
    }
}

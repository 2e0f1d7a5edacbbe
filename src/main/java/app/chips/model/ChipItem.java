package app.chips.model;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.net.Uri;

/**
 * What a ChipsInput shows as one chip, and offers in its filter list: a label, a second line
 * (info), a code that identifies it (also its id), the kind of action and the chip's colour.
 */
public interface ChipItem {
    Object getId();

    String getLabel();

    String getInfo();

    Uri getAvatarUri();

    Drawable getAvatarDrawable();

    ColorStateList getBackground();

    void setBackground(ColorStateList background);

    int getTypeAction();

    void setTypeAction(int typeAction);

    String getCode();
}

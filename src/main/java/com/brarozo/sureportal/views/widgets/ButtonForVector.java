/*
 * Button that reads two drawables from the ShowVectorForKikat attributes and shows them at the
 * start and end of its text. From API 21 they are read straight from the TypedArray. Below that,
 * their resource IDs are resolved through AppCompatResources, which can load vector drawables on
 * those platforms. Only the constructors that take an AttributeSet apply them, and the relative
 * setter places start and end by layout direction.
 */
package com.brarozo.sureportal.views.widgets;

import com.brarozo.sureportal.R;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;

import androidx.appcompat.content.res.AppCompatResources;

import androidx.appcompat.widget.AppCompatButton;

public class ButtonForVector extends AppCompatButton {
    public ButtonForVector(Context context) {
        super(context);
    }

    public ButtonForVector(Context context, AttributeSet attr) {
        super(context, attr);
        applyAttributes(context, attr);
    }

    public ButtonForVector(Context context, AttributeSet attr, int defStyleAttr) {
        super(context, attr, defStyleAttr);
        applyAttributes(context, attr);
    }

    public void applyAttributes(Context context, AttributeSet attr) {
        if (attr != null) {
            // read custom defined attributes
            TypedArray a = context.obtainStyledAttributes(attr, R.styleable.ShowVectorForKikat);
            // On API 21 and above the drawables are read directly
            Drawable leftDrawable;
            Drawable rightDrawable;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // Index 1 of the styleable goes to the start side and index 0 to the end side.
                leftDrawable = a.getDrawable(1);
                rightDrawable = a.getDrawable(0);
            }
            // On older platforms get the image resources with AppCompatResources
            else {
                // A value of -1 marks an unset attribute, which leaves that side without a
                // drawable.
                int leftDrawableId = a.getResourceId(1, -1);
                int rightDrawableId = a.getResourceId(0, -1);
                leftDrawable = leftDrawableId != -1 ? AppCompatResources.getDrawable(context, leftDrawableId) : null;
                rightDrawable = rightDrawableId != -1 ? AppCompatResources.getDrawable(context, rightDrawableId) : null;
            }

            // Set the drawables
            setCompoundDrawablesRelativeWithIntrinsicBounds(leftDrawable, null, rightDrawable, null);
            a.recycle();
        }
    }
}

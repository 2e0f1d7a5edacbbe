/*
 * Reacts to focus changes on three text fields of LoginSettingActivity. Kind 0 handles
 * edt_servername, kind 1 edt_username and kind 2 edt_password. The field is looked up, its text
 * length is worked out inside a labelled block, and a single setSelection call after the block
 * applies the result.
 */
package unnamed;

import android.text.Editable;
import android.view.View;
import android.widget.AutoCompleteTextView;

import app.resources.ViewIds;
import com.brarozo.sureportal.app.login.LoginSettingActivity;
import com.brarozo.sureportal.views.textfield_boxes.ExtendedEditText;

public final class LoginFocusListener implements View.OnFocusChangeListener {

    public final int kind;
    public final Object target;

    // Moves the cursor to the end of the focused field's text
    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        // Holds the text length, or 0 when the second lookup or its text is null.
        int selection;
        AutoCompleteTextView field;
        // Breaking out of this label jumps to setSelection with the length. A plain break out of
        // the switch reaches the same call with 0.
        textLength: {
            Editable text;
            // hasFocus is not checked, so this also runs when a field loses focus.
            switch (kind) {
            case 0: {
                field = (ExtendedEditText) ((LoginSettingActivity) this.target).findCachedView(ViewIds.edt_servername);
                // When the field is not found, the method returns without changing any cursor.
                if (field != null) {
                    // The view is fetched a second time to read its text. The first result is the
                    // one that receives setSelection.
                    AutoCompleteTextView current = (ExtendedEditText) ((LoginSettingActivity) this.target).findCachedView(ViewIds.edt_servername);
                    if (current != null) {
                        text = current.getText();
                        if (text != null) {
                            // For example, the text "abc" gives 3, which places the cursor after
                            // the last character.
                            selection = text.length();
                            break textLength;
                        }
                    }

                    // A null lookup or null text falls back to position 0.
                    selection = 0;
                } else {
                    return;
                }
                break;
            }
            case 1: {
                field = (ExtendedEditText) ((LoginSettingActivity) this.target).findCachedView(ViewIds.edt_username);
                if (field != null) {
                    AutoCompleteTextView current = (ExtendedEditText) ((LoginSettingActivity) this.target).findCachedView(ViewIds.edt_username);
                    if (current != null) {
                        text = current.getText();
                        if (text != null) {
                            selection = text.length();
                            break textLength;
                        }
                    }

                    selection = 0;
                } else {
                    return;
                }
                break;
            }
            case 2: {
                field = (ExtendedEditText) ((LoginSettingActivity) this.target).findCachedView(ViewIds.edt_password);
                if (field != null) {
                    AutoCompleteTextView current = (ExtendedEditText) ((LoginSettingActivity) this.target).findCachedView(ViewIds.edt_password);
                    if (current != null) {
                        text = current.getText();
                        if (text != null) {
                            selection = text.length();
                            break textLength;
                        }
                    }

                    selection = 0;
                } else {
                    return;
                }
                break;
            }

            // Kinds other than 0, 1 and 2 throw NullPointerException on focus change.
            default: {
                throw null;
            }
            }

        }

        field.setSelection(selection);
    }

    public LoginFocusListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}

// Stand-in for com.afollestad.materialdialogs.GravityEnum (material-dialogs 0.9.x): a text alignment.
// See MaterialDialog for why this is a stand-in.
package com.afollestad.materialdialogs;

public enum GravityEnum {
    START,
    CENTER,
    END
}

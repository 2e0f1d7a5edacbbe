// Stand-in for com.afollestad.materialdialogs.DialogAction (material-dialogs 0.9.x): which button of a
// MaterialDialog was pressed. See MaterialDialog for why this is a stand-in.
package com.afollestad.materialdialogs;

public enum DialogAction {
    POSITIVE,
    NEUTRAL,
    NEGATIVE
}

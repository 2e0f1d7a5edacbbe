package app.resources.callback;

import app.resources.AppDialog;

public interface ResultCallback {

    /**
     * The argument is the dialog itself, not a separate result value.
     */
    void onResult(AppDialog result);

}

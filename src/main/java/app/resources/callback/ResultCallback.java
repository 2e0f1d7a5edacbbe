/*
 * Single-method callback contract that hands a MaterialDialog to its implementer.
 */
package app.resources.callback;

import com.afollestad.materialdialogs.MaterialDialog;

public interface ResultCallback {

    void onResult(MaterialDialog result);

}

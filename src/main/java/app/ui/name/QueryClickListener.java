/*
 * Click handler that passes the typed book number to the host's listener, then dismisses the
 * BookNumberDialog.
 */
package app.ui.name;

import android.view.View;

public class QueryClickListener implements View.OnClickListener {

    public final BookNumberDialog dialog;

    public QueryClickListener(BookNumberDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.listener.submit(dialog.editTextNumber.getText().toString());
        dialog.dismiss();
    }
}

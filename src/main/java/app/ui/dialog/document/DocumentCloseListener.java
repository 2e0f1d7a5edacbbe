/*
 * Dismisses the DocumentListDialog it was built with whenever the view it is set on is clicked.
 */
package app.ui.dialog.document;

import android.view.View;

public class DocumentCloseListener implements View.OnClickListener {

    public final DocumentListDialog dialog;

    public DocumentCloseListener(DocumentListDialog dialog) {
        this.dialog = dialog;
    }



    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}

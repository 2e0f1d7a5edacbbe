/*
 * Click handler for one file row. At click time it reads the adapter's listener and, if one is
 * set, passes it the file at the stored position.
 */
package app.adapter2;

import android.view.View;

import vn.welvorio.suredmslib.model.home.FileDocument;

public class FileClickListener implements View.OnClickListener {
    public final FileDocumentAdapter adapter;
    public final int position;

    public FileClickListener(FileDocumentAdapter adapter, final int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        FileDocumentAdapter adapter = this.adapter;
        FileDocumentAdapter.FileListener listener = adapter.listener;
        if (listener != null) {
            listener.onFileClick(adapter.files.get(this.position));
        }
    }
}

/*
 * A shared single instance that logs a PDF viewer error's message under the ViewDocument tag;
 * String.valueOf turns a null message into "null".
 */
package app.base2;

import com.github.barteksc.pdfviewer.listener.OnErrorListener;
import android.util.Log;

public final class PdfErrorListener implements OnErrorListener {

    public static final  PdfErrorListener INSTANCE = new PdfErrorListener();


    @Override
    public final void onError(Throwable th) {
        Log.e("ViewDocument", String.valueOf(th.getMessage()));
    }
}

package app.base2;

import android.util.Log;

/**
 * Logs PDF errors, as a shared stateless instance.
 */
public final class PdfErrorListener implements a.j.b.a.g.b {

    public static final  PdfErrorListener INSTANCE = new PdfErrorListener();


    @Override
    public final void onError(Throwable th) {
        // String.valueOf logs "null" when the error has no message.
        Log.e("ViewDocument", String.valueOf(th.getMessage()));
    }
}

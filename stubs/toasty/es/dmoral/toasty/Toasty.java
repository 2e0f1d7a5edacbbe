// Stand-in for es.dmoral.toasty.Toasty (Toasty by GrenderG; not served by any registry). Toasty's
// toasts are styled (an icon and a colour per kind); here each kind is a plain Android text toast of
// the message, which the caller shows. The icon flag has no icon to show.
package es.dmoral.toasty;

import android.content.Context;
import android.widget.Toast;

public class Toasty {

    public static Toast info(Context context, CharSequence message, int duration, boolean withIcon) {
        return Toast.makeText(context, message, duration);
    }

    public static Toast error(Context context, CharSequence message, int duration, boolean withIcon) {
        return Toast.makeText(context, message, duration);
    }
}

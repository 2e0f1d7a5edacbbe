/*
 * Click handler that dismisses the BookNumberDialog given at construction when its view is tapped.
 */
package app.ui.name;

import android.view.View;

public class DismissClickListener implements View.OnClickListener {
    public final BookNumberDialog target;

    public DismissClickListener(BookNumberDialog target) {
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        this.target.dismiss();
    }

}

/*
 * Contract for any object that can hand back an Android View when asked.
 */
package app.view;

import android.view.View;

public interface ViewProvider {
    View getView();
}

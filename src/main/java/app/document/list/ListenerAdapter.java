/*
 * Holds a DocumentListFragment as a SelectableAdapter selection callback and declares no methods
 * of its own.
 */
package app.document.list;

import app.ui.selection.SelectableAdapter;

public final class ListenerAdapter implements SelectableAdapter.SelectionCallback {

    public final DocumentListFragment listener;

    public ListenerAdapter(DocumentListFragment listener) {
        this.listener = listener;
    }

}

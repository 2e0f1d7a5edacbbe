package app.common.core.ui.widgets.preview;

/**
 * What the image pager reports back to its screen: the image that was tapped.
 */
public interface ImagePreviewCallbacks {
    void onItemChanged(Object item);
}

package app.task.preview;

import java.io.Serializable;

/**
 * One image shown by ImagePreviewActivity: its address (a server URL, or a path when the file is
 * still on the device), its name, and whether it is local. Passed in the intent as a serializable
 * list under "intent_image_item".
 */
public class PreviewImage implements Serializable {
    public String url;
    public String name;
    public boolean isLocal;

    public PreviewImage(String url, String name, boolean isLocal) {
        this.url = url;
        this.name = name;
        this.isLocal = isLocal;
    }

    public String getUrl() {
        return url;
    }

    public String getName() {
        return name;
    }

    public boolean isLocal() {
        return isLocal;
    }
}

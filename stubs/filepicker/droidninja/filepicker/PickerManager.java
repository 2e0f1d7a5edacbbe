// Stand-in for droidninja.filepicker.PickerManager (FilePicker by droidninja; not served by any
// registry): the settings of the next pick, shared by the builder and the picker screen. The picker
// here has no camera tile and shares no files, so the camera icon and provider authority are kept only.
package droidninja.filepicker;

public class PickerManager {
    public static final PickerManager INSTANCE = new PickerManager();

    private int maxCount = -1;
    private int theme;
    private int cameraDrawable;
    private String providerAuthorities;

    private PickerManager() {
    }

    /** How many files may be picked; -1 for any number. */
    public int getMaxCount() {
        return maxCount;
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    public int getTheme() {
        return theme;
    }

    public void setTheme(int theme) {
        this.theme = theme;
    }

    public void setCameraDrawable(int cameraDrawable) {
        this.cameraDrawable = cameraDrawable;
    }

    public void setProviderAuthorities(String providerAuthorities) {
        this.providerAuthorities = providerAuthorities;
    }
}

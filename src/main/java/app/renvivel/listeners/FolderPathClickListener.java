/*
 * Handles a click on one segment of a folder breadcrumb. It rebuilds the main fragment's path and
 * folder state up to that segment, then reloads the documents there. The three lists are read by
 * the same index, so position must be valid in each of them.
 */
package app.renvivel.listeners;

import android.text.TextUtils;
import android.view.View;

import com.brarozo.sureportal.views.fragments.telnelix.RenviVelMainFragment;

import java.util.List;

public class FolderPathClickListener implements View.OnClickListener {
    public final RenviVelMainFragment fragment;
    public final int position;
    public final List<String> folderNames;
    public final List<String> folderCodes;
    public final List<String> folderTypes;

    public FolderPathClickListener(RenviVelMainFragment fragment, int position, List<String> folderNames, List<String> folderCodes, List<String> folderTypes) {
        this.fragment = fragment;
        this.position = position;
        this.folderNames = folderNames;
        this.folderCodes = folderCodes;
        this.folderTypes = folderTypes;
    }

    @Override
    public void onClick(View v) {
        // The path is rebuilt from scratch on every click, and the loop leaves folderId and
        // currentUrl at the clicked segment's values. For example, names Root, A, B with position
        // 1 give Root/A.
        fragment.currentPath = "";
        for (int i = 0; i <= position; i++) {
            if (TextUtils.isEmpty(fragment.currentPath))
                fragment.currentPath = fragment.currentPath.concat(folderNames.get(0));
            else
                fragment.currentPath = fragment.currentPath + "/".concat(folderNames.get(i));

            fragment.folderId = folderCodes.get(i);
            fragment.currentUrl = folderTypes.get(i);
        }
        // subList's end is exclusive, hence position + 1. Codes c0, c1, c2 with position 1 join to
        // c0///c1.
        fragment.pathIds = TextUtils.join("///", folderCodes.subList(0, position + 1));
        fragment.pathUrls = TextUtils.join("///", folderTypes.subList(0, position + 1));
        fragment.loadDocuments(fragment.currentPath);
    }
}

/*
 * Shows a centered add-folder dialog whose close and save buttons are handled by one shared
 * listener class. The window is configured before inflation, then in onStart it is sized to nine
 * tenths of the screen width with wrapped height. View lookups go through an id-to-view cache that
 * is filled lazily and emptied in onDestroyView, so lookups after recreation search the new view
 * tree.
 */
package app.task.dialogs;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.brarozo.sureportal.R;

import java.util.HashMap;

import app.base.ProgressFragment;
import app.resources.ViewIds;
import app.text.UiHelper;
import unnamed.MoveToFolderClickListener;

public final class AddFolderDialog extends ProgressFragment {

    public AddFolderListener addFolderListener;
    public HashMap _$_findViewCache;

    public interface AddFolderListener {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // These window calls come before inflation, because requestFeature must run before the
        // dialog content is set.
        getDialog().getWindow().setGravity(Gravity.CENTER);
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        getDialog().getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        View rootView = inflater.inflate(R.layout.dialog_add_folder, null);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        HashMap cache = _$_findViewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The width is 90 percent of the screen, truncated; for example, 1080 pixels gives 972.
        int width = (int) (getResources().getDisplayMetrics().widthPixels * 0.9);

        UiHelper.applyToWindow(0, getDialog().getWindow());
        // Setting the layout in onStart acts on the dialog window once it exists, and WRAP_CONTENT
        // lets its height follow the content.
        getDialog().getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Both buttons get a MoveToFolderClickListener bound to this dialog, told apart by the first
     * argument: 0 for the close image and 1 for the save text.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((ImageView) _$_findCachedViewById(ViewIds.img_close)).setOnClickListener(new MoveToFolderClickListener(0, this));
        ((TextView) _$_findCachedViewById(ViewIds.txt_save)).setOnClickListener(new MoveToFolderClickListener(1, this));
    }

    /**
     * Looks up a view by id through the cache; it returns null if called before the root view
     * exists, and ids not found are re-searched each time because a cached null counts as a miss.
     */
    public View _$_findCachedViewById(int id) {
        if (_$_findViewCache == null) {
            _$_findViewCache = new HashMap<>();
        }
        View view = (View) _$_findViewCache.get(id);
        if (view == null) {
            View root = getView();
            if (root == null) {
                return null;
            }
            view = root.findViewById(id);
            _$_findViewCache.put(id, view);
        }
        return view;
    }
}

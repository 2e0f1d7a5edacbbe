/*
 * Maps a click in the document actions popup to the matching ViewDocumentActivity action, then
 * dismisses the popup. The clicked position is matched against the activity's actions map by
 * walking its entries in iteration order and counting them.
 */
package app.base2;

import android.view.View;
import android.widget.AdapterView;

import com.brarozo.sureportal.app.common.ViewDocumentActivity;

import java.util.Map;

public class DocumentActionClickListener implements AdapterView.OnItemClickListener {

    public final ViewDocumentActivity activity;

    public DocumentActionClickListener(ViewDocumentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
        // Item positions are offset by three from the entries of the action map
        int count = 0;
        // Every entry is visited even after a match, since the break statements only leave the
        // switch.
        for (Map.Entry<String, String> entry : activity.actions.entrySet()) {
            // Position 0 selects the fourth entry (count 3). Keys outside the seven cases, or a
            // position past the map's end, start nothing.
            if (count == position + 3) {
                switch (entry.getKey()) {
                    case "Approve":
                        activity.startApproveActivity();
                        break;

                    case "Assign":
                        activity.startAssignActivity();
                        break;

                    case "Appraise":
                        activity.startAppraiseActivity();
                        break;

                    case "Process":
                        activity.startProcessActivity();
                        break;

                    case "Finish":
                        activity.finishDocument();
                        break;

                    case "SendMail":
                        activity.startSendMailActivity();
                        break;

                    case "ApproveCA":
                        activity.startApproveCaActivity();
                        break;
                }
            }

            count++;
        }

        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
            }
        });


        // The popup is dismissed on every click, whether or not an action ran.
        activity.popupMenu.dismiss();
    }
}

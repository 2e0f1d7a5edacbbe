/*
 * Opens a small options popup under an org chart row's name when the row's option button is
 * clicked. The list holds Select, plus Detail when the node has children. Choosing an entry
 * dismisses the popup, tags the option button SELECT or VIEW, and passes the button with the node
 * to the adapter's itemListener at position 0.
 */
package app.timesheet.orgchart.adapter;

import android.content.Context;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.app.timesheet.common.model.OrgChartModel;

public class OrgChartPopupClickListener implements View.OnClickListener {

    public final OrgChartModel model;
    public final OrgChartAdapter adapter;
    public final TextView view;


    public OrgChartPopupClickListener(OrgChartAdapter adapter, OrgChartModel model, TextView view) {
        this.adapter = adapter;
        this.model = model;
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        LayoutInflater inflater = (LayoutInflater) adapter.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View popupView = inflater.inflate(R.layout.ts_popup_window, null);
        // Width 200 is in pixels; the height fits the option list.
        final PopupWindow popupWindow = new PopupWindow(popupView, 200, ViewGroup.LayoutParams.WRAP_CONTENT);
        String[] users;
        // Detail is offered only for nodes with children, so list position 1 always means VIEW.
        if (model.isHasChildNode())
            users = new String[]{adapter.context.getString(R.string.text_select), adapter.context.getString(R.string.text_detail)};
        else
            users = new String[]{adapter.context.getString(R.string.text_select)};
        // Focus lets the popup's content view receive the back key, which the key listener below
        // uses to dismiss the popup and consume the event.
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(false);
        popupWindow.getContentView().setFocusable(true);
        popupWindow.getContentView().setFocusableInTouchMode(true);
        popupWindow.getContentView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    popupWindow.dismiss();
                    return true;
                }
                return false;
            }
        });
        ArrayAdapter<String> adapterOption = new ArrayAdapter(adapter.context, android.R.layout.simple_list_item_1, android.R.id.text1, users);
        final ListView listOptions = (ListView) popupView.findViewById(R.id.list_options);
        listOptions.setAdapter(adapterOption);

        listOptions.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                popupWindow.dismiss();
                switch (position) {
                    case 0:
                        // v is the option button, not the list row. itemListener reads this tag to
                        // tell SELECT from VIEW.
                        v.setTag("SELECT");
                        break;
                    case 1:
                        v.setTag("VIEW");
                        break;
                }
                if (adapter.itemListener != null) {
                    adapter.itemListener.onItemClick2(v, 0, model);
                }
            }
        });

        ImageButton btnOption = (ImageButton) v;
        // The popup is anchored to the name text rather than to the button. The x offset puts the
        // popup's left edge 180 px before the text's right edge. For a 600 px wide text the popup
        // starts at 420 px and, being 200 px wide, ends 20 px past the text.
        popupWindow.showAsDropDown(this.view, view.getWidth() - 180, 0);

    }

}

package vn.welvorio.suredmslib.view.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.view.GravityCompat;

import com.brarozo.sureportal.R;

import vn.welvorio.suredmslib.base.MainSureDMSActivity;

/**
 * Title bar of the DMS screens: back and menu icons on the left, the title, then an action text,
 * an option icon and a close icon on the right. Back reports onBackClick (onLeftClick); the action
 * text, the option icon and the close icon report onActionClick (onRightClick). The menu icon
 * opens the library's drawer.
 */
public class DMSHeader extends LinearLayout {

    public interface HeaderListener {
        void onActionClick();

        void onBackClick();
    }

    public interface OnHeaderClickListener {
        void onLeftClick();

        void onRightClick();
    }

    public ImageView imgBack;
    public ImageView imgMenu;
    public TextView tvTitle;
    public TextView tvAction;
    public ImageView imgOption;
    public ImageView imgRight;
    public HeaderListener headerListener;
    public OnHeaderClickListener clickListener;

    public DMSHeader(Context context) {
        this(context, null);
    }

    public DMSHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setBackgroundResource(R.color.dms_header_background);
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics());

        imgBack = icon(context, R.id.dms_header_back, R.drawable.ic_back_white, size);
        imgMenu = icon(context, R.id.dms_header_menu, R.drawable.ic_menu, size);
        imgMenu.setVisibility(GONE);

        tvTitle = new TextView(context);
        tvTitle.setId(R.id.dms_header_title);
        tvTitle.setTextColor(getResources().getColor(R.color.dms_header_text));
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        tvTitle.setEllipsize(TextUtils.TruncateAt.END);
        tvTitle.setMaxLines(2);
        addView(tvTitle, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));

        tvAction = new TextView(context);
        tvAction.setId(R.id.dms_header_action);
        tvAction.setTextColor(getResources().getColor(R.color.dms_header_text));
        tvAction.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        tvAction.setGravity(Gravity.CENTER);
        tvAction.setPadding(size / 4, 0, size / 4, 0);
        addView(tvAction, new LayoutParams(LayoutParams.WRAP_CONTENT, size));

        imgOption = icon(context, R.id.dms_header_option, R.drawable.ic_more_vector, size);
        imgRight = icon(context, R.id.dms_header_close, R.drawable.ic_cancel_white, size);
        imgOption.setVisibility(GONE);
        imgRight.setVisibility(GONE);

        imgBack.setOnClickListener(v -> back());
        imgMenu.setOnClickListener(v -> {
            MainSureDMSActivity activity = MainSureDMSActivity.instance;
            if (activity != null && activity.drawer != null)
                activity.drawer.openDrawer(GravityCompat.START);
        });
        tvAction.setOnClickListener(v -> action());
        imgOption.setOnClickListener(v -> action());
        imgRight.setOnClickListener(v -> action());
    }

    private ImageView icon(Context context, int id, int drawable, int size) {
        ImageView view = new ImageView(context);
        view.setId(id);
        view.setImageResource(drawable);
        view.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        view.setPadding(size / 4, size / 4, size / 4, size / 4);
        addView(view, new LayoutParams(size, size));
        return view;
    }

    private void back() {
        if (headerListener != null)
            headerListener.onBackClick();
        if (clickListener != null)
            clickListener.onLeftClick();
    }

    private void action() {
        if (headerListener != null)
            headerListener.onActionClick();
        if (clickListener != null)
            clickListener.onRightClick();
    }

    public void setListener(HeaderListener listener) {
        headerListener = listener;
    }

    public void setListener(OnHeaderClickListener listener) {
        clickListener = listener;
        // a header without an action text is closed by its right icon
        imgRight.setVisibility(VISIBLE);
    }

    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    public TextView getTvTitle() {
        return tvTitle;
    }

    public void setTextAction(String text) {
        tvAction.setText(text);
    }

    public void setActionVisible(boolean visible) {
        tvAction.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setBackVisible(boolean visible) {
        imgBack.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setMenuVisible(boolean visible) {
        imgMenu.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setOptionVisible(boolean visible) {
        imgOption.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setRightIconVisible(boolean visible) {
        imgRight.setVisibility(visible ? VISIBLE : GONE);
    }
}

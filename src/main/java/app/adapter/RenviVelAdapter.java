/*
 * Binds a list of RenviVel documents to rows, choosing the row layout from menuMode when each
 * holder is created. Each bind fills in the name, author and creation date, highlights
 * searchKeyword when it is set, picks an icon from the file extension, and wires row and overflow
 * clicks to listener objects that keep the bound position. Overflow menu picks come back through
 * DocumentMenuItemListener, which passes the document at its stored position to
 * DocumentActionListener. appendDocuments grows the shared documents list and notifies the adapter
 * of the inserted range.
 */
package app.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.RecyclerView;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.models.telnelix.RenviVel;
import com.brarozo.sureportal.views.viewholder.RenviVelViewHolder;

import java.util.ArrayList;

import app.text.UiHelper;
import app.util.AppUtils;
import app.util.TextHighlighter;

/**
 * Shows RenviVel rows in one of two layouts picked by menuMode. Row actions go to the
 * listener, and nothing happens while it is null.
 */
public class RenviVelAdapter extends RecyclerView.Adapter {

    // region // VAR
    public ArrayList<RenviVel> documents;
    /**
     * Read when holders are created and when rows are bound; changing it does not by itself
     * rebuild rows already on screen.
     */
    public boolean menuMode;
    /**
     * Read at each bind, so rows must be rebound before highlights change. A null or empty value
     * turns highlighting off, and the four-argument constructor leaves it null.
     */
    public String searchKeyword;

    public DocumentActionListener listener;       // Listener gọi lại Fragment
    // endregion

    // region // Callback interface
    public interface DocumentActionListener {
        /**
         * onPreview is the only callback that DocumentMenuItemListener never calls.
         */
        void onPreview(RenviVel doc, boolean isMenu);
        void onEdit(RenviVel doc, boolean isMenu);           // Sửa
        void onDelete(RenviVel doc, boolean isMenu);         // Xóa
        void onViewHistory(RenviVel doc, boolean isMenu);
        void onShowDetails(RenviVel doc, boolean isMenu);
        void onShare(RenviVel doc, boolean isMenu);
    }
    // endregion



    // region // Constructor
    public RenviVelAdapter(
            Context ctx,
            ArrayList<RenviVel> docs,
            DocumentActionListener listener,
            boolean menuMode)
    {
        this.documents = docs;
        this.listener = listener;
        this.menuMode = menuMode;
    }

    public RenviVelAdapter(
            Context ctx,
            ArrayList<RenviVel> docs,
            DocumentActionListener l,
            boolean menuMode,
            String searchKeyword) {
        this.documents = docs;
        this.listener = l;
        this.menuMode = menuMode;
        this.searchKeyword = searchKeyword;
    }

    /**
     * Adds only items whose ID is not already in documents, comparing with equals. The scan also
     * covers items added earlier in the same call, so repeats inside dataAppend are dropped too.
     * Example: IDs [1,2] plus [2,3,3] gives [1,2,3] and notifyItemRangeInserted(2, 1). A null
     * argument is ignored. documents itself must not be null, and existing items need non-null
     * IDs.
     */
    public void appendDocuments(ArrayList<RenviVel> dataAppend) {
        if (dataAppend != null) {
            int posStart = documents.size();
            for (int j = 0; j < dataAppend.size(); j++) {
                boolean founded = false;

                RenviVel item = dataAppend.get(j);
                for (RenviVel base : documents) {
                    if (base.getID().equals(item.getID())) {
                        founded = true;
                        break;
                    }
                }

                if (!founded)
                    documents.add(dataAppend.get(j));

            }
            // New items only ever go at the end, so one contiguous range starting at the old size
            // describes them; the count may be zero.
            int count = documents.size() - posStart;
            notifyItemRangeInserted(posStart, count);
        }
    }
    // endregion

    // region // Quan sát item gắn vào view window
    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        // onCreateViewHolder always builds a RenviVelViewHolder, so this cast holds.
        RenviVelViewHolder h = (RenviVelViewHolder) holder;
        // Moves focus to each row as it is attached, so the most recently attached row ends up
        // focused.
        h.itemView.requestFocus();

        super.onViewAttachedToWindow(h);
    }
    // endregion

    // region // onCreateViewHolder
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is ignored, so every holder created at a given moment uses the one layout that
        // menuMode selects.
        int layout = menuMode
                ? R.layout.item_telnelix_menu
                : R.layout.item_telnelix_list;
        View v = LayoutInflater.from(parent.getContext())
                .inflate(layout, parent, false);
        return new RenviVelViewHolder(v);
    }
    // endregion

    // region // onBindViewHolder
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder  holder, final int position) {
        RenviVelViewHolder h = (RenviVelViewHolder) holder;

        RenviVel doc = documents.get(position);
        final String keyword = searchKeyword;

        h.tvName.setText(doc.getName()); // Tên
        h.tvAuthor.setText(doc.getAuthor()); // người tạo
        h.tvDate.setText(AppUtils.formatDateFromSeconds(doc.getCreated()));//  Thời gian tạo văn bản

        // Tô sáng từ khóa tìm kiếm
        if (!TextUtils.isEmpty(keyword)) {
            // The name view uses its own highlight method, while the author view is highlighted
            // through a TextHighlighter with a yellow background and red text.
            h.tvName.setTextHightLight(keyword);

            TextHighlighter mTextHighlighter = new TextHighlighter()
                    .setBackgroundColor(Color.parseColor("#FFFF00"))
                    .setForegroundColor(Color.RED)
                    .addView(h.tvAuthor);

            mTextHighlighter.highlight(keyword,TextHighlighter.DEFAULT_MATCHER);

        }

        // set thumb
        if (!TextUtils.isEmpty(doc.getExt())) {

            // These are independent checks rather than else-if, so if more than one matches, the
            // icon from the last match is the one shown.
            if (UiHelper.isExtEqual(doc, ".pdf")) {
                h.imgThumb.setImageResource(R.drawable.ic_pdf);
            }

            if (UiHelper.isExtEqual(doc, ".docx")) {
                h.imgThumb.setImageResource(R.drawable.ic_word);
            }

            if (UiHelper.isExtEqual(doc, ".doc")) {
                h.imgThumb.setImageResource(R.drawable.ic_word);
            }

            if (UiHelper.isExtEqual(doc, ".xlsx")) {
                h.imgThumb.setImageResource(R.drawable.ic_excel);
            }

            if (UiHelper.isExtEqual(doc, ".xls")) {
                h.imgThumb.setImageResource(R.drawable.ic_excel);
            }

            if (UiHelper.isExtEqual(doc, ".pptx")) {
                h.imgThumb.setImageResource(R.drawable.ic_ppt);
            }

            if (UiHelper.isExtEqual(doc, ".ppt")) {
                h.imgThumb.setImageResource(R.drawable.ic_ppt);
            }

            if (UiHelper.isExtEqual(doc, ".txt")) {
                h.imgThumb.setImageResource(R.drawable.ic_txt);
            }

            if (UiHelper.isExtEqual(doc, ".png")|| UiHelper.isExtEqual(doc, ".jpg")) {
                h.imgThumb.setImageResource(R.drawable.ic_photo);
            }
        } else {
            // A null or empty extension is shown as a folder.
            h.imgThumb.setImageResource(R.drawable.ic_folder);
        }

        // Xử lý click
        h.itemView.setOnClickListener(new PositionClickListener(this, position));        // click item
        // Both listeners receive the position as of this bind and are replaced each time the row
        // is rebound.
        h.imgMore.setOnClickListener(new DocumentMenuClickListener(this, h, position)); // click xem thêm tùy chọn khác

        // In list mode the divider under the last row is hidden; menu mode does not touch the
        // divider here.
        if (!menuMode && position == documents.size()-1)
            h.viewLine.setVisibility(View.GONE);
    }
    // endregion

    // region // getItemCount
    @Override
    public int getItemCount() {
        return documents.size();
    }
    // endregion

    // region // Listener click để gọi lại cho Fragment xử lý
    public class DocumentMenuItemListener implements PopupMenu.OnMenuItemClickListener {

        /**
         * Both values are fixed when the listener is built and are passed unchanged to every
         * callback it makes.
         */
        public int position;
        public boolean isMenu;

        public DocumentMenuItemListener(int position, boolean isMenu) {
            this.position = position;
            this.isMenu = isMenu;
        }

        @Override
        public boolean onMenuItemClick(MenuItem item) {
            // Each known item ID maps to one DocumentActionListener call with the document at
            // position. Unknown IDs and a null listener do nothing, and returning false reports
            // the click as not consumed.
            switch (item.getItemId()) {
                case R.id.text_renvivel_mainlist_menu_sua:
                    if (listener != null) {
                        listener.onEdit(documents.get(position), isMenu);
                    }
                    break;

                case R.id.text_renvivel_mainlist_menu_xoa:
                    if (listener != null) {
                        listener.onDelete(documents.get(position), isMenu);
                    }
                    break;

                case R.id.text_renvivel_mainlist_menu_xemlichsu:
                    if (listener != null) {
                        listener.onViewHistory(documents.get(position), isMenu);
                    }
                    break;

                case R.id.text_renvivel_mainlist_menu_chitiet:
                    if (listener != null) {
                        listener.onShowDetails(documents.get(position), isMenu);
                    }
                    break;

                case R.id.text_renvivel_mainlist_menu_chiase:
                    if (listener != null) {
                        listener.onShare(documents.get(position), isMenu);
                    }
                    break;

            }
            return false;
        }
    }
    // endregion



}

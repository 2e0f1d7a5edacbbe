package app.adapter;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import app.callbacks.ItemActionListener;
import app.home.holders.CachedViewHolder;
import app.resources.ViewIds;
import app.text.UiHelper;
import app.ui.selection.SelectableAdapter;
import app.util.AppUtils;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.models.document.ItemActionModel;
import com.brarozo.sureportal.models.home.ItemModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of documents (ItemModel): summary, number, dates, sender, status, follow box and one
 * button per action the server allows on the document (ItemActions codes). Every tap goes to
 * itemActionListener:
 * Approve onItemOpen, ApproveCA onItemSelect, Assign onItemShare, Appraise onItemLongClick,
 * Process onItemClick, Finish onItemClick(item, position), SendMail onItemDelete, the file line
 * onItemLongClick(item, position), the follow box onItemOpen(item, position) and the row itself
 * onItemDelete(item, position) (the detail). A long press starts multi-select (SelectableAdapter).
 */
public class DocumentListAdapter2 extends SelectableAdapter<CachedViewHolder> {

    public List<ItemModel> items;
    public FragmentManager fragmentManager;
    /**
     * Search text shown in bold in the summary; empty when the list is not a search result.
     */
    public String keyword = "";
    public ItemActionListener itemActionListener;

    public DocumentListAdapter2(List<ItemModel> items, FragmentManager fragmentManager) {
        this.items = items;
        this.fragmentManager = fragmentManager;
    }

    public DocumentListAdapter2(List<ItemModel> items, FragmentManager fragmentManager, String keyword) {
        this(items, fragmentManager);
        this.keyword = keyword == null ? "" : keyword;
    }

    public ItemModel getItem(int position) {
        return items.get(position);
    }

    public ItemModel getItemAt(int position) {
        return items.get(position);
    }

    public void addItems(List<ItemModel> list) {
        int start = items.size();
        items.addAll(list);
        notifyItemRangeInserted(start, list.size());
    }

    /**
     * Drops the highlight of the last opened row.
     */
    public void clearSelection() {
        for (ItemModel item : items) {
            item.setSelectedItem(false);
        }
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public CachedViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = UiHelper.inflateLayout(parent, R.layout.item_document_list, parent, false);
        return new CachedViewHolder(view, fragmentManager);
    }

    @Override
    public void onBindViewHolder(final CachedViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        final ItemModel item = items.get(position);

        ((TextView) holder.findCachedView(ViewIds.txt_summary)).setText(highlight(textOf(item.getSummary()), keyword));
        ((TextView) holder.findCachedView(ViewIds.txt_doc_number)).setText(String.valueOf(item.getDocNumber()));
        ((TextView) holder.findCachedView(ViewIds.txt_doc_date)).setText(TextUtils.isEmpty(item.getDocDate()) ? "" : AppUtils.formatDate(item.getDocDate()));
        ((TextView) holder.findCachedView(ViewIds.txt_sender)).setText(
                !TextUtils.isEmpty(item.getSender()) ? item.getSender() : textOf(item.getAuthorName()));
        TextView status = (TextView) holder.findCachedView(ViewIds.txt_status);
        if (item.getStatusDocument() != null) {
            status.setVisibility(View.VISIBLE);
            status.setText(item.getStatusDocument().getName());
        } else {
            status.setVisibility(View.GONE);
        }
        // An unread document carries its colour; a read one is drawn plain.
        ((TextView) holder.findCachedView(ViewIds.txt_summary)).setTypeface(null,
                TextUtils.isEmpty(item.getUnReadColor()) ? Typeface.NORMAL : Typeface.BOLD);

        TextView files = (TextView) holder.findCachedView(ViewIds.txt_name_file);
        if (item.getFileDocuments() != null && item.getFileDocuments().size() > 0) {
            files.setVisibility(View.VISIBLE);
            files.setText(item.getFileDocuments().size() == 1 ? item.getFileDocuments().get(0).getName()
                    : item.getFileDocuments().size() + " " + holder.itemView.getContext().getString(R.string.text_document_listdocument_tep));
            files.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemActionListener.onItemLongClick(item, holder.getAdapterPosition());
                }
            });
        } else {
            files.setVisibility(View.GONE);
        }

        CheckBox follow = (CheckBox) holder.findCachedView(ViewIds.cb_follow);
        follow.setOnCheckedChangeListener(null);
        follow.setChecked(item.isFollowed());
        follow.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                item.setFollowed(isChecked);
                itemActionListener.onItemOpen(item, holder.getAdapterPosition());
            }
        });

        List<String> codes = new ArrayList<>();
        if (item.getItemActions() != null) {
            for (ItemActionModel action : item.getItemActions()) {
                codes.add(action.getCode());
            }
        }
        bindAction(holder, ViewIds.layout_icon_approve, codes.contains("Approve"), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemActionListener.onItemOpen(item);
            }
        });
        bindAction(holder, ViewIds.layout_icon_approve_ca, codes.contains("ApproveCA"), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemActionListener.onItemSelect(item);
            }
        });
        bindAction(holder, ViewIds.layout_icon_assign, codes.contains("Assign") || codes.contains("Forward"), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemActionListener.onItemShare(item);
            }
        });
        bindAction(holder, ViewIds.layout_icon_appraise, codes.contains("Appraise"), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemActionListener.onItemLongClick(item);
            }
        });
        bindAction(holder, ViewIds.layout_icon_process, codes.contains("Process"), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemActionListener.onItemClick(item);
            }
        });
        bindAction(holder, ViewIds.layout_icon_finish, codes.contains("Finish"), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemActionListener.onItemClick(item, holder.getAdapterPosition());
            }
        });
        bindAction(holder, ViewIds.layout_icon_sendmail, codes.contains("SendMail"), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemActionListener.onItemDelete(item);
            }
        });

        // Outside multi-select a tap opens the detail; SelectableAdapter sets its own listener
        // while selecting.
        if (!getHasSelection() && !getSelectionLocked()) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemActionListener.onItemDelete(item, holder.getAdapterPosition());
                }
            });
        }
    }

    public void bindAction(CachedViewHolder holder, int id, boolean shown, View.OnClickListener listener) {
        View view = holder.findCachedView(id);
        view.setVisibility(shown ? View.VISIBLE : View.GONE);
        view.setOnClickListener(listener);
    }

    /**
     * Makes every occurrence of keyword bold, ignoring case.
     */
    public static CharSequence highlight(String text, String keyword) {
        if (TextUtils.isEmpty(keyword)) {
            return text;
        }
        SpannableString spannable = new SpannableString(text);
        String lower = text.toLowerCase();
        String key = keyword.toLowerCase();
        int index = lower.indexOf(key);
        while (index >= 0) {
            spannable.setSpan(new StyleSpan(Typeface.BOLD), index, index + key.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            index = lower.indexOf(key, index + key.length());
        }
        return spannable;
    }

    public static String textOf(String value) {
        return value == null ? "" : value;
    }

    @Override
    public void applySelectionState(View itemView, boolean selected) {
        itemView.setBackgroundColor(selected ? itemView.getResources().getColor(R.color.colorSelectedItem) : Color.WHITE);
    }
}

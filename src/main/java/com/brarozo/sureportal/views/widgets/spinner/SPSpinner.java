/*
 * A spinner view that shows the selected item's title and opens a choice list when tapped.
 * setItems picks how: a PowerMenu dropdown for up to five items, or a SpinnerDialogFragment for
 * more. Both paths keep the list in items and the chosen entry in itemSelected, and record which
 * mode is active in listMode. Dropdown choices update the title and menu highlight and are passed
 * on to dialogListener. setTitle can put a placeholder in place before the dialog list is set. The
 * child views come from the inflated layout and are found through findViewCached.
 */
package com.brarozo.sureportal.views.widgets.spinner;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import app.resources.ViewIds;
import app.schedule.listener.UserLayoutToggleListener;
import com.skydoves.powermenu.MenuAnimation;
import com.skydoves.powermenu.OnMenuItemClickListener;
import com.skydoves.powermenu.PowerMenuItem;
import app.task.widgets.spinner.SpinnerDialogFragment;
import app.task.widgets.spinner.SpinnerItem;
import app.task.widgets.spinner.SpinnerKeys;

import kotlin.jvm.internal.Intrinsics;

import com.brarozo.sureportal.R;
import com.skydoves.powermenu.PowerMenu;

import java.util.ArrayList;
import java.util.HashMap;

public final class SPSpinner extends RelativeLayout {

    /**
     * The current list. It stays null until setDataWithList or showFragmentList gets a non-empty
     * list, and setItemSelected throws while it is null.
     */
    public ArrayList<SpinnerItem> items;
    /**
     * Receives dropdown picks, and must be a UserLayoutToggleListener because the item click
     * handler casts it to one.
     */
    public SpinnerDialogListener dialogListener;
    /**
     * Built only in dropdown mode, and rebuilt on each setDataWithList call.
     */
    public PowerMenu powerMenu;
    /**
     * Stays null until a list is set or setTitle runs; getItemSelected throws while it is null.
     */
    public SpinnerItem itemSelected;
    /**
     * 1 after setDataWithList (dropdown) and 2 after showFragmentList (dialog); null before
     * either.
     */
    public Integer listMode;
    /**
     * Only the dropdown's click handler reads this flag; the dialog opens whatever its value.
     */
    public boolean clickable = true;
    /**
     * Set by setTitle so that showFragmentList keeps the placeholder instead of picking the first
     * item.
     */
    public boolean titleSet;
    public OnMenuItemClickListener<PowerMenuItem> itemClickListener;
    /**
     * Maps view id to the view, created lazily by findViewCached.
     */
    public HashMap viewCache;

    public SPSpinner(Context context) {
        super(context);
        if (context == null) {
            Intrinsics.checkNotNullParameter(null, "context");
            throw null;
        }
        initView();
    }

    public SPSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (context == null) {
            Intrinsics.checkNotNullParameter(null, "context");
            throw null;
        }
        if (attrs == null) {
            Intrinsics.checkNotNullParameter(null, "attrs");
            throw null;
        }
        initView();
    }

    public SPSpinner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs);
        if (context == null) {
            Intrinsics.checkNotNullParameter(null, "context");
            throw null;
        }
        if (attrs == null) {
            Intrinsics.checkNotNullParameter(null, "attrs");
            throw null;
        }
        initView();
    }

    /**
     * Throws a NullPointerException when no item has been chosen and setTitle hasn't run.
     */
    public final SpinnerItem getItemSelected() {
        SpinnerItem itemSelected = this.itemSelected;
        if (itemSelected != null) {
            return itemSelected;
        } else {
            Intrinsics.throwNpe();
            throw null;
        }
    }

    /**
     * Each item's subtitle is compared with code using equals. A match becomes the selection, its
     * title is shown, and in dropdown mode (listMode 1) the menu highlight moves to index i. The
     * loop doesn't stop at a match, so with duplicate subtitles the last one wins. With no match
     * nothing changes. Items must already be set.
     */
    public final void setItemSelected(String code) {
        if (code == null) {
            Intrinsics.checkNotNullParameter(null, "code");
            throw null;
        }
        int i = 0;
        ArrayList<SpinnerItem> arrayList = this.items;
        if (arrayList == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        for (SpinnerItem spinnerItem : arrayList) {
            Intrinsics.checkExpressionValueIsNotNull(spinnerItem, "item");
            if (spinnerItem.subtitle.equals(code)) {
                this.itemSelected = spinnerItem;
                TextView textView = (TextView) findViewCached(ViewIds.txt_title);
                Intrinsics.checkExpressionValueIsNotNull(textView, "txt_title");
                SpinnerItem spinnerItem2 = this.itemSelected;
                if (spinnerItem2 != null) {
                    textView.setText(spinnerItem2.title);
                    Integer listMode = this.listMode;
                    SpinnerKeys.companion.getTitleType();
                    if (listMode != null && listMode.intValue() == 1) {
                        PowerMenu powerMenu2 = this.powerMenu;
                        if (powerMenu2 != null) {
                            powerMenu2.setSelectedPosition(i);
                        }
                    }
                } else {
                    Intrinsics.throwNpe();
                    throw null;
                }
            }
            // i rises for every item, matching or not, so it stays equal to the list position used
            // for the menu highlight.
            i++;
        }
    }

    /**
     * Only false changes the view, by hiding the arrow; true re-enables dropdown clicks but leaves
     * the arrow as it is.
     */
    public final void setArrowEnabled(boolean clickable) {
        this.clickable = clickable;
        if (!clickable) {
            ImageView imageView = (ImageView) findViewCached(ViewIds.img_arrow);
            Intrinsics.checkExpressionValueIsNotNull(imageView, "img_arrow");
            imageView.setVisibility(View.GONE);
        }
    }

    /**
     * Sets up dropdown mode: each item becomes a PowerMenuItem of title and subtitle, the first
     * item is selected and shown, and a tap on the main layout opens the menu under the title. An
     * empty list leaves everything as it was, and any title from setTitle is replaced by the first
     * item.
     */
    public final void setDataWithList(final ArrayList<SpinnerItem> listItem) {
        if (listItem == null) {
            Intrinsics.checkNotNullParameter(null, "listItem");
            throw null;
        }
        if (listItem.size() > 0) {
            SpinnerKeys.companion.getTitleType();
            this.listMode = 1;
            this.items = listItem;
            ArrayList<PowerMenuItem> arrayList = new ArrayList<>();
            for (SpinnerItem spinnerItem : listItem) {
                Intrinsics.checkExpressionValueIsNotNull(spinnerItem, "item");
                arrayList.add(new PowerMenuItem(spinnerItem.title, spinnerItem.subtitle));
            }
            this.itemSelected = listItem.get(0);
            TextView textView = (TextView) findViewCached(ViewIds.txt_title);
            Intrinsics.checkExpressionValueIsNotNull(textView, "txt_title");
            SpinnerItem spinnerItem2 = this.itemSelected;
            if (spinnerItem2 != null) {
                textView.setText(spinnerItem2.title);
                // Index i from the menu indexes straight into items, because the menu items were
                // built from the same list in the same order. The listener is told before the
                // title and highlight are updated, then the menu closes.
                this.itemClickListener = new OnMenuItemClickListener<PowerMenuItem>() {
                    @Override
                    public void onItemClick(int i, PowerMenuItem powerMenuItem) {
                        if (powerMenuItem != null) {
                            SPSpinner spinner = SPSpinner.this;
                            ArrayList arrayList = spinner.items;
                            if (arrayList != null) {
                                spinner.itemSelected = (SpinnerItem) arrayList.get(i);
                                SpinnerDialogListener listener = SPSpinner.this.dialogListener;
                                if (listener != null) {
                                    ((UserLayoutToggleListener) listener).onItemSelected(SPSpinner.this.getItemSelected(), i);
                                }
                                TextView textView = (TextView) SPSpinner.this.findViewCached(ViewIds.txt_title);
                                Intrinsics.checkExpressionValueIsNotNull(textView, "txt_title");
                                textView.setText(SPSpinner.this.getItemSelected().title);
                                PowerMenu menu = SPSpinner.this.powerMenu;
                                if (menu != null) {
                                    menu.setSelectedPosition(i);
                                }
                                PowerMenu menu2 = SPSpinner.this.powerMenu;
                                if (menu2 != null) {
                                    menu2.dismiss();
                                    return;
                                }
                                return;
                            }
                            Intrinsics.throwNpe();
                            throw null;
                        }
                        Intrinsics.checkNotNullParameter(null, "item");
                        throw null;
                    }
                };
                Context context = getContext();
                PowerMenu.Builder builder = new PowerMenu.Builder(context);
                builder.addItemList(arrayList);
                builder.setAnimation(MenuAnimation.FADE);
                builder.setMenuRadius(10.0f);
                builder.setMenuShadow(10.0f);
                builder.setDividerHeight(0);
                builder.setTextColor(getContext().getResources().getColor(R.color.colorBlack6));
                builder.setSelectedTextColor(getContext().getResources().getColor(R.color.colorMaterialRed2));
                builder.setMenuColor(getContext().getResources().getColor(R.color.colorWhite1));
                builder.setSelectedMenuColor(getContext().getResources().getColor(R.color.colorWhite1));
                builder.setBackgroundAlpha(0.5f);
                builder.setOnMenuItemClickListener(this.itemClickListener);
                this.powerMenu = builder.build();
                PowerMenu powerMenu2 = this.powerMenu;
                if (powerMenu2 != null) {
                    // The highlight starts on position 0 to match the first item selected above.
                    powerMenu2.setSelectedPosition(0);
                    ((RelativeLayout) findViewCached(ViewIds.layout_main)).setOnClickListener(new OnClickListener() {
                        @Override
                        public final void onClick(View view) {
                            SPSpinner spinner = SPSpinner.this;
                            // The tap is ignored when clickable is false, for example after
                            // setItems got a single item.
                            if (spinner.clickable) {
                                PowerMenu menu = spinner.powerMenu;
                                if (menu != null) {
                                    menu.showAsDropDown((TextView) spinner.findViewCached(ViewIds.txt_title));
                                }
                            }
                        }
                    });
                    return;
                }
                Intrinsics.throwNpe();
                throw null;
            }
            Intrinsics.throwNpe();
            throw null;
        }
    }

    /**
     * Sets up dialog mode: picks the title to show, then a tap on the main layout opens a
     * SpinnerDialogFragment with the list and header. With titleSet the placeholder from setTitle
     * stays selected; otherwise the first item is selected. An empty list changes nothing.
     */
    public final void showFragmentList(final ArrayList<SpinnerItem> listItem, final String title, final FragmentManager fragmentManager) {
        if (listItem == null) {
            Intrinsics.checkNotNullParameter(null, "listItem");
            throw null;
        }
        if (title == null) {
            Intrinsics.checkNotNullParameter(null, "title");
            throw null;
        }
        if (fragmentManager == null) {
            Intrinsics.checkNotNullParameter(null, "fragmentManager");
            throw null;
        }
        if (listItem.size() > 0) {
            SpinnerKeys.companion.getListItemType();
            this.listMode = 2;
            this.items = listItem;
            if (this.titleSet) {
                TextView textView = (TextView) findViewCached(ViewIds.txt_title);
                Intrinsics.checkExpressionValueIsNotNull(textView, "txt_title");
                SpinnerItem spinnerItem = this.itemSelected;
                if (spinnerItem != null) {
                    textView.setText(spinnerItem.title);
                } else {
                    Intrinsics.throwNpe();
                    throw null;
                }
            } else {
                this.itemSelected = listItem.get(0);
                TextView textView2 = (TextView) findViewCached(ViewIds.txt_title);
                Intrinsics.checkExpressionValueIsNotNull(textView2, "txt_title");
                SpinnerItem spinnerItem2 = this.itemSelected;
                if (spinnerItem2 != null) {
                    textView2.setText(spinnerItem2.title);
                } else {
                    Intrinsics.throwNpe();
                    throw null;
                }
            }
            ((RelativeLayout) findViewCached(ViewIds.layout_main)).setOnClickListener(new OnClickListener() {
                @Override
                public final void onClick(View view) {
                    SpinnerDialogFragment spinnerDialogFragment = new SpinnerDialogFragment();
                    Bundle bundle = new Bundle();
                    SpinnerKeys.companion.getListItemKey();
                    // The list and header go into the fragment's arguments under the keys
                    // "LIST_ITEM" and "TITLE".
                    bundle.putParcelableArrayList("LIST_ITEM", listItem);
                    SpinnerKeys.companion.getTitleKey();
                    bundle.putString("TITLE", title);
                    spinnerDialogFragment.setArguments(bundle);
                    // Gives the dialog a way back to this spinner instance.
                    spinnerDialogFragment.selectionListener = new SpinnerDialogFragment.SelectionListener() {
                        @Override
                        public SPSpinner getSpinner() {
                            return SPSpinner.this;
                        }
                    };
                    FragmentManager manager = fragmentManager;
                    if (manager != null) {
                        // The fragment's class name is the transaction tag.
                        spinnerDialogFragment.show(manager, SpinnerDialogFragment.class.getName());
                    } else {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                }
            });
        }
    }

    /**
     * Adds the spinner layout as children of this view; txt_title, img_arrow and layout_main are
     * later looked up among them.
     */
    public final void initView() {
        inflate(getContext(), R.layout.layout_sp_spinner, this);
    }

    /**
     * Chooses the mode by size: 1 item hides the arrow, turns off clicks and uses the dropdown; 2
     * to 5 show the arrow and use the dropdown; more than 5 use the dialog. For example, 7 items
     * go to showFragmentList. An empty list changes nothing. title and fragmentManager are used
     * only by the dialog path, but they must always be non-null.
     */
    public final void setItems(ArrayList<SpinnerItem> listItem, String title, FragmentManager fragmentManager) {
        if (listItem == null) {
            Intrinsics.checkNotNullParameter(null, "listItem");
            throw null;
        }
        if (title == null) {
            Intrinsics.checkNotNullParameter(null, "title");
            throw null;
        }
        if (fragmentManager == null) {
            Intrinsics.checkNotNullParameter(null, "fragmentManager");
            throw null;
        }
        if (listItem.size() > 0) {
            if (listItem.size() == 1) {
                ImageView imageView = (ImageView) findViewCached(ViewIds.img_arrow);
                Intrinsics.checkExpressionValueIsNotNull(imageView, "img_arrow");
                imageView.setVisibility(View.GONE);
                this.clickable = false;
                setDataWithList(listItem);
                return;
            }
            ImageView arrowView = (ImageView) findViewCached(ViewIds.img_arrow);
            Intrinsics.checkExpressionValueIsNotNull(arrowView, "img_arrow");
            arrowView.setVisibility(View.VISIBLE);
            this.clickable = true;
            if (listItem.size() <= 5) {
                setDataWithList(listItem);
            } else {
                showFragmentList(listItem, title, fragmentManager);
            }
        }
    }

    public final void setListener(SpinnerDialogListener spinnerDialogListener) {
        if (spinnerDialogListener != null) {
            this.dialogListener = spinnerDialogListener;
        } else {
            Intrinsics.checkNotNullParameter(null, "spinnerDialogListener");
            throw null;
        }
    }

    /**
     * Only a placeholder item holding the title is stored, and no text is updated.
     * showFragmentList later shows it, while setDataWithList replaces it with the first item.
     */
    public final void setTitle(String title) {
        if (title != null) {
            this.itemSelected = new SpinnerItem(title, "");
            this.titleSet = true;
            return;
        }
        Intrinsics.checkNotNullParameter(null, "title");
        throw null;
    }

    /**
     * Finds a view once and reuses it on later calls. A null lookup is stored too, but since get
     * returns null, that id is looked up again each time.
     */
    public View findViewCached(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(i);
        if (view != null) {
            return view;
        }
        View findViewById = findViewById(i);
        this.viewCache.put(i, findViewById);
        return findViewById;
    }

    /**
     * Declares no methods. The dropdown click handler casts any set listener to
     * UserLayoutToggleListener to report a pick.
     */
    public interface SpinnerDialogListener {
    }
}

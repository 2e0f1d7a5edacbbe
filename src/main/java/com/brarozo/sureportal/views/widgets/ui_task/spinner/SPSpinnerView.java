/*
 * Builds a spinner-like control from an inflated layout with a title text, an arrow image and a
 * clickable main area. setItemList picks how the choices are shown. setDataWithList builds a
 * drop-down menu and sets displayMode to 1, while showListDialog opens a dialog fragment on tap
 * and sets displayMode to 2. Both paths store the list in listItem and the current choice in
 * selectedItem, which setItemSelected, getItemSelected and getPositionSelected read later. A menu
 * pick updates selectedItem, the title and the menu highlight, and reports to the listener given
 * to setListener; child views are fetched through findCachedView.
 */
package com.brarozo.sureportal.views.widgets.ui_task.spinner;

import app.resources.ViewIds;
import com.skydoves.powermenu.MenuAnimation;
import com.skydoves.powermenu.OnMenuItemClickListener;
import com.skydoves.powermenu.PowerMenuItem;
import app.ui.spinner.SpinnerArgs;
import app.ui.spinner.SpinnerDialogFragment;
import app.ui.spinner.SpinnerItem;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

import com.brarozo.sureportal.R;
import com.skydoves.powermenu.AbstractPowerMenu;
import com.skydoves.powermenu.PowerMenu;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

/**
 * Every constructor needs a non-null context, and the two- and three-argument ones also need
 * non-null attrs. Each one inflates the layout before returning, so the setters can find the child
 * views.
 */
public final class SPSpinnerView
   extends RelativeLayout {
   /**
    * Only the drop-down click listener reads this flag. setItemList clears it for a one-item list,
    * so tapping does nothing then.
    */
   public boolean clickEnabled = true;
   // 1 while the drop-down menu is used, 2 while the list dialog is used
   public Integer displayMode;

   /**
    * Built anew by each setDataWithList call and null before that, which the click handlers check
    * before using it.
    */
   public PowerMenu powerMenu;
   /**
    * Optional: the menu listener calls it only when it is non-null. It is not notified by
    * setItemSelected or by showListDialog.
    */
   public ItemSelectedListener dialogListener;
   /**
    * When true, showListDialog shows the current selectedItem instead of resetting the selection
    * to the first item. selectedItem must then be non-null or that call throws.
    */
   public boolean keepSelection;
   /**
    * Set true by clearTitle and false after a menu pick or a setItemSelected match. It is only
    * exposed through isSelectedNull and never clears selectedItem.
    */
   public boolean selectedNull;
   public SpinnerItem selectedItem;
   public ArrayList<SpinnerItem> listItem;
   public OnMenuItemClickListener<PowerMenuItem> menuListener;
   /**
    * Maps boxed view ids to child views and is created lazily by findCachedView.
    */
   public HashMap viewCache;

   public final void setListener(
      ItemSelectedListener spinnerDialogListener) {
      // A null argument throws through the Kotlin intrinsic, so a listener cannot be removed by
      // passing null.
      if(spinnerDialogListener == null) {
         Intrinsics.checkNotNullParameter(null, "spinnerDialogListener");
         throw null;
      }
      dialogListener = spinnerDialogListener;
   }

   public final boolean isSelectedNull() {
      return selectedNull;
   }

   public final void setSelectedNull(boolean selectedNull) {
      this.selectedNull = selectedNull;
   }

   /**
    * Blanks the title and flags selectedNull but keeps selectedItem, so getItemSelected still
    * returns the previous choice.
    */
   public final void clearTitle() {
      selectedNull = true;
      TextView titleView = (TextView)findCachedView(ViewIds.txt_title_sp);
      Intrinsics.checkExpressionValueIsNotNull(titleView, "txt_title_sp");
      titleView.setText("");
   }

   /**
    * Replaces the main layout's background with the drawable resource resId, resolved through the
    * view context's resources.
    */
   public final void setBackground(int resId) {
      RelativeLayout mainLayout = (RelativeLayout)findCachedView(ViewIds.layout_main_sp);
      Intrinsics.checkExpressionValueIsNotNull(mainLayout, "layout_main_sp");
      Context context = this.getContext();
      Intrinsics.checkParameterIsNotNull(context, "context");
      mainLayout.setBackground(context.getResources().getDrawable(resId));
   }

   public final void setColorIcon(int iconColor) {
      ((ImageView)findCachedView(ViewIds.img_arrow_sp)).setColorFilter(iconColor);
   }

   public final void setColorText(int colorText) {
      ((TextView)findCachedView(ViewIds.txt_title_sp)).setTextColor(colorText);
   }

   /**
    * Applies one color to both the title text and the arrow tint, doing the work of setColorText
    * and setColorIcon together.
    */
   public final void setMainColor(int color) {
      ((TextView)findCachedView(ViewIds.txt_title_sp)).setTextColor(color);
      ((ImageView)findCachedView(ViewIds.img_arrow_sp)).setColorFilter(color);
   }

   // A single item hides the arrow; up to five items use the drop-down menu, more open a dialog.
   public final void setItemList(ArrayList<SpinnerItem> listItem, String title, androidx.fragment.app.FragmentManager fragmentManager) {
      if(listItem == null) {
         Intrinsics.checkNotNullParameter(null, "listItem");
         throw null;
      }
      if(title == null) {
         Intrinsics.checkNotNullParameter(null, "title");
         throw null;
      }
      if(fragmentManager == null) {
         Intrinsics.checkNotNullParameter(null, "fragmentManager");
         throw null;
      }
      // An empty list changes nothing: the arrow, the click state, listItem and the selection all
      // stay as they were.
      if(listItem.size() > 0) {
         if(listItem.size() == 1) {
            ImageView arrowView = (ImageView)findCachedView(ViewIds.img_arrow_sp);
            Intrinsics.checkExpressionValueIsNotNull(arrowView, "img_arrow_sp");
            arrowView.setVisibility(View.INVISIBLE);
            // With one item the control only displays it. The drop-down is still built, but its
            // click listener will not open it.
            this.clickEnabled = false;
            this.setDataWithList(listItem);
         } else {
            ImageView arrowView = (ImageView)findCachedView(ViewIds.img_arrow_sp);
            Intrinsics.checkExpressionValueIsNotNull(arrowView, "img_arrow_sp");
            arrowView.setVisibility(View.VISIBLE);
            this.clickEnabled = true;
            // Example: 5 items get a drop-down and 6 items go to showListDialog. clickEnabled
            // stays true either way, though only the drop-down listener reads it.
            if(listItem.size() <= 5) {
               this.setDataWithList(listItem);
            } else {
               this.showListDialog(listItem, title, fragmentManager);
            }
         }
      }

   }

   /**
    * Switches to drop-down mode for a non-empty list. It selects the first item, shows its title,
    * builds a fresh PowerMenu and replaces the main layout's click listener. An empty list leaves
    * everything unchanged.
    */
   public final void setDataWithList(ArrayList<SpinnerItem> list) {
      if(list == null) {
         Intrinsics.checkNotNullParameter(null, "listItem");
         throw null;
      }
      if(list.size() > 0) {
         SpinnerArgs.companion.getViewTypeHeader();
         this.displayMode = Integer.valueOf(1);
         this.listItem = list;

         // Menu entries copy each item's title and value in list order, so a menu position equals
         // the item's index in listItem.
         ArrayList listItemMenu = new ArrayList();
         Iterator<SpinnerItem> selectItem = list.iterator();

         while(selectItem.hasNext()) {
            SpinnerItem item = selectItem.next();
            Intrinsics.checkParameterIsNotNull(item, "item");
            listItemMenu.add(new PowerMenuItem(item.title, item.value));
         }

         // Any earlier selection is discarded and the first item becomes current, even if
         // setItemSelected ran before.
         this.selectedItem = list.get(0);
         TextView titleView = (TextView)findCachedView(ViewIds.txt_title_sp);
         Intrinsics.checkExpressionValueIsNotNull(titleView, "txt_title_sp");
         SpinnerItem selectItem1 = this.selectedItem;
         if(selectItem1 == null) {
            Intrinsics.throwNpe();
            throw null;
         }

         titleView.setText(selectItem1.title);
         // Handles a menu pick by reading the item at position from listItem rather than from the
         // clicked menu object. It notifies the listener before refreshing the title, then moves
         // the highlight and dismisses the menu.
         this.menuListener = new OnMenuItemClickListener() {
            @Override
            public void onItemClick(int position, Object item) {
               if(item == null) {
                  Intrinsics.checkNotNullParameter(null, "item");
                  throw null;
               } else {
                  SPSpinnerView spinnerView = SPSpinnerView.this;
                  ArrayList<SpinnerItem> items = SPSpinnerView.this.listItem;
                  if(items != null) {
                     SPSpinnerView.assignSelectedItem(spinnerView, items.get(position));
                  } else {
                     Intrinsics.throwNpe();
                     throw null;
                  }
                  ItemSelectedListener listener = SPSpinnerView.this.dialogListener;
                  if(listener != null) {
                     SpinnerItem selected = SPSpinnerView.this.selectedItem;
                     if(selected == null) {
                        Intrinsics.throwNpe();
                        throw null;
                     }
                     listener.onItemSelected(selected, position);
                  }
                  TextView selectedTitleView = (TextView)SPSpinnerView.this.findCachedView(ViewIds.txt_title_sp);
                  Intrinsics.checkExpressionValueIsNotNull(selectedTitleView, "txt_title_sp");
                  SpinnerItem current = SPSpinnerView.this.selectedItem;
                  if(current == null) {
                     Intrinsics.throwNpe();
                     throw null;
                  }
                  selectedTitleView.setText(current.title);
                  SPSpinnerView.this.setSelectedNull(false);
                  AbstractPowerMenu menu = SPSpinnerView.this.powerMenu;
                  if(menu != null) {
                     menu.setSelectedPosition(position);
                  }
                  AbstractPowerMenu openMenu = SPSpinnerView.this.powerMenu;
                  if(openMenu != null) {
                     openMenu.dismiss();
                  }
               }
            }
         };
         Context powerMenuBuilder = this.getContext();
         PowerMenu.Builder builder = new PowerMenu.Builder(powerMenuBuilder);
         builder.addItemList(listItemMenu);
         builder.setAnimation(MenuAnimation.FADE);
         RelativeLayout mainLayout = (RelativeLayout)findCachedView(ViewIds.layout_main_sp);
         Intrinsics.checkExpressionValueIsNotNull(mainLayout, "layout_main_sp");
         // The menu width follows the main layout's width at build time, minus 70 pixels. If the
         // layout has not been measured yet, getWidth returns 0 here.
         builder.setWidth(mainLayout.getWidth() - 70);
         builder.setTextSize(15);
         builder.setMenuRadius(10.0F);
         builder.setMenuShadow(10.0F);
         Context resContext = this.getContext();
         Intrinsics.checkExpressionValueIsNotNull(resContext, "context");
         builder.setTextColor(resContext.getResources().getColor(R.color.colorBlack6));
         resContext = this.getContext();
         Intrinsics.checkExpressionValueIsNotNull(resContext, "context");
         builder.setSelectedTextColor(resContext.getResources().getColor(R.color.colorPrimary));
         resContext = this.getContext();
         Intrinsics.checkExpressionValueIsNotNull(resContext, "context");
         builder.setMenuColor(resContext.getResources().getColor(R.color.colorWhite1));
         resContext = this.getContext();
         Intrinsics.checkExpressionValueIsNotNull(resContext, "context");
         builder.setSelectedMenuColor(resContext.getResources().getColor(R.color.colorWhite1));
         builder.setBackgroundAlpha(0.5F);
         builder.setOnMenuItemClickListener(this.menuListener);
         // Replaces any previous menu, so this view no longer holds a reference to the earlier
         // instance.
         powerMenu = builder.build();
         AbstractPowerMenu createdMenu = this.powerMenu;
         if(createdMenu != null) {
            // Highlights the first entry to match the selectedItem chosen above.
            createdMenu.setSelectedPosition(0);
         } else {
            Intrinsics.throwNpe();
            throw null;
         }

         ((RelativeLayout)findCachedView(ViewIds.layout_main_sp)).setOnClickListener(new OnClickListener() {
            @Override
            public final void onClick(View it) {
               // Shows the menu anchored below the title, but only when clicks are enabled. This
               // listener replaces whatever an earlier setDataWithList or showListDialog call set
               // on the main layout, so the last call decides what a tap opens.
               if(SPSpinnerView.this.clickEnabled && SPSpinnerView.this.powerMenu != null) {
                  SPSpinnerView.this.powerMenu.showAsDropDown((TextView) SPSpinnerView.this.findCachedView(ViewIds.txt_title_sp), 0, 0);
               }

            }
         });
      }

   }

   /**
    * Switches to dialog mode for a non-empty list, sets the title text and makes a tap on the main
    * layout open a SpinnerDialogFragment. An empty list leaves everything unchanged.
    */
   public final void showListDialog(ArrayList<SpinnerItem> listItem, String title, androidx.fragment.app.FragmentManager fragmentManager) {
      if(listItem == null) {
         Intrinsics.checkNotNullParameter(null, "listItem");
         throw null;
      }
      if(title == null) {
         Intrinsics.checkNotNullParameter(null, "title");
         throw null;
      }
      if(fragmentManager == null) {
         Intrinsics.checkNotNullParameter(null, "fragmentManager");
         throw null;
      }
      if(listItem.size() > 0) {
         SpinnerArgs.companion.getViewTypeItem();
         this.displayMode = Integer.valueOf(2);
         this.listItem = listItem;

         // With keepSelection the title shows the earlier selection, which need not be in the new
         // list. Otherwise the first item is selected.
         if(this.keepSelection) {
            TextView titleView = (TextView)findCachedView(ViewIds.txt_title_sp);
            Intrinsics.checkExpressionValueIsNotNull(titleView, "txt_title_sp");
            SpinnerItem current = this.selectedItem;
            if(current != null) {
               titleView.setText(current.title);
            } else {
               Intrinsics.throwNpe();
               throw null;
            }
         } else {
            this.selectedItem = listItem.get(0);
            TextView titleView = (TextView)findCachedView(ViewIds.txt_title_sp);
            Intrinsics.checkExpressionValueIsNotNull(titleView, "txt_title_sp");
            SpinnerItem current = this.selectedItem;
            if(current != null) {
               titleView.setText(current.title);
            } else {
               Intrinsics.throwNpe();
               throw null;
            }
         }

         ((RelativeLayout)findCachedView(ViewIds.layout_main_sp)).setOnClickListener(new OnClickListener() {
            @Override
            public final void onClick(View it) {
               // Each tap creates a new dialog, and unlike the drop-down listener this one does
               // not check clickEnabled. The list and title captured from this call go into its
               // arguments under the keys LIST_ITEM and TITLE, and the callback hands it this
               // spinner view.
               SpinnerDialogFragment dialog = new SpinnerDialogFragment();
               Bundle args = new Bundle();
               SpinnerArgs.companion.getListItemKey();
               args.putParcelableArrayList("LIST_ITEM", listItem);
               SpinnerArgs.companion.getTitleKey();
               args.putString("TITLE", title);
               dialog.setArguments(args);
               dialog.callback = new SpinnerDialogFragment.SpinnerCallback() {
                  @Override
                  public SPSpinnerView getSpinnerView() {
                     return SPSpinnerView.this;
                  }
               };
               androidx.fragment.app.FragmentManager manager = fragmentManager;
               if(manager == null) {
                  Intrinsics.throwNpe();
                  throw null;
               }
               // The fragment's class name serves as the transaction tag.
               dialog.show(manager, SpinnerDialogFragment.class.getName());
            }
         });
      }

   }

   /**
    * Selects the item whose value equals code. The loop does not stop at a match, so with
    * duplicate values the last match wins, and with no match nothing changes. It throws if no list
    * has been stored yet. Example: values [a, b, b] with code b select index 2.
    */
   public final void setItemSelected(String code) {
      if(code == null) {
         Intrinsics.checkNotNullParameter(null, "code");
         throw null;
      }
      ArrayList<SpinnerItem> items = this.listItem;
      if(items != null) {
         int position = 0;
         Iterator<SpinnerItem> itemIterator = items.iterator();

         while(itemIterator.hasNext()) {
            SpinnerItem item = itemIterator.next();
            Intrinsics.checkParameterIsNotNull(item, "item");
            if(item.value.equals(code)) {
               this.selectedItem = item;
               TextView titleView = (TextView)findCachedView(ViewIds.txt_title_sp);
               Intrinsics.checkExpressionValueIsNotNull(titleView, "txt_title_sp");
               SpinnerItem current = this.selectedItem;
               if(current == null) {
                  Intrinsics.throwNpe();
                  throw null;
               }

               titleView.setText(current.title);
               this.selectedNull = false;
               Integer mode = this.displayMode;
               SpinnerArgs.companion.getViewTypeHeader();
               // Only drop-down mode has a menu whose highlight must follow the selection; in
               // dialog mode only the title changes.
               if(mode != null && mode.intValue() == 1) {
                  AbstractPowerMenu menu = this.powerMenu;
                  if(menu != null) {
                     menu.setSelectedPosition(position);
                  }
               }
            }
            ++position;
         }
      } else {
         Intrinsics.throwNpe();
         throw null;
      }
   }

   /**
    * Throws instead of returning null when nothing has been selected. clearTitle does not count as
    * unselecting.
    */
   public final SpinnerItem getItemSelected() {
      SpinnerItem item = this.selectedItem;
      if(item != null) {
         return item;
      } else {
         Intrinsics.throwNpe();
         throw null;
      }
   }

   /**
    * Throws if neither setDataWithList nor showListDialog has stored a non-empty list.
    */
   public final ArrayList<SpinnerItem> getListItem() {
      ArrayList<SpinnerItem> items = this.listItem;
      if(items != null) {
         return items;
      } else {
         Intrinsics.throwNpe();
         throw null;
      }
   }

   /**
    * Returns -1 with no selection, otherwise the index of the first item whose value equals the
    * selected value. Example: values [a, b, c] with b selected return 1. A selected value that is
    * absent from the list, which keepSelection allows, returns the list size, here 3.
    */
   public final int getPositionSelected() {
      int pos = 0;
      if(this.selectedItem == null) {
         return -1;
      } else {
         ArrayList<SpinnerItem> items = this.listItem;
         if(items != null) {
            Iterator<SpinnerItem> itemIterator = items.iterator();

            while(true) {
               if(itemIterator.hasNext()) {
                  SpinnerItem item = itemIterator.next();
                  Intrinsics.checkParameterIsNotNull(item, "item");
                  String value = item.value;
                  SpinnerItem current = this.selectedItem;
                  if(current == null) {
                     Intrinsics.throwNpe();
                     throw null;
                  }

                  if(!value.equals(current.value)) {
                     ++pos;
                     continue;
                  }
               }

               // Reached either on a match or when the iterator runs out, which is why a missing
               // value yields the list size.
               return pos;
            }
         } else {
            Intrinsics.throwNpe();
            throw null;
         }
      }
   }

   public SPSpinnerView(Context context) {
      super(context);
      if(context != null) {
         this.initView();
      } else {
         Intrinsics.checkNotNullParameter(null, "context");
         throw null;
      }
   }

   public SPSpinnerView(Context context, AttributeSet attrs) {
      super(context, attrs);
      if(context != null) {
         if(attrs != null) {
            this.initView();
         } else {
            Intrinsics.checkNotNullParameter(null, "attrs");
            throw null;
         }
      } else {
         Intrinsics.checkNotNullParameter(null, "context");
         throw null;
      }
   }

   public SPSpinnerView(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
      if(context != null) {
         if(attrs != null) {
            this.initView();
         } else {
            Intrinsics.checkNotNullParameter(null, "attrs");
            throw null;
         }
      } else {
         Intrinsics.checkNotNullParameter(null, "context");
         throw null;
      }
   }

   /**
    * Inflates the spinner layout with this view as parent, so the ids used with findCachedView are
    * its children.
    */
   public final void initView() {
      inflate(this.getContext(), R.layout.layout_sp_spinner_task, this);
   }

   /**
    * Static setter used by the menu listener. It changes selectedItem without touching the title
    * or the menu.
    */
   public static final void assignSelectedItem(SPSpinnerView view, SpinnerItem item) {
      view.selectedItem = item;
   }

   // Looks a child view up once and keeps it by id.
   public View findCachedView(int id) {
      if (viewCache == null) {
         viewCache = new HashMap();
      }

      View view = (View) viewCache.get(id);
      // A failed lookup is stored as null but reads back as null too, so an id that is not found
      // is searched again on every call.
      if (view == null) {
         view = findViewById(id);
         viewCache.put(id, view);
      }

      return view;
   }

   /**
    * Receives the picked item and its index in listItem from the drop-down menu.
    */
   public interface ItemSelectedListener {
      void onItemSelected(SpinnerItem spinnerItem, int position);
   }

   /**
    * Same as findCachedView (the name callers use).
    */
   public View _$_findCachedViewById(int id) {
       return findCachedView(id);
   }
}

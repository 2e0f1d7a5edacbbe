/*
 * Fragment shown as a dialog that creates an annex, or edits one, with a name and a price.
 * onCreateView prepares the dialog window before inflating the layout: centred, with no title,
 * resizing for the soft keyboard and using an animation style. onStart sizes the window to 90% of
 * the screen width. onViewCreated sets up the currency field, enters edit mode when arguments are
 * present and attaches the click handlers. Views are looked up through _$_findCachedViewById,
 * which keeps findViewById results in viewCache until onDestroyView clears them.
 */
package app.ui.name;

import android.app.Dialog;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import app.base.ProgressFragment;
import app.resources.ViewIds;
import app.text.UiHelper;
import kotlin.jvm.internal.Intrinsics;
import com.brarozo.sureportal.R;
import com.brarozo.sureportal.models.business_workflow.AnnexGenerateModel;
import com.brarozo.sureportal.models.business_workflow.AnnexModel;
import com.brarozo.sureportal.views.widgets.currency_edittext.CurrencyEditText;
import unnamed.AnnexDialogClickListener;

import java.util.HashMap;
import java.util.Locale;

public final class CreateAnnexDialog extends ProgressFragment {

    /**
     * Becomes true only in onViewCreated when arguments are present; stays false in create mode.
     */
    public boolean isEditing;
    /**
     * The annex being edited, read from the DATA_ANNEX argument; stays null in create mode.
     */
    public AnnexGenerateModel annexGenerateModel;
    /**
     * List position of the edited annex, sent back by AnnexDeleteClickListener. It stays -1
     * without arguments. If arguments exist but lack POSITION_ITEM, Bundle.getInt gives 0.
     */
    public int positionItem = -1;
    /**
     * Maps view ids, boxed as Integer keys, to found views. Created lazily by
     * _$_findCachedViewById and emptied in onDestroyView.
     */
    public HashMap viewCache;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A null inflater makes Intrinsics throw a NullPointerException that names the parameter.
        if (inflater == null) {
            Intrinsics.checkNotNullParameter(null, "inflater");
            throw null;
        } else {
            // Every window step fetches getDialog().getWindow() again and throws through
            // Intrinsics.throwNpe if either is null, so this only works while the fragment is
            // shown as a dialog.
            Dialog dialog = getDialog();
            if (dialog == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            Window window = dialog.getWindow();
            if (window == null) {
                Intrinsics.throwNpe();
                throw null;
            } else {
                window.setGravity(Gravity.CENTER);
                dialog = getDialog();
                if (dialog == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                window = dialog.getWindow();
                if (window == null) {
                    Intrinsics.throwNpe();
                    throw null;
                } else {
                    // Window.requestFeature is accepted only before content is added to the
                    // window, so it runs here, before the view returned below is installed.
                    window.requestFeature(Window.FEATURE_NO_TITLE);
                    dialog = getDialog();
                    if (dialog == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    window = dialog.getWindow();
                    if (window == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    } else {
                        window.setSoftInputMode(
                                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                        dialog = getDialog();
                        if (dialog == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                        window = dialog.getWindow();
                        if (window == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        } else {
                            window.getAttributes().windowAnimations = R.style.DialogAnimation;
                            // Inflated with a null parent, so no container supplies layout params;
                            // the window size is set in onStart instead.
                            View rootView = inflater.inflate(R.layout.fragment_dialog_create_annex,
                                    (ViewGroup) null);
                            Intrinsics.checkExpressionValueIsNotNull(rootView, "rootView");
                            return rootView;
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops references to the destroyed view hierarchy, so lookups after a new view is created
        // call findViewById again.
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Resources resources = getResources();
        Intrinsics.checkExpressionValueIsNotNull(resources, "resources");
        // The width is truncated to an int; for example, 1080 px × 0.9 gives 972.
        final int width = (int) ((double)
                resources.getDisplayMetrics().widthPixels * 0.9);
        Dialog dialog = getDialog();
        if (dialog == null) {
            Intrinsics.throwNpe();
            throw null;
        } else {
            Window window = dialog.getWindow();
            if (window == null) {
                Intrinsics.throwNpe();
                throw null;
            } else {
                UiHelper.setWindowBackground(0, window);
                dialog = getDialog();
                if (dialog == null) {
                    Intrinsics.throwNpe();
                    throw null;
                } else {
                    window = dialog.getWindow();
                    if (window == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    } else {
                        // The height wraps the content. The layout is set in onStart, after
                        // onCreateView, each time the dialog starts.
                        window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
                    }
                }
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        if (view == null) {
            Intrinsics.checkNotNullParameter(null, "view");
            throw null;
        } else {
            super.onViewCreated(view, savedInstanceState);
            // The same vi-VN locale is set as both the locale and the default locale of the money
            // field, with 0 decimal digits, so prices show as whole units.
            Locale vnLocale = new Locale("vi", "VN");
            CurrencyEditText txt_money = (CurrencyEditText) this._$_findCachedViewById(ViewIds.txt_money);
            if (txt_money == null) {
                Intrinsics.throwNpe();
                throw null;
            }

            txt_money.setLocale(vnLocale);
            // Each step looks the field up again; after the first lookup it comes from viewCache.
            txt_money = (CurrencyEditText) this._$_findCachedViewById(ViewIds.txt_money);
            if (txt_money == null) {
                Intrinsics.throwNpe();
                throw null;
            }

            txt_money.setDefaultLocale(vnLocale);
            txt_money = (CurrencyEditText) this._$_findCachedViewById(ViewIds.txt_money);
            if (txt_money == null) {
                Intrinsics.throwNpe();
                throw null;
            }

            txt_money.setDecimalDigits(0);
            // With no arguments the dialog stays in create mode. The currency setup above (before
            // a price is shown, so it shows in đồng) and the click handlers below run in both modes.
            Bundle arguments = getArguments();
            if (arguments != null) {
                // In edit mode DATA_ANNEX must hold an AnnexGenerateModel with a non-null annex
                // model; the checks below throw through Intrinsics otherwise.
                annexGenerateModel = arguments.getParcelable("DATA_ANNEX");
                positionItem = arguments.getInt("POSITION_ITEM");
                // In edit mode the two texts are given different strings and the delete text is
                // made visible; nothing here hides it in create mode.
                TextView textView = (TextView) this._$_findCachedViewById(ViewIds.text_workflow_uploadfile_tieudethemphuluc);
                if (textView == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }

                textView.setText(getString(R.string.text_workflow_uploadfile_suaphuluc));
                textView = (TextView) this._$_findCachedViewById(ViewIds.text_workflow_uploadfile_themphuluc);
                if (textView == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }

                textView.setText(getString(R.string.text_workflow_registerprocedure_sua));
                textView = (TextView) this._$_findCachedViewById(ViewIds.text_workflow_uploadfile_xoa);
                if (textView == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }

                textView.setVisibility(View.VISIBLE);
                isEditing = true;
                EditText nameText = (EditText) this._$_findCachedViewById(ViewIds.text_workflow_uploadfile_nhaptenphuluc);
                if (nameText == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }

                if (annexGenerateModel == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                // The annex model is fetched and checked separately for the name and for the
                // price.
                AnnexModel nhaptenphuluc = annexGenerateModel.getAnnexModel();
                Intrinsics.checkExpressionValueIsNotNull(nhaptenphuluc, "annexGenerateModel!!.annexModel");
                nameText.setText(nhaptenphuluc.getName());
                CurrencyEditText moneyText = (CurrencyEditText) this._$_findCachedViewById(ViewIds.txt_money);
                if (moneyText == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }

                if (annexGenerateModel == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                nhaptenphuluc = annexGenerateModel.getAnnexModel();
                Intrinsics.checkExpressionValueIsNotNull(nhaptenphuluc, "annexGenerateModel!!.annexModel");
                moneyText.setValue(nhaptenphuluc.getPrice());
            }
            ImageView img_close = (ImageView) this._$_findCachedViewById(ViewIds.img_close);
            if (img_close == null) {
                Intrinsics.throwNpe();
                throw null;
            }

            // The close image and the action text get two AnnexDialogClickListener instances, told
            // apart only by their first argument, 0 or 1.
            img_close.setOnClickListener(new AnnexDialogClickListener(0, this));
            TextView text_workflow_uploadfile_themphuluc = (TextView) this._$_findCachedViewById(ViewIds.text_workflow_uploadfile_themphuluc);
            if (text_workflow_uploadfile_themphuluc == null) {
                Intrinsics.throwNpe();
                throw null;
            }

            text_workflow_uploadfile_themphuluc.setOnClickListener(new AnnexDialogClickListener(1, this));
            // The local variable is reused for the delete text, which gets the confirmation
            // handler in both modes.
            text_workflow_uploadfile_themphuluc = (TextView) this._$_findCachedViewById(ViewIds.text_workflow_uploadfile_xoa);
            if (text_workflow_uploadfile_themphuluc == null) {
                Intrinsics.throwNpe();
                throw null;
            }

            text_workflow_uploadfile_themphuluc.setOnClickListener(new AnnexDeleteClickListener(this));
        }
    }

    /**
     * Returns the cached view for the id, or searches under getView() and caches the result. A
     * missing id caches null, so it is searched again on the next call. While getView() is null it
     * returns null and caches nothing.
     */
    public View _$_findCachedViewById(int id) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }

        View view = (View) viewCache.get(id);
        if (view == null) {
            view = getView();
            if (view != null) {
                view = view.findViewById(id);
                viewCache.put(id, view);
            } else {
                view = null;
            }
        }

        return view;
    }
}

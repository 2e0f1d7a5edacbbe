/*
 * Binds the check-in fragment's layout. The constructor finds each view by ID in the inflated
 * root, stores it in the fragment's matching public field, and attaches listeners that forward
 * editor actions and clicks to the fragment's handlers. A listener is attached only when its view
 * exists, and each such view is kept in a field here so unbind can detach it. unbind nulls the
 * fragment's view fields, removes those listeners and throws on a second call.
 */
package vn.welvorio.suredmslib.view.fragment.circulation;

import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import app.resource.ViewIds;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * target is the bound fragment and becomes null after unbind. The View fields hold only views that
 * received a listener, kept so unbind can remove it.
 */
public class CheckInCirculationFragment_ViewBinding implements Unbinder {
    public CheckInCirculationFragment target;
    public View editUserView;
    public View editQrCodeView;
    public View qrCodeView;
    public View clearView;
    public View dateHandleView;
    public View listDocumentView;
    public View returnView;
    public View renewalView;
    public View reportLoseView;
    public View checkView;
    public View backView;

    /**
     * Must run on the UI thread with view being the fragment's inflated root. The listeners reach
     * the fragment through the final parameter they capture, not through target.
     */
    @UiThread
    public CheckInCirculationFragment_ViewBinding(final CheckInCirculationFragment checkInCirculationFragment, View view) {
        this.target = checkInCirculationFragment;
        // tvUserName goes through the optional lookup helper. The other fields pass findViewById
        // results through castView, which casts to the given class and names the field in its
        // error message.
        checkInCirculationFragment.tvUserName = Utils.findOptionalViewAsType(view, ViewIds.tv_user_name, "field 'tvUserName'", TextView.class);
        checkInCirculationFragment.tvDateHandle = Utils.castView(view.findViewById(ViewIds.tv_date_handle), ViewIds.tv_date_handle, "field 'tvDateHandle'", TextView.class);
        View findViewById = view.findViewById(ViewIds.edt_user);
        checkInCirculationFragment.edtUser = Utils.castView(findViewById, ViewIds.edt_user, "field 'edtUser'", EditText.class);
        // The Done handler is attached only if the field exists. The listener returns the
        // fragment's result, so only an action the fragment handles is consumed.
        if (findViewById != null) {
            this.editUserView = findViewById;
            ((TextView) findViewById).setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                    return checkInCirculationFragment.onActionUser(actionId);
                }
            });
        }
        checkInCirculationFragment.edtOrg = Utils.castView(view.findViewById(ViewIds.edt_organization), ViewIds.edt_organization, "field 'edtOrg'", EditText.class);
        View findViewById2 = view.findViewById(ViewIds.edt_qrcode);
        checkInCirculationFragment.edtQrCode = Utils.castView(findViewById2, ViewIds.edt_qrcode, "field 'edtQrCode'", EditText.class);
        // The barcode field gets the same treatment, forwarding to onActionQrCode so Done starts a
        // barcode search.
        if (findViewById2 != null) {
            this.editQrCodeView = findViewById2;
            ((TextView) findViewById2).setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                    return checkInCirculationFragment.onActionQrCode(actionId);
                }
            });
        }
        View findViewById3 = view.findViewById(ViewIds.tv_qrcode);
        checkInCirculationFragment.tvQrCode = Utils.castView(findViewById3, ViewIds.tv_qrcode, "field 'tvQrCode'", TextView.class);
        if (findViewById3 != null) {
            this.qrCodeView = findViewById3;
            // DebouncingOnClickListener ignores rapid repeat clicks before calling doClick, so a
            // double tap does not start the scanner twice. Every click binding routes to the
            // single onClick, which switches on the view ID.
            findViewById3.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View view) {
                    checkInCirculationFragment.onClick(view);
                }
            });
        }
        View findViewById4 = view.findViewById(ViewIds.tv_clear);
        checkInCirculationFragment.tvClear = Utils.castView(findViewById4, ViewIds.tv_clear, "field 'tvClear'", TextView.class);
        if (findViewById4 != null) {
            this.clearView = findViewById4;
            // A click on this view makes the fragment empty the user field and hide this view.
            findViewById4.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View view) {
                    checkInCirculationFragment.onClick(view);
                }
            });
        }
        View findViewById5 = view.findViewById(ViewIds.ln_date_handle);
        checkInCirculationFragment.lnDateHandle = Utils.castView(findViewById5, ViewIds.ln_date_handle, "field 'lnDateHandle'", LinearLayout.class);
        if (findViewById5 != null) {
            this.dateHandleView = findViewById5;
            // The date row is wired for clicks even though onClick takes no action for its ID.
            findViewById5.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View view) {
                    checkInCirculationFragment.onClick(view);
                }
            });
        }
        View findViewById6 = view.findViewById(ViewIds.tv_list_document);
        checkInCirculationFragment.tvListDocument = Utils.castView(findViewById6, ViewIds.tv_list_document, "field 'tvListDocument'", TextView.class);
        if (findViewById6 != null) {
            this.listDocumentView = findViewById6;
            findViewById6.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View view) {
                    checkInCirculationFragment.onClick(view);
                }
            });
        }
        // The recycler and the no-data panel get fields only, no listener; displayDocuments
        // switches their visibility.
        checkInCirculationFragment.rvDocument = Utils.castView(view.findViewById(ViewIds.rv_document), ViewIds.rv_document, "field 'rvDocument'", RecyclerView.class);
        checkInCirculationFragment.lnNoData = Utils.castView(view.findViewById(ViewIds.ln_no_data), ViewIds.ln_no_data, "field 'lnNoData'", LinearLayout.class);
        View findViewById7 = view.findViewById(ViewIds.tv_return);
        checkInCirculationFragment.tvReturn = Utils.castView(findViewById7, ViewIds.tv_return, "field 'tvReturn'", TextView.class);
        if (findViewById7 != null) {
            this.returnView = findViewById7;
            // Return, renewal and lost-report clicks each act only when at least one document is
            // selected, and otherwise show a toast.
            findViewById7.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View view) {
                    checkInCirculationFragment.onClick(view);
                }
            });
        }
        View findViewById8 = view.findViewById(ViewIds.tv_renewal);
        checkInCirculationFragment.tvRenewal = Utils.castView(findViewById8, ViewIds.tv_renewal, "field 'tvRenewal'", TextView.class);
        if (findViewById8 != null) {
            this.renewalView = findViewById8;
            findViewById8.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View view) {
                    checkInCirculationFragment.onClick(view);
                }
            });
        }
        View findViewById9 = view.findViewById(ViewIds.tv_report_lose);
        checkInCirculationFragment.tvReportLose = Utils.castView(findViewById9, ViewIds.tv_report_lose, "field 'tvReportLose'", TextView.class);
        if (findViewById9 != null) {
            this.reportLoseView = findViewById9;
            findViewById9.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View view) {
                    checkInCirculationFragment.onClick(view);
                }
            });
        }
        // tv_check and img_back have no fragment field, so only their view references are stored
        // here for unbind.
        View findViewById10 = view.findViewById(ViewIds.tv_check);
        if (findViewById10 != null) {
            this.checkView = findViewById10;
            findViewById10.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View view) {
                    checkInCirculationFragment.onClick(view);
                }
            });
        }
        View findViewById11 = view.findViewById(ViewIds.img_back);
        if (findViewById11 != null) {
            this.backView = findViewById11;
            findViewById11.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View view) {
                    checkInCirculationFragment.onClick(view);
                }
            });
        }
    }

    /**
     * Subclasses that override unbind must call this method. target is cleared first, so a second
     * call takes the exception branch.
     */
    @CallSuper
    @Override
    public void unbind() {
        CheckInCirculationFragment checkInCirculationFragment = this.target;
        if (checkInCirculationFragment != null) {
            this.target = null;
            // After this point the fragment must not touch its view fields, since every one bound
            // above is set to null.
            checkInCirculationFragment.tvUserName = null;
            checkInCirculationFragment.tvDateHandle = null;
            checkInCirculationFragment.edtUser = null;
            checkInCirculationFragment.edtOrg = null;
            checkInCirculationFragment.edtQrCode = null;
            checkInCirculationFragment.tvQrCode = null;
            checkInCirculationFragment.tvClear = null;
            checkInCirculationFragment.lnDateHandle = null;
            checkInCirculationFragment.tvListDocument = null;
            checkInCirculationFragment.rvDocument = null;
            checkInCirculationFragment.lnNoData = null;
            checkInCirculationFragment.tvReturn = null;
            checkInCirculationFragment.tvRenewal = null;
            checkInCirculationFragment.tvReportLose = null;
            // Listeners are removed so the views no longer hold the fragment through the captured
            // handler, and then the stored references are dropped.
            View view = this.editUserView;
            if (view != null) {
                ((TextView) view).setOnEditorActionListener(null);
                this.editUserView = null;
            }
            View view2 = this.editQrCodeView;
            if (view2 != null) {
                ((TextView) view2).setOnEditorActionListener(null);
                this.editQrCodeView = null;
            }
            View view3 = this.qrCodeView;
            if (view3 != null) {
                view3.setOnClickListener(null);
                this.qrCodeView = null;
            }
            View view4 = this.clearView;
            if (view4 != null) {
                view4.setOnClickListener(null);
                this.clearView = null;
            }
            View view5 = this.dateHandleView;
            if (view5 != null) {
                view5.setOnClickListener(null);
                this.dateHandleView = null;
            }
            View view6 = this.listDocumentView;
            if (view6 != null) {
                view6.setOnClickListener(null);
                this.listDocumentView = null;
            }
            View view7 = this.returnView;
            if (view7 != null) {
                view7.setOnClickListener(null);
                this.returnView = null;
            }
            View view8 = this.renewalView;
            if (view8 != null) {
                view8.setOnClickListener(null);
                this.renewalView = null;
            }
            View view9 = this.reportLoseView;
            if (view9 != null) {
                view9.setOnClickListener(null);
                this.reportLoseView = null;
            }
            // The check and back views are detached the same way, even though they had no fragment
            // field.
            View view10 = this.checkView;
            if (view10 != null) {
                view10.setOnClickListener(null);
                this.checkView = null;
            }
            View view11 = this.backView;
            if (view11 != null) {
                view11.setOnClickListener(null);
                this.backView = null;
            }
        } else {
            // Reached when unbind is called again after target was already cleared.
            throw new IllegalStateException("Bindings already cleared.");
        }
    }
}

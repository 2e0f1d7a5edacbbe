/*
 * Shows the signed-in user's profile screen, with a header that offers logout. setupViews
 * configures the header, makes the loading panel visible and subscribes a UserObserver to the user
 * lookup from DateFormatUtils. showUser is reached directly or through the static onUserLoaded; it
 * saves the user, fills the name, organization, job and email fields, loads a circular avatar with
 * Glide and writes four statistic totals. The view fields are filled by UserFragment_ViewBinding,
 * so they must be bound before setupViews or showUser run.
 */
package vn.welvorio.suredmslib.view.fragment.user;

import vn.welvorio.suredmslib.util.DateFormatUtils;
import app.text.UiHelper;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Optional;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import com.brarozo.sureportal.R;
import app.ui.common2.AlertDialogHelper;
import app.ui.common2.BaseFragment;
import app.ui.util.AppHelper;
import app.user.handlers.UserHeaderListener;
import app.user.handlers.UserObserver;

import java.util.ArrayList;

import vn.welvorio.suredmslib.model.home.StatisticHome;
import vn.welvorio.suredmslib.model.user.User;
import vn.welvorio.suredmslib.view.widget.DMSHeader;

public class UserFragment extends BaseFragment {

    public ImageView imgAvatar;

    public TextView tvEmail;

    public TextView tvOrganization;

    public TextView tvName;

    public TextView tvJob;

    public DMSHeader mHeader;

    public LinearLayout lnMain;

    /**
     * Made visible at the start of setupViews, before the user request is subscribed.
     */
    public LinearLayout lnLoading;

    public TextView tvRegistration;

    public TextView tvApprove;

    public TextView tvBorrowing;

    public TextView tvExpired;

    public LinearLayout lnBorrowing;

    public LinearLayout lnExpried;

    public LinearLayout lnApprove;

    public LinearLayout lnRegistration;

    /**
     * Read by showUser by position: entries 0 to 3 feed the registration, approve, borrowing and
     * expired counts, in that order.
     */
    public ArrayList<StatisticHome> statistics;

    /**
     * Static forwarder to showLogoutDialog, for callers that hold only a fragment reference.
     */
    public static void onLogoutRequested(UserFragment fragment) {
        fragment.showLogoutDialog();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_user;
    }

    @Override
    public void setupViews() {
        UiHelper.clearCaches();

        // The header's action text is the logout label, and a UserHeaderListener built with this
        // fragment receives the header's events.
        mHeader.setTextAction(getString(R.string.text_log_out));
        mHeader.setTitle(getString(R.string.text_my_info));
        mHeader.setListener(new UserHeaderListener(this));

        // The loading panel is shown before the request is subscribed.
        lnLoading.setVisibility(View.VISIBLE);
        // The value stored under the PREF_USER_NAME key, with null as the third argument, is
        // passed to getUserInfo; the returned stream is consumed by a UserObserver that holds this
        // fragment.
        String url = DateFormatUtils.getString(appContext, "PREF_USER_NAME", null);
        DateFormatUtils.getUserInfo(appContext,url)
                .subscribe(new UserObserver(this));
    }

    public final void showLogoutDialog() {
        // In the confirm dialog, the accept button logs out through AppHelper with the application
        // context and the reject button only dismisses; any other button code is ignored.
        AlertDialogHelper.getInstance().showAlertDialog(getActivity(), getString(R.string.text_log_out), getString(R.string.message_confirm_logout_content), getString(R.string.text_accept), getString(R.string.text_not_accept), (dialog, which) -> {
            switch (which) {
                case DialogInterface.BUTTON_POSITIVE:
                    AppHelper.logOut(appContext);
                    break;
                case DialogInterface.BUTTON_NEGATIVE:
                    dialog.dismiss();
                    break;
                default:
                    break;
            }
        }, false);
    }

    /**
     * Called by UserFragment_ViewBinding for clicks on lnMain, after its debouncing filter.
     */
    @Optional
    public void onClick(View view) {
        // Clicks on the main layout have no action.
        view.getId();
    }

    /**
     * Static forwarder to showUser.
     */
    public static void onUserLoaded(UserFragment fragment, User user) {
        fragment.showUser(user);
    }

    public final void showUser(User user) {
        // A null user leaves every view unchanged and stores nothing.
        if (user != null) {
            // The user is saved before any view is touched.
            DateFormatUtils.saveUser(appContext, user);


            tvName.setText(user.getFullName());
            tvOrganization.setText(user.getStrOrgName());
            tvJob.setText(user.getStrJobTitle());
            tvEmail.setText(user.getEmail());

            String picture = user.getPicture();

            ImageView imageView = imgAvatar;
            Context context = appContext;
            // A non-empty picture path is appended to the server URL as is, so a path "p.png" is
            // loaded from the server URL followed directly by "p.png", with no separator added.
            if (!TextUtils.isEmpty(picture)) {
                // Caches all data on disk, skips the memory cache, crops to a circle, and uses the
                // ic_avatar drawable as both the placeholder and the error image.
                Glide.with(context)
                        .load(AppHelper.getServerUrl(context).concat(picture))
                        .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL))
                        .apply(RequestOptions.skipMemoryCacheOf(true))
                        .apply(((RequestOptions) RequestOptions.circleCropTransform()
                                .placeholder(ContextCompat.getDrawable(context, R.drawable.ic_avatar)))
                                .error(ContextCompat.getDrawable(context, R.drawable.ic_avatar)))
                        .into(imageView);

            } else {
                // With no picture, the ic_avatar resource itself is loaded with the same options,
                // so the fallback avatar is also circle-cropped.
                Glide.with(context)
                        .load(Integer.valueOf(R.drawable.ic_avatar))
                        .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL))
                        .apply(RequestOptions.skipMemoryCacheOf(true))
                        .apply(((RequestOptions) RequestOptions.circleCropTransform()
                                .placeholder(ContextCompat.getDrawable(context, R.drawable.ic_avatar)))
                                .error(ContextCompat.getDrawable(context, R.drawable.ic_avatar)))
                        .into(imageView);
            }

            // Only a null or empty list is skipped; a non-empty list is read at indexes 0 to 3.
            // Each total is turned into text by concatenation with an empty string, so a total of
            // 7 shows as "7".
            if (statistics != null && statistics.size() > 0) {
                tvRegistration.setText(statistics.get(0).getTotal() + "");
                tvApprove.setText(statistics.get(1).getTotal() + "");
                tvBorrowing.setText(statistics.get(2).getTotal() + "");
                tvExpired.setText(statistics.get(3).getTotal() + "");
            }
        }
    }
}

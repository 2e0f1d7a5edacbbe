/*
 * Shows one event or news item received as a parcelable intent extra: its subject, a date, an HTML
 * body rendered in a WebView and a thumbnail loaded through AppUtils. Every view is filled in
 * initData, so the ButterKnife fields must already be bound by then. If the extra holds no item,
 * the views keep their layout defaults.
 */
package com.brarozo.sureportal.app.home;

import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.models.home.Events;
import com.brarozo.sureportal.views.widgets.SPHeader;

import app.base2.BaseActivity;
import app.home.callbacks.NewsDetailHeaderListener;
import app.util.AppUtils;

public class NewsDetailActivity extends BaseActivity {
    /**
     * Bound fields must not be private, because the separate binding class assigns them directly.
     */
    @BindView(R.id.spHeader)
    public SPHeader spHeader;
    @BindView(R.id.tv_subject)
    public TextView tvSubject;
    @BindView(R.id.tv_date)
    public TextView tvDate;
    @BindView(R.id.img_thumb)
    public ImageView imgThumb;
    @BindView(R.id.w_body)
    public WebView wBody;

    @Override
    public int getLayoutId() {
        return R.layout.activity_news_detail;
    }

    @Override
    public void initViews() {
    }

    @Override
    public void initData() {
        spHeader.setOnSpHeaderListener(new NewsDetailHeaderListener(this));
        Events events = getIntent().getExtras().getParcelable("TYPE_EVENTS");
        if (events != null) {
            tvSubject.setText(events.getSubject());
            // Type 0 shows the creation time in the long date format, and any other type shows the
            // start date with both time and date.
            if (events.getType() == 0) {
                tvDate.setText(AppUtils.formatLongDateVi(events.getCreated()));
            } else tvDate.setText(AppUtils.formatTimeAndDateVi(events.getStartDate()));

            // The cache, including its disk files, and the back/forward history are wiped, so
            // nothing from an earlier page stays in this WebView.
            wBody.clearCache(true);
            wBody.clearHistory();
            wBody.getSettings().setJavaScriptEnabled(true);
            wBody.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
            // The body is passed as an HTML string, not loaded from a URL, and the asset-folder
            // base lets relative references in it resolve against bundled assets.
            wBody.loadDataWithBaseURL("file:///android_asset", events.getBody(), "text/html", "UTF-8", null);

            AppUtils.loadAuthenticatedImage(events.getThumbnail(), imgThumb, contextDagger);
        }
    }
}

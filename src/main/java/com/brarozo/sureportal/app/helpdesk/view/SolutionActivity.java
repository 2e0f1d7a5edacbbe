/*
 * Shows one help-desk issue: its subject, star rating, symptom and reason as HTML, and its
 * solutions. initData parses the issue from the "SolutionParams" JSON extra, requests its
 * solutions with a CategoriesObserver over the rating presenter, asks the presenter to increment
 * the view count, and then fills the views. showSolutions later renders the solution list into the
 * third WebView. A rating changed by the user submits a vote, and going back always returns
 * RESULT_OK with the issue ID.
 */
package com.brarozo.sureportal.app.helpdesk.view;

import app.helpdesk.presenter.CategoriesObserver;
import app.helpdesk.presenter.HelpDeskRatingPresenter;
import app.helpdesk.presenter.TicketDetailContract;
import app.helpdesk.listener.HelpDeskSolutionView;
import app.ui.common.TimeSheetBaseActivity;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.webkit.WebView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.app.helpdesk.business.apiservices.HelpDeskApi;
import com.brarozo.sureportal.app.helpdesk.model.HDIssuesModel;
import com.brarozo.sureportal.app.helpdesk.model.HDSolutionModel;
import com.brarozo.sureportal.views.widgets.SPRecyclerView;

import java.util.List;

import app.network2.ApiHelper;

public class SolutionActivity extends TimeSheetBaseActivity implements
        HelpDeskSolutionView, View.OnClickListener
{
    // View Items
    public TextView tv_subject;
    public WebView wv_symptom;
    public WebView wv_reason;
    public WebView wv_solution;
    public Toolbar toolbar;
    public RatingBar rb_vote;

    // Data Members
    public HDIssuesModel issue;
    /**
     * The HTML template, read from assets at most once and shared by the symptom, reason and
     * solution pages; each page starts from this unchanged text, since replace returns a new
     * string.
     */
    public String issueTemplate;
    /**
     * Created at the end of initViews2; initData casts it to HelpDeskRatingPresenter, so it must
     * be set before initData runs.
     */
    public TicketDetailContract ratingPresenter;

    @Override
    public int getLayoutId()
    {
        return R.layout.hd_activity_solution;
    }

    @Override
    public void initViews2()
    {
        // Binding must happen before the toolbar and rating bar below are used.
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                onBackPressed();
            }
        });
        rb_vote.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener()
        {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser)
            {
                // setRating in initData also fires this listener; only changes made by the user
                // are sent as a vote.
                if (fromUser)
                {
                    hideEmptyState();
                    ((HelpDeskRatingPresenter) ratingPresenter).submitVote(issue.getID());
                }
            }
        });
        ratingPresenter = new HelpDeskRatingPresenter(this, this);
    }

    @Override
    public void initData()
    {
        // Reset first so a missing or empty extra leaves a blank subject and zero stars.
        tv_subject.setText(null);
        rb_vote.setRating(0);
        String params = getIntent().getStringExtra("SolutionParams");
        if(params != null && params.length() > 0) {
            issue = gson.fromJson(params, HDIssuesModel.class);
            if(issue != null) {
                HelpDeskRatingPresenter tempPresenter = (HelpDeskRatingPresenter) ratingPresenter;
                // Solutions come from the server name plus "mobileapis/" as base URL; the observer
                // runs on the main thread.
                ApiHelper.createRetrofit(tempPresenter.context, app.cache2.UserPrefs.getServerName() + "mobileapis/")
                        .create(HelpDeskApi.class)
                        .getSolutionByIssueID(issue.getID())
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(new CategoriesObserver(tempPresenter));
                ((HelpDeskRatingPresenter) ratingPresenter).incrementViewCount(issue.getID());
                toolbar.setTitleTextColor(Color.WHITE);
                toolbar.setSubtitleTextColor(Color.WHITE);
                getSupportActionBar().setTitle(issue.getSubject());
                setTitle(issue.getSubject());
                tv_subject.setText(issue.getSubject());
                rb_vote.setRating(issue.getTotalStar());
                if(issueTemplate == null)
                    issueTemplate = readAssetFile("hd_issue_template.html");
                String content = issueTemplate;
                // A null symptom or reason leaves its WebView unloaded.
                if (issue.getSymptom() != null)
                {
                    content = content.replace("__CONTENT__", issue.getSymptom());
                    wv_symptom.loadDataWithBaseURL("file:///android_asset", content, "text/html", "utf-8", null);
                }
                if (issue.getReason() != null)
                {
                    // Restarts from the template because content already holds the symptom page,
                    // which has no placeholder left to replace.
                    content = issueTemplate;
                    content = content.replace("__CONTENT__", issue.getReason());
                    wv_reason.loadDataWithBaseURL("file:///android_asset", content, "text/html", "utf-8", null);
                }
            }

        }
    }

    @Override
    public void onClick(View v)
    {
        v.getId();
    }

    /**
     * Joins all solutions into one HTML block for the template. Numbered headings from 1 are added
     * only when there is more than one; e.g. two solutions give heading 1, solution,
     * break-rule-break, heading 2, solution, break-rule-break. An empty list fills the placeholder
     * with an empty string.
     */
    @Override
    public void showSolutions(List<HDSolutionModel> solutions) {
        if(issueTemplate == null)
            issueTemplate = readAssetFile("hd_issue_template.html");
        String content = issueTemplate;
        String contentBlock = "";
        int index = 0;
        for(HDSolutionModel solution : solutions) {
            index += 1;
            if(solutions.size() > 1)
                contentBlock = contentBlock.concat("<h4>".concat(getString(R.string.text_solution_index)) + index + "</h4>");
            contentBlock = contentBlock.concat(solution.getSolution()).concat("<br/><hr/><br/>");
        }
        content = content.replace("__CONTENT__", contentBlock);
        wv_solution.loadDataWithBaseURL("file:///android_asset", content, "text/html", "utf-8", null);
    }

    @Override
    public void setLoading(boolean isFirstPage) {
    }

    @Override
    public float getRating() {
        return rb_vote.getRating();
    }

    /**
     * Always returns RESULT_OK with the issue ID under "HelpDeskId", which makes
     * SearchIssueActivity reload; it reads issue, so it relies on initData having parsed one.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        intent.putExtra("HelpDeskId", issue.getID());
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * This screen has no paged list.
     */
    @Override
    public SPRecyclerView getRecyclerView() {
        return null;
    }
}

/*
 * Lets the user type a question subject and returns it, suggesting matching issues as they type.
 * Once the text is longer than two characters each edit runs a full-text search through the
 * presenter, and showIssues fills or hides the suggestion panel. Done or Next on the keyboard
 * finishes with the text under "SuggestParams", and tapping a suggestion opens SolutionActivity
 * for that issue.
 */
package com.brarozo.sureportal.app.helpdesk.view;

import app.helpdesk.presenter.FullTextSearchPresenter;
import app.helpdesk.presenter.CategoryListContract;
import app.helpdesk.listener.HelpDeskIssueView;
import app.helpdesk.adapter.IssueSuggestionAdapter;
import app.ui.common.TimeSheetBaseActivity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.app.helpdesk.model.HDIssuesModel;
import com.brarozo.sureportal.views.widgets.SPRecyclerView;

import java.util.List;

public class SuggestQuestionActivity extends TimeSheetBaseActivity implements HelpDeskIssueView {

    public EditText edt_subject;
    public ListView suggest_list;
    public LinearLayout layout_suggest;

    public CategoryListContract searchPresenter;

    @Override
    public int getLayoutId() {
        return R.layout.hd_activity_suggest_question;
    }

    @Override
    public void initViews2() {
        // Created only once, so a repeated initViews2 keeps the same presenter.
        if(searchPresenter == null)
            searchPresenter = new FullTextSearchPresenter(this, this);

        // The suggestion panel stays hidden until a search returns at least one issue.
        layout_suggest.setVisibility(View.GONE);
        String content = getIntent().getStringExtra("SuggestParams");
        if(content != null) {
            this.edt_subject.setText(content);
            // Puts the caret after any text passed in.
            this.edt_subject.setSelection(this.edt_subject.getText().length());
        }
        edt_subject.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Returning false lets the default editor action still run after the result is
                // set.
                if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_NEXT) {
                    Intent intent = new Intent();
                    intent.putExtra("SuggestParams", edt_subject.getText().toString());
                    setResult(RESULT_OK, intent);
                    finish();
                }
                return false;
            }
        });
        edt_subject.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Searches on every edit once the text has three or more characters, e.g. at "abc"
                // and again at "abcd"; shortening to two stops new searches but leaves the last
                // suggestions shown.
                if(s.length() > 2)
                    ((FullTextSearchPresenter) searchPresenter).fullTextSearch(edt_subject.getText().toString());
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public void setLoading(boolean isFirstPage) {

    }

    @Override
    public SPRecyclerView getRecyclerView() {
        return null;
    }

    @Override
    public void showIssues(List<HDIssuesModel> issues) {
        // An empty result hides the panel; otherwise a new adapter replaces the previous
        // suggestions.
        if(issues.size() > 0) {
            layout_suggest.setVisibility(View.VISIBLE);
            IssueSuggestionAdapter adapter = new IssueSuggestionAdapter(this, R.layout.ts_item_issue, issues,
                    new IssueSuggestionAdapter.ItemClickListener() {
                        @Override
                        public void onItemClick(View view, int position, Object obj) {
                            HDIssuesModel issue = (HDIssuesModel) obj;
                            Intent intent = new Intent(SuggestQuestionActivity.this, SolutionActivity.class);
                            intent.putExtra("SolutionParams", gson.toJson(issue));
                            // Started without a request code, so the OK result SolutionActivity
                            // returns on back is not delivered here.
                            startActivity(intent);
                        }

                    });
            suggest_list.setAdapter(adapter);
        }
        else
            layout_suggest.setVisibility(View.GONE);
    }
}

/*
 * Shows one help desk ticket as a form and lets the user create it or move it through its
 * workflow. initViews2 binds the views, hides every action button, makes the inputs read-only,
 * sets up the history pager and the attachment list, and creates a HelpDeskPresenter with this
 * activity as its view. It then requests either a blank ticket (no "HelpDeskId" extra) or the
 * ticket with that id. The view callbacks showTicket, showUpdatedTicket, showAttachments,
 * showIssues, showProcessHistory and showUsers fill the form. onClick turns button presses into
 * presenter requests, mostly HDUpdateTicketStatusModel objects that carry an action code. The
 * presenter's ticket, spinnerOwner, users and autoCompleteEnabled are shared between the callbacks
 * and the click handlers.
 */
package com.brarozo.sureportal.app.helpdesk.view;

import app.helpdesk.adapter.HDProcessHistoryAdapter;
import com.brarozo.sureportal.app.helpdesk.adapter.IssueAdapter;
import app.helpdesk.listener.AttachmentRemoveListener;
import app.helpdesk.listener.CommentAssignDialog;
import app.helpdesk.listener.CommentOptionDialog;
import app.helpdesk.listener.HelpDeskTicketView;
import app.helpdesk.listener.HistoryPageListener;
import app.helpdesk.presenter.AssigneeListObserver;
import app.helpdesk.presenter.HelpDeskPresenter;
import app.helpdesk.presenter.TicketDocumentsObserver;
import app.helpdesk.presenter.TicketDetailObserver;
import app.helpdesk.presenter.TicketFilterContract;
import app.helpdesk.presenter.TicketIdObserver;
import app.timesheet.orgchart.adapter.BaseListAdapter;
import app.timesheet.orgchart.adapter.TabPagerAdapter;
import app.ui.common.CommentDialog;
import app.ui.common.ConfirmDialog;
import app.ui.common.TimeSheetBaseActivity;
import app.util.CircleCropTransform;
import app.util.DocumentDownloader;
import app.cache2.UserPrefs;
import app.network2.ApiHelper;
import app.text.UiHelper;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.app.helpdesk.business.apiservices.HelpDeskApi;
import com.brarozo.sureportal.app.helpdesk.model.HDCategoryModel;
import com.brarozo.sureportal.app.helpdesk.model.HDIssuesModel;
import com.brarozo.sureportal.app.helpdesk.model.HDProcessHistoryModel;
import com.brarozo.sureportal.app.helpdesk.model.HDTicketModel;
import com.brarozo.sureportal.app.helpdesk.model.HDUpdateTicketStatusModel;
import com.brarozo.sureportal.app.timesheet.common.adapter.FileAttachmentAdapter;
import com.brarozo.sureportal.app.timesheet.common.model.BaseModel;
import com.brarozo.sureportal.app.timesheet.common.model.FileAttachModel;
import com.brarozo.sureportal.app.timesheet.common.model.UserModel;
import com.brarozo.sureportal.views.widgets.WrapHeightViewPager;
import com.brarozo.sureportal.views.widgets.SPRecyclerView;
import com.google.android.material.tabs.TabLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Serves both as the ticket view and as the single click handler. initViews2 registers it for ten
 * buttons: email, phone, send, attach, reopen, get ticket, forward, close, cancel and assign.
 */
public class CreateTicketActivity extends TimeSheetBaseActivity implements HelpDeskTicketView, View.OnClickListener {

	/**
	 * Created in initViews2 as a HelpDeskPresenter. Every use below casts it back to that class to
	 * reach ticket, context, uploadFile and updateTicketStatus, so assigning any other
	 * TicketFilterContract would make those casts fail.
	 */
	public TicketFilterContract		ticketPresenter;

	// turned off once the user dismisses the issue suggestions
	public boolean				autoCompleteEnabled	= true;

	/**
	 * The bound fields stay null until ButterKnife.bind runs at the start of initViews2, so
	 * nothing may touch them before that call.
	 */
	@BindView(R.id.tv_fullname)
	public TextView					tv_fullname;

	@BindView(R.id.tv_from_to)
	public TextView					tv_from_to;

	@BindView(R.id.user_avatar)
	public ImageView					user_avatar;

	@BindView(R.id.tv_owner)
	public TextView					tv_owner;

	@BindView(R.id.tv_total_time)
	public TextView					tv_total_time;

	@BindView(R.id.tv_total_response_time)
	public TextView					tv_total_response_time;

	@BindView(R.id.tv_total_process_time)
	public TextView					tv_total_process_time;

	@BindView(R.id.btn_phone)
	public ImageButton					btn_phone;

	@BindView(R.id.btn_email)
	public ImageButton					btn_email;

	/**
	 * Department choice. showUpdatedTicket fills it from getDepartmentNames, and it becomes
	 * editable only when the ticket offers action code 1.
	 */
	@BindView(R.id.sp_deparment)
	public Spinner						sp_deparment;

	/**
	 * Holds a single page, processFragment, under the process history tab that tabLayout shows.
	 */
	@BindView(R.id.process_viewpager)
	public WrapHeightViewPager			viewPager;

	@BindView(R.id.spinner_cate)
	public Spinner						spinner_cate;

	@BindView(R.id.spiner_priority)
	public Spinner						spiner_priority;

	/**
	 * Subject input that also acts as the issue search box. showTicket attaches a watcher that
	 * searches from three characters on, and showIssues fills its drop-down.
	 */
	@BindView(R.id.edt_subject)
	public AutoCompleteTextView		edt_subject;

	@BindView(R.id.edt_description)
	public EditText					edt_description;

	@BindView(R.id.layout_process_history)
	public LinearLayout				layout_process_history;

	@BindView(R.id.layout_attachment)
	public LinearLayout				layout_attachment;

	@BindView(R.id.layout_footer)
	public CoordinatorLayout			layout_create_ticket;

	@BindView(R.id.btn_send)
	public Button						btn_send;

	@BindView(R.id.btn_attach)
	public Button						btn_attach;

	@BindView(R.id.btn_assign)
	public Button						btn_assign;

	@BindView(R.id.btn_reopen)
	public Button						btn_reopen;

	@BindView(R.id.btn_get_ticket)
	public Button						btn_get_ticket;

	@BindView(R.id.btn_forward)
	public Button						btn_forward;

	@BindView(R.id.btn_close)
	public Button						btn_close;

	@BindView(R.id.btn_cancel)
	public Button						btn_cancel;

	@BindView(R.id.rv_file_attach)
	public RecyclerView				rv_file_attach;

	@BindView(R.id.tabLayout)
	public TabLayout					tabLayout;

	@BindView(R.id.toolbar)
	public Toolbar						toolbar;

	/**
	 * Created in initViews2. showUpdatedTicket also calls it directly, replaying onPageSelected
	 * for the current page after ticket data arrives.
	 */
	public ViewPager.OnPageChangeListener pageChangeListener;
	/**
	 * Created only when still null, so a fragment already assigned is reused. showProcessHistory
	 * writes into its historyAdapter and rv_history.
	 */
	public HDProcessFragment	processFragment;

	public TabPagerAdapter		pagerAdapter;

	/**
	 * The order of steps matters. Binding comes first because every later line uses bound views.
	 * The presenter must exist before the load request at the end, because the observers are built
	 * from it.
	 */
	@Override
	public void initViews2() {
		ButterKnife.bind(this);
		setSupportActionBar(toolbar);
		toolbar.setTitle("");
		setTitle("");
		toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
		toolbar.setNavigationOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				onBackPressed();
			}
		});

		// Every optional part starts hidden or read-only. showTicket later reveals only what the
		// ticket's action codes allow, so a code the server never sends leaves its button hidden.
		btn_assign.setVisibility(View.GONE);
		layout_process_history.setVisibility(View.GONE);
		layout_attachment.setVisibility(View.GONE);
		btn_attach.setVisibility(View.GONE);
		btn_cancel.setVisibility(View.GONE);
		btn_close.setVisibility(View.GONE);
		btn_forward.setVisibility(View.GONE);
		btn_get_ticket.setVisibility(View.GONE);
		btn_reopen.setVisibility(View.GONE);
		btn_send.setVisibility(View.GONE);
		tv_owner.setVisibility(View.GONE);
		tv_from_to.setVisibility(View.GONE);
		tv_total_time.setVisibility(View.GONE);
		tv_total_response_time.setVisibility(View.GONE);
		tv_total_process_time.setVisibility(View.GONE);

		// Clears any text that the layout preset, so the header stays empty until the ticket data
		// fills it.
		tv_from_to.setText(null);
		tv_fullname.setText(null);
		tv_owner.setText(null);
		tv_total_response_time.setText(null);
		tv_total_process_time.setText(null);
		tv_total_time.setText(null);

		edt_description.setEnabled(false);
		edt_subject.setEnabled(false);
		spinner_cate.setEnabled(false);
		spiner_priority.setEnabled(false);
		sp_deparment.setEnabled(false);
		// Pressing next in the subject moves focus to the description.
		edt_subject.setNextFocusDownId(R.id.edt_description);

		btn_email.setOnClickListener(this);
		btn_phone.setOnClickListener(this);
		btn_send.setOnClickListener(this);
		btn_attach.setOnClickListener(this);
		btn_reopen.setOnClickListener(this);
		btn_get_ticket.setOnClickListener(this);
		btn_forward.setOnClickListener(this);
		btn_close.setOnClickListener(this);
		btn_cancel.setOnClickListener(this);
		btn_assign.setOnClickListener(this);

		// Sets the suggestion drop-down to zero height while the subject has no focus and back to
		// wrap-content height when it regains focus, so the list stays out of view while another
		// field is being edited.
		edt_subject.setOnFocusChangeListener(new View.OnFocusChangeListener() {

			@Override
			public void onFocusChange(View arg0, boolean focused) {
				if (!focused) {
					edt_subject.setDropDownHeight(0);
				}
				else {
					edt_subject.setDropDownHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
				}
			}
		});

		// Add viewpager pages
		ViewPager viewPager2 = viewPager;

		// The bundle is empty; it only gives the fragment an arguments object.
		if (processFragment == null) {
			processFragment = new HDProcessFragment();
			Bundle bundle = new Bundle();
			processFragment.setArguments(bundle);
		}
		// One page, titled with text_history_process. setupWithViewPager then builds the tab from
		// this adapter's page title.
		pagerAdapter = new TabPagerAdapter(getSupportFragmentManager());
		pagerAdapter.addFragment(processFragment, getString(R.string.text_history_process));
		viewPager2.setAdapter(pagerAdapter);

		// HistoryPageListener gets this activity. The same instance is triggered by hand in
		// showUpdatedTicket.
		pageChangeListener = new HistoryPageListener(CreateTicketActivity.this);
		viewPager2.addOnPageChangeListener(pageChangeListener);
		tabLayout.setupWithViewPager(viewPager);

		// Vertical list with nested scrolling off, so it does not scroll on its own.
		// setHasFixedSize(false) lets its size change as attachments are set.
		RecyclerView rv_file_attach2 = rv_file_attach;
		LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);

		rv_file_attach2.setLayoutManager(layoutManager);
		rv_file_attach2.setHasFixedSize(false);
		rv_file_attach2.setNestedScrollingEnabled(false);

		ticketPresenter = new HelpDeskPresenter(CreateTicketActivity.this, this);

		// No HelpDeskId extra means a new ticket: createNewTicket is called against the server
		// name plus "mobileapis/" and the reply goes to TicketDocumentsObserver. Otherwise
		// getTicketById fetches that ticket for TicketDetailObserver. Both requests run on the
		// RxJava io scheduler and deliver on the Android main thread, where views may be touched.
		String ticketId = getIntent().getStringExtra("HelpDeskId");
		if (ticketId == null) {
			HelpDeskPresenter presenter1 = (HelpDeskPresenter) ticketPresenter;
			ApiHelper.createRetrofit(presenter1.context, UserPrefs.getServerName() + "mobileapis/").create(HelpDeskApi.class).createNewTicket()
					.subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new TicketDocumentsObserver(presenter1));
		}
		else {
			HelpDeskPresenter presenter1 = (HelpDeskPresenter) ticketPresenter;
			ApiHelper.getTicketById(presenter1.context, ticketId).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
					.subscribe(new TicketDetailObserver(presenter1));
		}
	}

	/**
	 * Fills the form from a ticket: the requester's name and avatar, the department, priority and
	 * category spinners, the subject and description, and, only when an owner name is present, the
	 * owner line and three time totals.
	 */
	@Override
	public void showUpdatedTicket(HDTicketModel ticket) {
		tv_fullname.setText(ticket.getUser().getFullName());

		// The avatar shows bg_avatar_null while loading and on error, and Picasso crops it with
		// CircleCropTransform before setting it into user_avatar.
		RequestCreator builder = Picasso.with(appContext).load(ticket.getUser().getImageUrl());
		builder.placeholder(R.drawable.bg_avatar_null);
		builder.error(R.drawable.bg_avatar_null);
		CircleCropTransform circleCropTransform = new CircleCropTransform();
		builder.transform(circleCropTransform);
		builder.into(user_avatar, null);

		ArrayAdapter dataAdapter = new ArrayAdapter<>(this, R.layout.ts_item_spinner_style_white, ticket.getDepartmentNames());
		dataAdapter.setDropDownViewResource(R.layout.ts_item_spinner_dropdown_white);
		sp_deparment.setAdapter(dataAdapter);
		// getSelectedDepartmentPosition is used directly as an index into getDepartmentNames.
		sp_deparment.setSelection(ticket.getSelectedDepartmentPosition());

		ArrayAdapter<CharSequence> adapter = new ArrayAdapter(this, R.layout.ts_item_spinner_bold, ticket.getPriorities());
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

		spiner_priority.setAdapter(adapter);
		// The priority value doubles as an index into the priority list and is applied only when
		// it is below the adapter count. For example, a priority of 3 with three entries (indices
		// 0 to 2) leaves the spinner at its default item.
		if (ticket.getPriority() < adapter.getCount()) {
			spiner_priority.setSelection(ticket.getPriority());
		}

		// The names keep the order of getHDCategories. Forward and assign rely on this to map a
		// selected position back to a category ID.
		List<String> categories = new ArrayList<>();
		for (HDCategoryModel cate : ticket.getHDCategories()) {
			categories.add(cate.getName());
		}

		edt_subject.setText(ticket.getSubject());
		edt_description.setText(ticket.getDescription());

		// A null or empty owner name leaves the owner and time lines hidden, as initViews2 set
		// them.
		if (ticket.getOwnerName() != null && ticket.getOwnerName().length() > 0) {
			tv_owner.setText(ticket.getOwnerName());
			tv_owner.setVisibility(View.VISIBLE);

			// Each string resource is a format string that receives the time text. The result is
			// rendered with Html.fromHtml, so markup in the resource styles the value.
			tv_total_time.setText(Html.fromHtml(String.format(getString(R.string.text_hd_total_time), ticket.getTotalTimeText())));
			tv_total_response_time.setText(Html.fromHtml(String.format(getString(R.string.text_hd_response_time), ticket.getResponeTimeText())));
			tv_total_process_time.setText(Html.fromHtml(String.format(getString(R.string.text_hd_process_time), ticket.getTotalProcessTimeText())));

			tv_total_time.setVisibility(View.VISIBLE);
			tv_total_response_time.setVisibility(View.VISIBLE);
			tv_total_process_time.setVisibility(View.VISIBLE);
		}

		ArrayAdapter cateAdapter = new ArrayAdapter(this, R.layout.ts_item_spinner_bold, categories);
		cateAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spinner_cate.setAdapter(cateAdapter);

		spinner_cate.setSelection(ticket.getCategorySelectedPosition());

		// Posted so it runs after the spinners and texts above are applied. It calls
		// onPageSelected for whichever page is current.
		viewPager.post(new Runnable() {

			@Override
			public void run() {
				pageChangeListener.onPageSelected(viewPager.getCurrentItem());
			}
		});
	}

	/**
	 * Returns the id under the same "HelpDeskId" key that initViews2 reads, sets RESULT_OK and
	 * closes the screen.
	 */
	@Override
	public void finishWithTicketId(String ticketId) {
		Intent returnIntent = new Intent();
		returnIntent.putExtra("HelpDeskId", ticketId);
		setResult(RESULT_OK, returnIntent);
		finish();
	}

	/**
	 * Changes the caller's list in place by inserting a null at index 0. Two returned issues
	 * become three entries, the first null, and IssueAdapter receives that list.
	 */
	@Override
	public void showIssues(List<HDIssuesModel> data) {
		data.add(0, null);
		// The remove button turns autoCompleteEnabled off, closes the drop-down and detaches the
		// adapter, so the subject watcher stops searching for the rest of this screen. Any other
		// click opens SolutionActivity with the issue serialized by gson under "SolutionParams".
		IssueAdapter dataAdapter = new IssueAdapter(this, R.layout.ts_item_issue, data, new IssueAdapter.OnIssueClickListener() {

			@Override
			public void onIssueClick(View view, int position, Object obj) {
				HDIssuesModel issue = (HDIssuesModel) obj;
				if (view.getId() == R.id.btn_remove) {
					autoCompleteEnabled = false;
					edt_subject.dismissDropDown();
					edt_subject.setAdapter(null);
				}
				else {
					Intent intent = new Intent(CreateTicketActivity.this, SolutionActivity.class);
					intent.putExtra("SolutionParams", gson.toJson(issue));
					startActivity(intent);
				}
			}
		});
		// Runs the adapter's filter with a null constraint before the adapter is attached and the
		// drop-down is forced open.
		dataAdapter.getFilter().filter(null);

		edt_subject.setAdapter(dataAdapter);
		edt_subject.showDropDown();
	}

	/**
	 * A null or empty list hides the attachment section but keeps the old adapter on
	 * rv_file_attach. A non-empty list replaces the adapter with a new one.
	 */
	@Override
	public void showAttachments(List<FileAttachModel> listFileAttach) {
		if (listFileAttach != null && listFileAttach.size() > 0) {
			layout_attachment.setVisibility(View.VISIBLE);

			FileAttachmentAdapter fileattachAdapter = new FileAttachmentAdapter(listFileAttach, this, new AttachmentClickListener(this) {

				@Override
				public void onItemClick2(View view, int position, Object obj) {
					FileAttachModel fileAttach = (FileAttachModel) obj;
					switch (view.getId()) {
						// The dialog is shown before its title and message are set.
						// AttachmentRemoveListener receives this click listener, the dialog and
						// the file, so it has access to the activity through the listener's
						// activity field.
						case R.id.btn_delete_file: {
							ConfirmDialog confirmDialog = new ConfirmDialog(CreateTicketActivity.this);
							confirmDialog.show();
							confirmDialog.setTitle(getString(R.string.confirm_delete_dialog_message));
							confirmDialog.setMessage(getString(R.string.confirm_dialog_title));
							confirmDialog.listener = new AttachmentRemoveListener(this, confirmDialog, fileAttach);
						}
							break;
						// Builds the URL from the server name and the attachment ID. For example,
						// ID 42 gives the server name followed by
						// mobileapis/api/TimeSheet/DownloadAttachments?documentId=42. The file is
						// saved under its own file name.
						case R.id.btn_download: {
							StringBuilder sb = new StringBuilder(UserPrefs.getServerName() + "mobileapis/api/TimeSheet/DownloadAttachments?documentId=");
							sb.append(fileAttach.getID());
							String url2 = sb.toString();

							DocumentDownloader downloader = new DocumentDownloader(CreateTicketActivity.this);
							String fileName = fileAttach.getFileName();
							fileAttach.getExtension();
							downloader.downloadFile(url2, fileName);
						}
							break;
					}
				}
			});
			rv_file_attach.setAdapter(fileattachAdapter);
		}
		else {
			layout_attachment.setVisibility(View.GONE);
		}
	}

	/**
	 * Handles three request codes. Any other code, or a result other than RESULT_OK, does nothing
	 * beyond the super call.
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode) {
			// Decodes the image at photoPath, saves it again with saveBitmapToCache(photo, 50) and
			// uploads the result. If decoding returns null, nothing happens. If the saved file is
			// missing or not a regular file, text_image_invalid is shown.
			case 5000:
				if (resultCode == RESULT_OK) {
					final Bitmap photo = BitmapFactory.decodeFile(photoPath);
					if (photo != null) {
						File photoFile = saveBitmapToCache(photo, 50);
						if (photoFile != null && photoFile.isFile()) {
							HelpDeskPresenter presenter1 = (HelpDeskPresenter) ticketPresenter;
							presenter1.uploadFile(photoFile);
						}
						else {
							showMessage(getString(R.string.text_image_invalid));
						}
					}
				}
				break;
			// Copies the "SELECTED_DOCS" list, but uploads only the first path; any further
			// selected documents are not uploaded.
			case 234:
				if (resultCode == RESULT_OK && data != null) {
					ArrayList<String> selectedDocPaths = new ArrayList<>();

					selectedDocPaths.addAll(data.getStringArrayListExtra("SELECTED_DOCS"));

					File filePath = new File(selectedDocPaths.get(0));
					HelpDeskPresenter presenter1 = (HelpDeskPresenter) ticketPresenter;
					presenter1.uploadFile(filePath);
				}
				break;
			// Places the returned "SuggestParams" text in the subject and moves focus to the
			// description.
			case 810:
				if (resultCode == RESULT_OK) {
					String issueTitle = data.getStringExtra("SuggestParams");
					edt_subject.setText(issueTitle);
					edt_description.requestFocus();
				}
				break;
		}
	}

	/**
	 * The presenter cast is repeated in each case. Only the button ids below are handled; any
	 * other view is ignored.
	 */
	@Override
	public void onClick(View view) {
		HelpDeskPresenter presenter1;

		switch (view.getId()) {
			// Checks the subject before the description, so at most one message appears. The
			// subject needs at least one character, and spaces count. The description length comes
			// from UiHelper.getTextLength.
			case R.id.btn_send: {

				boolean valid = true;
				if (edt_subject.getText().toString().length() <= 0) {
					valid = false;
					showMessage(getString(R.string.mesage_subject_invalid));
				}
				else if (UiHelper.getTextLength(edt_description) <= 0) {
					showMessage(getString(R.string.mesage_description_invalid));
					valid = false;
				}

				if (valid) {
					// fillTicketFields runs before the action code is set, then presenter.ticket
					// itself is posted to saveTicket as CREATE. TicketIdObserver receives the
					// reply on the main thread.
					presenter1 = (HelpDeskPresenter) ticketPresenter;
					presenter1.fillTicketFields();
					presenter1.ticket.setActionCode("CREATE");
					HDTicketModel data = presenter1.ticket;
					ApiHelper.createRetrofit(presenter1.context, UserPrefs.getServerName() + "mobileapis/").create(HelpDeskApi.class).saveTicket(data)
							.subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new TicketIdObserver(presenter1));
				}

				break;
			}
			// Before a ticket is loaded the phone stays null and callPhone receives null. The
			// email case below works the same way.
			case R.id.btn_phone: {
				presenter1 = (HelpDeskPresenter) ticketPresenter;
				String phone = null;
				if (presenter1.ticket != null) {
					phone = presenter1.ticket.getUser().getPhone();
				}
				callPhone(phone);
				break;
			}
			case R.id.btn_email: {
				presenter1 = (HelpDeskPresenter) ticketPresenter;
				String email = null;
				if (presenter1.ticket != null) {
					email = presenter1.ticket.getUser().getEmail();
				}
				sendEmail(email);
				break;
			}

			// Opens the image source chooser, whose results come back through onActivityResult.
			case R.id.btn_attach:
				showImageSourceDialog();
				break;

			// Each status dialog below follows the same order: show, set the title, then attach a
			// listener. The listener rejects an empty comment with mesage_comment_invalid and
			// leaves the dialog open. Otherwise it reads the QA choice before dismissing and sends
			// the ticket ID, comment, QA flag and action code through updateTicketStatus.
			case R.id.btn_get_ticket: {

				final CommentDialog getTicketDialog = new CommentDialog(CreateTicketActivity.this);
				getTicketDialog.show();
				getTicketDialog.setTitle(getString(R.string.confirm_get_ticket_dialog_title));
				getTicketDialog.listener = new CommentDialog.OnCommentListener() {

					@Override
					public void onSubmit(View view, String comment) {
						if (comment.length() > 0) {
							boolean isQAChecked = getTicketDialog.isQaChecked();
							getTicketDialog.dismiss();

							HDUpdateTicketStatusModel updateTicketStatusModel = new HDUpdateTicketStatusModel();
							updateTicketStatusModel.setTicketID(((HelpDeskPresenter) ticketPresenter).ticket.getID());
							updateTicketStatusModel.setComment(comment);
							updateTicketStatusModel.setSaveToQA(isQAChecked);
							updateTicketStatusModel.setActionCode("GET_TICKET");
							((HelpDeskPresenter) ticketPresenter).updateTicketStatus(updateTicketStatusModel);

						}
						else {
							showMessage(getString(R.string.mesage_comment_invalid));
						}
					}
				};
				break;
			}

			case R.id.btn_forward: {
				final CommentOptionDialog forwardDialog = new CommentOptionDialog(CreateTicketActivity.this);
				forwardDialog.show();
				forwardDialog.setTitle(getString(R.string.confirm_forward_ticket_dialog_title));

				// Fills the dialog's category spinner from the loaded ticket. The selected
				// position indexes getHDCategories directly, because loadCategories keeps that
				// order.
				final Spinner cateSpinner = forwardDialog.findViewById(R.id.spinner_cate);
				if (cateSpinner != null) {
					loadCategories(((HelpDeskPresenter) ticketPresenter).ticket, cateSpinner);
				}

				forwardDialog.listener2 = new CommentDialog.OnCommentListener() {

					@Override
					public void onSubmit(View view, String comment) {
						if (comment.length() > 0) {
							// Reads the QA flag from the dialog's chk_add_qa box before dismissing
							// it. When the box is absent, the flag stays false.
							CheckBox chkAddQa = forwardDialog.findViewById(R.id.chk_add_qa);
							boolean isQAChecked = false;
							if (chkAddQa != null) {
								isQAChecked = chkAddQa.isChecked();
							}

							forwardDialog.dismiss();

							HDUpdateTicketStatusModel updateTicketStatusModel = new HDUpdateTicketStatusModel();
							updateTicketStatusModel.setTicketID(((HelpDeskPresenter) ticketPresenter).ticket.getID());
							updateTicketStatusModel.setComment(comment);
							updateTicketStatusModel.setSaveToQA(isQAChecked);

							// A position of -1 means nothing is selected, and then no category ID
							// is sent.
							int selectedPosition = cateSpinner.getSelectedItemPosition();
							if (selectedPosition > -1) {
								updateTicketStatusModel.setCategoryID(((HelpDeskPresenter) ticketPresenter).ticket.getHDCategories().get(selectedPosition).getID());
							}
							updateTicketStatusModel.setActionCode("FORWARD");
							((HelpDeskPresenter) ticketPresenter).updateTicketStatus(updateTicketStatusModel);

						}
						else {
							showMessage(getString(R.string.mesage_comment_invalid));
						}
					}
				};
				break;
			}

			case R.id.btn_reopen:
			case R.id.btn_cancel: {
				// Reopen and cancel share one dialog. The pressed button picks both the action
				// code and the title: btn_reopen gives "REOPEN" with text_hr_reopen, and
				// btn_cancel gives "CANCEL" with confirm_cancel_dialog_title.
				final String actionCode = view.getId() == R.id.btn_reopen ? "REOPEN" : "CANCEL";
				final CommentDialog cancelDialog = new CommentDialog(this);
				cancelDialog.show();
				cancelDialog.setTitle(view.getId() == R.id.btn_reopen ? getString(R.string.text_hr_reopen) : getString(R.string.confirm_cancel_dialog_title));
				cancelDialog.listener = new CommentDialog.OnCommentListener() {

					@Override
					public void onSubmit(View view, String comment) {
						if (comment.length() > 0) {
							boolean isQAChecked = cancelDialog.isQaChecked();
							cancelDialog.dismiss();

							HDUpdateTicketStatusModel updateTicketStatusModel = new HDUpdateTicketStatusModel();
							updateTicketStatusModel.setTicketID(((HelpDeskPresenter) ticketPresenter).ticket.getID());
							updateTicketStatusModel.setComment(comment);
							updateTicketStatusModel.setSaveToQA(isQAChecked);
							updateTicketStatusModel.setActionCode(actionCode);
							((HelpDeskPresenter) ticketPresenter).updateTicketStatus(updateTicketStatusModel);

						}
						else {
							showMessage(getString(R.string.mesage_comment_invalid));
						}
					}
				};
				break;
			}

			// Only the close dialog makes chk_add_qa visible before the user answers.
			case R.id.btn_close: {
				final CommentDialog closeDialog = new CommentDialog(CreateTicketActivity.this);
				closeDialog.show();

				CheckBox chkAddQa = closeDialog.findViewById(R.id.chk_add_qa);
				if (chkAddQa != null) {
					chkAddQa.setVisibility(View.VISIBLE);
				}

				closeDialog.setTitle(getString(R.string.confirm_close_ticket_dialog_title));
				closeDialog.listener = new CommentDialog.OnCommentListener() {

					@Override
					public void onSubmit(View view, String comment) {
						if (comment.length() > 0) {
							boolean isQAChecked = closeDialog.isQaChecked();
							closeDialog.dismiss();

							HDUpdateTicketStatusModel updateTicketStatusModel = new HDUpdateTicketStatusModel();
							updateTicketStatusModel.setTicketID(((HelpDeskPresenter) ticketPresenter).ticket.getID());
							updateTicketStatusModel.setComment(comment);
							updateTicketStatusModel.setSaveToQA(isQAChecked);
							updateTicketStatusModel.setActionCode("CLOSE");
							((HelpDeskPresenter) ticketPresenter).updateTicketStatus(updateTicketStatusModel);

						}
						else {
							showMessage(getString(R.string.mesage_comment_invalid));
						}
					}
				};
				break;
			}

			// The assign dialog needs both a category and an owner. The owner list depends on the
			// chosen category.
			case R.id.btn_assign: {
				final CommentAssignDialog assignDialog = new CommentAssignDialog(CreateTicketActivity.this);
				assignDialog.show();
				assignDialog.setTitle(getString(R.string.confirm_assign_ticket_dialog_title));

				final Spinner cateSpinner = assignDialog.findViewById(R.id.spinner_cate);
				if (cateSpinner != null) {
					loadCategories(((HelpDeskPresenter) ticketPresenter).ticket, cateSpinner);
				}

				// Stored in a field so that showUsers, reached after AssigneeListObserver gets
				// results, can fill this dialog's owner spinner.
				spinnerOwner = assignDialog.findViewById(R.id.spinner_owner);
				if (spinnerOwner != null) {

					// Each category selection starts a new user search with an empty keyword and
					// that category's ID. Its results replace the owner choices through showUsers.
					cateSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

						@Override
						public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
							int selectedPosition = cateSpinner.getSelectedItemPosition();
							if (selectedPosition > -1) {
								BaseModel item = ((HelpDeskPresenter) ticketPresenter).ticket.getHDCategories().get(selectedPosition);

								TicketFilterContract presenter1 = ticketPresenter;
								String categoryId = item.getID();
								HelpDeskPresenter helpDeskPresenter = (HelpDeskPresenter) presenter1;
								ApiHelper.searchUser(helpDeskPresenter.context, "", categoryId).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
										.subscribe(new AssigneeListObserver(helpDeskPresenter));
							}
						}

						@Override
						public void onNothingSelected(AdapterView<?> adapterView) {
						}
					});
				}

				assignDialog.listener = new CommentDialog.OnCommentListener() {

					@Override
					public void onSubmit(View view, String comment) {
						if (comment.length() > 0) {

							CheckBox chkAddQa = assignDialog.findViewById(R.id.chk_add_qa);
							boolean isQAChecked = false;
							if (chkAddQa != null) {
								isQAChecked = chkAddQa.isChecked();
							}

							assignDialog.dismiss();

							HDUpdateTicketStatusModel updateTicketStatusModel = new HDUpdateTicketStatusModel();
							updateTicketStatusModel.setTicketID(((HelpDeskPresenter) ticketPresenter).ticket.getID());
							updateTicketStatusModel.setComment(comment);
							updateTicketStatusModel.setSaveToQA(isQAChecked);
							updateTicketStatusModel.setActionCode("GET_TICKET");

							int selectedPosition = cateSpinner.getSelectedItemPosition();
							if (selectedPosition > -1) {
								updateTicketStatusModel.setCategoryID(((HelpDeskPresenter) ticketPresenter).ticket.getHDCategories().get(selectedPosition).getID());
							}

							selectedPosition = cateSpinner.getSelectedItemPosition();
							if (selectedPosition > -1) {
								updateTicketStatusModel.setCategoryID(((HelpDeskPresenter) ticketPresenter).ticket.getHDCategories().get(selectedPosition).getID());
							}

							// users holds the same order as the labels in spinnerOwner, so the
							// selected position picks the user ID. No user is sent while users is
							// still null.
							if (spinnerOwner != null) {
								selectedPosition = spinnerOwner.getSelectedItemPosition();
								if (selectedPosition > -1 && users != null) {
									updateTicketStatusModel.setUserID(users.get(selectedPosition).getID());
								}
							}
							updateTicketStatusModel.setActionCode("ASSIGN");

							((HelpDeskPresenter) ticketPresenter).updateTicketStatus(updateTicketStatusModel);

						}
						else {
							showMessage(getString(R.string.mesage_comment_invalid));
						}
					}
				};
				break;
			}

		}

	}

	/**
	 * Enables parts of the form for a loaded ticket. The phone and email buttons are disabled when
	 * the value is null or empty. History and attachments are shown when their lists are
	 * non-empty. Each action code then reveals its controls, and codes not listed are ignored. A
	 * repeated code 1 would add a second text watcher.
	 */
	@Override
	public void showTicket(HDTicketModel myTicket) {
		String phone = myTicket.getUser().getPhone();
		if (phone == null || phone.length() <= 0) {
			btn_phone.setEnabled(false);
		}

		String email = myTicket.getUser().getEmail();
		if (email == null || email.length() <= 0) {
			btn_email.setEnabled(false);
		}

		if (myTicket.getHDProcessHistory().size() > 0) {
			layout_process_history.setVisibility(View.VISIBLE);
		}

		if (myTicket.getDocuments().size() > 0) {
			layout_attachment.setVisibility(View.VISIBLE);
		}

		if (myTicket.getActions() != null) {
			for (int i = 0; i < myTicket.getActions().size(); i++) {
				switch (myTicket.getActions().get(i).getCode()) {
					// Code 1 makes the form editable, shows send and attach, and turns on issue
					// search on the subject.
					case 1:
						btn_send.setVisibility(View.VISIBLE);
						btn_attach.setVisibility(View.VISIBLE);
						edt_description.setEnabled(true);
						edt_subject.setEnabled(true);
						spinner_cate.setEnabled(true);
						spiner_priority.setEnabled(true);
						sp_deparment.setEnabled(true);

						// The drop-down threshold and the watcher both start at three characters.
						// "abc" triggers searchIssues, "ab" does not, and nothing is searched once
						// autoCompleteEnabled is false.
						edt_subject.setThreshold(3);
						edt_subject.addTextChangedListener(new TextWatcher() {

							@Override
							public void beforeTextChanged(CharSequence s, int start, int count, int after) {

							}

							@Override
							public void onTextChanged(CharSequence s, int start, int before, int count) {

							}

							@Override
							public void afterTextChanged(Editable s) {
								if (autoCompleteEnabled) {
									String keyword = edt_subject.getText().toString();
									if (keyword.length() > 2) {
										((HelpDeskPresenter) ticketPresenter).searchIssues(keyword);
									}
								}
							}
						});

						break;
					case 4:
						btn_cancel.setVisibility(View.VISIBLE);
						break;
					case 8:
						btn_forward.setVisibility(View.VISIBLE);
						break;
					case 9:
						btn_assign.setVisibility(View.VISIBLE);
						break;
					case 10:
						btn_reopen.setVisibility(View.VISIBLE);
						break;
					case 11:
						btn_get_ticket.setVisibility(View.VISIBLE);
						break;
					case 12:
						btn_close.setVisibility(View.VISIBLE);
						break;
				}
			}
		}
	}

	/**
	 * Does nothing until the fragment is attached. The history adapter is built only on the first
	 * call, from that call's list; later calls reattach the existing adapter and notify the pager.
	 */
	@Override
	public void showProcessHistory(List<HDProcessHistoryModel> processHistory) {

		if (processFragment != null && processFragment.isAdded()) {
			if (processFragment.historyAdapter == null) {
				processFragment.historyAdapter = new HDProcessHistoryAdapter(processHistory, processFragment.getActivity());
			}
			processFragment.rv_history.setAdapter(processFragment.historyAdapter);
			pagerAdapter.notifyDataSetChanged();
		}

	}

	/**
	 * Reports the priority spinner's selected position, which is -1 when nothing is selected.
	 */
	@Override
	public int getTabIndex() {
		return spiner_priority.getSelectedItemPosition();
	}

	/**
	 * Reports the category spinner's selected position, which is -1 when nothing is selected.
	 */
	@Override
	public int getPageSize() {
		return spinner_cate.getSelectedItemPosition();
	}

	@Override
	public String getDescription() {
		return edt_description.getText().toString();
	}

	@Override
	public String getKeyword() {
		return edt_subject.getText().toString();
	}

	@Override
	public void initData() {
	}

	/**
	 * This screen provides no SPRecyclerView, so callers receive null.
	 */
	@Override
	public SPRecyclerView getRecyclerView() {
		return null;
	}

	@Override
	public int getLayoutId() {
		return R.layout.hd_activity_create_ticket;
	}

	/**
	 * Assigned only when an assign dialog opens and never cleared, so after that it keeps pointing
	 * at the last assign dialog's spinner.
	 */
	public Spinner spinnerOwner;

	/**
	 * Fills the given spinner with the category names in list order and preselects
	 * getCategorySelectedPosition. The ticket must already be loaded, because it is dereferenced
	 * here.
	 */
	public final void loadCategories(HDTicketModel ticket, Spinner cateSpinner) {
		List<String> categories = new ArrayList<>();
		for (HDCategoryModel cate : ticket.getHDCategories()) {
			categories.add(cate.getName());
		}
		ArrayAdapter cateAdapter = new ArrayAdapter(this, R.layout.ts_item_spinner_bold, categories);
		cateAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		cateSpinner.setAdapter(cateAdapter);
		cateSpinner.setSelection(ticket.getCategorySelectedPosition());
	}

	/**
	 * The last list that showUsers accepted. Its indexes match the entries of spinnerOwner.
	 */
	public List<UserModel> users;

	/**
	 * Ignored when no owner spinner exists, which leaves users unchanged. Each label is the full
	 * name, followed by the department in parentheses with no space when there is one; for
	 * example, "A B" in "Sales" becomes "A B(Sales)".
	 */
	@Override
	public void showUsers(List<UserModel> loadedUsers) {
		if (spinnerOwner != null) {
			users = loadedUsers;
			List<String> userLabels = new ArrayList<>();
			for (UserModel user : users) {
				if (user.getDepartmentName() != null) {
					userLabels.add(user.getFullName().concat("(").concat(user.getDepartmentName()).concat(")"));
				}
				else {
					userLabels.add(user.getFullName());
				}
			}
			ArrayAdapter userAdapter = new ArrayAdapter(this, R.layout.ts_item_spinner_bold, userLabels);
			userAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
			spinnerOwner.setAdapter(userAdapter);
		}
	}

	/**
	 * Loading state is not shown on this screen.
	 */
	@Override
	public void setLoading(boolean isLoading) {
	}

	/**
	 * For request code 800, a first grant result of 0 (PackageManager.PERMISSION_GRANTED) retries
	 * the call to the loaded ticket's phone number.
	 */
	@Override
	public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		if (requestCode == 800 && grantResults.length > 0 && grantResults[0] == 0) {
			callPhone(((HelpDeskPresenter) ticketPresenter).ticket.getUser().getPhone());
		}
	}

	/**
	 * Item listener of the attachment list. The remove confirmation reaches the ticket through
	 * activity.
	 */
	public abstract static class AttachmentClickListener implements BaseListAdapter.ItemClickListener {
		/**
		 * Set once by the constructor. The anonymous subclass in showAttachments supplies
		 * onItemClick2 and passes itself to AttachmentRemoveListener.
		 */
		public final CreateTicketActivity activity;

		public AttachmentClickListener(CreateTicketActivity activity) {
			this.activity = activity;
		}
	}
}

/*
 * Shows the attachments of one procedure and opens each one in the in-app document viewer, or
 * downloads it first if it is not yet on the device. initViews reads the procedure and its id from
 * the arguments and requests the attachment list. populateAttachments then splits the response
 * into digital-sign and other attachments, and only the digital-sign list is given to the adapter.
 * Clicks come back through onAttachmentClick, which uses isDigitalSignList to choose which list a
 * position indexes. The fragment also hosts a conversation fragment and a version menu, and it
 * finishes its host activity when the viewer returns RESULT_OK.
 */
package com.brarozo.sureportal.views.fragments.quaravel;

import com.liulishuo.filedownloader.BaseDownloadTask;
import app.adapter.ProcedureContentAdapter;
import app.base.BaseFragment;
import app.belnetec.listeners.ProcedureAttachmentCallback;
import app.task.widgets.ItemSpacingDecoration;
import app.util.AppUtils;
import app.util.StringUtils;
import app.common.codes.ResponseCodes;
import app.base2.DebugLog;
import app.text.UiHelper;
import app.cache2.UserPrefs;

import com.skydoves.powermenu.MenuAnimation;
import com.skydoves.powermenu.OnMenuItemClickListener;
import com.skydoves.powermenu.PowerMenuItem;

import com.liulishuo.filedownloader.DownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.app.common.ViewDocumentActivity;
import com.brarozo.sureportal.models.quaravel.Procedure;
import com.brarozo.sureportal.models.quaravel.ProcedureAttachment;
import com.brarozo.sureportal.models.quaravel.ProcedureAttachmentReponseModel;
import com.brarozo.sureportal.models.quaravel.ProcedureAttachmentRequestModel;
import com.brarozo.sureportal.network.SurePortalApi;
import com.brarozo.sureportal.views.fragments.utils.ConversationFragment;
import com.skydoves.powermenu.PowerMenu;

import java.util.ArrayList;

import okhttp3.Cookie;

import androidx.fragment.app.FragmentTransaction;
import app.network2.ApiHelper;

public class ProcedureContentFragment extends BaseFragment implements ProcedureContentAdapter.ProcedureContentListener {

  public RecyclerView rvProcedureContent;

  public RelativeLayout emptyLayout;

  public TextView textViewVersion;

  public Procedure procedure;
  /**
   * Filled by populateAttachments from the same response as attachments. Each item goes to exactly
   * one of the two lists, according to isDigitalSign.
   */
  public ArrayList<ProcedureAttachment> digitalSignAttachments;
  public ArrayList<ProcedureAttachment> attachments;

  public ConversationFragment conversationFragment;
  public String conversationTitle, conversationType;
  public FragmentTransaction fragmentTransaction;
  /**
   * Set by downloadAttachment and read by its completion listener to open non-PDF files. All
   * downloads share this one field, so it holds the name from the latest call.
   */
  public String downloadedFileName = "";
  /**
   * Chooses which list onAttachmentClick and downloadAttachment index into. populateAttachments
   * sets it to true after a non-empty OK response, which matches the list the adapter shows.
   */
  public boolean isDigitalSignList = false;

  public PowerMenu powerMenu;
  /**
   * Captured through doOnSubscribe because subscribing with an Observer returns no Disposable.
   * onDestroyView disposes it, so the callback is not delivered after the views are gone.
   */
  private Disposable attachmentDisposable;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentLayout(R.layout.fragment_procedure_content);
  }

  @Override
  public void onDestroyView() {
    if (attachmentDisposable != null) {
      attachmentDisposable.dispose();
    }
    super.onDestroyView();
  }

  @Override
  public void initViews(View view) {
    super.initViews(view);
    LinearLayoutManager layoutManager = new LinearLayoutManager(contextDagger);
    rvProcedureContent.setLayoutManager(layoutManager);
    rvProcedureContent
        .addItemDecoration(
            new ItemSpacingDecoration(contextDagger));

    // Both argument keys must be present. The procedure is passed on to the viewer, and
    // PROCEDURE_ID is used here and again in every download URL.
    procedure = getArguments().getParcelable("TYPE_PROCEDURE");
    digitalSignAttachments = new ArrayList<>();
    attachments = new ArrayList<>();

    ProcedureAttachmentRequestModel attachmentRequestModel = new ProcedureAttachmentRequestModel(getArguments().getString("PROCEDURE_ID"));
    // The request runs on the io scheduler and is observed on the main thread, so whatever
    // ProcedureAttachmentCallback does with this fragment runs on the main thread.
    ApiHelper.createBelneTecRetrofit(contextDagger).create(SurePortalApi.class)
            .getListProcedureAttachment(attachmentRequestModel)
            .subscribeOn(
                    Schedulers.io())
            .observeOn(
                    AndroidSchedulers.mainThread())
            .doOnSubscribe(d -> attachmentDisposable = d)
            .subscribe(new ProcedureAttachmentCallback(this));

    //    Conversation
    fragmentTransaction = getFragmentManager().beginTransaction();
    conversationFragment = new ConversationFragment();
    // The conversation fragment goes into the layout_conversation container and is added through
    // getFragmentManager rather than a child manager.
    fragmentTransaction.add(R.id.layout_conversation, conversationFragment, "TAG_FRAGMENT_DOCUMENT_WORK");
    fragmentTransaction.commit();
    // commit only schedules the transaction, so initialize is called on the new instance before it
    // is attached. It receives the conversation title and type fields plus the current user's id.
    conversationFragment.initialize(
        conversationTitle,
        conversationType,
        getInfoUser(contextDagger).getID(),
        contextDagger);

    // The label and the menu's only item both show version 1, so picking from the menu leaves the
    // label text unchanged.
    textViewVersion.setText("Phiên bản " + 1);

    PowerMenu.Builder versionisicon = new PowerMenu.Builder(contextDagger);
    PowerMenuItem powerMenuItem = new PowerMenuItem("Phiên bản " + 1, true);
    versionisicon.addItem(powerMenuItem);
    versionisicon.setAnimation(MenuAnimation.SHOWUP_TOP_LEFT);
    versionisicon.setMenuRadius(10.0F);
    versionisicon.setMenuShadow(10.0F);
    versionisicon.setTextColor(contextDagger.getResources().getColor(R.color.colorBlack6));
    versionisicon.setSelectedTextColor(contextDagger.getResources().getColor(R.color.colorMaterialRed2));
    versionisicon.setMenuColor(contextDagger.getResources().getColor(R.color.colorWhite1));
    versionisicon.setSelectedMenuColor(contextDagger.getResources().getColor(R.color.colorWhite1));
    versionisicon.setOnMenuItemClickListener(versionMenuListener);
    powerMenu = versionisicon.build();

    textViewVersion.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        powerMenu.showAsDropDown(textViewVersion);
      }
    });

  }

  @Override
  public void onAttachmentClick(int position) {
    // Only the case where both lists are empty is rejected here. The position must still be valid
    // for whichever list isDigitalSignList selects.
    if (digitalSignAttachments.size() > 0 || attachments.size() > 0){
      if(isDigitalSignList) {
        // A file already in the documents folder, found by its name as converted by
        // StringUtils.toFileName, opens directly. Otherwise it is downloaded first and opened on
        // completion.
        if (AppUtils.documentExists(
                StringUtils.toFileName(
                        digitalSignAttachments.get(position).getName()))) {
          openAttachment(digitalSignAttachments.get(position));
        } else {
          downloadAttachment(digitalSignAttachments.get(position), position);
        }
      }else {
        if (AppUtils.documentExists(
                StringUtils.toFileName(
                        attachments.get(position).getName()))) {
          openAttachment(attachments.get(position));
        } else {
          downloadAttachment(attachments.get(position), position);
        }
      }
    }
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // 82 is the request code openAttachment uses for the viewer. When the viewer reports
    // RESULT_OK, that result is passed up and the host activity closes.
    if (resultCode == Activity.RESULT_OK && requestCode == 82) {
      getActivity().setResult(Activity.RESULT_OK);
      getActivity().finish();
    }
  }

  /**
   * These two static forwarders give outside callbacks a way into populateAttachments and
   * openAttachment on a given fragment.
   */
  public static void onAttachmentsLoaded(ProcedureContentFragment fragment, ProcedureAttachmentReponseModel procedureAttachments) {
    fragment.populateAttachments(procedureAttachments);
  }

  public static void openAttachment(ProcedureContentFragment fragment, ProcedureAttachment attachment) {
    fragment.openAttachment(attachment);
  }

  public final void populateAttachments(ProcedureAttachmentReponseModel procedureAttachments) {
    // A response counts only if it has STATUS_OK and at least one item; anything else shows the
    // empty layout. Items are appended to the existing lists, which are not cleared first.
    if (procedureAttachments.getStatus() == ResponseCodes.STATUS_OK.intValue() && procedureAttachments.getData().size() != 0) {
      for (ProcedureAttachment currentAttachment : procedureAttachments.getData()) {
        if(currentAttachment.isDigitalSign()) {
          digitalSignAttachments.add(currentAttachment);
        }else {
          attachments.add(currentAttachment);
        }
      }
      // The adapter shows only the digital-sign list. For example, a response of three items with
      // two marked digital-sign shows two rows and hides the empty layout. A response with none
      // marked shows the empty layout even though attachments holds items.
      ProcedureContentAdapter procedureContentAdapter = new ProcedureContentAdapter(contextDagger, digitalSignAttachments, this);
      rvProcedureContent.setAdapter(procedureContentAdapter);
      procedureContentAdapter.notifyDataSetChanged();
      isDigitalSignList = true;

      if (digitalSignAttachments.size() == 0) {
        emptyLayout.setVisibility(View.VISIBLE);
      } else {
        emptyLayout.setVisibility(View.GONE);
      }
    } else {
      emptyLayout.setVisibility(View.VISIBLE);
    }
  }

  public final void openAttachment(ProcedureAttachment attachment) {
    Intent intent = new Intent(contextDagger, ViewDocumentActivity.class);
    // The viewer receives the file name built from the lowercased attachment name, the attachment
    // id, the procedure and a view-type marker.
    intent.putExtra("NAME_FILE_DOCUMENT", StringUtils.toFileName(attachment.getName().toLowerCase()));
    intent.putExtra("ITEM_DOCUMENT", attachment.getID());
    intent.putExtra("TYPE_PROCEDURE", procedure);
    intent.putExtra("TYPE_VIEW_DOCUMENT_PROCEDURE", "TYPE_VIEW_DOCUMENT_PROCEDURE");
    startActivityForResult(intent, 82);
  }

  public void downloadAttachment(final ProcedureAttachment attachment, int position) {
    showProgressDialog();
    // Stored in the field so that the completion listener can open a non-PDF file by this name.
    downloadedFileName = StringUtils.toFileName(attachment.getName()).toLowerCase();
    final String extension = attachment.getExt().toLowerCase();
    getActivity();
    String cookie = "";
    // Any of the three named cookies becomes the header value in the form name=value. When several
    // are present the last one in the list wins, and when none match the header stays empty.
    for (Cookie temp : ApiHelper.getCookies()) {
      if (temp.name().equals("FedAuth") || temp.name().equals(".ASPXAUTH") || temp.name().equals("SurePortalAuth"))
        cookie =
            temp.name()
                .concat("=")
                .concat(temp.value());
    }
    // The attachment id is taken from the list chosen by isDigitalSignList at this position, not
    // from the attachment argument, so callers pass the item found at that same position.
    String downloadUrl =
            UserPrefs.getServerName().concat("mobileapis/api/BelneTec/")
                .concat("DownloadProcedureAttachment?procedureId=")
                .concat(getArguments().getString("PROCEDURE_ID"))
                .concat("&procedureAttachmentId=").concat(isDigitalSignList ? digitalSignAttachments.get(position).getID() : attachments.get(position).getID());
    BaseDownloadTask task = FileDownloader.getImpl().create(downloadUrl);
    String documentsPath = AppUtils.getDocumentsPath();
    DownloadTask downloadTask = (DownloadTask) task;
    // true makes FileDownloader treat the documents path as a directory rather than as a full file
    // path.
    downloadTask.setPath(documentsPath, true);
    // At most 300 progress callbacks are delivered, and the speed is updated no more often than
    // every 400 ms.
    downloadTask.setCallbackProgressTimes(300);
    downloadTask.addHeader("Cookie", cookie);
    downloadTask.setMinIntervalUpdateSpeed(400);
    downloadTask.setListener(new FileDownloadListener() {
              @Override
              public void completed(BaseDownloadTask task) {
                DebugLog.logInfo("Download", "completed");
                hideProgressDialog();
                // Only the .pdf extension goes to the in-app viewer, which then follows the
                // request-code-82 path. Other types go to AppUtils.openDocument. The comparison
                // includes the dot, so getExt must return the extension with it.
                if (extension.equals(".pdf")) openAttachment(attachment);
                else {
                  AppUtils.openDocument(downloadedFileName, getContext());
                }
              }

              @Override
              public void warn(BaseDownloadTask task) {
                DebugLog.logInfo("Download", "warn");
              }

              @Override
              public void error(BaseDownloadTask task, Throwable e) {
                // The progress dialog is hidden on both completion and error; the other callbacks
                // only log.
                DebugLog.logInfo("Download", e.getMessage());
                Context contextDagger = ProcedureContentFragment.this.contextDagger;
                AppUtils.showShortToast(contextDagger, contextDagger.getString(R.string.toast_download_error));
                hideProgressDialog();
              }

              @Override
              public void pending(BaseDownloadTask task, int completedBlocks, int totalBlocks) {
                DebugLog.logInfo("Download", UiHelper.concatCount((DownloadTask) task, " ").concat(String.valueOf(completedBlocks)));
              }

              @Override
              public void progress(BaseDownloadTask task, int currentOffset, int totalLength) {
                DebugLog.logInfo("Download", UiHelper.concatCount((DownloadTask) task, " ").concat(String.valueOf(currentOffset)));
              }

              @Override
              public void paused(BaseDownloadTask task, int currentOffset, int totalLength) {
                DebugLog.logInfo("Download", "paused");
              }
            });
    downloadTask.start();
  }

  /**
   * Shows the chosen item's title on the version label, records the selection in the menu, and
   * closes it.
   */
  public OnMenuItemClickListener<PowerMenuItem> versionMenuListener = new OnMenuItemClickListener<PowerMenuItem>() {
    @Override
    public void onItemClick(int position, PowerMenuItem item) {
      PowerMenuItem powerMenuItem = item;
      textViewVersion.setText(powerMenuItem.getTitle());
      powerMenu.setSelectedPosition(position);
      powerMenu.dismiss();

    }
  };

}

/*
 * Searches the document library of one category and lists the results page by page, then acts on
 * single documents through the adapter's callbacks. A search sends the query text, the category
 * name and a paging token; the Gson-parsed reply either replaces the list on a first page or is
 * appended to it, and the first item's paging info becomes the token for the next page. Previewing
 * downloads the file with the session's auth cookie unless a local copy exists, while edit,
 * details, share and history open dialog fragments and delete asks for confirmation.
 * SearchRenviVelActivity_ViewBinding fills in the view fields.
 */
package com.brarozo.sureportal.app.telnelix;

import app.data.SurePortalService;
import app.base2.BaseActivity;
import app.common.codes.ResponseCodes;
import app.telnelix.listeners.DocumentActionObserver;
import app.telnelix.listeners.DocumentDownloadListener;
import app.telnelix.listeners.DocumentHeaderListener;
import app.telnelix.listeners.DocumentSearchEditorListener;
import app.util.AppUtils;
import app.util.DialogHelper;
import app.util.StringUtils;
import app.adapter.RenviVelAdapter;

import app.network2.ApiHelper;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.DownloadTask;
import com.liulishuo.filedownloader.FileDownloader;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.app.common.ViewDocumentActivity;
import com.brarozo.sureportal.models.telnelix.RenviVel;
import com.brarozo.sureportal.models.telnelix.RenviVelActionResponse;
import com.brarozo.sureportal.models.telnelix.EditFolderRequest;
import com.brarozo.sureportal.models.telnelix.ListDocumentResponse;
import com.brarozo.sureportal.models.telnelix.NewFolderRequest;
import com.brarozo.sureportal.models.telnelix.SearchRenviVelRequest;
import com.brarozo.sureportal.network.SurePortalApi;
import com.brarozo.sureportal.views.fragments.telnelix.RenviVelNewFolderFragment;
import com.brarozo.sureportal.views.fragments.telnelix.RenviVelShareDialogFragment;
import com.brarozo.sureportal.views.fragments.telnelix.FileHistoryDialogFragment;
import com.brarozo.sureportal.views.fragments.telnelix.FilePropertiesDialogFragment;
import com.brarozo.sureportal.views.widgets.SPHeader;
import com.brarozo.sureportal.views.widgets.SPRecyclerView;
import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;

import okhttp3.Cookie;

public class SearchRenviVelActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener,
        SPRecyclerView.OnMoreListener, RenviVelAdapter.DocumentActionListener,
        RenviVelNewFolderFragment.FolderDialogListener {

  public SPHeader spHeader;

  public EditText edtSearch;

  public SPRecyclerView rvDocument;

  public ImageView imgSearch;

  public ImageView imgMore;

  public LinearLayout lnEmpty;

  /**
   * Backs the adapter: replaced by a new list on a first page and appended to on later pages, so
   * it stays null until the first non-empty result.
   */
  public ArrayList<RenviVel> documents;
  public RenviVelAdapter adapter;
  /**
   * Token of the page being requested; empty means the first page, and onDocumentsLoaded uses it
   * to choose between replacing and appending.
   */
  public String currentPagingInfo = "";
  /**
   * Token from the last page received; empty means there is no further page, which makes
   * onMoreAsked stop instead of loading.
   */
  public String nextPagingInfo = "";
  /**
   * Cleared when a search starts and set once its reply is parsed; onDocumentsLoaded hides the
   * progress indicators only when it is set.
   */
  public boolean responded = false;
  /**
   * True when the entry last edited or shown in details has a non-empty extension, which is how a
   * file is told from a folder here.
   */
  public boolean hasExtension = false;
  public boolean isNewFolderPending = false;
  /**
   * Read from the intent in initViews and sent with every search request.
   */
  public String categoryName = "";
  /**
   * Set by onEdit; renameFileWithExtension reads its parent URL, so onEdit must run before a
   * rename.
   */
  public RenviVel selectedDocument;

  /**
   * Only ever set to null in this class; openDocument prefers this task's file name whenever it is
   * set.
   */
  public BaseDownloadTask downloader;

  @Override
  public int getLayoutId() {
    return R.layout.activity_search_documents;
  }

  /**
   * Bound to both img_search and img_more by the view binding; img_more does nothing here.
   */
  public void OnClick(View view) {
    switch (view.getId()) {
      case R.id.img_more:
        break;
      case R.id.img_search:
        // Clears the list, hides the keyboard and the search cursor, then loads the first page,
        // since passing true clears the paging token.
        rvDocument.reset();
        AppUtils.hideKeyboard(this);
        edtSearch.setCursorVisible(false);
        loadDocuments(true);
        break;
    }
  }

  @Override
  public void initViews() {
    // RenviVelMainActivity supplies this as the first segment of its fragment's current path;
    // getExtras must not return null here.
    categoryName = getIntent().getExtras().getString("TELNELIX_CATELOGY_NAME");
    LinearLayoutManager layoutManager = new LinearLayoutManager(appContext);
    rvDocument.setLayoutManager(layoutManager);
    rvDocument.setRefreshListener(this);
    rvDocument.setOnMoreListener(this, 1);
    spHeader.setTitleName(getString(R.string.action_search));
    // The layout serves the document searches too: this one reads the library's field.
    findViewById(R.id.text_document_search_noidungtimkiem).setVisibility(View.GONE);
    edtSearch.setVisibility(View.VISIBLE);
    // There is no adapter until the first non-empty result creates one.
    rvDocument.setAdapter(null);
  }

  @Override
  public void initData() {
    // The header and the keyboard search action are handled by listener classes that receive this
    // activity.
    spHeader.setOnSpHeaderListener(new DocumentHeaderListener(SearchRenviVelActivity.this));
    edtSearch.setOnEditorActionListener(new DocumentSearchEditorListener(SearchRenviVelActivity.this));
  }

  @Override
  public void onRefresh() {
    // Pull to refresh starts over from the first page.
    loadDocuments(true);
  }

  @Override
  public void onMoreAsked(int currentPage, int pageSize, int totalItemsCount) {
    // A page is requested only while a next token exists; otherwise the footer spinner is hidden
    // so the list stops waiting.
    if (!TextUtils.isEmpty(nextPagingInfo))
      loadDocuments(false);
    else
      rvDocument.hideMoreProgress();
  }

  @Override
  public void onPreview(RenviVel renviVel, boolean isFolder) {
    // Folders, which have no extension, and nameless entries are not previewed.
    if (TextUtils.isEmpty(renviVel.getName()) || TextUtils.isEmpty(renviVel.getExt()))
      return;
    // A file already present under its normalized name is opened at once without a download.
    if (AppUtils.documentExists(StringUtils.normalizeFileName(renviVel.getName()))) {
      // Opened by its own name, not by the file of an earlier download.
      downloader = null;
      openDocument(renviVel);
    } else {
      showProgress();
      StringUtils.normalizeFileName(renviVel.getName()).toLowerCase();
      final String extension = renviVel.getExt().toLowerCase();
      // The download needs the authentication cookie of the current session
      String cookie = "";
      // Only the three named auth cookies are used; if more than one is present the last in
      // iteration order wins, and with none the header value is empty.
      for (Cookie cookieAuth : ApiHelper.getCookies()) {
        if (cookieAuth.name().equals("FedAuth") || cookieAuth.name().equals(".ASPXAUTH") || cookieAuth.name().equals("SurePortalAuth")) {
          cookie = cookieAuth.name().concat("=").concat(cookieAuth.value());
        }
      }
      String downloadUrl = renviVel.getDownloadUrl();
      BaseDownloadTask createdTask = FileDownloader.getImpl().create(downloadUrl);
      String path = AppUtils.getDocumentsPath() + File.separator;
      DownloadTask task = (DownloadTask) createdTask;
      // The path is treated as a directory, so FileDownloader picks the file name inside the
      // documents folder.
      task.setPath(path, true);
      // Allows up to 300 progress callbacks and updates the speed figure at most every 400 ms.
      task.setCallbackProgressTimes(300);
      task.addHeader("Cookie", cookie);
      task.setMinIntervalUpdateSpeed(400);
      // The listener receives the activity, the lowercased extension and the document to act on
      // the download's outcome.
      task.setListener(new DocumentDownloadListener(SearchRenviVelActivity.this, extension, renviVel));
      task.start();
    }
  }

  @Override
  public void onEdit(RenviVel renviVel, boolean isFolder) {
    // The dialog is set up through public fields rather than arguments; isFile gets
    // isNewFolderPending, which has just been set to true, and this activity becomes its listener.
    selectedDocument = renviVel;
    isNewFolderPending = true;
    hasExtension = !TextUtils.isEmpty(renviVel.getExt());
    new RenviVelNewFolderFragment();
    RenviVelNewFolderFragment fragment = new RenviVelNewFolderFragment();
    fragment.document = renviVel;
    fragment.isFile = isNewFolderPending;
    fragment.hasExtension = hasExtension;
    fragment.listener = this;
    fragment.show(this.getSupportFragmentManager(), RenviVelNewFolderFragment.class.getName());
  }

  @Override
  public void onDelete(RenviVel renviVel, boolean isFolder) {
    // Entries without a name or extension return early, so only files reach the confirmation
    // dialog.
    if (TextUtils.isEmpty(renviVel.getName()) || TextUtils.isEmpty(renviVel.getExt()))
      return;
    final RenviVel document = renviVel;
    DialogHelper.getInstance().showDialog(this, "Xóa " + (TextUtils.isEmpty(renviVel.getExt()) ? "thư mục" : "file"),
            "Bạn thật sự muốn xóa" + (TextUtils.isEmpty(renviVel.getExt()) ? " thư mục " : " file ") + (TextUtils.isEmpty(renviVel.getExt()) ? renviVel.getName() : renviVel.getName().concat(renviVel.getExt())),
            getString(R.string.text_accept), getString(R.string.text_not_accept), new DialogInterface.OnClickListener() {
              @Override
              public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                  case DialogInterface.BUTTON_POSITIVE:
                    // On accept the full name, name and extension joined without a separator, goes
                    // with the parent URL to createNewFolder, which calls
                    // SurePortalService.deleteFile2.
                    if (TextUtils.isEmpty(document.getExt()))
                      break;
                    createNewFolder(SearchRenviVelActivity.this, document.getName().concat(document.getExt()), document.getParentURL());
                    break;
                  case DialogInterface.BUTTON_NEGATIVE:
                    dialog.dismiss();
                    break;
                }
              }
            }, false);
  }

  @Override
  public void onShowDetails(RenviVel renviVel, boolean isFolder) {
    // The properties dialog learns whether the entry is a file from the presence of an extension.
    hasExtension = !TextUtils.isEmpty(renviVel.getExt());
    new FilePropertiesDialogFragment();
    FilePropertiesDialogFragment fragment = new FilePropertiesDialogFragment();
    Bundle bundle = new Bundle();
    bundle.putParcelable("TELNELIX_DOCUMENT", renviVel);
    bundle.putBoolean("TELNELIX_IS_FILE", hasExtension);
    fragment.setArguments(bundle);
    fragment.show(this.getSupportFragmentManager(), FilePropertiesDialogFragment.class.getName());
  }

  @Override
  public void onShare(RenviVel renviVel, boolean isFolder) {
    // Only named entries with an extension can be shared.
    if (TextUtils.isEmpty(renviVel.getName()) || TextUtils.isEmpty(renviVel.getExt()))
      return;
    new RenviVelShareDialogFragment();
    RenviVelShareDialogFragment fragment = new RenviVelShareDialogFragment();
    Bundle bundle = new Bundle();
    bundle.putParcelable("TELNELIX_DOCUMENT", renviVel);
    fragment.setArguments(bundle);
    fragment.show(this.getSupportFragmentManager(), RenviVelShareDialogFragment.class.getName());
  }

  @Override
  public void onViewHistory(RenviVel renviVel, boolean isFolder) {
    if (TextUtils.isEmpty(renviVel.getName()) || TextUtils.isEmpty(renviVel.getExt()))
      return;
    FileHistoryDialogFragment fileHistoryDialog = new FileHistoryDialogFragment();
    Bundle bundle = new Bundle();
    // The history dialog gets the full file name and the parent folder URL.
    bundle.putString("TELNELIX_NAME_FILE", TextUtils.isEmpty(renviVel.getExt()) ? renviVel.getName() : renviVel.getName().concat(renviVel.getExt()));
    bundle.putString("TELNELIX_URL", renviVel.getParentURL());
    fileHistoryDialog.setArguments(bundle);
    fileHistoryDialog.show(this.getSupportFragmentManager(), FileHistoryDialogFragment.class.getName());
  }

  @Override
  public void createFolder(String folderName) {
  }

  @Override
  public void renameFile(String fileName, String newFileName) {
  }

  /**
   * Sends the old and new names with selectedDocument's parent URL; success needs status SUCCESS
   * and a true data flag, after which the first page is reloaded. Progress is hidden on completion
   * or on error.
   */
  @Override
  public void renameFileWithExtension(String fileName, String newFileName) {
    showProgress();
    SurePortalService.editFile2(appContext, new EditFolderRequest(fileName, newFileName, selectedDocument.getParentURL())).subscribe(new Observer<String>() {
      @Override
      public void onSubscribe(Disposable d) {
      }

      @Override
      public void onNext(String s) {
        Gson gson = new Gson();
        // AppUtils.extractJson reduces the raw reply to its JSON part before Gson parses it.
        RenviVelActionResponse response = gson.fromJson(AppUtils.extractJson(s), RenviVelActionResponse.class);
        if (!(response.getStatus() == ResponseCodes.SUCCESS.intValue()) || !response.isData()) {
          AppUtils.showShortToast(appContext, response.getMessage());
        } else {
          AppUtils.showShortToast(appContext, getString(R.string.toast_process_success));
          reloadDocuments(SearchRenviVelActivity.this, true);
        }
      }

      @Override
      public void onError(Throwable e) {
        hideProgress();
        AppUtils.showShortToast(appContext, getString(R.string.text_common_warning_xayraloi));
      }

      @Override
      public void onComplete() {
        hideProgress();
      }
    });
  }

  /**
   * true requests the first page with an empty token; false requests the page named by
   * nextPagingInfo. For example, a first search returns a page whose first item carries token p2,
   * so nextPagingInfo becomes p2; scrolling to the end then calls this with false, sends p2 and
   * appends the result.
   */
  public final void loadDocuments(boolean isLoadMore) {
    responded = false;
    lnEmpty.setVisibility(View.GONE);
    // The list is reset only for a first-page load that is not already a pull to refresh, which
    // leaves a running refresh indicator alone.
    if (!rvDocument.getRefesh() && isLoadMore)
      rvDocument.reset();
    if (isLoadMore) {
      currentPagingInfo = "";
    } else {
      currentPagingInfo = nextPagingInfo;
    }
    SearchRenviVelRequest request = new SearchRenviVelRequest(edtSearch.getText().toString(), currentPagingInfo, categoryName);
    // The call runs on the io scheduler; because observeOn comes before concatMap, the Gson
    // parsing and both callbacks run on the main thread.
    ApiHelper.createDocumentLibraryRetrofit(appContext).create(SurePortalApi.class)
            .searchRenviVel(request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .concatMap(new Function<String, Observable<ListDocumentResponse>>() {
              @Override
              public Observable<ListDocumentResponse> apply(String s) throws Exception {
                Gson gson = new Gson();
                ListDocumentResponse response = gson.fromJson(AppUtils.extractJson(s), ListDocumentResponse.class);
                responded = true;
                return Observable.just(response);
              }
            }).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(this::onDocumentsLoaded, this::onLoadError);
  }

  /**
   * Handles four outcomes: a non-empty first page replaces the list and adapter, a non-empty later
   * page is appended, an empty later page ends paging, and an empty first page shows the empty
   * layout.
   */
  public final void onDocumentsLoaded(ListDocumentResponse documentResponse) {
    if (documentResponse.getStatus() == ResponseCodes.SUCCESS.intValue()) {
      if (documentResponse.getData() != null && documentResponse.getData().size() != 0) {
        if (TextUtils.isEmpty(currentPagingInfo)) {
          rvDocument.setVisibility(View.VISIBLE);
          lnEmpty.setVisibility(View.GONE);
          this.documents = new ArrayList<>(documentResponse.getData());
          // Each first page gets a new adapter, which is also given the current query text.
          adapter = new RenviVelAdapter(appContext, this.documents, this, false, edtSearch.getText().toString());
          rvDocument.setAdapter(adapter);
          adapter.notifyDataSetChanged();
          // The next token comes from the first item of the page; a missing one ends paging.
          nextPagingInfo = !TextUtils.isEmpty(documentResponse.getData().get(0).getPagingInfo()) ? documentResponse.getData().get(0).getPagingInfo() : "";
        } else {
          documents.addAll(documentResponse.getData());
          adapter.notifyDataSetChanged();
          nextPagingInfo = !TextUtils.isEmpty(documentResponse.getData().get(0).getPagingInfo()) ? documentResponse.getData().get(0).getPagingInfo() : "";
        }
      } else if (!TextUtils.isEmpty(currentPagingInfo)) {
        nextPagingInfo = "";
      } else {
        rvDocument.setVisibility(View.GONE);
        lnEmpty.setVisibility(View.VISIBLE);
        if (responded && TextUtils.isEmpty(currentPagingInfo)) {
          rvDocument.reset();
        }
      }
      if (responded) {
        rvDocument.hideMoreProgress();
        rvDocument.setRefreshing(false);
      }
    } else {
      // A refused search stops both indicators and shows the server's message.
      rvDocument.hideMoreProgress();
      rvDocument.setRefreshing(false);
      AppUtils.showShortToast(appContext, documentResponse.getMessage());
    }
  }

  /**
   * Stops only the refresh indicator; a failed first page shows the empty layout, while a failed
   * later page keeps the list already shown.
   */
  public final void onLoadError(Throwable throwable) {
    rvDocument.setRefreshing(false);
    if (TextUtils.isEmpty(currentPagingInfo)) {
      lnEmpty.setVisibility(View.VISIBLE);
    }
  }

  public final void openDocument(RenviVel document) {
    Intent intent = new Intent(appContext, ViewDocumentActivity.class);
    // The local file name is the download task's name when set and non-empty, otherwise the
    // normalized name that onPreview checked for; the title passed is the name and extension
    // joined.
    intent.putExtra("NAME_FILE_DOCUMENT", downloader != null && !TextUtils.isEmpty(((DownloadTask) downloader).getFilename()) ? ((DownloadTask) downloader).getFilename() : StringUtils.normalizeFileName(document.getName()));
    intent.putExtra("TELNELIX_NAME_FILE", document.getName().concat(document.getExt()));
    startActivity(intent);
  }

  /**
   * Static helper for callers that hold the activity; true reloads from the first page.
   */
  public static void reloadDocuments(SearchRenviVelActivity searchDocumentActivity, boolean isLoadMore) {
    searchDocumentActivity.loadDocuments(isLoadMore);
  }

  /**
   * Shows progress and posts a NewFolderRequest of the given name and parent URL to deleteFile2;
   * DocumentActionObserver receives the reply along with this activity.
   */
  public static void createNewFolder(SearchRenviVelActivity searchDocumentActivity, String folderName, String parentUrl) {
    searchDocumentActivity.showProgress();
    SurePortalService.deleteFile2(searchDocumentActivity.appContext, new NewFolderRequest(folderName, parentUrl)).subscribe(new DocumentActionObserver(searchDocumentActivity));
  }
}

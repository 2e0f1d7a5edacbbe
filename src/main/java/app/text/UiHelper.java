/*
 * Collects static helpers, with no fields, that turn short, repeated Android UI steps into single
 * calls: setting drawables, colours and text from resource ids, reading EditText and Spinner
 * values, building strings, beginning fragment transactions, logging and showing toasts. Many take
 * a String that goes to Kotlin's Intrinsics.checkExpressionValueIsNotNull, which throws
 * IllegalStateException built from that text when the checked value is null. A number of methods
 * only forward to another helper here, so changing the target changes every alias. Methods handed
 * a StringBuilder, list or map change it in place.
 */
package app.text;

import app.adapter.WorkflowListAdapter;
import app.adapter.ColorSpinnerAdapter;
import app.task.member.ProjectReportFragment;
import app.home.holders.ProcedureCachedViewHolder;
import app.util.AppUtils;
import app.util.LocalizedStrings;

import io.realm.Realm;

import app.model.enums.DocumentAction;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.brarozo.sureportal.app.business_workflow.DetailMisaTorActivity;
import com.brarozo.sureportal.app.home.HomeMainActivity;
import com.brarozo.sureportal.app.timesheet.common.model.PagedList;
import com.brarozo.sureportal.models.EncryptedResponeModel;
import com.brarozo.sureportal.models.SPSpinnerModel;
import com.brarozo.sureportal.models.StatusRequestModel;
import com.brarozo.sureportal.models.assign.AssignTrackingInfoDocumentRespone;
import com.brarozo.sureportal.models.business_workflow.ResultBSModel;
import com.brarozo.sureportal.models.business_workflow.SearchBSModel;
import com.brarozo.sureportal.models.telnelix.RenviVel;
import com.brarozo.sureportal.models.task.ItemActionTaskModel;
import com.brarozo.sureportal.views.fragments.schedule.ScheduleMainFragment;
import com.brarozo.sureportal.views.widgets.SPHeader;
import com.google.gson.Gson;
import com.google.gson.JsonArray;

import app.ui.common2.DrawerController;
import app.ui.common2.ToolbarController;

import io.realm.RealmQuery;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.xmlpull.v1.XmlPullParser;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import unnamed.WorkflowActionClickListener;

public class UiHelper {
    /**
     * Begins a transaction on manager, checks it with tag as the message text and sets the four
     * animation resources; nothing is added or committed here, so the caller still has to commit
     * it.
     */
    public static   FragmentTransaction setTransitionAnimations( FragmentManager manager,  String tag, int enter, int exit, int popEnter, int popExit) {
        FragmentTransaction transaction = manager.beginTransaction();
        Intrinsics.checkExpressionValueIsNotNull(transaction, tag);
        transaction.setCustomAnimations(enter, exit, popEnter, popExit);
        return transaction;
    }

    /**
     * Linear map with a scale factor rather than an input maximum: mapRange(5, 2, 10, 1) gives (5
     * - 2) * 10 + 1 = 31; no clamping is applied.
     */
    public static   float mapRange(float value, float inMin, float inScale, float outMin) {
        return ((value - inMin) * inScale) + outMin;
    }

    /**
     * Converts value in the given TypedValue unit to pixels with the fragment's display metrics,
     * e.g. 8 in COMPLEX_UNIT_DIP at density 2.0 gives 16; the fragment must be attached, since
     * getResources throws otherwise.
     */
    public static  float applyDimension(  ScheduleMainFragment fragment, int unit, float value) {
        return TypedValue.applyDimension(unit, value, fragment.getResources().getDisplayMetrics());
    }

    /**
     * color is a colour resource id, resolved through context's resources; a null context fails
     * the check before any lookup.
     */
    public static int getResourceColor(Context context,  String error, int color) {
        Intrinsics.checkExpressionValueIsNotNull(context, error);
        return context.getResources().getColor(color);
    }

    public static  int getTextLength( EditText text) {
        return text.getText().toString().length();
    }

    /**
     * Sets the visibility (View.VISIBLE, INVISIBLE or GONE) and returns the plain sum of the two
     * ints, e.g. 10 and 2 give 12; the sum has no tie to the view.
     */
    public static int setVisibleAndAdd( TextView tvReceiver,  String error, int visible,  int year, int month) {
        Intrinsics.checkExpressionValueIsNotNull(tvReceiver, error);
        tvReceiver.setVisibility(visible);
        return year + month;
    }

    /**
     * The context is checked first, so a null context throws before colors changes; the resolved
     * colour goes onto the raw list and the fragment's context, null when it is detached, comes
     * back.
     */
    public static  Context addColorAndGetContext(Context context,  String error, int color, ArrayList colors, ProjectReportFragment fragment) {
        Intrinsics.checkExpressionValueIsNotNull(context, error);
        colors.add(context.getResources().getColor(color));
        return fragment.getContext();
    }

    /**
     * Colours the given paint, then returns a new default Paint, not the one just coloured.
     */
    public static  Paint setPaintColor(Paint paint, int color) {
        paint.setColor(color);
        return new Paint();
    }

    /**
     * The inflater comes from parent's context but the view is inflated against root; when root is
     * non-null and attachToRoot is true, LayoutInflater returns root rather than the inflated
     * view.
     */
    public static  View inflateLayout( ViewGroup parent, int layoutResource, ViewGroup root, boolean attachToRoot) {
        return LayoutInflater.from(parent.getContext()).inflate(layoutResource, root, attachToRoot);
    }

    /**
     * Appends itemModel to the raw list and returns a fresh SPSpinnerModel, not the one added.
     */
    public static  SPSpinnerModel addSpinnerItem(ArrayList spinnerModels, SPSpinnerModel itemModel) {
        spinnerModels.add(itemModel);
        return new SPSpinnerModel();
    }

    /**
     * tag is the log tag and msg is the message. A new Gson is built on every call.
     */
    public static  Gson logAndCreateGson(String msg,  String tag) {
        // Logs at info level; the argument order, message before tag, is the reverse of Log.i and
        // of log further down.
        Log.i(tag, AppUtils.toLogMessage(msg));
        return new Gson();
    }

    public static  JsonArray toJsonArray( PagedList pagedList,  Gson gson) {
        // If getItems returns null, toJsonTree yields JsonNull and getAsJsonArray throws
        // IllegalStateException, as it does for any tree that is not an array.
        return gson.toJsonTree(pagedList.getItems()).getAsJsonArray();
    }

    // Checks the first realm, then builds the query on the second one
    public static   RealmQuery createQuery(Realm checkedRealm, Realm realm,  Class clazz) {
        // Only checkedRealm is validated, and checkIfValid throws if that realm is closed; realm
        // itself is not checked.
        checkedRealm.checkIfValid();
        return new RealmQuery(realm, clazz);
    }

    public static  Object getSelectedItem( Spinner spinner,  String error, ColorSpinnerAdapter adapter) {
        // A null spinner fails the check; with nothing selected the position is
        // AdapterView.INVALID_POSITION (-1) and reaches adapter.getItem unchanged.
        Intrinsics.checkExpressionValueIsNotNull(spinner, error);
        return adapter.getItem(spinner.getSelectedItemPosition());
    }

    public static   Object getSelectedListItem(Spinner spinner,  List allItems,  String error) {
        // Here the check covers the element, not the spinner: a null entry throws
        // IllegalStateException, and position -1 with nothing selected makes List.get throw
        // IndexOutOfBoundsException.
        Object object = allItems.get(spinner.getSelectedItemPosition());
        Intrinsics.checkExpressionValueIsNotNull(object, error);
        return object;
    }

    public static  Object decryptModel(EncryptedResponeModel responeModel,  Gson gson, Class clazz) {
        // Decrypts the string from getD with AppUtils.decrypt and parses the resulting JSON into
        // clazz; Gson returns null for a null JSON string.
        return gson.fromJson(AppUtils.decrypt(responeModel.getD()), clazz);
    }

    public static   Object getTrackingItem(AssignTrackingInfoDocumentRespone trackingRespone, int position,  String error) {
        // position indexes getData() directly, so it must be in range; a null element fails the
        // check.
        Object item = trackingRespone.getData().get(position);
        Intrinsics.checkExpressionValueIsNotNull(item, error);
        return item;
    }

    public static   String concatThree(int position,  String text,  String time) {
        // Output order differs from parameter order: text, then position, then time, e.g.
        // concatThree(3, "Row ", "!") gives "Row 3!"; String.concat throws on a null text or time.
        return text.concat(String.valueOf(position)).concat(time);
    }

    public static   String concatCount( com.liulishuo.filedownloader.DownloadTask task,  String suffix) {
        // Uses the task's numeric id, not its file name, e.g. id 42 with suffix ".part" gives
        // "42.part".
        return String.valueOf(task.getId()).concat(suffix);
    }

    public static  String getTextChecked( EditText editText,  String error) {
        Intrinsics.checkExpressionValueIsNotNull(editText, error);
        return editText.getText().toString();
    }

    /**
     * Only the DataSpinner is checked; its value comes back as is, so null can be returned, unlike
     * getBookDocumentTypeValue, which checks both.
     */
    public static  String getStatusValue(SearchBSModel model,  String error) {
        SearchBSModel.DataSpinner spinner = model.getStatus();
        Intrinsics.checkExpressionValueIsNotNull(spinner, error);
        return spinner.getValue();
    }

    /**
     * Two checks with two messages, error for a null DataSpinner and error2 for a null value, so
     * the exception text tells which step failed.
     */
    public static   String getBookDocumentTypeValue(SearchBSModel model,  String error,  String error2) {
        SearchBSModel.DataSpinner spinner = model.getBookDocumentType();
        Intrinsics.checkExpressionValueIsNotNull(spinner, error);
        String value = spinner.getValue();
        Intrinsics.checkExpressionValueIsNotNull(value, error2);
        return value;
    }

    /**
     * String + conversion: concat4("level", 2) gives "level2", and a null prefix becomes the text
     * "null" rather than throwing, as in the other concatN helpers.
     */
    public static   String concat4( String prefix,  int treeLevel) {
        return prefix + treeLevel;
    }

    public static   String concat3( String prefix, long schemaVersion) {
        return prefix + schemaVersion;
    }

    public static   String concat5( String prefix,  Uri uri) {
        return prefix  + uri;
    }

    /**
     * parentFragment is rendered by its toString(), or as "null" when absent.
     */
    public static   String concat7( String prefix,  Fragment parentFragment,  String time) {
        return prefix + parentFragment + time;
    }

    public static   String concat6( String prefix,  String configName,  String time) {
        return prefix + configName + time;
    }

    /**
     * Appends to the caller's builder and returns its whole content, not only the new parts: a
     * builder holding "a" with 5 and "b" yields "a5b" and keeps it; this overload writes the int
     * as decimal digits.
     */
    public static  String appendAndBuild(StringBuilder parsedUrl, int attach,  String match) {
        parsedUrl.append(attach);
        parsedUrl.append(match);
        return parsedUrl.toString();
    }

    public static  String appendAndBuild(StringBuilder host,  String h,  String value) {
        host.append(h);
        host.append(value);
        return host.toString();
    }

    /**
     * Like the other overloads, this leaves the builder holding the result, so reusing one builder
     * accumulates text across calls.
     */
    public static   String appendAndBuild( StringBuilder builder,  String columnFactor,  String path,  String tail) {
        builder.append(columnFactor);
        builder.append(path);
        builder.append(tail);
        return builder.toString();
    }

    public static   String appendPositionDescription( XmlPullParser parser,  StringBuilder builder,  String tagName) {
        // tagName follows the parser's position text directly, with no separator added.
        builder.append(parser.getPositionDescription());
        builder.append(tagName);
        return builder.toString();
    }

    /**
     * Checks only that anchor is non-null, then returns a new empty builder unrelated to it.
     */
    public static  StringBuilder newStringBuilder(TextView anchor, String error) {
        Intrinsics.checkExpressionValueIsNotNull(anchor, error);
        return new StringBuilder();
    }

    public static  StringBuilder newStringBuilderWithText(TextView anchor,  String error,  String text) {
        Intrinsics.checkExpressionValueIsNotNull(anchor, error);
        // A null text is appended as "null" by StringBuilder.append.
        return new StringBuilder().append(text);
    }

    public static  StringBuilder newStringBuilder( String prefix) {
        return new StringBuilder().append(prefix);
    }

    public static  StringBuilder newStringBuilder( String time, int dimen,  String suffix) {
        // e.g. ("w=", 12, "dp") gives "w=12dp"; dimen is written in decimal.
        return new StringBuilder().append(time).append(dimen).append(suffix);
    }

    public static  FragmentTransaction beginTransaction(  HomeMainActivity activity,  String error) {
        // Uses the activity's support fragment manager; the transaction is neither configured nor
        // committed here.
        FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
        Intrinsics.checkExpressionValueIsNotNull(transaction, error);
        return transaction;
    }

    public static void clearCaches() {
        // The DMS screens that call this draw their own header: hide the shared toolbar, drawer in back mode.
        ToolbarController.getInstance().hideToolbar();
        DrawerController.getInstance().enableBackMode();
    }

    public static   void setItemClickListener(int position, ProcedureCachedViewHolder holder, WorkflowListAdapter.ActionListener listener, ResultBSModel listModelAll,  LinearLayout container) {
        // Each call builds a new WorkflowActionClickListener that replaces any click listener
        // container already had, capturing position and the other arguments as they are at bind
        // time.
        container.setOnClickListener(new WorkflowActionClickListener(position, holder, listener, listModelAll));
    }

    public static  void setWindowBackground(int color, Window window) {
        // color is an ARGB value such as 0xFF000000, not a resource id, since it goes straight
        // into ColorDrawable.
        window.setBackgroundDrawable(new ColorDrawable(color));
    }

    public static   void setFormattedText(int decimalPlaces,  String total,  Locale locale, Locale locale2,  TextView textView) {
        // decimalPlaces is boxed to Integer for AppUtils.formatCurrency, and the formatted result
        // replaces the view's text.
        textView.setText(AppUtils.formatCurrency(total, locale, locale2, Integer.valueOf(decimalPlaces)));
    }

    public static   void putStringAndInt( DocumentAction action,  String error,  HashMap array,  String key,  int showAction,  String key1) {
        // Stores the action name under key and the boxed showAction under key1 in the raw map; a
        // null name throws before either put, and if key equals key1 the int overwrites the name.
        String name = action.getName();
        Intrinsics.checkExpressionValueIsNotNull(name, error);
        array.put(key, name);
        array.put(key1, Integer.valueOf(showAction));
    }

    public static  void setImageFromRes(Activity activity, int imageRes, ImageView view) {
        // Called with an Activity, this overload wins over the Context one as the more specific
        // match; both resolve the drawable the same way.
        view.setImageDrawable(activity.getResources().getDrawable(imageRes));
    }

    public static  void setImageFromRes(Context mContext, int imageRes, ImageView imageView) {
        imageView.setImageDrawable(mContext.getResources().getDrawable(imageRes));
    }

    public static  void setBackgroundFromRes( Context context, int resource,  TextView target) {
        // Sets the background drawable of target, leaving its text as it is.
        target.setBackground(context.getResources().getDrawable(resource));
    }

    public static  void setHeaderRightOne( Context context, int resource,  String error,  SPHeader target) {
        // Resolves the string through LocalizedStrings, checks it is non-null and passes it to
        // setTextRightOne; setHeaderRightTwo does the same with setTextRightTwo.
        String text = LocalizedStrings.getLocalizedString(context, resource);
        Intrinsics.checkExpressionValueIsNotNull(text, error);
        target.setTextRightOne(text);
    }

    public static  void showMessageFromRes(View view, String error, int message, Context mContext) {
        Intrinsics.checkExpressionValueIsNotNull(view, error);
        // The text is resolved with view's context, but the toast is shown with mContext.
        AppUtils.showShortToast(mContext, LocalizedStrings.getLocalizedString(view.getContext(), message));
    }

    public static  void setImageBackground(View v,  String error, int imageResource, ImageView target) {
        Intrinsics.checkExpressionValueIsNotNull(v, error);
        // Unlike the setImageFromRes variants, this sets the background of target, leaving its
        // image drawable as it was.
        target.setBackground(v.getResources().getDrawable(imageResource));
    }

    public static  void setTextFromRes(View textView, String error, int message,  TextView text) {
        Intrinsics.checkExpressionValueIsNotNull(textView, error);
        // Resolves with Context.getString, whereas setTextFromStringRes goes through
        // LocalizedStrings.
        text.setText(textView.getContext().getString(message));
    }

    public static  void setTaskName(TextView textView, String error,   ItemActionTaskModel task) {
        Intrinsics.checkExpressionValueIsNotNull(textView, error);
        // Checks the view, not task; a null task fails with NullPointerException at getName.
        textView.setText(task.getName());
    }

    public static  void setTextColorFromRes(DetailMisaTorActivity activity, int colorInt,  TextView tv) {
        // colorInt goes to getColor, so it must be a colour resource id.
        tv.setTextColor(activity.getResources().getColor(colorInt));
    }

    public static  void showStatusMessage( StatusRequestModel model,  String error,  Context mContext) {
        // Checks model, then shows its message with AppUtils.showInfoToast; showRequestError
        // forwards here.
        Intrinsics.checkExpressionValueIsNotNull(model, error);
        AppUtils.showInfoToast(mContext, model.getMessage());
    }

    public static  void appendFour( StringBuilder append, String remainingSignedPointBuffer, String signedPointRestBuffer, String pointDataArray, String bufPos) {
        // Appends the four strings in order to the caller's builder and returns nothing; the
        // result is read from append afterwards.
        append.append(remainingSignedPointBuffer);
        append.append(signedPointRestBuffer);
        append.append(pointDataArray);
        append.append(bufPos);
    }

    public static  boolean isExtEqual(RenviVel document, String path) {
        // Only the stored extension is trimmed, and equals is case-sensitive: " pdf " matches
        // "pdf", but "PDF" does not, nor does a path argument with spaces around it.
        return document.getExt().trim().equals(path);
    }

    public static  int getLengthPlus( String text, int treeLevel) {
        // String.valueOf turns a null text into "null", so ("abc", 2) gives 5 and a null text with
        // 2 gives 6.
        return String.valueOf(text).length() + treeLevel;
    }

    public static   String getDepartmentBooksValue(SearchBSModel searchBSModel,  String error,  String error2) {
        // Same two-step check as getBookDocumentTypeValue, applied to getDepartmentBooks().
        SearchBSModel.DataSpinner spinner = searchBSModel.getDepartmentBooks();
        Intrinsics.checkExpressionValueIsNotNull(spinner, error);
        String value = spinner.getValue();
        Intrinsics.checkExpressionValueIsNotNull(value, error2);
        return value;
    }

    public static   String concat2( String prefix,  String value) {
        return prefix + value;
    }

    public static  void setHeaderRightTwo( Context context, int resource,  String error,  SPHeader target) {
        String text = LocalizedStrings.getLocalizedString(context, resource);
        Intrinsics.checkExpressionValueIsNotNull(text, error);
        target.setTextRightTwo(text);
    }

    public static  void setImageFromRes( View v,  String error, int imageResource,  ImageView imageView) {
        Intrinsics.checkExpressionValueIsNotNull(v, error);
        imageView.setImageDrawable(v.getResources().getDrawable(imageResource));
    }

    public static  void setTextFromStringRes(View textView, String error, int message,  TextView text) {
        Intrinsics.checkExpressionValueIsNotNull(textView, error);
        // Same shape as setTextFromRes, but the text comes through LocalizedStrings with the
        // view's context.
        text.setText(LocalizedStrings.getLocalizedString(textView.getContext(), message));
    }

    public static  boolean isTextEmpty(EditText editText) {
        // A string of spaces counts as non-empty; only zero characters give true.
        return TextUtils.isEmpty(editText.getText().toString());
    }

    public static  boolean isEmptyText(EditText editText) {
        // Tests for zero length directly, matching isTextEmpty for any non-null string.
        return editText.getText().toString().isEmpty();
    }

    /**
     * Same as isTextEmpty.
     */
    public static boolean isEmpty(EditText editText) {
        return isTextEmpty(editText);
    }

    public static  StringBuilder newStringBuilder( String prefix,  String id) {
        // new StringBuilder(prefix) throws NullPointerException on a null prefix, while
        // newStringBuilder2 appends a null id as "null".
        return new StringBuilder(prefix).append(id);
    }

    public static  StringBuilder newStringBuilder2( String id,  String orderID) {
        return new StringBuilder().append(id).append(orderID);
    }

    /**
     * Joins the parts in order, e.g. concat("A", " - ", "B") gives "A - B".
     */
    public static  String concat( String... parts) {
        // A null part is appended as "null"; with no arguments the loop does not run and an empty
        // string comes back.
        StringBuilder builder = new StringBuilder();
        for (String part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }

    public static void setImageDrawable(Context context, int imageRes, ImageView imageView) {
        // The static type Context selects the Context overload of setImageFromRes, even when an
        // Activity is passed.
        setImageFromRes(context, imageRes, imageView);
    }

    public static int getLength(EditText text) {
        return getTextLength(text);
    }

    public static void log(String tag, String msg) {
        // Logs at error level with tag first, unlike logAndCreateGson, which takes the message
        // first and logs at info level.
        Log.e(tag, AppUtils.toLogMessage(msg));
    }

    /**
     * Progress label of a download: the task's file name and the separator (the callers append the
     * bytes so far).
     */
    public static String formatProgress(com.liulishuo.filedownloader.DownloadTask task, String separator) {
        // A null file name appears as "null" in the label.
        return task.getFilename() + separator;
    }

    //<editor-fold desc="Task">
    public static void setImageFromRes(View v, int imageResource, ImageView imageView) {
        // No null check on v here; setImageDrawable(View, String, int, ImageView) adds one around
        // the same lookup.
        imageView.setImageDrawable(v.getResources().getDrawable(imageResource));
    }

    public static void setImageDrawable(View v, String error, int imageResource, ImageView imageView) {
        Intrinsics.checkExpressionValueIsNotNull(v, error);
        imageView.setImageDrawable(v.getResources().getDrawable(imageResource));
    }

    public static void setBackgroundDrawable(View v, String error, int imageResource, ImageView imageView) {
        Intrinsics.checkExpressionValueIsNotNull(v, error);
        // Twin of setImageBackground: sets the background, not the image drawable.
        imageView.setBackground(v.getResources().getDrawable(imageResource));
    }

    // adds a colour to a chart's colour list and hands back the fragment's context for the next one
    public static Context addColor(Context context, String error, int colorResource, java.util.ArrayList<Integer> colors, Fragment fragment) {
        // Same steps as addColorAndGetContext, without the non-null check on context.
        colors.add(context.getResources().getColor(colorResource));
        return fragment.getContext();
    }

    public static void setActionText(TextView textView, String error, ItemActionTaskModel action) {
        Intrinsics.checkExpressionValueIsNotNull(textView, error);
        // Same steps as setTaskName.
        textView.setText(action.getName());
    }

    public static String textOf(EditText editText, String error) {
        // Checks the field, then returns its current text as a String; getText forwards here.
        Intrinsics.checkExpressionValueIsNotNull(editText, error);
        return editText.getText().toString();
    }

    public static String getText(EditText editText, String error) {
        return textOf(editText, error);
    }

    public static StringBuilder newBuilder(TextView textView, String error) {
        Intrinsics.checkExpressionValueIsNotNull(textView, error);
        // Same as newStringBuilder(TextView, String).
        return new StringBuilder();
    }

    public static void showRequestError(StatusRequestModel model, String error, Context mContext) {
        showStatusMessage(model, error, mContext);
    }

    public static void applyToWindow(int color, Window window) {
        setWindowBackground(color, window);
    }

    public static Gson createGson(String msg, String tag) {
        // Logs at info level before returning the new Gson, as logAndCreateGson does.
        return logAndCreateGson(msg, tag);
    }

    public static View inflate(ViewGroup parent, int layoutResource, ViewGroup root, boolean attachToRoot) {
        return inflateLayout(parent, layoutResource, root, attachToRoot);
    }
    //</editor-fold>

    /** Same as newStringBuilder(prefix): the procedure observers' error log lines start with it. */
    public static StringBuilder newBuilder(String prefix) {
        return newStringBuilder(prefix);
    }

    // names the documents screens call (ProcessAdapter, SettingWorkPlanningDialog, RenviVelMainFragment)
    public static void setDrawable(Context context, int imageRes, ImageView imageView) {
        // Forwards through setImageDrawable to setImageFromRes(Context, ...), two hops with no
        // extra work.
        setImageDrawable(context, imageRes, imageView);
    }

    public static void setWindowBackgroundColor(int color, Window window) {
        setWindowBackground(color, window);
    }

    public static String getDownloadTaskLabel(com.liulishuo.filedownloader.DownloadTask task, String suffix) {
        // Id-based label, unlike formatProgress, which uses the file name.
        return concatCount(task, suffix);
    }
}

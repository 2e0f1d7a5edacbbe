/*
 * Static helpers of two kinds: widget theming and image utilities, and the Retrofit layer that
 * reaches each backend module of the configured server. Each create...Retrofit factory builds a
 * new OkHttpClient and a Retrofit with Gson and RxJava2 adapters. The client carries shared
 * timeouts, a persistent cookie jar, TokenAuthenticator, HTTP logging and a module interceptor,
 * and for most modules an SSLContext built over that module's trust manager. The base URL is the
 * server name from UserPrefs plus a module path. The wrapper methods call one factory per request
 * and return the Retrofit Rx stream, most of them subscribed on the io scheduler and observed on
 * the main thread; a few home-screen calls also decrypt the payload with AppUtils.decryptResponse
 * and cache the result in Hawk. The static cookieJar is the shared state: the factories install it
 * and getCookies reads whichever jar was installed last.
 */
package app.network2;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RippleDrawable;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.util.Xml;
import android.view.InflateException;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AnimationUtils;
import android.view.animation.AnticipateInterpolator;
import android.view.animation.AnticipateOvershootInterpolator;
import android.view.animation.BounceInterpolator;
import android.view.animation.CycleInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.OvershootInterpolator;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.AttrRes;
import androidx.annotation.ColorInt;
import androidx.appcompat.widget.AppCompatEditText;

import app.common.codes.ResponseCodes;
import app.core.base.network.BusinessWorkflowInterceptor;
import app.core.base.network.BusinessWorkflowTrustManager;
import app.core.base.network.DigitalProcedureInterceptor;
import app.core.base.network.DocumentLibraryHostnameVerifier;
import app.core.base.network.DocumentLibraryInterceptor;
import app.core.base.network.DocumentLibraryTrustManager;
import app.core.base.network.ExternalApiInterceptor;
import app.core.base.network.MeetingRoomInterceptor;
import app.core.base.network.MeetingRoomTrustManager;
import app.core.base.network.ScheduleInterceptor;
import app.core.base.network.ScheduleTrustManager;
import app.core.base.network.ServicesHostnameVerifier;
import app.core.base.network.ServicesInterceptor;
import app.core.base.network.ServicesTrustManager;
import app.core.base.network.StationeryInterceptor;
import app.core.base.network.StationeryTrustManager;
import app.core.base.network.TaskInterceptor;
import app.core.base.network.TaskTrustManager;
import app.core.base.network.VehiclesInterceptor;
import app.core.base.network.VehiclesTrustManager;
import app.core.base.network.auth.TokenAuthenticator;
import app.cache2.UserPrefs;
import app.util.CircleCropTransform;

import com.bumptech.glide.load.ImageHeaderParser;
import com.brarozo.sureportal.R;
import com.brarozo.sureportal.app.helpdesk.business.apiservices.HelpDeskApi;
import com.brarozo.sureportal.app.helpdesk.model.HDSearchTicketModel;
import com.brarozo.sureportal.app.helpdesk.model.HDUpdateTicketStatusModel;
import com.brarozo.sureportal.app.helpdesk.model.SearchHDIssueModel;
import com.brarozo.sureportal.app.timesheet.business_trip.business.apiservices.BusinessTripApi;
import com.brarozo.sureportal.app.timesheet.business_trip.model.SearchTripRequestModel;
import com.brarozo.sureportal.app.timesheet.business_trip.model.UpdateTripStatusModel;
import com.brarozo.sureportal.app.timesheet.leave_request.bussiness.apiservices.TimeSheetApi;
import com.brarozo.sureportal.app.timesheet.leave_request.model.LeaveRequestUpdateStatusModel;
import com.brarozo.sureportal.app.timesheet.leave_request.model.SearchLeaveRequestModel;
import com.brarozo.sureportal.models.EncryptedResponeModel;
import com.brarozo.sureportal.models.assign.ListCategorizeTrackingRequest;
import com.brarozo.sureportal.models.assign.ListFilterTreeUserDepartmentRequest;
import com.brarozo.sureportal.models.assign.ListTrackingForUserRequest;
import com.brarozo.sureportal.models.assign.NumDayProcessRequest;
import com.brarozo.sureportal.models.assign.UploadFileRequest;
import com.brarozo.sureportal.models.business_workflow.ApproveActionRequest;
import com.brarozo.sureportal.models.business_workflow.AssignActionRequest;
import com.brarozo.sureportal.models.business_workflow.BSRequestModel;
import com.brarozo.sureportal.models.business_workflow.ForwardActionRequest;
import com.brarozo.sureportal.models.business_workflow.GetAnnexesByHistoryRequest;
import com.brarozo.sureportal.models.business_workflow.GetAnnexesRequest;
import com.brarozo.sureportal.models.business_workflow.GetPageImageRequest;
import com.brarozo.sureportal.models.business_workflow.GetWorkflowTemplateModel;
import com.brarozo.sureportal.models.business_workflow.MoveFileRequest;
import com.brarozo.sureportal.models.business_workflow.PaginateDocumentsRequestModel;
import com.brarozo.sureportal.models.business_workflow.ReturnActionRequest;
import com.brarozo.sureportal.models.business_workflow.SupplementActionRequest;
import com.brarozo.sureportal.models.comment.AddCommentRequestModel;
import com.brarozo.sureportal.models.comment.CommentRequestModel;
import com.brarozo.sureportal.models.quaravel.AddNewProcedureRequest;
import com.brarozo.sureportal.models.quaravel.CheckAttachmentRequest;
import com.brarozo.sureportal.models.quaravel.CountPageRequest;
import com.brarozo.sureportal.models.quaravel.DeleteProcedureRequestModel;
import com.brarozo.sureportal.models.quaravel.ProcedureRequestModel;
import com.brarozo.sureportal.models.quaravel.ProcedureTypesRequestModel;
import com.brarozo.sureportal.models.document.FinishDocumentRequest;
import com.brarozo.sureportal.models.document.FollowDocumentRequest;
import com.brarozo.sureportal.models.document.UpdateStatusDocumentRequest;
import com.brarozo.sureportal.network.SurePortalApi;
import com.franmontiel.persistentcookiejar.ClearableCookieJar;
import com.franmontiel.persistentcookiejar.PersistentCookieJar;
import com.franmontiel.persistentcookiejar.cache.SetCookieCache;
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Nothing here is instantiated; every member is static, and cookieJar is the only field, so all
 * the state these helpers share lives in that one reference.
 */
public class ApiHelper {
  /**
   * Written by the Retrofit factories: createSurePortalRetrofit creates a jar only while this is
   * null, and every other factory replaces it with a new PersistentCookieJar on each call. It
   * stays null until one of them has run, and getCookies then returns null. Each jar is built over
   * a SharedPrefsCookiePersistor, which keeps the cookies in SharedPreferences rather than in the
   * jar object.
   */
  public static ClearableCookieJar cookieJar;

  /**
   * Builds a four-entry state list and hands it to setCheckBoxTint. ColorStateList picks the first
   * entry whose states all match, so an enabled box gets colorControlNormal when unchecked and the
   * given color when checked, and a disabled box gets the hint color whatever its checked state.
   */
  public static void setCheckBoxColor(CheckBox checkBox, int color) {
    // Black or white at 30% alpha, chosen by getHintColor against the theme's primary text color.
    int disabled = ApiHelper.getHintColor(checkBox.getContext());
    ColorStateList colorStateList = new ColorStateList(
        new int[][] {
            new int[] { android.R.attr.state_enabled, -android.R.attr.state_checked }, // unchecked
            new int[] { android.R.attr.state_enabled, android.R.attr.state_checked }, // checked
            new int[] { -android.R.attr.state_enabled, -android.R.attr.state_checked }, // unchecked disabled
            new int[] {-android.R.attr.state_enabled, android.R.attr.state_checked } // checked disabled
        },
        new int[] {
            ApiHelper.getThemeColor(checkBox.getContext(), androidx.appcompat.R.attr.colorControlNormal),
            color,
            disabled,
            disabled
        });
    // On API 22 and later this sets a button tint list; on earlier levels it replaces the button
    // drawable with a tinted appcompat one.
    ApiHelper.setCheckBoxTint(checkBox, colorStateList);
  }

  /**
   * Scales the color's existing alpha instead of setting a new one, and keeps red, green and blue
   * unchanged. Example: an opaque color (alpha 255) with 0.4f gives round(102.0) = 102; a color
   * already at alpha 128 with 0.5f gives 64. With factors from 0 to 1 the result stays within
   * 0..255.
   */
  public static int withAlpha(int color, float alpha) {
    return Color.argb(
        Math.round(Color.alpha(color) * alpha),
        Color.red(color),
        Color.green(color),
        Color.blue(color));
  }

  /**
   * Resolves a theme attribute into a ColorStateList and returns def when the attribute is unset
   * or yields neither a color int nor a color-list resource.
   */
  public static ColorStateList getThemeColorStateList(Context context, @AttrRes int attr, ColorStateList def) {
    // A one-element attribute array, so index 0 in every read below refers to attr.
    TypedArray a = context.getTheme().obtainStyledAttributes(new int[]{attr});
    try {
      // The TypedValue's type decides which of the two reading paths applies.
      TypedValue value = a.peekValue(0);
      if (value != null) {
        // A value that is not a color int goes to getColorStateList, which loads a color resource,
        // selectors included, when the value refers to one; a null result falls through to def.
        if (!isColorType(value.type)) {
          ColorStateList stateList = a.getColorStateList(0);
          if (stateList != null) {
            return stateList;
          }
        } else {
          // A plain color int becomes the two-state list from createColorStateList: 40% of its
          // alpha when disabled, the color itself otherwise.
          return createColorStateList(context, value.data);
        }
      }
    } finally {
      // Runs on every exit, including the two early returns, so the TypedArray is always recycled
      // after its value has been read.
      a.recycle();
    }
    return def;
  }

  /**
   * The check is inclusive on both ends of TypedValue's color-int range, which covers the 8-bit
   * and 4-bit ARGB and RGB forms; references, strings and other types return false.
   */
  public static boolean isColorType(int type) {
    if (type >= TypedValue.TYPE_FIRST_COLOR_INT && type <= TypedValue.TYPE_LAST_COLOR_INT) {
      return true;
    }
    return false;
  }

  /**
   * Two entries: disabled first, then an empty state set that matches any state. The catch-all has
   * to stay last, or it would match disabled views before the disabled entry is reached.
   */
  public static ColorStateList createColorStateList(Context context, int color) {
    int textColorPrimary = getThemeColor(context, android.R.attr.textColorPrimary);
    // A color of 0 counts as unset, so fully transparent black cannot be requested; the theme's
    // primary text color is used instead. The theme lookup above runs even when color is non-zero.
    if (color == 0) {
      color = textColorPrimary;
    }

    int[][] states = new int[][] {
        new int[] { -android.R.attr.state_enabled },
        new int[] {}
    };

    // The disabled entry is the same color at 40% of its alpha, so an opaque color drops from 255
    // to 102.
    int[] colors = new int[] { withAlpha(color, 0.4f), color };
    return new ColorStateList(states, colors);
  }

  public static void setViewBackground(View v, Drawable dr) {
    v.setBackground(dr);
  }

  /**
   * Returns 0 when the theme lacks the attribute; createColorStateList also treats 0 as unset.
   */
  public static int getThemeColor(Context context, @AttrRes int attr) {
    return getThemeColorOrDefault(context, attr, 0);
  }

  /**
   * Drawables that are not RippleDrawable are left as they are. For a ripple, the single color
   * replaces its whole state list, so every state ripples in the same color.
   */
  public static void setRippleColor(Drawable rippleDrawable, int color) {
    if (rippleDrawable instanceof RippleDrawable) {
      ((RippleDrawable) rippleDrawable).setColor(ColorStateList.valueOf(color));
    }
  }

  /**
   * getColor gives the default-state color when the attribute holds a color state list, and
   * defaultValue when it is unset. The finally block recycles the array after the return value has
   * been read.
   */
  public static int getThemeColorOrDefault(Context context, @AttrRes int attr, int defaultValue) {
    TypedArray a = context.getTheme().obtainStyledAttributes(new int[]{attr});
    try {
      return a.getColor(0, defaultValue);
    } finally {
      a.recycle();
    }
  }

  /**
   * Picks a contrasting shade for hint and disabled states: a dark primary text color gives black
   * and a light one gives white, both at 30% alpha. Example: alpha 255 × 0.3f rounds to 77.
   */
  public static int getHintColor(Context context) {
    int primaryColor = getThemeColor(context, android.R.attr.textColorPrimary);
    int shade = isDarkColor(primaryColor) ? Color.BLACK : Color.WHITE;
    float alpha = 0.3f;
    return ApiHelper.withAlpha(shade, alpha);
  }

  /**
   * Returns its argument unchanged, so a check can sit inside an assignment; a null throws
   * NullPointerException carrying the message.
   */
  public static <T> T requireNonNull(T object, String message) {
    if (object == null) {
      throw new NullPointerException(message);
    }
    return object;
  }

  /**
   * Weights the channels 0.299, 0.587 and 0.114 and ignores alpha; darkness is 1 minus that luma
   * over 255, and 0.5 or more counts as dark. Example: pure red has luma 76.2 and darkness 0.70,
   * so it is dark; grey 128 gives 0.498 and is light; grey 127 gives 0.502 and is dark.
   */
  public static boolean isDarkColor(@ColorInt int color) {
    double darkness = 1.0 - (0.299 * Color.red(color) + 0.587 * Color.green(color) + 0.114 * Color.blue(color)) / 255.0;
    return darkness >= 0.5;
  }

  /**
   * From API 22 the tint list goes straight onto the button. Below that, the appcompat radio
   * drawable is wrapped, tinted and installed as the button, which replaces any custom button
   * drawable the view had.
   */
  public static void setRadioTint(RadioButton radioButton, ColorStateList tint) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
      radioButton.setButtonTintList(tint);
    } else {
      Drawable wrappedDrawable = androidx.core.graphics.drawable.DrawableCompat.wrap(androidx.core.content.ContextCompat.getDrawable(radioButton.getContext(), androidx.appcompat.R.drawable.abc_btn_radio_material));
      androidx.core.graphics.drawable.DrawableCompat.setTintList(wrappedDrawable, tint);
      radioButton.setButtonDrawable(wrappedDrawable);
    }
  }

  /**
   * Same split as setRadioTint, using the appcompat checkbox drawable on older levels.
   */
  public static void setCheckBoxTint(CheckBox checkBox, ColorStateList tint) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
      checkBox.setButtonTintList(tint);
    } else {
      Drawable wrappedDrawable = androidx.core.graphics.drawable.DrawableCompat.wrap(androidx.core.content.ContextCompat.getDrawable(checkBox.getContext(), androidx.appcompat.R.drawable.abc_btn_check_material));
      androidx.core.graphics.drawable.DrawableCompat.setTintList(wrappedDrawable, tint);
      checkBox.setButtonDrawable(wrappedDrawable);
    }
  }

  /**
   * Tints both the background underline and the text cursor. The background list gives
   * colorControlNormal when the field is disabled or neither pressed nor focused, and the given
   * color in every other state, so the color shows while the field is focused or pressed.
   */
  public static void tintEditText(EditText editText, int color) {
    Context context = editText.getContext();
    ColorStateList editTextColorStates = new ColorStateList(
        new int[][] { new int[] { -android.R.attr.state_enabled }, new int[] { -android.R.attr.state_pressed, -android.R.attr.state_focused }, new int[0]},
        new int[] { ApiHelper.getThemeColor(context, androidx.appcompat.R.attr.colorControlNormal), ApiHelper.getThemeColor(context, androidx.appcompat.R.attr.colorControlNormal), color });
    // AppCompatEditText takes the tint through its support method on every API level. A plain
    // EditText is tinted only from API 21 and keeps its untinted background below that.
    if (editText instanceof AppCompatEditText) {
      ((AppCompatEditText) editText).setSupportBackgroundTintList(editTextColorStates);
    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      editText.setBackgroundTintList(editTextColorStates);
    }
    // Cursor tinting reads private TextView fields by reflection. When the platform lacks one of
    // them, NoSuchFieldException is logged and the cursor keeps its default look, while the
    // background tint set above stays in place.
    try {
      // Get the cursor resource id
      Field field = TextView.class.getDeclaredField("mCursorDrawableRes");
      field.setAccessible(true);
      // The resource id of the cursor drawable. It is loaded twice below so that each array slot
      // gets its own drawable with its own color filter.
      int drawableResId = field.getInt(editText);

      // Get the editor
      field = TextView.class.getDeclaredField("mEditor");
      field.setAccessible(true);
      // A null editor makes the getClass call below throw NullPointerException, which the generic
      // catch swallows.
      Object editor = field.get(editText);

      // Get the drawable and set a color filter
      field = editor.getClass().getDeclaredField("mCursorDrawable");
      field.setAccessible(true);
      // The editor's field receives a two-element array. Both entries come from the same resource
      // with an SRC_IN filter, which paints the given color inside the drawable's own alpha, so
      // the cursor keeps its shape.
      Drawable[] drawables = new Drawable[2];
      drawables[0] = androidx.core.content.ContextCompat.getDrawable(editText.getContext(), drawableResId);
      drawables[1] = androidx.core.content.ContextCompat.getDrawable(editText.getContext(), drawableResId);
      drawables[0].setColorFilter(color, PorterDuff.Mode.SRC_IN);
      drawables[1].setColorFilter(color, PorterDuff.Mode.SRC_IN);
      field.set(editor, drawables);
    } catch (final NoSuchFieldException e) {
      Log.d("MDTintHelper", "Device issue with cursor tinting: " + e.getMessage());
      e.printStackTrace();
    } catch (final Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * getBoolean returns defaultValue when the theme does not set the attribute; the array is
   * recycled after the value is read.
   */
  public static boolean getThemeBoolean(Context context, @AttrRes int attr, boolean defaultValue) {
    TypedArray a = context.getTheme().obtainStyledAttributes(new int[]{attr});
    try {
      return a.getBoolean(0, defaultValue);
    } finally {
      a.recycle();
    }
  }

  /**
   * Returns null when the attribute is unset. The drawable is obtained before the finally block
   * recycles the array.
   */
  public static Drawable getThemeDrawable(Context context, @AttrRes int attr) {
    TypedArray a = context.getTheme().obtainStyledAttributes(new int[]{attr});
    try {
      return a.getDrawable(0);
    } finally {
      a.recycle();
    }
  }

  /**
   * Maps a theme integer to a gravity: 1 gives CENTER, 2 gives END, and anything else gives START.
   * The default is passed in as its ordinal when that is 1 or 2 and as 0 otherwise, so the mapping
   * relies on the enum's ordinals matching those integers. Example: a default with ordinal 2 and
   * no attribute in the theme makes getInt return 2, so the result is END.
   */
  public static com.afollestad.materialdialogs.GravityEnum getThemeGravity(Context context, @AttrRes int attr, com.afollestad.materialdialogs.GravityEnum defaultGravity) {
    TypedArray array = context.getTheme().obtainStyledAttributes(new int[]{attr});
    try {
      int ordinal = defaultGravity.ordinal();
      int gravityInt = array.getInt(0, ordinal == 1 ? 1 : ordinal == 2 ? 2 : 0);
      if (gravityInt == 1) {
        return com.afollestad.materialdialogs.GravityEnum.CENTER;
      }
      if (gravityInt == 2) {
        return com.afollestad.materialdialogs.GravityEnum.END;
      }
      return com.afollestad.materialdialogs.GravityEnum.START;
    } finally {
      array.recycle();
    }
  }

  public static boolean isMediaUri(Uri uri) {
    return uri != null && ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())
        && MediaStore.AUTHORITY.equals(uri.getAuthority());
  }

  /**
   * Both dimensions must be known and small enough: Integer.MIN_VALUE in either one fails, and so
   * does anything over 512 wide or 384 high. Example: 512 × 384 passes, while 513 × 100 and 100 ×
   * 385 fail.
   */
  public static boolean isValidSize(int outWidth, int outHeight) {
    return outWidth != Integer.MIN_VALUE && outHeight != Integer.MIN_VALUE && outWidth <= 512
        && outHeight <= 384;
  }

  /**
   * Computes one dimension, the primary, of a target size from the requested maxima and the actual
   * size; swapping the argument pairs gives the other dimension. The cases are tried in order.
   * Both maxima at 0 keeps the actual size. FIT_XY takes the max, or the actual size when that max
   * is 0. Only the secondary max set scales by the secondary ratio. Only the primary max set
   * returns it as is.
   */
  public static int computeScaledSize(
      int maxPrimary, int maxSecondary, int actualPrimary, int actualSecondary, ImageView.ScaleType scaleType) {

    if (maxPrimary == 0 && maxSecondary == 0){
      return actualPrimary;
    }

    if (scaleType == ImageView.ScaleType.FIT_XY) {
      if (maxPrimary == 0) {
        return actualPrimary;
      }
      return maxPrimary;
    }

    if (maxPrimary == 0) {
      // Example: actual 400 × 200 with maxSecondary 100 gives ratio 0.5 and a result of 200. An
      // actualSecondary of 0 makes the double ratio infinite, which the int cast turns into
      // Integer.MAX_VALUE, or into 0 when actualPrimary is also 0.
      double ratio = (double) maxSecondary / (double) actualSecondary;
      return (int) (actualPrimary * ratio);
    }

    if (maxSecondary == 0) {
      return maxPrimary;
    }

    // With both maxima set, ratio is the actual secondary over the actual primary. CENTER_CROP
    // enlarges the result until the secondary side covers maxSecondary; every other scale type
    // shrinks it until the secondary side fits. Example: actual 400 × 200 (ratio 0.5) and max 100
    // × 100. CENTER_CROP sees 100 × 0.5 = 50 < 100 and returns 100 / 0.5 = 200; the other types
    // see 50 ≤ 100 and keep 100.
    double ratio = (double) actualSecondary / (double) actualPrimary;
    int resized = maxPrimary;
    if (scaleType == ImageView.ScaleType.CENTER_CROP) {
      if ((resized * ratio) < maxSecondary) {
        resized = (int) (maxSecondary / ratio);
      }
      return resized;
    }

    if ((resized * ratio) > maxSecondary) {
      resized = (int) (maxSecondary / ratio);
    }
    return resized;
  }

  /**
   * Tries the parsers in list order on the same stream and returns the first orientation other
   * than -1. The result is -1 for a null stream or when no parser recognises the data.
   */
  public static int getImageOrientation(List<ImageHeaderParser> parsers, InputStream is, com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool byteArrayPool)
      throws IOException {
    if (is == null) {
      return -1;
    }

    // Parsers must be able to rewind. A stream without mark support is wrapped in Glide's buffered
    // stream backed by the array pool, and from here on the wrapper is what gets marked and reset.
    if (!is.markSupported()) {
      is = new com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream(is, byteArrayPool);
    }

    // The mark lets every parser start from the first byte. Each parser may read up to 5,242,880
    // bytes (5 MiB) before reset can no longer return to the mark.
    is.mark(5242880);
    int size = parsers.size();
    for (int i = 0; i < size; i++) {
      ImageHeaderParser parser = parsers.get(i);
      final int orientation;
      try {
        orientation = parser.getOrientation(is, byteArrayPool);
      } finally {
        // Reset runs in finally, so a parser that throws still leaves the stream at the mark. The
        // exception still propagates, though, and later parsers are not tried.
        is.reset();
      }
      if (orientation != -1) {
        return orientation;
      }
    }

    return -1;
  }

  /**
   * Same loop as getImageOrientation, with UNKNOWN instead of -1 as the no-answer value; getType
   * needs no array pool.
   */
  public static ImageHeaderParser.ImageType getImageType(List<ImageHeaderParser> parsers, InputStream is,
      com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool byteArrayPool) throws IOException {
    if (is == null) {
      return ImageHeaderParser.ImageType.UNKNOWN;
    }

    if (!is.markSupported()) {
      is = new com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream(is, byteArrayPool);
    }

    is.mark(5242880);
    int size = parsers.size();
    for (int i = 0; i < size; i++) {
      ImageHeaderParser parser = parsers.get(i);
      final ImageHeaderParser.ImageType type;
      try {
        type = parser.getType(is);
      } finally {
        is.reset();
      }
      if (type != ImageHeaderParser.ImageType.UNKNOWN) {
        return type;
      }
    }

    return ImageHeaderParser.ImageType.UNKNOWN;
  }

  /**
   * Matches a whole path segment equal to "video", so /external/video/media/12 is true but
   * /videos/12 is false. A null uri throws NullPointerException.
   */
  public static boolean isVideoUri(Uri uri) {
    return uri.getPathSegments().contains("video");
  }

  /**
   * Throws IllegalArgumentException with the given message when expression is false and does
   * nothing otherwise.
   */
  public static void checkArgument(boolean expression, String errorMessage) {
    if (!expression) {
      throw new IllegalArgumentException(errorMessage);
    }
  }

  /**
   * Streams an OkHttp response body into destination/fileName in 2 KB chunks. It creates the
   * directory chain first and overwrites any existing file of that name. Read and write errors
   * reach the caller, while errors from closing are only printed.
   */
  public static void saveResponseToFile(Response response, String destination, String fileName) throws IOException {
    byte[] buf = new byte[2048];
    int len;
    InputStream is = null;
    FileOutputStream fos = null;
    try {
      is = response.body().byteStream();
      File dest = new File(destination);
      if (!dest.exists()) {
        // mkdirs also creates missing parents. Its result is not checked, so a directory that
        // cannot be made shows up as the FileNotFoundException from the FileOutputStream below.
        dest.mkdirs();
      }
      File file = new File(dest, fileName);
      fos = new FileOutputStream(file);
      while ((len = is.read(buf)) != -1) {
        fos.write(buf, 0, len);
      }
      fos.flush();
    } finally {
      // Each stream is closed in its own try, so a failing input close still lets the output
      // stream close.
      if (is != null) {
        try {
          is.close();
        } catch (IOException e) {
          e.printStackTrace();
        }
      }
      if (fos != null) {
        try {
          fos.close();
        } catch (IOException e) {
          e.printStackTrace();
        }
      }
    }
  }

  // the image loader of a context (Glide), as callers use it: load(...).apply(...).into(view)
  public static com.bumptech.glide.RequestManager getSettings(Context context) {
    return com.bumptech.glide.Glide.with(context);
  }

  // the server address the user configured; every client's base URL starts with it
  public static String getBaseUrl() {
    return UserPrefs.getServerName();
  }

  /**
   * Returns the cookies the current jar would send to the configured server, or null before any
   * factory has installed a jar. The server name has to parse as an HttpUrl for the lookup to have
   * a URL to match.
   */
  public static List<Cookie> getCookies() {
    HttpUrl url = HttpUrl.parse(UserPrefs.getServerName());
    CookieJar jar = ApiHelper.cookieJar;
    List<Cookie> cookies;
    if (jar != null) {
      cookies = jar.loadForRequest(url);
      Log.i("BaseApiHandler", "Size cookie: " + cookies.size());
    } else {
      cookies = null;
    }
    return cookies;
  }

  /**
   * Same as getSettings: Glide's RequestManager for the given context, so loads follow that
   * context's lifecycle.
   */
  public static com.bumptech.glide.RequestManager getImageRequests(Context context) {
    return com.bumptech.glide.Glide.with(context);
  }

  /**
   * Loads the image at id through Picasso into the view, cropped to a circle by
   * CircleCropTransform. The same avatar placeholder shows while loading and on failure, and no
   * callback is attached.
   */
  public static void loadAvatar(Context context, String id, ImageView imgAvatar) {
    com.squareup.picasso.RequestCreator imageRequestBuilder = com.squareup.picasso.Picasso.with(context).load(id);
    imageRequestBuilder.placeholder(R.drawable.bg_avatar_null);
    imageRequestBuilder.error(R.drawable.bg_avatar_null);
    CircleCropTransform transform = new CircleCropTransform();
    imageRequestBuilder.transform(transform);
    imageRequestBuilder.into(imgAvatar, null);
  }

  /**
   * Full request and response bodies are logged only when the app is built with FLAG_DEBUGGABLE;
   * other builds log nothing.
   */
  private static HttpLoggingInterceptor.Level logLevel(Context con) {
    return (con.getApplicationInfo().flags & android.content.pm.ApplicationInfo.FLAG_DEBUGGABLE) != 0
        ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE;
  }

  /**
   * Generic client for any base URL, with no module trust manager, so the platform's default TLS
   * setup applies. It replaces cookieJar on every call. Retrofit's builder throws
   * IllegalArgumentException unless the URL ends with "/".
   */
  public static Retrofit createRetrofit(Context con, String url) {
    cookieJar = new PersistentCookieJar(new SetCookieCache(), new SharedPrefsCookiePersistor(con));

    // Date fields are read and written as year-month-day, a literal T, then hours:minutes:seconds;
    // the pattern has no zone and no fractional seconds.
    Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create();
    HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
    interceptor.setLevel(logLevel(con));
    // Connect and read timeouts share ResponseCodes.TIMEOUT_SECONDS. Interceptors run in the order
    // they are added, so the logger sees each request before ExternalApiInterceptor changes it and
    // each response after. OkHttp asks TokenAuthenticator for new credentials when a response is
    // 401.
    OkHttpClient client = new OkHttpClient.Builder()
        .connectTimeout(ResponseCodes.TIMEOUT_SECONDS.intValue(), TimeUnit.SECONDS)
        .cookieJar(cookieJar)
        .authenticator(new TokenAuthenticator(con))
        .readTimeout(ResponseCodes.TIMEOUT_SECONDS.intValue(), TimeUnit.SECONDS)
        .addInterceptor(interceptor)
        .addInterceptor(new ExternalApiInterceptor())
        .build();

    Retrofit retrofit = new Retrofit.Builder().baseUrl(url)
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .addConverterFactory(GsonConverterFactory.create(gson))
        .client(client)
        .build();
    return retrofit;
  }

  /**
   * Task module: base path mobileapis/api/taskv2/, TaskInterceptor, and TLS built on
   * TaskTrustManager. The module factories below repeat this sequence and differ only in trust
   * manager, interceptor, base path and whether a hostname verifier is set.
   */
  public static Retrofit createTaskRetrofit(Context con) {
    try {
      TrustManager[] trustManagers = new TrustManager[] {
          new TaskTrustManager()
      };
      // Replaces the shared jar on each call. Clients built earlier keep the jar they were given.
      cookieJar = new PersistentCookieJar(new SetCookieCache(), new SharedPrefsCookiePersistor(con));

      Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create();
      HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
      interceptor.setLevel(logLevel(con));

      // Initialized with no key managers (so no client certificate), the module trust manager and
      // a new SecureRandom.
      final SSLContext sslContext = SSLContext.getInstance("SSL");
      sslContext.init(null, trustManagers, new java.security.SecureRandom());
      final SSLSocketFactory sslSocketFactory = sslContext.getSocketFactory();

      // The same trust manager goes to sslSocketFactory. The cast throws ClassCastException unless
      // it implements X509TrustManager, and like every exception in this block that is rethrown as
      // RuntimeException.
      OkHttpClient client = new OkHttpClient.Builder()
          .connectTimeout(ResponseCodes.TIMEOUT_SECONDS.intValue(), TimeUnit.SECONDS)
          .cookieJar(cookieJar)
          .sslSocketFactory(sslSocketFactory, (X509TrustManager) trustManagers[0])
          .authenticator(new TokenAuthenticator(con))
          .readTimeout(ResponseCodes.TIMEOUT_SECONDS.intValue(), TimeUnit.SECONDS)
          .addInterceptor(interceptor)
          .addInterceptor(new TaskInterceptor())
          .build();

      // Joins the server name and module path with exactly one slash: "srv/" gets "mobileapis/..."
      // appended and "srv" gets "/mobileapis/...". An empty server name throws
      // StringIndexOutOfBoundsException from substring(-1), which the catch below wraps.
      String serverUrl = UserPrefs.getServerName();
      String url = serverUrl.substring(serverUrl.length() - 1).equals("/") ?
          serverUrl + "mobileapis/api/taskv2/" : serverUrl + "/mobileapis/api/taskv2/";

      Retrofit retrofit = new Retrofit.Builder().baseUrl(url)
          .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
          .addConverterFactory(GsonConverterFactory.create(gson))
          .client(client)
          .build();
      return retrofit;
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Meeting room module: the same build as createTaskRetrofit with MeetingRoomTrustManager,
   * MeetingRoomInterceptor and base path mobileapis/api/MeetingRoom/.
   */
  public static Retrofit createMeetingRoomRetrofit(Context con) {
    try {
      TrustManager[] trustManagers = new TrustManager[] {
          new MeetingRoomTrustManager()
      };
      cookieJar = new PersistentCookieJar(new SetCookieCache(), new SharedPrefsCookiePersistor(con));

      Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create();
      HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
      interceptor.setLevel(logLevel(con));

      final SSLContext sslContext = SSLContext.getInstance("SSL");
      sslContext.init(null, trustManagers, new java.security.SecureRandom());
      final SSLSocketFactory sslSocketFactory = sslContext.getSocketFactory();

      OkHttpClient client = new OkHttpClient.Builder()
          .connectTimeout(ResponseCodes.TIMEOUT_SECONDS.intValue(), TimeUnit.SECONDS)
          .cookieJar(cookieJar)
          .sslSocketFactory(sslSocketFactory, (X509TrustManager) trustManagers[0])
          .authenticator(new TokenAuthenticator(con))
          .readTimeout(ResponseCodes.TIMEOUT_SECONDS.intValue(), TimeUnit.SECONDS)
          .addInterceptor(interceptor)
          .addInterceptor(new MeetingRoomInterceptor())
          .build();

      String serverUrl = UserPrefs.getServerName();
      String url = serverUrl.substring(serverUrl.length() - 1).equals("/") ?
          serverUrl + "mobileapis/api/MeetingRoom/" : serverUrl + "/mobileapis/api/MeetingRoom/";

      Retrofit retrofit = new Retrofit.Builder().baseUrl(url)
          .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
          .addConverterFactory(GsonConverterFactory.create(gson))
          .client(client)
          .build();
      return retrofit;
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Client for the main services endpoint, used by every wrapper below that returns
   * EncryptedResponeModel and by the home-screen calls. Unlike the other factories it keeps an
   * existing cookieJar and creates one only when none exists, and it adds
   * ServicesHostnameVerifier.
   */
  public static Retrofit createSurePortalRetrofit(Context con) {
    try {
      TrustManager[] trustManagers = new TrustManager[] {
          new ServicesTrustManager()
      };
      // Because the jar is reused, calls through this factory share cookies with whichever jar
      // another factory installed last.
      if (null == cookieJar) {
        cookieJar = new PersistentCookieJar(new SetCookieCache(), new SharedPrefsCookiePersistor(con));
      }

      Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create();
      HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
      interceptor.setLevel(logLevel(con));

      final SSLContext sslContext = SSLContext.getInstance("SSL");
      sslContext.init(null, trustManagers, new java.security.SecureRandom());
      final SSLSocketFactory sslSocketFactory = sslContext.getSocketFactory();

      // A hostname verifier is set only here and in createDocumentLibraryRetrofit; every other
      // client keeps OkHttp's default verifier.
      OkHttpClient client = new OkHttpClient.Builder()
          .connectTimeout(ResponseCodes.TIMEOUT_SECONDS.intValue(), TimeUnit.SECONDS)
          .cookieJar(cookieJar)
          .sslSocketFactory(sslSocketFactory, (X509TrustManager) trustManagers[0])
          .hostnameVerifier(new ServicesHostnameVerifier())
          .authenticator(new TokenAuthenticator(con))
          .readTimeout(ResponseCodes.TIMEOUT_SECONDS.intValue(), TimeUnit.SECONDS)
          .addInterceptor(interceptor)
          .addInterceptor(new ServicesInterceptor())
          .build();

      String serverUrl = UserPrefs.getServerName();
      // This base path ends at the .svc service rather than under mobileapis/api/, so
      // SurePortalApi paths used with it are relative to that service.
      String url = serverUrl.substring(serverUrl.length() - 1).equals("/") ?
          serverUrl + "mobileapis/SurePortalServices.svc/" : serverUrl + "/mobileapis/SurePortalServices.svc/";

      Retrofit retrofit = new Retrofit.Builder().baseUrl(url)
          .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
          .addConverterFactory(GsonConverterFactory.create(gson))
          .client(client)
          .build();
      return retrofit;
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Vehicles module: TLS built on VehiclesTrustManager, VehiclesInterceptor, base path
   * mobileapis/api/Vehicles/.
   */
  public static Retrofit createVehiclesRetrofit(Context con) {
    try {
      TrustManager[] trustManagers = new TrustManager[] {
          new VehiclesTrustManager()
      };
      cookieJar = new PersistentCookieJar(new SetCookieCache(), new SharedPrefsCookiePersistor(con));

      Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create();
      HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
      interceptor.setLevel(logLevel(con));

      final SSLContext sslContext = SSLContext.getInstance("SSL");
      sslContext.init(null, trustManagers, new java.security.SecureRandom());
      final SSLSocketFactory sslSocketFactory = sslContext.getSocketFactory();

      OkHttpClient client = new OkHttpClient.Builder()
          .connectTimeout(ResponseCodes.TIMEOUT_SECONDS.intValue(), TimeUnit.SECONDS)
          .cookieJar(cookieJar)
          .sslSocketFactory(sslSocketFactory, (X509TrustManager) trustManagers[0])
          .authenticator(new TokenAuthenticator(con))
          .readTimeout(ResponseCodes.TIMEOUT_SECONDS.intValue(), TimeUnit.SECONDS)
          .addInterceptor(interceptor)
          .addInterceptor(new VehiclesInterceptor())
          .build();

      String serverUrl = UserPrefs.getServerName();
      String url = serverUrl.substring(serverUrl.length() - 1).equals("/") ?
          serverUrl + "mobileapis/api/Vehicles/" : serverUrl + "/mobileapis/api/Vehicles/";

      Retrofit retrofit = new Retrofit.Builder().baseUrl(url)
          .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
          .addConverterFactory(GsonConverterFactory.create(gson))
          .client(client)
          .build();
      return retrofit;
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Stationery module: TLS built on StationeryTrustManager, StationeryInterceptor, base path
   * mobileapis/api/Stationery/.
   */
  public static Retrofit createStationeryRetrofit(Context con) {
    try {
      TrustManager[] trustManagers = new TrustManager[] {
          new StationeryTrustManager()
      };
      cookieJar = new PersistentCookieJar(new SetCookieCache(), new SharedPrefsCookiePersistor(con));

      Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create();
      HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
      interceptor.setLevel(logLevel(con));

      final SSLContext sslContext = SSLContext.getInstance("SSL");
      sslContext.init(null, trustManagers, new java.security.SecureRandom());
      final SSLSocketFactory sslSocketFactory = sslContext.getSocketFactory();

      OkHttpClient client = new OkHttpClient.Builder()
          .connectTimeout(ResponseCodes.TIMEOUT_SECONDS.intValue(), TimeUnit.SECONDS)
          .cookieJar(cookieJar)
          .sslSocketFactory(sslSocketFactory, (X509TrustManager) trustManagers[0])
          .authenticator(new TokenAuthenticator(con))
          .readTimeout(ResponseCodes.TIMEOUT_SECONDS.intValue(), TimeUnit.SECONDS)
          .addInterceptor(interceptor)
          .addInterceptor(new StationeryInterceptor())
          .build();

      String serverUrl = UserPrefs.getServerName();
      String url = serverUrl.substring(serverUrl.length() - 1).equals("/") ?
          serverUrl + "mobileapis/api/Stationery/" : serverUrl + "/mobileapis/api/Stationery/";

      Retrofit retrofit = new Retrofit.Builder().baseUrl(url)
          .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
          .addConverterFactory(GsonConverterFactory.create(gson))
          .client(client)
          .build();
      return retrofit;
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Schedule module, used by getListTreeSchedule: TLS built on ScheduleTrustManager,
   * ScheduleInterceptor, base path mobileapis/api/Schedule/.
   */
  public static Retrofit createScheduleRetrofit(Context con) {
    try {
      TrustManager[] trustManagers = new TrustManager[] {
          new ScheduleTrustManager()
      };
      cookieJar = new PersistentCookieJar(new SetCookieCache(), new SharedPrefsCookiePersistor(con));

      Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create();
      HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
      interceptor.setLevel(logLevel(con));

      final SSLContext sslContext = SSLContext.getInstance("SSL");
      sslContext.init(null, trustManagers, new java.security.SecureRandom());
      final SSLSocketFactory sslSocketFactory = sslContext.getSocketFactory();

      OkHttpClient client = new OkHttpClient.Builder()
          .connectTimeout(ResponseCodes.TIMEOUT_SECONDS.intValue(), TimeUnit.SECONDS)
          .cookieJar(cookieJar)
          .sslSocketFactory(sslSocketFactory, (X509TrustManager) trustManagers[0])
          .authenticator(new TokenAuthenticator(con))
          .readTimeout(ResponseCodes.TIMEOUT_SECONDS.intValue(), TimeUnit.SECONDS)
          .addInterceptor(interceptor)
          .addInterceptor(new ScheduleInterceptor())
          .build();

      String serverUrl = UserPrefs.getServerName();
      String url = serverUrl.substring(serverUrl.length() - 1).equals("/") ?
          serverUrl + "mobileapis/api/Schedule/" : serverUrl + "/mobileapis/api/Schedule/";

      Retrofit retrofit = new Retrofit.Builder().baseUrl(url)
          .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
          .addConverterFactory(GsonConverterFactory.create(gson))
          .client(client)
          .build();
      return retrofit;
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * BelneTec module with DigitalProcedureInterceptor. It has no module TLS setup and no try block,
   * so an empty server name throws StringIndexOutOfBoundsException straight to the caller without
   * a RuntimeException wrapper.
   */
  public static Retrofit createBelneTecRetrofit(Context con) {
    cookieJar = new PersistentCookieJar(new SetCookieCache(), new SharedPrefsCookiePersistor(con));

    Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create();
    HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
    interceptor.setLevel(logLevel(con));
    OkHttpClient client = new OkHttpClient.Builder()
        .connectTimeout(ResponseCodes.TIMEOUT_SECONDS.intValue(), TimeUnit.SECONDS)
        .cookieJar(cookieJar)
        .authenticator(new TokenAuthenticator(con))
        .readTimeout(ResponseCodes.TIMEOUT_SECONDS.intValue(), TimeUnit.SECONDS)
        .addInterceptor(interceptor)
        .addInterceptor(new DigitalProcedureInterceptor())
        .build();

    String serverUrl = UserPrefs.getServerName();
    String url = serverUrl.substring(serverUrl.length() - 1).equals("/") ?
        serverUrl + "mobileapis/api/BelneTec/" : serverUrl + "/mobileapis/api/BelneTec/";

    Retrofit retrofit = new Retrofit.Builder().baseUrl(url)
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .addConverterFactory(GsonConverterFactory.create(gson))
        .client(client)
        .build();
    return retrofit;
  }

  /**
   * Document library module: TLS built on DocumentLibraryTrustManager plus
   * DocumentLibraryHostnameVerifier, DocumentLibraryInterceptor, base path
   * mobileapis/api/DocumentLibrary/.
   */
  public static Retrofit createDocumentLibraryRetrofit(Context con) {
    try {
      TrustManager[] trustManagers = new TrustManager[] {
          new DocumentLibraryTrustManager()
      };
      cookieJar = new PersistentCookieJar(new SetCookieCache(), new SharedPrefsCookiePersistor(con));

      Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create();
      HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
      interceptor.setLevel(logLevel(con));

      final SSLContext sslContext = SSLContext.getInstance("SSL");
      sslContext.init(null, trustManagers, new java.security.SecureRandom());
      final SSLSocketFactory sslSocketFactory = sslContext.getSocketFactory();

      OkHttpClient client = new OkHttpClient.Builder()
          .connectTimeout(ResponseCodes.TIMEOUT_SECONDS.intValue(), TimeUnit.SECONDS)
          .cookieJar(cookieJar)
          .sslSocketFactory(sslSocketFactory, (X509TrustManager) trustManagers[0])
          .hostnameVerifier(new DocumentLibraryHostnameVerifier())
          .authenticator(new TokenAuthenticator(con))
          .readTimeout(ResponseCodes.TIMEOUT_SECONDS.intValue(), TimeUnit.SECONDS)
          .addInterceptor(interceptor)
          .addInterceptor(new DocumentLibraryInterceptor())
          .build();

      String serverUrl = UserPrefs.getServerName();
      String url = serverUrl.substring(serverUrl.length() - 1).equals("/") ?
          serverUrl + "mobileapis/api/DocumentLibrary/" : serverUrl + "/mobileapis/api/DocumentLibrary/";

      Retrofit retrofit = new Retrofit.Builder().baseUrl(url)
          .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
          .addConverterFactory(GsonConverterFactory.create(gson))
          .client(client)
          .build();
      return retrofit;
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Business workflow client, with BusinessWorkflowTrustManager and BusinessWorkflowInterceptor.
   * Its base path is Sure/MisaTor/api/ rather than anything under mobileapis, and the wrappers
   * using it receive raw String bodies.
   */
  public static Retrofit createMisaTorRetrofit(Context con) {
    try {
      TrustManager[] trustManagers = new TrustManager[] {
          new BusinessWorkflowTrustManager()
      };
      cookieJar = new PersistentCookieJar(new SetCookieCache(), new SharedPrefsCookiePersistor(con));

      Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create();
      HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
      interceptor.setLevel(logLevel(con));

      final SSLContext sslContext = SSLContext.getInstance("SSL");
      sslContext.init(null, trustManagers, new java.security.SecureRandom());
      final SSLSocketFactory sslSocketFactory = sslContext.getSocketFactory();

      OkHttpClient client = new OkHttpClient.Builder()
          .connectTimeout(ResponseCodes.TIMEOUT_SECONDS.intValue(), TimeUnit.SECONDS)
          .cookieJar(cookieJar)
          .sslSocketFactory(sslSocketFactory, (X509TrustManager) trustManagers[0])
          .authenticator(new TokenAuthenticator(con))
          .readTimeout(ResponseCodes.TIMEOUT_SECONDS.intValue(), TimeUnit.SECONDS)
          .addInterceptor(interceptor)
          .addInterceptor(new BusinessWorkflowInterceptor())
          .build();

      String serverUrl = UserPrefs.getServerName();
      String url = serverUrl.substring(serverUrl.length() - 1).equals("/") ?
          serverUrl + "Sure/MisaTor/api/" : serverUrl + "/Sure/MisaTor/api/";

      Retrofit retrofit = new Retrofit.Builder().baseUrl(url)
          .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
          .addConverterFactory(GsonConverterFactory.create(gson))
          .client(client)
          .build();
      return retrofit;
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Each wrapper from here on builds a new Retrofit and OkHttpClient per call, so any factory
   * other than createSurePortalRetrofit also replaces cookieJar. Most subscribe on the io
   * scheduler and deliver on the Android main thread, so subscribers may touch views directly.
   * Nothing is sent until something subscribes.
   */
  public static io.reactivex.Observable<String> getBookDocumentTypes2(Context context, BSRequestModel request) {
    return createMisaTorRetrofit(context).create(SurePortalApi.class)
        .getBookDocumentTypes(request)
        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
  }

  /**
   * Follow and unfollow send the same FollowDocumentRequest to different endpoints. The
   * EncryptedResponeModel payload sits in getD(), which the home-screen methods below decrypt with
   * AppUtils.decryptResponse before parsing.
   */
  public static io.reactivex.Observable<EncryptedResponeModel> unFollowDocument2(Context context, FollowDocumentRequest request) {
    return createSurePortalRetrofit(context).create(SurePortalApi.class)
        .unFollowDocument(request)
        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
  }

  public static io.reactivex.Observable<EncryptedResponeModel> followDocument2(Context context, FollowDocumentRequest request) {
    return createSurePortalRetrofit(context).create(SurePortalApi.class)
        .followDocument(request)
        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
  }

  /**
   * The Activity serves only as the Context for the client; the same holds for
   * updateDocumentStatus and getTrackingForUser.
   */
  public static io.reactivex.Observable<EncryptedResponeModel> finishDocument2(Activity activity, FinishDocumentRequest request) {
    return createSurePortalRetrofit(activity).create(SurePortalApi.class)
        .finishDocument(request)
        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
  }

  /**
   * Also the source for getListUserTree below, which adds decryption and caching on top.
   */
  public static io.reactivex.Observable<EncryptedResponeModel> getFilterTreeUserDepartment(Context context, ListFilterTreeUserDepartmentRequest request) {
    return createSurePortalRetrofit(context).create(SurePortalApi.class)
        .getListFilterTreeUserDepartment(request)
        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
  }

  public static io.reactivex.Observable<EncryptedResponeModel> uploadFile2(Context context, UploadFileRequest request) {
    return createSurePortalRetrofit(context).create(SurePortalApi.class)
        .uploadFile(request)
        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
  }

  public static io.reactivex.Observable<EncryptedResponeModel> updateDocumentStatus(Activity activity, UpdateStatusDocumentRequest request) {
    return createSurePortalRetrofit(activity).create(SurePortalApi.class)
        .updateStatusDocument(request)
        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
  }

  public static io.reactivex.Observable<EncryptedResponeModel> getCategorizeTracking(Context context, ListCategorizeTrackingRequest request) {
    return createSurePortalRetrofit(context).create(SurePortalApi.class)
        .getListCategorizeTracking(request)
        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
  }

  /**
   * Approve, check, revoke and reject all send an ApproveActionRequest; only the MisaTor endpoint
   * differs.
   */
  public static io.reactivex.Observable<String> approveAction2(Context context, ApproveActionRequest request) {
    return createMisaTorRetrofit(context).create(SurePortalApi.class)
        .approveAction(request)
        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
  }

  public static io.reactivex.Observable<String> moveFile2(Context context, MoveFileRequest request) {
    return createMisaTorRetrofit(context).create(SurePortalApi.class)
        .moveFile(request)
        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
  }

  public static io.reactivex.Observable<String> getDepartmentBooks2(Context context, BSRequestModel request) {
    return createMisaTorRetrofit(context).create(SurePortalApi.class)
        .getDepartmentBooks(request)
        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
  }

  /**
   * Workflow steps and histories with revision are both queried with a GetAnnexesRequest.
   */
  public static io.reactivex.Observable<String> getWorkflowSteps2(Context context, GetAnnexesRequest request) {
    return createMisaTorRetrofit(context).create(SurePortalApi.class)
        .getWorkflowSteps(request)
        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
  }

  public static io.reactivex.Observable<String> checkAction2(Context context, ApproveActionRequest request) {
    return createMisaTorRetrofit(context).create(SurePortalApi.class)
        .checkAction(request)
        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
  }

  public static io.reactivex.Observable<String> returnAction2(Context context, ReturnActionRequest request) {
    return createMisaTorRetrofit(context).create(SurePortalApi.class)
        .returnAction(request)
        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
  }

  public static io.reactivex.Observable<String> supplementAction2(Context context, SupplementActionRequest request) {
    return createMisaTorRetrofit(context).create(SurePortalApi.class)
        .supplementAction(request)
        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
  }

  public static io.reactivex.Observable<String> forwardAction2(Context context, ForwardActionRequest request) {
    return createMisaTorRetrofit(context).create(SurePortalApi.class)
        .forwardAction(request)
        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
  }

  /**
   * Sends a SupplementActionRequest, the same model supplementAction2 uses, to the handle
   * endpoint.
   */
  public static io.reactivex.Observable<String> handleAction2(Context context, SupplementActionRequest request) {
    return createMisaTorRetrofit(context).create(SurePortalApi.class)
        .handleAction(request)
        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
  }

  public static io.reactivex.Observable<String> assignAction2(Context context, AssignActionRequest request) {
    return createMisaTorRetrofit(context).create(SurePortalApi.class)
        .assignAction(request)
        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
  }

  public static io.reactivex.Observable<EncryptedResponeModel> addComment2(Context context, AddCommentRequestModel request) {
    return createSurePortalRetrofit(context).create(SurePortalApi.class)
        .addComment(request)
        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
  }

  public static io.reactivex.Observable<EncryptedResponeModel> getComments(Context context, CommentRequestModel request) {
    return createSurePortalRetrofit(context).create(SurePortalApi.class)
        .getListComment(request)
        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
  }

  public static io.reactivex.Observable<String> revokeApproval(Context context, ApproveActionRequest request) {
    return createMisaTorRetrofit(context).create(SurePortalApi.class)
        .revokeAction(request)
        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
  }

  public static io.reactivex.Observable<String> rejectApproval(Context context, ApproveActionRequest request) {
    return createMisaTorRetrofit(context).create(SurePortalApi.class)
        .rejectAction(request)
        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
  }

  public static io.reactivex.Observable<String> getHistoriesWithRevision2(Context context, GetAnnexesRequest request) {
    return createMisaTorRetrofit(context).create(SurePortalApi.class)
        .getHistoriesWithRevision(request)
        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
  }

  public static io.reactivex.Observable<String> getAnnexesByHistory2(Context context, GetAnnexesByHistoryRequest request) {
    return createMisaTorRetrofit(context).create(SurePortalApi.class)
        .getAnnexesByHistory(request)
        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
  }

  /**
   * Calls getPageImageContract, so the result comes from the business workflow client as a raw
   * String.
   */
  public static io.reactivex.Observable<String> getPageImage(Context context, GetPageImageRequest request) {
    return createMisaTorRetrofit(context).create(SurePortalApi.class)
        .getPageImageContract(request)
        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
  }

  public static io.reactivex.Observable<EncryptedResponeModel> getTrackingForUser(Activity activity, ListTrackingForUserRequest request) {
    return createSurePortalRetrofit(activity).create(SurePortalApi.class)
        .getListTrackingForUser(request)
        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
  }

  /**
   * The help desk, business trip and leave request calls go through createRetrofit with the server
   * name plus "mobileapis/", joined with no slash check, so ExternalApiInterceptor applies and no
   * module TLS setup does. They set no schedulers: the HTTP call runs on the subscribing thread,
   * which on Android's main thread ends in NetworkOnMainThreadException, so callers add
   * subscribeOn and observeOn themselves.
   */
  public static io.reactivex.Observable<String> searchIssues(Context context, SearchHDIssueModel request) {
    return createRetrofit(context, UserPrefs.getServerName() + "mobileapis/").create(HelpDeskApi.class)
        .searchIssues(request);
  }

  /**
   * The procedure calls below use the BelneTec client and return raw String bodies on the main
   * thread.
   */
  public static io.reactivex.Observable<String> getProcedures(Context context, ProcedureRequestModel request) {
    return createBelneTecRetrofit(context).create(SurePortalApi.class)
        .getListProcedures(request)
        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
  }

  public static io.reactivex.Observable<String> addNewProcedure2(Context context, AddNewProcedureRequest request) {
    return createBelneTecRetrofit(context).create(SurePortalApi.class)
        .addNewProcedure(request)
        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
  }

  public static io.reactivex.Observable<String> countPage2(Context context, CountPageRequest request) {
    return createBelneTecRetrofit(context).create(SurePortalApi.class)
        .countPage(request)
        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
  }

  public static io.reactivex.Observable<String> deleteProcedure2(Context context, DeleteProcedureRequestModel request) {
    return createBelneTecRetrofit(context).create(SurePortalApi.class)
        .deleteProcedure(request)
        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
  }

  public static io.reactivex.Observable<String> checkAttachment2(Context context, CheckAttachmentRequest request) {
    return createBelneTecRetrofit(context).create(SurePortalApi.class)
        .checkAttachment(request)
        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
  }

  /**
   * No request body; the endpoint is called with nothing but the client's interceptor and cookies.
   */
  public static io.reactivex.Observable<String> getProcedureSignatures(Context context) {
    return createBelneTecRetrofit(context).create(SurePortalApi.class)
        .getListProcedureSignature()
        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
  }

  public static io.reactivex.Observable<String> getProcedureCategories2(Context context) {
    return createBelneTecRetrofit(context).create(SurePortalApi.class)
        .getProcedureCategories()
        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
  }

  public static io.reactivex.Observable<String> getProcedureTypesByCategory(Context context, ProcedureTypesRequestModel request) {
    return createBelneTecRetrofit(context).create(SurePortalApi.class)
        .getProcedureTypesByProcedureCategoryId(request)
        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
  }

  public static io.reactivex.Observable<String> getProcedureWorkflowTemplates(Context context, ProcedureTypesRequestModel request) {
    return createBelneTecRetrofit(context).create(SurePortalApi.class)
        .getProcedureWorkflowTemplatesByProcedureTypeId(request)
        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
  }

  /**
   * Goes to the business workflow client, although the procedure lookups around it use BelneTec.
   */
  public static io.reactivex.Observable<String> getWorkflowTemplateSigners(Context context, GetWorkflowTemplateModel request) {
    return createMisaTorRetrofit(context).create(SurePortalApi.class)
        .getWorkflowTemplateCaSigners(request)
        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
  }

  public static io.reactivex.Observable<String> paginateDocuments(Context context, PaginateDocumentsRequestModel request) {
    return createMisaTorRetrofit(context).create(SurePortalApi.class)
        .getPaginateDocuments(request)
        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
  }

  /**
   * Returns the encrypted envelope from the services client; the caller decrypts getD().
   */
  public static io.reactivex.Observable<EncryptedResponeModel> getNumDayProcess2(Context context, NumDayProcessRequest request) {
    return createSurePortalRetrofit(context).create(SurePortalApi.class)
        .getNumDayProcess(request)
        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
  }

  public static io.reactivex.Observable<String> getUserAssigns(Context context) {
    return createBelneTecRetrofit(context).create(SurePortalApi.class)
        .getUserAssign()
        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
  }

  /**
   * The four tracking lookups take no request and each return the encrypted envelope from the
   * services client.
   */
  public static io.reactivex.Observable<EncryptedResponeModel> getTrackingStatuses(Context context) {
    return createSurePortalRetrofit(context).create(SurePortalApi.class)
        .getListTrackingStatus()
        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
  }

  public static io.reactivex.Observable<EncryptedResponeModel> getTrackingAchievements(Context context) {
    return createSurePortalRetrofit(context).create(SurePortalApi.class)
        .getListTrackingAchievement()
        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
  }

  public static io.reactivex.Observable<EncryptedResponeModel> getTrackingAccomplishments(Context context) {
    return createSurePortalRetrofit(context).create(SurePortalApi.class)
        .getListTrackingAccomplishment()
        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
  }

  public static io.reactivex.Observable<EncryptedResponeModel> getTrackingTypes(Context context) {
    return createSurePortalRetrofit(context).create(SurePortalApi.class)
        .getListTrackingType()
        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
  }

  public static io.reactivex.Observable<String> getDepartmentsHasBooksWithAllOption(Context context) {
    return createMisaTorRetrofit(context).create(SurePortalApi.class)
        .getDepartmentsHasBooksWithAllOption()
        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
  }

  /**
   * The ticket id is passed to HelpDeskApi unchanged.
   */
  public static io.reactivex.Observable<String> getTicketById(Context context, String ticketId) {
    return createRetrofit(context, UserPrefs.getServerName() + "mobileapis/").create(HelpDeskApi.class)
        .getTicketByID(ticketId);
  }

  public static io.reactivex.Observable<String> getHelpDeskCategories(Context context) {
    return createRetrofit(context, UserPrefs.getServerName() + "mobileapis/").create(HelpDeskApi.class)
        .getCategory();
  }

  public static io.reactivex.Observable<String> searchTicket(Context context, HDSearchTicketModel request) {
    return createRetrofit(context, UserPrefs.getServerName() + "mobileapis/").create(HelpDeskApi.class)
        .searchTicket(request);
  }

  public static io.reactivex.Observable<String> updateTicketStatus(Context context, HDUpdateTicketStatusModel request) {
    return createRetrofit(context, UserPrefs.getServerName() + "mobileapis/").create(HelpDeskApi.class)
        .updateTicketStatus(request);
  }

  /**
   * Keyword and filter go to HelpDeskApi unchanged.
   */
  public static io.reactivex.Observable<String> searchUser(Context context, String keyword, String filter) {
    return createRetrofit(context, UserPrefs.getServerName() + "mobileapis/").create(HelpDeskApi.class)
        .searchUser(keyword, filter);
  }

  /**
   * Business trip calls share createRetrofit's mobileapis/ base and leave threading to the caller.
   */
  public static io.reactivex.Observable<String> getTripRequestById(Context context, String tripRequestId) {
    return createRetrofit(context, UserPrefs.getServerName() + "mobileapis/").create(BusinessTripApi.class)
        .getTripRequestById(tripRequestId);
  }

  public static io.reactivex.Observable<String> searchBusinessTripRequest(Context context, SearchTripRequestModel request) {
    return createRetrofit(context, UserPrefs.getServerName() + "mobileapis/").create(BusinessTripApi.class)
        .searchBusinessTripRequest(request);
  }

  public static io.reactivex.Observable<String> updateTripStatus(Context context, UpdateTripStatusModel request) {
    return createRetrofit(context, UserPrefs.getServerName() + "mobileapis/").create(BusinessTripApi.class)
        .updateTripStatus(request);
  }

  /**
   * Leave request calls share createRetrofit's mobileapis/ base and leave threading to the caller.
   */
  public static io.reactivex.Observable<String> getLeaveRequestById(Context context, String leaveRequestId) {
    return createRetrofit(context, UserPrefs.getServerName() + "mobileapis/").create(TimeSheetApi.class)
        .getLeaveRequestById(leaveRequestId);
  }

  public static io.reactivex.Observable<String> searchLeaveRequest(Context context, SearchLeaveRequestModel request) {
    return createRetrofit(context, UserPrefs.getServerName() + "mobileapis/").create(TimeSheetApi.class)
        .searchLeaveRequest(request);
  }

  public static io.reactivex.Observable<String> updateLeaveRequestStatus(Context context, LeaveRequestUpdateStatusModel request) {
    return createRetrofit(context, UserPrefs.getServerName() + "mobileapis/").create(TimeSheetApi.class)
        .updateStatusRequest(request);
  }


  // The calls of the home screen (HomeNewActivity names this helper ApiHandler).

  // unread notifications of the current user: the size of GetListNotification's list, which is
  // kept as LIST_NOTIFICATION for the notification list (as NotificationListSubscriber does)
  public static io.reactivex.Observable<Integer> getCountNotification(Context context) {
    // Decryption and parsing happen inside map, which sits between subscribeOn and observeOn, so
    // they run on the io thread and only the integer reaches the main thread.
    return createSurePortalRetrofit(context).create(SurePortalApi.class)
        .getListNotification()
        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .map(response -> {
          // A plain new Gson without the date pattern the clients use, so any Date fields get
          // Gson's default parsing.
          com.brarozo.sureportal.models.home.ListNotificationRespone list = new Gson().fromJson(app.util.AppUtils.decryptResponse(response.getD()),
              com.brarozo.sureportal.models.home.ListNotificationRespone.class);
          // Only a status of 1 is cached, but the count below comes from the data list whatever
          // the status; a null parse or a missing list counts as 0. A decrypt or JSON failure in
          // map ends the stream with onError.
          if (list != null && list.getStatus() == 1) {
            com.orhanobut.hawk.Hawk.put("LIST_NOTIFICATION", list);
          }
          return list != null && list.getData() != null ? list.getData().size() : 0;
        })
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
  }

  /**
   * A Single rather than an Observable, so it emits once or fails.
   */
  public static io.reactivex.Single<EncryptedResponeModel> getUserInfo(Context context) {
    return createSurePortalRetrofit(context).create(SurePortalApi.class)
        .getCurrentUserInfo()
        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
  }

  // a user signed in through ESS refreshes the session by reading the current user
  public static io.reactivex.Single<EncryptedResponeModel> getEssInfo(Context context) {
    return getUserInfo(context);
  }

  /**
   * Goes through the services client, so it shares that client's persistent cookie jar like the
   * calls around it.
   */
  public static io.reactivex.Observable<EncryptedResponeModel> updateDeviceInfo(Context context, com.brarozo.sureportal.models.login.UpdateDeviceInfoRequestModel request) {
    return createSurePortalRetrofit(context).create(SurePortalApi.class)
        .updateDeviceInfo(request)
        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
  }

  public static io.reactivex.Observable<EncryptedResponeModel> getListAllUser(Context context) {
    return createSurePortalRetrofit(context).create(SurePortalApi.class)
        .getAllUserInfo()
        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
  }

  /**
   * Login and logout use the services client, so cookies the server sets at login go into its
   * persistent jar, which this factory creates on first use.
   */
  public static io.reactivex.Observable<EncryptedResponeModel> login(Context context, com.brarozo.sureportal.models.login.LoginRequestModel request) {
    return createSurePortalRetrofit(context).create(SurePortalApi.class)
        .loginAccount(request)
        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
  }

  public static io.reactivex.Observable<EncryptedResponeModel> logout(Context context) {
    return createSurePortalRetrofit(context).create(SurePortalApi.class)
        .logoutAccount()
        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
  }

  // the modules of the home carousel: GetListTreeFilterDocument from the given root
  public static io.reactivex.Observable<List<com.brarozo.sureportal.models.home.TreeFilterMenuIconModel>> getTreeFilterMenuIcon(Context context,
      com.brarozo.sureportal.models.home.TreeFilterRequestModel request) {
    // Sets no schedulers: the request, the decryption and the parsing all run on the subscribing
    // thread, and results arrive there. A status other than 1 or missing data yields an empty list
    // instead of an error.
    return createSurePortalRetrofit(context).create(SurePortalApi.class)
        .getTreeFilter(request)
        .map(response -> {
          com.brarozo.sureportal.models.home.TreeFilterResponeModel tree = new Gson().fromJson(app.util.AppUtils.decryptResponse(response.getD()),
              com.brarozo.sureportal.models.home.TreeFilterResponeModel.class);
          List<com.brarozo.sureportal.models.home.TreeFilterMenuIconModel> list = new ArrayList<>();
          if (tree != null && tree.getStatus() == 1 && tree.getData() != null) {
            list.addAll(tree.getData());
          }
          return list;
        });
  }

  // the child menu of the schedule module (its GetListTreeFilter tree, flattened)
  public static io.reactivex.Observable<List<com.brarozo.sureportal.models.home.TreeFilterMenuIconModel>> getListTreeSchedule(Context context) {
    // Same threading as getTreeFilterMenuIcon, with no schedulers set. The body arrives as a raw
    // String and flattenTreeFilter decrypts it.
    return createScheduleRetrofit(context).create(SurePortalApi.class)
        .getListTreeFilterSchedule()
        .map(ApiHelper::flattenTreeFilter);
  }

  // the child menu of the document library module (its GetListTreeFilter tree, flattened)
  public static io.reactivex.Observable<List<com.brarozo.sureportal.models.home.TreeFilterMenuIconModel>> getListTreeDocumentLibrary(Context context) {
    // Same flow as getListTreeSchedule, through the document library client.
    return createDocumentLibraryRetrofit(context).create(SurePortalApi.class)
        .getListTreeFilterDocumentLibrary()
        .map(ApiHelper::flattenTreeFilter);
  }

  /**
   * Unlike the two trees above, it returns the raw String on the main thread and leaves decoding
   * to the caller.
   */
  public static io.reactivex.Observable<String> getListTreeFilterTask(Context context, com.brarozo.sureportal.models.task.GetListTreeFilterTaskRequest request) {
    return createTaskRetrofit(context).create(SurePortalApi.class)
        .getListTreeFilterTask(request)
        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
  }

  // a module tree (jsTree nodes) as the home screen's flat menu list, in tree order
  private static List<com.brarozo.sureportal.models.home.TreeFilterMenuIconModel> flattenTreeFilter(String response) {
    // Decrypts the whole body string, not a getD() field as with EncryptedResponeModel, then
    // parses it as a GetListTreeFilterResponse.
    com.brarozo.sureportal.models.taskv2.GetListTreeFilterResponse tree = new Gson().fromJson(app.util.AppUtils.decryptResponse(response),
        com.brarozo.sureportal.models.taskv2.GetListTreeFilterResponse.class);
    List<com.brarozo.sureportal.models.home.TreeFilterMenuIconModel> list = new ArrayList<>();
    // A status other than 1, or no data, returns an empty list rather than failing.
    if (tree != null && tree.getStatus() == 1 && tree.getData() != null) {
      addTreeNodes(tree.getData(), list);
    }
    return list;
  }

  /**
   * Walks the tree depth-first, each parent before its children. Nodes with null or blank text are
   * left out, but their children are still visited. Example: a root "A" with children "" (which
   * has child "C") and "B" gives [A, C, B].
   */
  private static void addTreeNodes(List<com.brarozo.sureportal.models.taskv2.GetListTreeFilterModel> nodes,
      List<com.brarozo.sureportal.models.home.TreeFilterMenuIconModel> list) {
    for (com.brarozo.sureportal.models.taskv2.GetListTreeFilterModel node : nodes) {
      if (node.getText() != null && node.getText().trim().length() > 0) {
        // Each entry copies the id, text, count, left_paramvalues (placed in both the fourth and
        // the last slot) and left_iscount, plus li_attr's islable flag. A null li_attr counts as
        // false, and the remaining slots get fixed "", 0 and false values.
        list.add(new com.brarozo.sureportal.models.home.TreeFilterMenuIconModel(node.getId(), node.getText(), node.getCount(),
            node.getLeft_paramvalues(), "", node.getLeft_iscount(), 0, "", false,
            node.getLi_attr() != null && node.getLi_attr().getIslable(), "", node.getLeft_paramvalues()));
      }
      // Recursion goes as deep as the tree does, one call per level.
      if (node.getChildren() != null) {
        addTreeNodes(node.getChildren(), list);
      }
    }
  }

  // the user tree kept for the people pickers (GetListFilterTreeUserDepartment, mode "10"), cached as LIST_USER_TREE
  public static io.reactivex.Observable<EncryptedResponeModel> getListUserTree(Context context) {
    // doOnNext runs after getFilterTreeUserDepartment's observeOn, so the decryption, the parsing
    // and the Hawk write all happen on the main thread before subscribers see the response. A
    // parse failure becomes onError. No status is checked, so every emission overwrites
    // LIST_USER_TREE.
    return getFilterTreeUserDepartment(context,
        new ListFilterTreeUserDepartmentRequest("00000000-0000-0000-0000-000000000000", "10", ""))
        .doOnNext(response -> com.orhanobut.hawk.Hawk.put("LIST_USER_TREE", new Gson().fromJson(app.util.AppUtils.decryptResponse(response.getD()),
            com.brarozo.sureportal.models.assign.ListFilterTreeUserDepartmentResponse.class)));
  }

  // the department tree (GetListTreeUserDepartmentType), cached as LIST_DEPARTMENT_TREE
  public static io.reactivex.Observable<EncryptedResponeModel> getListDepartmentTree(Context context) {
    // Stores the decrypted JSON string itself, not a parsed object as getListUserTree does, so
    // readers of LIST_DEPARTMENT_TREE must parse it. This doOnNext also follows observeOn and runs
    // on the main thread.
    return createSurePortalRetrofit(context).create(SurePortalApi.class)
        .getListTreeUserDepartmentType()
        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
        .doOnNext(response -> com.orhanobut.hawk.Hawk.put("LIST_DEPARTMENT_TREE", app.util.AppUtils.decryptResponse(response.getD())));
  }

}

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
import app.core.base.image.ImageRequests;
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

import com.androidnetworking.error.ANError;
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

public class ApiHelper {
  public static a.d.d.d imageCache;
  public static ClearableCookieJar cookieJar;

  public static void setCheckBoxColor(CheckBox checkBox, int color) {
    int disabled = ApiHelper.getHintColor(checkBox.getContext());
    ColorStateList colorStateList = new ColorStateList(
        new int[][] {
            new int[] { android.R.attr.state_enabled, -android.R.attr.state_checked }, // unchecked
            new int[] { android.R.attr.state_enabled, android.R.attr.state_checked }, // checked
            new int[] { -android.R.attr.state_enabled, -android.R.attr.state_checked }, // unchecked disabled
            new int[] {-android.R.attr.state_enabled, android.R.attr.state_checked } // checked disabled
        },
        new int[] {
            ApiHelper.getThemeColor(checkBox.getContext(), a.b.a.h.colorControlNormal),
            color,
            disabled,
            disabled
        });
    ApiHelper.setCheckBoxTint(checkBox, colorStateList);
  }

  public static int withAlpha(int color, float alpha) {
    return Color.argb(
        Math.round(Color.alpha(color) * alpha),
        Color.red(color),
        Color.green(color),
        Color.blue(color));
  }

  public static ColorStateList getThemeColorStateList(Context context, @AttrRes int attr, ColorStateList def) {
    TypedArray a = context.getTheme().obtainStyledAttributes(new int[]{attr});
    try {
      TypedValue value = a.peekValue(0);
      if (value != null) {
        if (!isColorType(value.type)) {
          ColorStateList stateList = a.getColorStateList(0);
          if (stateList != null) {
            return stateList;
          }
        } else {
          return createColorStateList(context, value.data);
        }
      }
    } finally {
      a.recycle();
    }
    return def;
  }

  public static boolean isColorType(int type) {
    if (type >= TypedValue.TYPE_FIRST_COLOR_INT && type <= TypedValue.TYPE_LAST_COLOR_INT) {
      return true;
    }
    return false;
  }

  public static ColorStateList createColorStateList(Context context, int color) {
    int textColorPrimary = getThemeColor(context, android.R.attr.textColorPrimary);
    if (color == 0) {
      color = textColorPrimary;
    }

    int[][] states = new int[][] {
        new int[] { -android.R.attr.state_enabled },
        new int[] {}
    };

    int[] colors = new int[] { withAlpha(color, 0.4f), color };
    return new ColorStateList(states, colors);
  }

  public static void setViewBackground(View v, Drawable dr) {
    v.setBackground(dr);
  }

  public static int getThemeColor(Context context, @AttrRes int attr) {
    return getThemeColorOrDefault(context, attr, 0);
  }

  public static void setRippleColor(Drawable rippleDrawable, int color) {
    if (rippleDrawable instanceof RippleDrawable) {
      ((RippleDrawable) rippleDrawable).setColor(ColorStateList.valueOf(color));
    }
  }

  public static int getThemeColorOrDefault(Context context, @AttrRes int attr, int defaultValue) {
    TypedArray a = context.getTheme().obtainStyledAttributes(new int[]{attr});
    try {
      return a.getColor(0, defaultValue);
    } finally {
      a.recycle();
    }
  }

  public static int getHintColor(Context context) {
    int primaryColor = getThemeColor(context, android.R.attr.textColorPrimary);
    int shade = isDarkColor(primaryColor) ? Color.BLACK : Color.WHITE;
    float alpha = 0.3f;
    return ApiHelper.withAlpha(shade, alpha);
  }

  public static <T> T requireNonNull(T object, String message) {
    if (object == null) {
      throw new NullPointerException(message);
    }
    return object;
  }

  public static boolean isDarkColor(@ColorInt int color) {
    double darkness = 1.0 - (0.299 * Color.red(color) + 0.587 * Color.green(color) + 0.114 * Color.blue(color)) / 255.0;
    return darkness >= 0.5;
  }

  public static void setRadioTint(RadioButton radioButton, ColorStateList tint) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
      radioButton.setButtonTintList(tint);
    } else {
      Drawable wrappedDrawable = t0.a.a.b.a_2.d(u0.h.f.a_2.c(radioButton.getContext(), a.b.a.k.abc_btn_radio_material));
      t0.a.a.b.a_2.a(wrappedDrawable, tint);
      radioButton.setButtonDrawable(wrappedDrawable);
    }
  }

  public static void setCheckBoxTint(CheckBox checkBox, ColorStateList tint) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
      checkBox.setButtonTintList(tint);
    } else {
      Drawable wrappedDrawable = t0.a.a.b.a_2.d(u0.h.f.a_2.c(checkBox.getContext(), a.b.a.k.abc_btn_check_material));
      t0.a.a.b.a_2.a(wrappedDrawable, tint);
      checkBox.setButtonDrawable(wrappedDrawable);
    }
  }

  public static void tintEditText(EditText editText, int color) {
    Context context = editText.getContext();
    ColorStateList editTextColorStates = new ColorStateList(
        new int[][] { new int[] { -android.R.attr.state_enabled }, new int[] { -android.R.attr.state_pressed, -android.R.attr.state_focused }, new int[0]},
        new int[] { ApiHelper.getThemeColor(context, a.b.a.h.colorControlNormal), ApiHelper.getThemeColor(context, a.b.a.h.colorControlNormal), color });
    if (editText instanceof AppCompatEditText) {
      ((AppCompatEditText) editText).setSupportBackgroundTintList(editTextColorStates);
    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      editText.setBackgroundTintList(editTextColorStates);
    }
    try {
      // Get the cursor resource id
      Field field = TextView.class.getDeclaredField("mCursorDrawableRes");
      field.setAccessible(true);
      int drawableResId = field.getInt(editText);

      // Get the editor
      field = TextView.class.getDeclaredField("mEditor");
      field.setAccessible(true);
      Object editor = field.get(editText);

      // Get the drawable and set a color filter
      field = editor.getClass().getDeclaredField("mCursorDrawable");
      field.setAccessible(true);
      Drawable[] drawables = new Drawable[2];
      drawables[0] = u0.h.f.a_2.c(editText.getContext(), drawableResId);
      drawables[1] = u0.h.f.a_2.c(editText.getContext(), drawableResId);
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

  public static boolean getThemeBoolean(Context context, @AttrRes int attr, boolean defaultValue) {
    TypedArray a = context.getTheme().obtainStyledAttributes(new int[]{attr});
    try {
      return a.getBoolean(0, defaultValue);
    } finally {
      a.recycle();
    }
  }

  public static Drawable getThemeDrawable(Context context, @AttrRes int attr) {
    TypedArray a = context.getTheme().obtainStyledAttributes(new int[]{attr});
    try {
      return a.getDrawable(0);
    } finally {
      a.recycle();
    }
  }

  public static a.b.a.d getThemeGravity(Context context, @AttrRes int attr, a.b.a.d defaultGravity) {
    TypedArray array = context.getTheme().obtainStyledAttributes(new int[]{attr});
    try {
      int ordinal = defaultGravity.ordinal();
      int gravityInt = array.getInt(0, ordinal == 1 ? 1 : ordinal == 2 ? 2 : 0);
      if (gravityInt == 1) {
        return a.b.a.d.CENTER;
      }
      if (gravityInt == 2) {
        return a.b.a.d.END;
      }
      return a.b.a.d.START;
    } finally {
      array.recycle();
    }
  }

  public static boolean isMediaUri(Uri uri) {
    return uri != null && ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())
        && MediaStore.AUTHORITY.equals(uri.getAuthority());
  }

  public static boolean isValidSize(int outWidth, int outHeight) {
    return outWidth != Integer.MIN_VALUE && outHeight != Integer.MIN_VALUE && outWidth <= 512
        && outHeight <= 384;
  }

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
      double ratio = (double) maxSecondary / (double) actualSecondary;
      return (int) (actualPrimary * ratio);
    }

    if (maxSecondary == 0) {
      return maxPrimary;
    }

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

  public static int getImageOrientation(List<ImageHeaderParser> parsers, InputStream is, a.f.a.q.m.a0.b byteArrayPool)
      throws IOException {
    if (is == null) {
      return -1;
    }

    if (!is.markSupported()) {
      is = new a.f.a.q.o.b.s(is, byteArrayPool);
    }

    is.mark(5242880);
    int size = parsers.size();
    for (int i = 0; i < size; i++) {
      ImageHeaderParser parser = parsers.get(i);
      final int orientation;
      try {
        orientation = parser.a(is, byteArrayPool);
      } finally {
        is.reset();
      }
      if (orientation != -1) {
        return orientation;
      }
    }

    return -1;
  }

  public static int getAvailableWidth(a.e.a.a.o.a_2 cropImageViewInformation) {

    int r = cropImageViewInformation.c();

    int l = cropImageViewInformation.a();

    int padding = cropImageViewInformation.f();

    int availableWidth = r - l - padding;
    return availableWidth;
  }

  public static ImageHeaderParser.ImageType getImageType(List<ImageHeaderParser> parsers, InputStream is,
      a.f.a.q.m.a0.b byteArrayPool) throws IOException {
    if (is == null) {
      return ImageHeaderParser.ImageType.UNKNOWN;
    }

    if (!is.markSupported()) {
      is = new a.f.a.q.o.b.s(is, byteArrayPool);
    }

    is.mark(5242880);
    int size = parsers.size();
    for (int i = 0; i < size; i++) {
      ImageHeaderParser parser = parsers.get(i);
      final ImageHeaderParser.ImageType type;
      try {
        type = parser.a(is);
      } finally {
        is.reset();
      }
      if (type != ImageHeaderParser.ImageType.UNKNOWN) {
        return type;
      }
    }

    return ImageHeaderParser.ImageType.UNKNOWN;
  }

  public static boolean isVideoUri(Uri uri) {
    return uri.getPathSegments().contains("video");
  }

  public static int getAvailableHeight(a.e.a.a.o.a_2 cropImageViewInformation) {

    int b = cropImageViewInformation.d();

    int t = cropImageViewInformation.b();

    int padding = cropImageViewInformation.f();

    int availableHeight = b - t - padding;
    return availableHeight;
  }

  public static void checkArgument(boolean expression, String errorMessage) {
    if (!expression) {
      throw new IllegalArgumentException(errorMessage);
    }
  }

  public static void saveResponseToFile(Response response, String destination, String fileName) throws IOException {
    byte[] buf = new byte[2048];
    int len;
    InputStream is = null;
    FileOutputStream fos = null;
    try {
      is = response.body().byteStream();
      File dest = new File(destination);
      if (!dest.exists()) {
        dest.mkdirs();
      }
      File file = new File(dest, fileName);
      fos = new FileOutputStream(file);
      while ((len = is.read(buf)) != -1) {
        fos.write(buf, 0, len);
      }
      fos.flush();
    } finally {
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

  public static Interpolator loadInterpolator(Context context, int id) throws Resources.NotFoundException {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      return AnimationUtils.loadInterpolator(context, id);
    }
    Interpolator interpolator = null;
    XmlResourceParser parser = null;
    try {
      if (id == android.R.interpolator.fast_out_linear_in) {
            return new u0.l.a.a.a_2();
      }
      if (id == android.R.interpolator.fast_out_slow_in) {
            return new u0.l.a.a.b();
      }
      if (id == android.R.interpolator.linear_out_slow_in) {
            return new u0.l.a.a.c();
      }

      parser = context.getResources().getAnimation(id);
      Resources res = context.getResources();
          Resources.Theme theme = context.getTheme();
          interpolator = parseInterpolator(context, parser);
      return interpolator;
    } catch (XmlPullParserException ex) {
      Resources.NotFoundException rnf = new Resources.NotFoundException("Can't load animation resource ID #0x" +
          Integer.toHexString(id));
      rnf.initCause(ex);
      throw rnf;
    } catch (IOException ex) {
      Resources.NotFoundException rnf = new Resources.NotFoundException("Can't load animation resource ID #0x" +
          Integer.toHexString(id));
      rnf.initCause(ex);
      throw rnf;
    } finally {
      if (parser != null) {
            parser.close();
          }
    }
  }

  public static Interpolator parseInterpolator(Context context, XmlPullParser parser) throws XmlPullParserException, IOException {
    Interpolator interpolator = null;
    int type;
    int depth = parser.getDepth();

    while (((type = parser.next()) != XmlPullParser.END_TAG || parser.getDepth() > depth)
        && type != XmlPullParser.END_DOCUMENT) {

      if (type != XmlPullParser.START_TAG) {
            continue;
          }

      AttributeSet attrs = Xml.asAttributeSet(parser);

      String name = parser.getName();

      if (name.equals("linearInterpolator")) {
            interpolator = new LinearInterpolator();
          } else if (name.equals("accelerateInterpolator")) {
            interpolator = new AccelerateInterpolator(context, attrs);
          } else if (name.equals("decelerateInterpolator")) {
            interpolator = new DecelerateInterpolator(context, attrs);
          } else if (name.equals("accelerateDecelerateInterpolator")) {
            interpolator = new AccelerateDecelerateInterpolator();
          } else if (name.equals("cycleInterpolator")) {
            interpolator = new CycleInterpolator(context, attrs);
          } else if (name.equals("anticipateInterpolator")) {
            interpolator = new AnticipateInterpolator(context, attrs);
          } else if (name.equals("overshootInterpolator")) {
            interpolator = new OvershootInterpolator(context, attrs);
          } else if (name.equals("anticipateOvershootInterpolator")) {
            interpolator = new AnticipateOvershootInterpolator(context, attrs);
          } else if (name.equals("bounceInterpolator")) {
            interpolator = new BounceInterpolator();
          } else if (name.equals("pathInterpolator")) {
            interpolator = new u0.v.a.a.f(context, attrs, parser);
          } else {
            throw new RuntimeException("Unknown interpolator name: " + parser.getName());
          }
    }
    return interpolator;
  }

  public static PropertyValuesHolder createPropertyValuesHolder(TypedArray arrayAnimator,
                                                                int valueType,
                                                                int valueFromIndex,
                                                                int valueToIndex,
                                                                String propertyName) {

    TypedValue tvFrom = arrayAnimator.peekValue(valueFromIndex);
    boolean hasFrom = (tvFrom != null);
    int fromType = hasFrom ? tvFrom.type : 0;
    TypedValue tvTo = arrayAnimator.peekValue(valueToIndex);
    boolean hasTo = (tvTo != null);
    int toType = hasTo ? tvTo.type : 0;
    if (valueType == 4) {
      // Check whether it's color type.
      boolean isColorType = (hasFrom && isColorType(fromType)) || (hasTo && isColorType(toType));
      if (isColorType) {
            valueType = 3;
          } else {
            valueType = 0;
          }
    }

    boolean getFloat = (valueType == 0);

    PropertyValuesHolder returnValue = null;

    if (valueType == 2) {
      String fromString = arrayAnimator.getString(valueFromIndex);
      String toString = arrayAnimator.getString(valueToIndex);
      u0.h.g.b[] nodesFrom = t0.a.a.b.a_2.a(fromString);
      u0.h.g.b[] nodesTo = t0.a.a.b.a_2.a(toString);

      if (nodesFrom != null || nodesTo != null) {
        if (nodesFrom != null) {
          u0.v.a.a.d nodeEvaluator = new u0.v.a.a.d();
          if (nodesTo != null) {
            if (t0.a.a.b.a_2.a(nodesFrom, nodesTo)) {
              returnValue = PropertyValuesHolder.ofObject(propertyName,
                  nodeEvaluator, nodesFrom, nodesTo);
            } else {
              throw new InflateException(" Can't morph from " + fromString + " to " + toString);
            }
          } else {
            returnValue = PropertyValuesHolder.ofObject(propertyName,
                nodeEvaluator, new Object[]{nodesFrom});
          }
        } else if (nodesTo != null) {
          returnValue = PropertyValuesHolder.ofObject(propertyName,
              new u0.v.a.a.d(), new Object[]{nodesTo});
        }
      }
    } else {
      u0.v.a.a.e evaluator = null;
      if (valueType == 3) {
        evaluator = u0.v.a.a.e.a_5;
      }
      if (getFloat) {
        if (hasFrom) {
          float valueFrom;
          if (fromType == TypedValue.TYPE_DIMENSION) {
                valueFrom = arrayAnimator.getDimension(valueFromIndex, 0f);
              } else {
            valueFrom = arrayAnimator.getFloat(valueFromIndex, 0f);
          }
          if (hasTo) {
            float valueTo;
            if (toType == TypedValue.TYPE_DIMENSION) {
                  valueTo = arrayAnimator.getDimension(valueToIndex, 0f);
                } else {
              valueTo = arrayAnimator.getFloat(valueToIndex, 0f);
            }
            returnValue = PropertyValuesHolder.ofFloat(propertyName, valueFrom, valueTo);
          } else {
            returnValue = PropertyValuesHolder.ofFloat(propertyName, valueFrom);
          }
        } else {
          float valueTo;
          if (toType == TypedValue.TYPE_DIMENSION) {
                valueTo = arrayAnimator.getDimension(valueToIndex, 0f);
              } else {
            valueTo = arrayAnimator.getFloat(valueToIndex, 0f);
          }
          returnValue = PropertyValuesHolder.ofFloat(propertyName, valueTo);
        }
      } else {
        if (hasFrom) {
          int valueFrom;
          if (fromType == TypedValue.TYPE_DIMENSION) {
                valueFrom = (int) arrayAnimator.getDimension(valueFromIndex, 0f);
              } else if (isColorType(fromType)) {
                valueFrom = arrayAnimator.getColor(valueFromIndex, 0);
              } else {
            valueFrom = arrayAnimator.getInt(valueFromIndex, 0);
          }
          if (hasTo) {
            int valueTo;
            if (toType == TypedValue.TYPE_DIMENSION) {
                  valueTo = (int) arrayAnimator.getDimension(valueToIndex, 0f);
                } else if (isColorType(toType)) {
                  valueTo = arrayAnimator.getColor(valueToIndex, 0);
                } else {
              valueTo = arrayAnimator.getInt(valueToIndex, 0);
            }
            returnValue = PropertyValuesHolder.ofInt(propertyName, valueFrom, valueTo);
          } else {
            returnValue = PropertyValuesHolder.ofInt(propertyName, valueFrom);
          }
        } else {
          if (hasTo) {
            int valueTo;
            if (toType == TypedValue.TYPE_DIMENSION) {
                  valueTo = (int) arrayAnimator.getDimension(valueToIndex, 0f);
                } else if (isColorType(toType)) {
                  valueTo = arrayAnimator.getColor(valueToIndex, 0);
                } else {
              valueTo = arrayAnimator.getInt(valueToIndex, 0);
            }
            returnValue = PropertyValuesHolder.ofInt(propertyName, valueTo);
          }
        }
      }
      if (returnValue != null && evaluator != null) {
            returnValue.setEvaluator(evaluator);
          }
    }

    return returnValue;
  }

  public static Animator parseAnimator(Context con, Resources res, Resources.Theme theme, XmlPullParser parser,
                                       AttributeSet attrs, AnimatorSet parent, int sequenceOrdering,
                                       float pathErrorScale) throws Resources.NotFoundException,
      XmlPullParserException, IOException {

    Animator anim = null;
    ArrayList<Animator> childAnims = null;

    int type;
    int depth = parser.getDepth();

    while (((type = parser.next()) != XmlPullParser.END_TAG || parser.getDepth() > depth)
        && type != XmlPullParser.END_DOCUMENT) {

      if (type != XmlPullParser.START_TAG) {
            continue;
          }

      String name = parser.getName();
      boolean gotValues = false;

      if (name.equals("objectAnimator")) {
            anim = parseValueAnimator(con, res, theme, attrs, new ObjectAnimator(), pathErrorScale, parser);
          } else if (name.equals("animator")) {
            anim = parseValueAnimator(con, res, theme, attrs, null, pathErrorScale, parser);
          } else if (name.equals("set")) {
            anim = new AnimatorSet();
            TypedArray a = t0.a.a.b.a_2.a(res, theme, attrs, u0.v.a.a.a_2.h);
            int ordering = t0.a.a.b.a_2.b(a, parser, "ordering", 0, 0);
            parseAnimator(con, res, theme, parser, attrs, (AnimatorSet) anim, ordering, pathErrorScale);
            a.recycle();
          } else if (name.equals("propertyValuesHolder")) {
            AttributeSet pvhAttrs = Xml.asAttributeSet(parser);
            PropertyValuesHolder[] values = null;
            ArrayList<PropertyValuesHolder> valuesList = null;
            int eventType;
            while ((eventType = parser.getEventType()) != XmlPullParser.END_TAG
                && eventType != XmlPullParser.END_DOCUMENT) {
              if (eventType != XmlPullParser.START_TAG) {
                parser.next();
                continue;
              }
              name = parser.getName();
              if (name.equals("propertyValuesHolder")) {
                TypedArray a = t0.a.a.b.a_2.a(res, theme, pvhAttrs, u0.v.a.a.a_2.i);
                String propertyName = t0.a.a.b.a_2.a(a, parser, "propertyName", 3);
                int valueType = t0.a.a.b.a_2.b(a, parser, "valueType", 2, 4);

                PropertyValuesHolder pvh = loadPvh(con, res, theme, parser, propertyName, valueType);
                if (pvh == null) {
                  pvh = createPropertyValuesHolder(a, valueType, 0, 1, propertyName);
                }
                if (pvh != null) {
                  if (valuesList == null) {
                    valuesList = new ArrayList<PropertyValuesHolder>();
                  }
                  valuesList.add(pvh);
                }

                a.recycle();
              }
              parser.next();
            }
            if (valuesList != null) {
              values = new PropertyValuesHolder[valuesList.size()];
              valuesList.toArray(values);
            }
            if (values != null && (anim instanceof ValueAnimator)) {
              ((ValueAnimator) anim).setValues(values);
            }
            gotValues = true;

          } else {
            throw new RuntimeException("Unknown animator name: " + parser.getName());
          }

      if (parent != null && !gotValues) {

        if (childAnims == null) {
              childAnims = new ArrayList<Animator>();
            }
        childAnims.add(anim);
      }
    }
    if (parent != null && childAnims != null) {

      Animator[] animsArray = new Animator[childAnims.size()];

      int index = 0;
      for (Animator a : childAnims) {
        animsArray[index++] = a;
      }
      if (sequenceOrdering == 0) {
            parent.playTogether(animsArray);
          } else {
            parent.playSequentially(animsArray);
          }
    }
    return anim;
  }

  private static PropertyValuesHolder loadPvh(Context con, Resources res, Resources.Theme theme, XmlPullParser parser,
                                              String propertyName, int valueType) throws XmlPullParserException,
      IOException {
    PropertyValuesHolder value = null;
    ArrayList<Keyframe> keyframes = null;

    int type;
    while ((type = parser.next()) != XmlPullParser.END_TAG && type != XmlPullParser.END_DOCUMENT) {

      String name = parser.getName();

      if (name.equals("keyframe")) {
            if (valueType == 4) {
                  valueType = getVT(res, theme, Xml.asAttributeSet(parser), parser);
                }
            Keyframe keyframe = loadKeyframe(con, res, theme, Xml.asAttributeSet(parser), valueType, parser);
            if (keyframe != null) {
                  if (keyframes == null) {
                        keyframes = new ArrayList<Keyframe>();
                      }
                  keyframes.add(keyframe);
                }
            parser.next();
          }
    }
    if (keyframes != null) {
      int count = keyframes.size();
      if (count > 0) {
        // make sure we have keyframes at 0 and 1
        // If we have keyframes with set fractions, add keyframes at start/end
        // appropriately. If start/end have no set fractions:
        // if there's only one keyframe, set its fraction to 1 and add one at 0
        // if >1 keyframe, set the last fraction to 1, the first fraction to 0
        Keyframe firstKeyframe = keyframes.get(0);
        Keyframe lastKeyframe = keyframes.get(count - 1);
        float endFraction = lastKeyframe.getFraction();
        if (endFraction < 1) {
          if (endFraction < 0) {
            lastKeyframe.setFraction(1);
          } else {
            keyframes.add(keyframes.size(), cloneKeyframe(lastKeyframe, 1f));
            ++count;
          }
        }
        float startFraction = firstKeyframe.getFraction();
        if (startFraction != 0) {
          if (startFraction < 0) {
            firstKeyframe.setFraction(0);
          } else {
            keyframes.add(0, cloneKeyframe(firstKeyframe, 0f));
            ++count;
          }
        }
        Keyframe[] keyframeArray = new Keyframe[count];
        keyframes.toArray(keyframeArray);

        for (int i = 0; i < count; ++i) {
          Keyframe keyframe = keyframeArray[i];
          if (keyframe.getFraction() < 0) {
            if (i == 0) {
              keyframe.setFraction(0);
            } else if (i == count - 1) {
              keyframe.setFraction(1);
            } else {
              // figure out the start/end parameters of the current gap
              // in fractions and distribute the gap among those keyframes
              int startIndex = i;
              int endIndex = i;
              for (int j = startIndex + 1; j < count - 1; ++j) {
                if (keyframeArray[j].getFraction() >= 0) {
                  break;
                }
                endIndex = j;
              }
              float fractionGap = keyframeArray[endIndex + 1].getFraction() -
                  keyframeArray[startIndex - 1].getFraction();
              float increment = fractionGap / (endIndex - startIndex + 2);
              for (int j = startIndex; j <= endIndex; ++j) {
                keyframeArray[j].setFraction(keyframeArray[j - 1].getFraction() + increment);
              }
            }
          }
        }
        value = PropertyValuesHolder.ofKeyframe(propertyName, keyframeArray);
        if (valueType == 3) {
          value.setEvaluator(u0.v.a.a.e.a());
        }
      }
    }
    return value;
  }

  public static Keyframe loadKeyframe(Context context, Resources res, Resources.Theme theme, AttributeSet attrs,
                                      int valueType, XmlPullParser parser) throws XmlPullParserException, IOException {
    Keyframe keyframe = null;

    TypedArray a = t0.a.a.b.a_2.a(res, theme, attrs, u0.v.a.a.a_2.j);
    float fraction = t0.a.a.b.a_2.a(a, parser, "fraction", 3, -1.0f);

    TypedValue tvValue = t0.a.a.b.a_2.b(a, parser, "value", 0);
    boolean hasValue = (tvValue != null);
    if (valueType == 4) {
          if (hasValue && isColorType(tvValue.type)) {
                valueType = 3;
              }
          else {
                valueType = 0;
              }
        }
    if (hasValue) {
      switch (valueType) {
        case 0:
          float value = t0.a.a.b.a_2.a(a, parser, "value", 0, 0.0f);
          keyframe = Keyframe.ofFloat(fraction, value);
          break;
        case 1:
        case 3:
          int value1 = t0.a.a.b.a_2.b(a, parser, "value", 0, 0);
          keyframe = Keyframe.ofInt(fraction, value1);
          break;
      }
    } else {
      keyframe = (valueType == 0) ?
          Keyframe.ofFloat(fraction) :
          Keyframe.ofInt(fraction);
    }

    int resID = t0.a.a.b.a_2.c(a, parser, "interpolator", 1, 0);
    if (resID > 0) {

      keyframe.setInterpolator(loadInterpolator(context, resID));
    }
    a.recycle();
    return keyframe;
  }

  private static int getVT(Resources res, Resources.Theme theme, AttributeSet attrs, XmlPullParser parser) {
    TypedArray a = t0.a.a.b.a_2.a(res, theme, attrs, u0.v.a.a.a_2.j);
    TypedValue tvValue = t0.a.a.b.a_2.b(a, parser, "value", 0);
    boolean hasValue = (tvValue != null);
    int valueType = 0;
    if (hasValue && isColorType(tvValue.type)) {
      valueType = 3;
    }
    a.recycle();
    return valueType;
  }

  public static Keyframe cloneKeyframe(Keyframe keyframe, float fraction) {
    return keyframe.getType() == float.class ? Keyframe.ofFloat(fraction) :
        keyframe.getType() == int.class ? Keyframe.ofInt(fraction) :
            Keyframe.ofObject(fraction);
  }

  private static void setupObjectAnimator(ValueAnimator anim,
                                          TypedArray arrayObjectAnimator,
                                          float pathErrorScale,
                                          XmlPullParser parser) {

    ObjectAnimator animator = (ObjectAnimator) anim;

    String pathData = t0.a.a.b.a_2.a(arrayObjectAnimator,
        parser, "pathData", 1);

    if (pathData != null) {

      String propertyXName = t0.a.a.b.a_2.a(arrayObjectAnimator,
          parser, "propertyXName", 2);
      String propertyYName = t0.a.a.b.a_2.a(arrayObjectAnimator,
          parser, "propertyYName", 3);

      if (propertyXName == null && propertyYName == null) {
        throw new InflateException(arrayObjectAnimator.getPositionDescription() +
            " propertyXName or propertyYName is needed for PathData");
      } else {
        Path path = t0.a.a.b.a_2.b(pathData);
        setupPathMotion(path, animator, 0.5f * pathErrorScale, propertyXName, propertyYName);
      }
    } else {
      String propertyName = t0.a.a.b.a_2.a(arrayObjectAnimator,
          parser, "propertyName", 0);
      animator.setPropertyName(propertyName);
    }
  }

  private static void setupPathMotion(Path path, ObjectAnimator animator, float precision,
                                      String propertyXName, String propertyYName) {

    PathMeasure measureForTotalLength = new PathMeasure(path, false);
    float totalLength = 0;

    ArrayList<Float> contourLengths = new ArrayList<Float>();
    contourLengths.add(0f);

    do {
      float pathLength = measureForTotalLength.getLength();
      totalLength += pathLength;
      contourLengths.add(totalLength);
    } while (measureForTotalLength.nextContour());

    PathMeasure pathMeasure = new PathMeasure(path, false);

    // Sample at most 100 points along the path
    int numPoints = Math.min(100, (int) (totalLength / precision) + 1);
    float[] x = new float[numPoints];
    float[] y = new float[numPoints];

    float[] position = new float[2];
    float step = totalLength / (numPoints - 1);
    float currentDistance = 0;
    int contourIndex = 0;

    for (int i = 0; i < numPoints; ++i) {
      pathMeasure.getPosTan(currentDistance - contourLengths.get(contourIndex), position, null);

      x[i] = position[0];
      y[i] = position[1];

      currentDistance += step;
      if ((contourIndex + 1) < contourLengths.size()
          && currentDistance > contourLengths.get(contourIndex + 1)) {
        contourIndex++;
        pathMeasure.nextContour();
      }
    }

    PropertyValuesHolder xHolder = null;
    PropertyValuesHolder yHolder = null;

    if (propertyXName != null) {
          xHolder = PropertyValuesHolder.ofFloat(propertyXName, x);
        }
    if (propertyYName != null) {
          yHolder = PropertyValuesHolder.ofFloat(propertyYName, y);
        }

    if (xHolder == null) {
          animator.setValues(yHolder);
        } else if (yHolder == null) {
          animator.setValues(xHolder);
        } else {
      animator.setValues(xHolder, yHolder);
    }
  }

  public static ValueAnimator parseValueAnimator(Context con,
                                                 Resources res,
                                                 Resources.Theme theme,
                                                 AttributeSet attrs,
                                                 ValueAnimator anim,
                                                 float pathErrorScale,
                                                 XmlPullParser parser) throws Resources.NotFoundException {

    TypedArray a = t0.a.a.b.a_2.a(res, theme, attrs, u0.v.a.a.a_2.g);

    TypedArray arrayObjectAnimator = t0.a.a.b.a_2.a(res, theme, attrs, u0.v.a.a.a_2.k);

    if (anim == null) {
      anim = new ValueAnimator();
    }

    long duration = t0.a.a.b.a_2.b(a, parser, "duration", 1, 300);

    long startDelay = t0.a.a.b.a_2.b(a, parser, "startOffset", 2, 0);

    int valueType = t0.a.a.b.a_2.b(a, parser, "valueType", 7, 4);

    if (t0.a.a.b.a_2.a(parser, "valueFrom") && t0.a.a.b.a_2.a(parser, "valueTo")) {
      if (valueType == 4) {
        TypedValue tvFrom = a.peekValue(5);
        boolean hasFrom = (tvFrom != null);
        int fromType = hasFrom ? tvFrom.type : 0;
        TypedValue tvTo = a.peekValue(6);
        boolean hasTo = (tvTo != null);
        int toType = hasTo ? tvTo.type : 0;
        if ((hasFrom && isColorType(fromType)) || (hasTo && isColorType(toType))) {
          valueType = 3;
        } else {
          valueType = 0;
        }
      }

      PropertyValuesHolder pvh = createPropertyValuesHolder(a, valueType, 5, 6, "");

      if (pvh != null) {
            anim.setValues(pvh);
          }
    }

    anim.setDuration(duration);

    anim.setStartDelay(startDelay);

    anim.setRepeatCount(t0.a.a.b.a_2.b(a, parser, "repeatCount", 3, 0));
    anim.setRepeatMode(t0.a.a.b.a_2.b(a, parser, "repeatMode", 4, ValueAnimator.RESTART));

    if (arrayObjectAnimator != null) {
      setupObjectAnimator(anim, arrayObjectAnimator, pathErrorScale, parser);
    }

    int iRes = 0;
    if (t0.a.a.b.a_2.a(parser, "interpolator")) {
      iRes = a.getResourceId(0, 0);
    }
    if (iRes > 0) {
      anim.setInterpolator(loadInterpolator(con, iRes));
    }

    a.recycle();
    if (arrayObjectAnimator != null) {
          arrayObjectAnimator.recycle();
        }
    return anim;
  }

  public static void enqueueDownloadTask(long id, long total, long written, boolean pause) {
    ((a.d.b.c) a.d.b.b.a().a).c.execute(new a.d.g.a_2(id, total, written, pause));
  }

  public static a.d.a.c<Bitmap> decodeBitmapResponse(Response response, int maxWidth, int maxHeight,
                                                     Bitmap.Config decodeConfig, ImageView.ScaleType scaleType) {
    BitmapFactory.Options decodeOptions = new BitmapFactory.Options();
    byte[] data = new byte[0];
    try {
      data = e1.m.a(response.body().source()).v();
    } catch (IOException e) {
      e.printStackTrace();
    }
    Bitmap bitmap;
    if (maxWidth != 0 || maxHeight != 0) {
      decodeOptions.inJustDecodeBounds = true;
      BitmapFactory.decodeByteArray(data, 0, data.length, decodeOptions);
      int actualWidth = decodeOptions.outWidth;
      int actualHeight = decodeOptions.outHeight;
      int desiredWidth = computeScaledSize(maxWidth, maxHeight, actualWidth, actualHeight, scaleType);
      int desiredHeight = computeScaledSize(maxHeight, maxWidth, actualHeight, actualWidth, scaleType);
      decodeOptions.inJustDecodeBounds = false;
      double ratio = Math.min((double) actualWidth / (double) desiredWidth,
          (double) actualHeight / (double) desiredHeight);
      // Largest power-of-two sample size not exceeding the ratio
      float sampleSize = 1.0f;
      while ((sampleSize * 2) <= ratio) {
        sampleSize *= 2;
      }
      decodeOptions.inSampleSize = (int) sampleSize;
      Bitmap tempBitmap = BitmapFactory.decodeByteArray(data, 0, data.length, decodeOptions);
      if (tempBitmap != null && (tempBitmap.getWidth() > desiredWidth || tempBitmap.getHeight() > desiredHeight)) {
        bitmap = Bitmap.createScaledBitmap(tempBitmap, desiredWidth, desiredHeight, true);
        tempBitmap.recycle();
      } else {
        bitmap = tempBitmap;
      }
    } else {
      decodeOptions.inPreferredConfig = decodeConfig;
      bitmap = BitmapFactory.decodeByteArray(data, 0, data.length, decodeOptions);
    }
    a.d.a.c<Bitmap> result;
    if (bitmap == null) {
      ANError error = new ANError(response);
      error.a(0);
      error.b("parseError");
      result = new a.d.a.c<>(error);
    } else {
      result = new a.d.a.c<>(bitmap);
    }
    return result;
  }

  public static ANError buildServerError(ANError error, a.d.a.a_2 request, int errorCode) {
    request.c(error);
    error.a(errorCode);
    error.b("responseFromServerError");
    return error;
  }

  public static void closeSourceIfNeeded(Response response, a.d.a.a_2 request) {
    if (request.f_3 != a.d.a.h.OK_HTTP_RESPONSE && response != null && response.body() != null
        && response.body().source() != null) {
      try {
        response.body().source().close();
      } catch (Exception e) {
        // closing failures are ignored
      }
    }
  }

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

  public static ImageRequests getImageRequests(Context context) {
    return (ImageRequests) a.f.a.e.d(context);
  }

  public static void loadAvatar(Context context, String id, ImageView imgAvatar) {
    a.r.b.w imageRequestBuilder = a.r.b.s.a(context).a(id);
    imageRequestBuilder.b(R.drawable.bg_avatar_null);
    imageRequestBuilder.a(R.drawable.bg_avatar_null);
    CircleCropTransform transform = new CircleCropTransform();
    imageRequestBuilder.b.a(transform);
    imageRequestBuilder.a(imgAvatar, null);
  }

  public static Retrofit createRetrofit(Context con, String url) {
    cookieJar = new PersistentCookieJar(new SetCookieCache(), new SharedPrefsCookiePersistor(con));

    Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create();
    HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
    interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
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

  public static Retrofit createTaskRetrofit(Context con) {
    try {
      TrustManager[] trustManagers = new TrustManager[] {
          new TaskTrustManager()
      };
      cookieJar = new PersistentCookieJar(new SetCookieCache(), new SharedPrefsCookiePersistor(con));

      Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create();
      HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
      interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);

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
          .addInterceptor(new TaskInterceptor())
          .build();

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

  public static Retrofit createMeetingRoomRetrofit(Context con) {
    try {
      TrustManager[] trustManagers = new TrustManager[] {
          new MeetingRoomTrustManager()
      };
      cookieJar = new PersistentCookieJar(new SetCookieCache(), new SharedPrefsCookiePersistor(con));

      Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create();
      HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
      interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);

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

  public static Retrofit createSurePortalRetrofit(Context con) {
    try {
      TrustManager[] trustManagers = new TrustManager[] {
          new ServicesTrustManager()
      };
      if (null == cookieJar) {
        cookieJar = new PersistentCookieJar(new SetCookieCache(), new SharedPrefsCookiePersistor(con));
      }

      Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create();
      HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
      interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);

      final SSLContext sslContext = SSLContext.getInstance("SSL");
      sslContext.init(null, trustManagers, new java.security.SecureRandom());
      final SSLSocketFactory sslSocketFactory = sslContext.getSocketFactory();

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

  public static Retrofit createVehiclesRetrofit(Context con) {
    try {
      TrustManager[] trustManagers = new TrustManager[] {
          new VehiclesTrustManager()
      };
      cookieJar = new PersistentCookieJar(new SetCookieCache(), new SharedPrefsCookiePersistor(con));

      Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create();
      HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
      interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);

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

  public static Retrofit createStationeryRetrofit(Context con) {
    try {
      TrustManager[] trustManagers = new TrustManager[] {
          new StationeryTrustManager()
      };
      cookieJar = new PersistentCookieJar(new SetCookieCache(), new SharedPrefsCookiePersistor(con));

      Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create();
      HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
      interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);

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

  public static Retrofit createScheduleRetrofit(Context con) {
    try {
      TrustManager[] trustManagers = new TrustManager[] {
          new ScheduleTrustManager()
      };
      cookieJar = new PersistentCookieJar(new SetCookieCache(), new SharedPrefsCookiePersistor(con));

      Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create();
      HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
      interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);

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

  public static Retrofit createBelneTecRetrofit(Context con) {
    cookieJar = new PersistentCookieJar(new SetCookieCache(), new SharedPrefsCookiePersistor(con));

    Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create();
    HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
    interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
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

  public static Retrofit createDocumentLibraryRetrofit(Context con) {
    try {
      TrustManager[] trustManagers = new TrustManager[] {
          new DocumentLibraryTrustManager()
      };
      cookieJar = new PersistentCookieJar(new SetCookieCache(), new SharedPrefsCookiePersistor(con));

      Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create();
      HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
      interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);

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

  public static Retrofit createMisaTorRetrofit(Context con) {
    try {
      TrustManager[] trustManagers = new TrustManager[] {
          new BusinessWorkflowTrustManager()
      };
      cookieJar = new PersistentCookieJar(new SetCookieCache(), new SharedPrefsCookiePersistor(con));

      Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create();
      HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
      interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);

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

  public static a1.c.l<String> getBookDocumentTypes2(Context context, BSRequestModel request) {
    return createMisaTorRetrofit(context).create(SurePortalApi.class)
        .getBookDocumentTypes(request)
        .subscribeOn(a1.c.d0.b.b())
        .observeOn(a1.c.x.a.a_2.a());
  }

  public static a1.c.l<EncryptedResponeModel> unFollowDocument2(Context context, FollowDocumentRequest request) {
    return createSurePortalRetrofit(context).create(SurePortalApi.class)
        .unFollowDocument(request)
        .subscribeOn(a1.c.d0.b.b())
        .observeOn(a1.c.x.a.a_2.a());
  }

  public static a1.c.l<EncryptedResponeModel> followDocument2(Context context, FollowDocumentRequest request) {
    return createSurePortalRetrofit(context).create(SurePortalApi.class)
        .followDocument(request)
        .subscribeOn(a1.c.d0.b.b())
        .observeOn(a1.c.x.a.a_2.a());
  }

  public static a1.c.l<EncryptedResponeModel> finishDocument2(Activity activity, FinishDocumentRequest request) {
    return createSurePortalRetrofit(activity).create(SurePortalApi.class)
        .finishDocument(request)
        .subscribeOn(a1.c.d0.b.b())
        .observeOn(a1.c.x.a.a_2.a());
  }

  public static a1.c.l<EncryptedResponeModel> getFilterTreeUserDepartment(Context context, ListFilterTreeUserDepartmentRequest request) {
    return createSurePortalRetrofit(context).create(SurePortalApi.class)
        .getListFilterTreeUserDepartment(request)
        .subscribeOn(a1.c.d0.b.b())
        .observeOn(a1.c.x.a.a_2.a());
  }

  public static a1.c.l<EncryptedResponeModel> uploadFile2(Context context, UploadFileRequest request) {
    return createSurePortalRetrofit(context).create(SurePortalApi.class)
        .uploadFile(request)
        .subscribeOn(a1.c.d0.b.b())
        .observeOn(a1.c.x.a.a_2.a());
  }

  public static a1.c.l<EncryptedResponeModel> updateDocumentStatus(Activity activity, UpdateStatusDocumentRequest request) {
    return createSurePortalRetrofit(activity).create(SurePortalApi.class)
        .updateStatusDocument(request)
        .subscribeOn(a1.c.d0.b.b())
        .observeOn(a1.c.x.a.a_2.a());
  }

  public static a1.c.l<EncryptedResponeModel> getCategorizeTracking(Context context, ListCategorizeTrackingRequest request) {
    return createSurePortalRetrofit(context).create(SurePortalApi.class)
        .getListCategorizeTracking(request)
        .subscribeOn(a1.c.d0.b.b())
        .observeOn(a1.c.x.a.a_2.a());
  }

  public static a1.c.l<String> approveAction2(Context context, ApproveActionRequest request) {
    return createMisaTorRetrofit(context).create(SurePortalApi.class)
        .approveAction(request)
        .subscribeOn(a1.c.d0.b.b())
        .observeOn(a1.c.x.a.a_2.a());
  }

  public static a1.c.l<String> moveFile2(Context context, MoveFileRequest request) {
    return createMisaTorRetrofit(context).create(SurePortalApi.class)
        .moveFile(request)
        .subscribeOn(a1.c.d0.b.b())
        .observeOn(a1.c.x.a.a_2.a());
  }

  public static a1.c.l<String> getDepartmentBooks2(Context context, BSRequestModel request) {
    return createMisaTorRetrofit(context).create(SurePortalApi.class)
        .getDepartmentBooks(request)
        .subscribeOn(a1.c.d0.b.b())
        .observeOn(a1.c.x.a.a_2.a());
  }

  public static a1.c.l<String> getWorkflowSteps2(Context context, GetAnnexesRequest request) {
    return createMisaTorRetrofit(context).create(SurePortalApi.class)
        .getWorkflowSteps(request)
        .subscribeOn(a1.c.d0.b.b())
        .observeOn(a1.c.x.a.a_2.a());
  }

  public static a1.c.l<String> checkAction2(Context context, ApproveActionRequest request) {
    return createMisaTorRetrofit(context).create(SurePortalApi.class)
        .checkAction(request)
        .subscribeOn(a1.c.d0.b.b())
        .observeOn(a1.c.x.a.a_2.a());
  }

  public static a1.c.l<String> returnAction2(Context context, ReturnActionRequest request) {
    return createMisaTorRetrofit(context).create(SurePortalApi.class)
        .returnAction(request)
        .subscribeOn(a1.c.d0.b.b())
        .observeOn(a1.c.x.a.a_2.a());
  }

  public static a1.c.l<String> supplementAction2(Context context, SupplementActionRequest request) {
    return createMisaTorRetrofit(context).create(SurePortalApi.class)
        .supplementAction(request)
        .subscribeOn(a1.c.d0.b.b())
        .observeOn(a1.c.x.a.a_2.a());
  }

  public static a1.c.l<String> forwardAction2(Context context, ForwardActionRequest request) {
    return createMisaTorRetrofit(context).create(SurePortalApi.class)
        .forwardAction(request)
        .subscribeOn(a1.c.d0.b.b())
        .observeOn(a1.c.x.a.a_2.a());
  }

  public static a1.c.l<String> handleAction2(Context context, SupplementActionRequest request) {
    return createMisaTorRetrofit(context).create(SurePortalApi.class)
        .handleAction(request)
        .subscribeOn(a1.c.d0.b.b())
        .observeOn(a1.c.x.a.a_2.a());
  }

  public static a1.c.l<String> assignAction2(Context context, AssignActionRequest request) {
    return createMisaTorRetrofit(context).create(SurePortalApi.class)
        .assignAction(request)
        .subscribeOn(a1.c.d0.b.b())
        .observeOn(a1.c.x.a.a_2.a());
  }

  public static a1.c.l<EncryptedResponeModel> addComment2(Context context, AddCommentRequestModel request) {
    return createSurePortalRetrofit(context).create(SurePortalApi.class)
        .addComment(request)
        .subscribeOn(a1.c.d0.b.b())
        .observeOn(a1.c.x.a.a_2.a());
  }

  public static a1.c.l<EncryptedResponeModel> getComments(Context context, CommentRequestModel request) {
    return createSurePortalRetrofit(context).create(SurePortalApi.class)
        .getListComment(request)
        .subscribeOn(a1.c.d0.b.b())
        .observeOn(a1.c.x.a.a_2.a());
  }

  public static a1.c.l<String> revokeApproval(Context context, ApproveActionRequest request) {
    return createMisaTorRetrofit(context).create(SurePortalApi.class)
        .revokeAction(request)
        .subscribeOn(a1.c.d0.b.b())
        .observeOn(a1.c.x.a.a_2.a());
  }

  public static a1.c.l<String> rejectApproval(Context context, ApproveActionRequest request) {
    return createMisaTorRetrofit(context).create(SurePortalApi.class)
        .rejectAction(request)
        .subscribeOn(a1.c.d0.b.b())
        .observeOn(a1.c.x.a.a_2.a());
  }

  public static a1.c.l<String> getHistoriesWithRevision2(Context context, GetAnnexesRequest request) {
    return createMisaTorRetrofit(context).create(SurePortalApi.class)
        .getHistoriesWithRevision(request)
        .subscribeOn(a1.c.d0.b.b())
        .observeOn(a1.c.x.a.a_2.a());
  }

  public static a1.c.l<String> getAnnexesByHistory2(Context context, GetAnnexesByHistoryRequest request) {
    return createMisaTorRetrofit(context).create(SurePortalApi.class)
        .getAnnexesByHistory(request)
        .subscribeOn(a1.c.d0.b.b())
        .observeOn(a1.c.x.a.a_2.a());
  }

  public static a1.c.l<String> getPageImage(Context context, GetPageImageRequest request) {
    return createMisaTorRetrofit(context).create(SurePortalApi.class)
        .getPageImageContract(request)
        .subscribeOn(a1.c.d0.b.b())
        .observeOn(a1.c.x.a.a_2.a());
  }

  public static a1.c.l<EncryptedResponeModel> getTrackingForUser(Activity activity, ListTrackingForUserRequest request) {
    return createSurePortalRetrofit(activity).create(SurePortalApi.class)
        .getListTrackingForUser(request)
        .subscribeOn(a1.c.d0.b.b())
        .observeOn(a1.c.x.a.a_2.a());
  }

  public static a1.c.l<String> searchIssues(Context context, SearchHDIssueModel request) {
    return createRetrofit(context, "http://demo.example/mobileapis/").create(HelpDeskApi.class)
        .searchIssues(request);
  }

  public static a1.c.l<String> getProcedures(Context context, ProcedureRequestModel request) {
    return createBelneTecRetrofit(context).create(SurePortalApi.class)
        .getListProcedures(request)
        .subscribeOn(a1.c.d0.b.b())
        .observeOn(a1.c.x.a.a_2.a());
  }

  public static a1.c.l<String> addNewProcedure2(Context context, AddNewProcedureRequest request) {
    return createBelneTecRetrofit(context).create(SurePortalApi.class)
        .addNewProcedure(request)
        .subscribeOn(a1.c.d0.b.b())
        .observeOn(a1.c.x.a.a_2.a());
  }

  public static a1.c.l<String> countPage2(Context context, CountPageRequest request) {
    return createBelneTecRetrofit(context).create(SurePortalApi.class)
        .countPage(request)
        .subscribeOn(a1.c.d0.b.b())
        .observeOn(a1.c.x.a.a_2.a());
  }

  public static a1.c.l<String> deleteProcedure2(Context context, DeleteProcedureRequestModel request) {
    return createBelneTecRetrofit(context).create(SurePortalApi.class)
        .deleteProcedure(request)
        .subscribeOn(a1.c.d0.b.b())
        .observeOn(a1.c.x.a.a_2.a());
  }

  public static a1.c.l<String> checkAttachment2(Context context, CheckAttachmentRequest request) {
    return createBelneTecRetrofit(context).create(SurePortalApi.class)
        .checkAttachment(request)
        .subscribeOn(a1.c.d0.b.b())
        .observeOn(a1.c.x.a.a_2.a());
  }

  public static a1.c.l<String> getProcedureSignatures(Context context) {
    return createBelneTecRetrofit(context).create(SurePortalApi.class)
        .getListProcedureSignature()
        .subscribeOn(a1.c.d0.b.b())
        .observeOn(a1.c.x.a.a_2.a());
  }

  public static a1.c.l<String> getProcedureCategories2(Context context) {
    return createBelneTecRetrofit(context).create(SurePortalApi.class)
        .getProcedureCategories()
        .subscribeOn(a1.c.d0.b.b())
        .observeOn(a1.c.x.a.a_2.a());
  }

  public static a1.c.l<String> getProcedureTypesByCategory(Context context, ProcedureTypesRequestModel request) {
    return createBelneTecRetrofit(context).create(SurePortalApi.class)
        .getProcedureTypesByProcedureCategoryId(request)
        .subscribeOn(a1.c.d0.b.b())
        .observeOn(a1.c.x.a.a_2.a());
  }

  public static a1.c.l<String> getProcedureWorkflowTemplates(Context context, ProcedureTypesRequestModel request) {
    return createBelneTecRetrofit(context).create(SurePortalApi.class)
        .getProcedureWorkflowTemplatesByProcedureTypeId(request)
        .subscribeOn(a1.c.d0.b.b())
        .observeOn(a1.c.x.a.a_2.a());
  }

  public static a1.c.l<String> getWorkflowTemplateSigners(Context context, GetWorkflowTemplateModel request) {
    return createMisaTorRetrofit(context).create(SurePortalApi.class)
        .getWorkflowTemplateCaSigners(request)
        .subscribeOn(a1.c.d0.b.b())
        .observeOn(a1.c.x.a.a_2.a());
  }

  public static a1.c.l<String> paginateDocuments(Context context, PaginateDocumentsRequestModel request) {
    return createMisaTorRetrofit(context).create(SurePortalApi.class)
        .getPaginateDocuments(request)
        .subscribeOn(a1.c.d0.b.b())
        .observeOn(a1.c.x.a.a_2.a());
  }

  public static a1.c.l<EncryptedResponeModel> getNumDayProcess2(Context context, NumDayProcessRequest request) {
    return createSurePortalRetrofit(context).create(SurePortalApi.class)
        .getNumDayProcess(request)
        .subscribeOn(a1.c.d0.b.b())
        .observeOn(a1.c.x.a.a_2.a());
  }

  public static a1.c.l<String> getUserAssigns(Context context) {
    return createBelneTecRetrofit(context).create(SurePortalApi.class)
        .getUserAssign()
        .subscribeOn(a1.c.d0.b.b())
        .observeOn(a1.c.x.a.a_2.a());
  }

  public static a1.c.l<EncryptedResponeModel> getTrackingStatuses(Context context) {
    return createSurePortalRetrofit(context).create(SurePortalApi.class)
        .getListTrackingStatus()
        .subscribeOn(a1.c.d0.b.b())
        .observeOn(a1.c.x.a.a_2.a());
  }

  public static a1.c.l<EncryptedResponeModel> getTrackingAchievements(Context context) {
    return createSurePortalRetrofit(context).create(SurePortalApi.class)
        .getListTrackingAchievement()
        .subscribeOn(a1.c.d0.b.b())
        .observeOn(a1.c.x.a.a_2.a());
  }

  public static a1.c.l<EncryptedResponeModel> getTrackingAccomplishments(Context context) {
    return createSurePortalRetrofit(context).create(SurePortalApi.class)
        .getListTrackingAccomplishment()
        .subscribeOn(a1.c.d0.b.b())
        .observeOn(a1.c.x.a.a_2.a());
  }

  public static a1.c.l<EncryptedResponeModel> getTrackingTypes(Context context) {
    return createSurePortalRetrofit(context).create(SurePortalApi.class)
        .getListTrackingType()
        .subscribeOn(a1.c.d0.b.b())
        .observeOn(a1.c.x.a.a_2.a());
  }

  public static a1.c.l<String> getDepartmentsHasBooksWithAllOption(Context context) {
    return createMisaTorRetrofit(context).create(SurePortalApi.class)
        .getDepartmentsHasBooksWithAllOption()
        .subscribeOn(a1.c.d0.b.b())
        .observeOn(a1.c.x.a.a_2.a());
  }

  public static a1.c.l<String> getTicketById(Context context, String ticketId) {
    return createRetrofit(context, "http://demo.example/mobileapis/").create(HelpDeskApi.class)
        .getTicketByID(ticketId);
  }

  public static a1.c.l<String> getHelpDeskCategories(Context context) {
    return createRetrofit(context, "http://demo.example/mobileapis/").create(HelpDeskApi.class)
        .getCategory();
  }

  public static a1.c.l<String> searchTicket(Context context, HDSearchTicketModel request) {
    return createRetrofit(context, "http://demo.example/mobileapis/").create(HelpDeskApi.class)
        .searchTicket(request);
  }

  public static a1.c.l<String> updateTicketStatus(Context context, HDUpdateTicketStatusModel request) {
    return createRetrofit(context, "http://demo.example/mobileapis/").create(HelpDeskApi.class)
        .updateTicketStatus(request);
  }

  public static a1.c.l<String> searchUser(Context context, String keyword, String filter) {
    return createRetrofit(context, "http://demo.example/mobileapis/").create(HelpDeskApi.class)
        .searchUser(keyword, filter);
  }

  public static a1.c.l<String> getTripRequestById(Context context, String tripRequestId) {
    return createRetrofit(context, "http://demo.example/mobileapis/").create(BusinessTripApi.class)
        .getTripRequestById(tripRequestId);
  }

  public static a1.c.l<String> searchBusinessTripRequest(Context context, SearchTripRequestModel request) {
    return createRetrofit(context, "http://demo.example/mobileapis/").create(BusinessTripApi.class)
        .searchBusinessTripRequest(request);
  }

  public static a1.c.l<String> updateTripStatus(Context context, UpdateTripStatusModel request) {
    return createRetrofit(context, "http://demo.example/mobileapis/").create(BusinessTripApi.class)
        .updateTripStatus(request);
  }

  public static a1.c.l<String> getLeaveRequestById(Context context, String leaveRequestId) {
    return createRetrofit(context, "http://demo.example/mobileapis/").create(TimeSheetApi.class)
        .getLeaveRequestById(leaveRequestId);
  }

  public static a1.c.l<String> searchLeaveRequest(Context context, SearchLeaveRequestModel request) {
    return createRetrofit(context, "http://demo.example/mobileapis/").create(TimeSheetApi.class)
        .searchLeaveRequest(request);
  }

  public static a1.c.l<String> updateLeaveRequestStatus(Context context, LeaveRequestUpdateStatusModel request) {
    return createRetrofit(context, "http://demo.example/mobileapis/").create(TimeSheetApi.class)
        .updateStatusRequest(request);
  }

}

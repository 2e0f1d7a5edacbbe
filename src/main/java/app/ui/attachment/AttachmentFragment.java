/*
 * Shows a centered, untitled dialog holding an attachment list. The dialog reads its attachments
 * from the fragment arguments and adds an AttachmentListFragment as a child. It then polls every
 * 100 ms with an RxJava interval until that child is added; AttachedPredicate stops the polling,
 * and ScheduleObserver then passes the attachments to the child on the main thread. onDestroyView
 * releases the shared state: the polling disposable and a map of looked-up views. The close icon
 * dismisses the dialog through CloseClickListener.
 */
package app.ui.attachment;

import app.base.AttachmentListFragment;
import app.base.ProgressFragment;
import app.resources.ViewIds;
import app.text.UiHelper;
import app.util.LocalizedStrings;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import android.app.Dialog;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

import com.brarozo.sureportal.R;
import com.brarozo.sureportal.models.common.AttachmentModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public final class AttachmentFragment extends ProgressFragment {
        /**
         * Parcelable list read from the arguments in onViewCreated; it stays null when no
         * arguments were given, which makes ScheduleObserver throw on completion.
         */
        public ArrayList<AttachmentModel> attachments;
        /**
         * Child list created in onViewCreated; AttachedPredicate checks whether it has been added,
         * and ScheduleObserver hands it the attachments.
         */
        public AttachmentListFragment scheduleFragment;
        /**
         * Set through doOnSubscribe so onDestroyView can stop the polling if the view goes away
         * before the child is added.
         */
        private Disposable scheduleDisposable;
        /**
         * Lazily created map from view id to the view found for it. findCachedViewById fills it,
         * and onDestroyView clears it so views of a destroyed hierarchy are not handed out again.
         */
        public HashMap cachedViews;

        /**
         * Static accessor used by AttachedPredicate to reach the child list.
         */
        public static final AttachmentListFragment getScheduleFragment(AttachmentFragment fragment) {
            return fragment.scheduleFragment;
        }

        /**
         * Configures the dialog window before inflating the layout. Each window lookup throws a
         * NullPointerException when the dialog has no window, and a null inflater fails the same
         * way.
         */
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            if (inflater == null) {
                Intrinsics.checkNotNullParameter(null, "inflater");
                throw null;
            } else {
                Window window = getDialog().getWindow();
                if (window == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                window.setGravity(Gravity.CENTER);
                Window featureWindow = getDialog().getWindow();
                if (featureWindow == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                // Android allows requestFeature only before the window's content is added, so the
                // title is removed here while the view is still being built.
                featureWindow.requestFeature(Window.FEATURE_NO_TITLE);
                Window inputWindow = getDialog().getWindow();
                if (inputWindow == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                inputWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                Window animationWindow = getDialog().getWindow();
                if (animationWindow == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                WindowManager.LayoutParams attributes = animationWindow.getAttributes();
                attributes.windowAnimations = R.style.DialogAnimation;
                View rootView = inflater.inflate(R.layout.dialog_list_attachment, null);
                Intrinsics.checkParameterIsNotNull(rootView, "rootView");
                return rootView;
            }
        }

        public void onDestroyView() {
            super.onDestroyView();
            // The disposable is only set once the stream is subscribed in onViewCreated, so it may
            // still be null if the view is torn down earlier.
            if (scheduleDisposable != null)
                scheduleDisposable.dispose();
            if(cachedViews != null)
                cachedViews.clear();
        }

        /**
         * Sizes the dialog to 90% of the screen width and lets its height follow its content. On a
         * 1080-pixel-wide screen this gives 1080 * 0.9 = 972 pixels, with the cast dropping any
         * fraction.
         */
        public void onStart() {
            super.onStart();
            Resources resources = this.getResources();
            Intrinsics.checkParameterIsNotNull(resources, "resources");
            double w = (double)resources.getDisplayMetrics().widthPixels * 0.9;
            Dialog backgroundDialog = getDialog();
            if (backgroundDialog == null) {
                Intrinsics.throwNpe();
                throw null;
            }

            Window window = backgroundDialog.getWindow();
            if (window == null) {
                Intrinsics.throwNpe();
                throw null;
            }

            UiHelper.setWindowBackground(Color.TRANSPARENT, window);
            Dialog layoutDialog = getDialog();
            if (layoutDialog == null) {
                Intrinsics.throwNpe();
                throw null;
            }

            Window layoutWindow = layoutDialog.getWindow();
            if (layoutWindow == null) {
                Intrinsics.throwNpe();
                throw null;
            }

            layoutWindow.setLayout((int)w, ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        public void onViewCreated(View view, Bundle savedInstanceState) {
            if (view == null) {
                Intrinsics.checkNotNullParameter(null, "view");
                throw null;
            } else {
                super.onViewCreated(view, savedInstanceState);
                Bundle arguments = this.getArguments();
                if (arguments != null) {
                    this.attachments = arguments.getParcelableArrayList("DATA_LIST_ATTACHMENT");
                }

                View titleView = this.findCachedViewById(ViewIds.textTitle);

                ((TextView)titleView).setText(LocalizedStrings.getLocalizedString(this.context, R.string.text_common_attachment_dinhkem));
                FragmentManager childFragmentManager = this.getChildFragmentManager();
                if (childFragmentManager == null) {
                    Intrinsics.throwNpe();
                    throw null;
                } else {
                    // commit() only schedules the transaction, so the child is not yet added when
                    // the polling below starts.
                    FragmentTransaction transaction = childFragmentManager.beginTransaction();
                    Intrinsics.checkExpressionValueIsNotNull(transaction, "childFragmentManager!!.beginTransaction()");
                    this.scheduleFragment = new AttachmentListFragment();
                    AttachmentListFragment listFragment = this.scheduleFragment;
                    if (listFragment != null) {
                        transaction.add(R.id.layoutAttachment, listFragment, "TAG_FRAGMENT_SCHEDULE");
                        transaction.addToBackStack((String) null);
                        // An IllegalStateException from a() is caught and b() is called on a new
                        // transaction instead, so the rest of setup still runs.
                        try {
                            transaction.commit();
                        } catch (IllegalStateException e) {
                            FragmentTransaction retry = childFragmentManager.beginTransaction();
                            retry.add(R.id.layoutAttachment, listFragment, "TAG_FRAGMENT_SCHEDULE");
                            retry.addToBackStack((String) null);
                            retry.commitAllowingStateLoss();
                        }
                        // Ticks every 100 ms until AttachedPredicate sees the child added;
                        // takeUntil then completes the stream. observeOn moves that completion to
                        // the main thread, where ScheduleObserver fills the list, so the list
                        // appears at least one tick after this line.
                        Observable.interval(100L, 100L, TimeUnit.MILLISECONDS).takeUntil(new AttachedPredicate(this)).observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(d -> this.scheduleDisposable = (Disposable) d).subscribe(new ScheduleObserver(this));
                        ImageView closeImage = (ImageView)this.findCachedViewById(ViewIds.imageClose);
                        // Tapping the close icon dismisses this whole dialog.
                        closeImage.setOnClickListener(new CloseClickListener(this));
                    } else {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                }
            }
        }

        /**
         * The fragment framework needs a public no-argument constructor to recreate the fragment.
         */
        public AttachmentFragment() {
        }

        /**
         * Returns the cached view for the id, finding and caching it on a miss. It returns null
         * without caching when the root view does not exist yet or anymore. A lookup that finds
         * nothing stores null, so it is retried on the next call.
         */
        public View findCachedViewById(int id) {
            if(cachedViews == null)
                cachedViews = new HashMap();

            View result = (View)cachedViews.get(id);
            if(result == null)
            {
                View view = getView();
                if(view == null)
                    return null;
                result = view.findViewById(id);
                cachedViews.put(id, result);
            }
            return result;
        }


}

/*
 * Receives the polling stream started by AttachmentFragment. When the stream completes after the
 * list child is added, it hands the fragment's attachments to that child. Ticks and errors have no
 * other effect, so the list is only filled on normal completion.
 */
package app.ui.attachment;

import app.base.AttachmentListFragment;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import kotlin.jvm.internal.Intrinsics;

import com.brarozo.sureportal.models.common.AttachmentModel;

import java.util.ArrayList;

public final class ScheduleObserver implements Observer {
        public final AttachmentFragment fragment;

        @Override
        public void onError(Throwable e){
            if (e == null) {
                Intrinsics.checkNotNullParameter(null, "e");
                throw null;
            }
        }

        @Override
        public void onNext(Object t){
            // Ticks are ignored; only completion is handled.
        }

        @Override
        public void onSubscribe(Disposable d){
            if (d == null) {
                Intrinsics.checkNotNullParameter(null, "d");
                throw null;
            }
        }

        @Override
        public void onComplete(){
            AttachmentListFragment listFragment = this.fragment.scheduleFragment;
            if (listFragment != null) {
                ArrayList<AttachmentModel> attachments = this.fragment.attachments;
                if (attachments != null) {
                    listFragment.setAttachments(attachments);
                } else {
                    Intrinsics.throwNpe();
                    throw null;
                }
            } else {
                Intrinsics.throwNpe();
                throw null;
            }
        }

        public ScheduleObserver(AttachmentFragment fragment) {
            this.fragment = fragment;

        }
    }

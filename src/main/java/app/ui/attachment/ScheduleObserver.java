package app.ui.attachment;

import app.base.AttachmentListFragment;

import a1.c.Observer;
import a1.c.y.Disposable;

import b1.o.c.Intrinsics;

import com.brarozo.sureportal.models.common.AttachmentModel;

import java.util.ArrayList;

/**
 * Observes the polling stream from AttachmentFragment; only completion does real work.
 */
public final class ScheduleObserver implements Observer {
        public final AttachmentFragment fragment;

        @Override
        public void onError(Throwable e){
            if (e == null) {
                Intrinsics.a("e");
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
                Intrinsics.a("d");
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
                    Intrinsics.a();
                    throw null;
                }
            } else {
                Intrinsics.a();
                throw null;
            }
        }

        public ScheduleObserver(AttachmentFragment fragment) {
            this.fragment = fragment;

        }
    }

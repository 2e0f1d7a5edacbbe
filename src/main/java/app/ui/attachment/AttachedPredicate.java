/*
 * Tells the polling stream in AttachmentFragment to stop once that fragment's list child reports
 * itself added to its host.
 */
package app.ui.attachment;

import io.reactivex.functions.Predicate;

public final class AttachedPredicate implements Predicate {
        public final AttachmentFragment fragment;

        @Override
        public boolean test(Object t){
            return this.fragment.getScheduleFragment(this.fragment).isAdded();
        }

        public AttachedPredicate(AttachmentFragment fragment) {
            this.fragment = fragment;

        }
    }

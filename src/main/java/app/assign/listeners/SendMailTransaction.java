/*
 * A Realm transaction that makes sure a profile tag record exists for the given key. It creates
 * the record with that key as its primary key when the activity's lookup finds none.
 */
package app.assign.listeners;

import app.model.profile.ProfileTag;
import io.realm.Realm;

import com.brarozo.sureportal.app.assign.SendMailActivity;

public final class SendMailTransaction implements Realm.Transaction {
    public final SendMailActivity activity;
    public final String recordId;

    public SendMailTransaction(SendMailActivity activity, String recordId) {
        this.activity = activity;
        this.recordId = recordId;
    }

    @Override
    public final void execute(Realm transactionRealm) {
        // Create the record only when none exists for this key yet
        if (SendMailActivity.findEmail(activity, transactionRealm, recordId) == null) {
            // Doing the lookup inside the same transaction as the creation avoids calling
            // createObject with a primary key that already exists, which Realm rejects.
            ProfileTag profileTag = (ProfileTag) transactionRealm.createObject(ProfileTag.class,
                    recordId);
        }
    }
}

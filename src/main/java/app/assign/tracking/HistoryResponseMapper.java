/*
 * Turns one encrypted server reply into the list of process-history entries for a document, and
 * serves as the concatMap step in ProcessHistoryFragment.fetchHistory. The payload from getD is
 * decrypted and parsed with Gson. Every entry is then tagged with the fragment's documentId before
 * the list is emitted.
 */
package app.assign.tracking;

import app.util.AppUtils;

import com.brarozo.sureportal.models.EncryptedResponeModel;
import com.brarozo.sureportal.models.document.GetListProcessHistoryDocumentResponse;
import com.brarozo.sureportal.models.document.ProcessHistoryDocumentModel;
import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

public class HistoryResponseMapper implements Function<EncryptedResponeModel, Observable<List<ProcessHistoryDocumentModel>>> {

    public final ProcessHistoryFragment fragment;

    public HistoryResponseMapper(ProcessHistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Observable<List<ProcessHistoryDocumentModel>> apply(EncryptedResponeModel result) throws Exception {

        Gson gson = new Gson();
        fragment.getActivity();
        GetListProcessHistoryDocumentResponse response = gson.fromJson(
                AppUtils.decryptResponse(result.getD()),
                GetListProcessHistoryDocumentResponse.class);

        List<ProcessHistoryDocumentModel> modelList = new ArrayList<>();
        // Stamping documentId on each entry lets rows saved to Realm be found later, because
        // loadHistoryFromRealm filters on that field.
        for (ProcessHistoryDocumentModel item : response.getData()) {
            item.setDocumentId(fragment.documentId);
            modelList.add(item);
        }

        // fromArray with a single list argument emits that whole list as one item, not its
        // elements one by one.
        return Observable.fromArray(modelList);
    }

}

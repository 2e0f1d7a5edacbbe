/*
 * Orders RevokeTrackingDocumentModel items by department ID, with null IDs first and the rest in
 * String natural order. Both arguments must be of that type, since each is cast.
 */
package app.rx;

import com.brarozo.sureportal.models.taskv2.RevokeTrackingDocumentModel;

import java.util.Comparator;

public final class DepartmentComparator<T> implements Comparator<T> {
    @Override // java.util.Comparator
    public final int compare(T t, T t2) {
        String departmentId = ((RevokeTrackingDocumentModel) t).getDepartmentId();
        String departmentId2 = ((RevokeTrackingDocumentModel) t2).getDepartmentId();
        // The reference check returns 0 when both IDs are null, before either null check runs.
        if (departmentId == departmentId2) {
            return 0;
        }
        if (departmentId == null) {
            return -1;
        }
        if (departmentId2 == null) {
            return 1;
        }
        return departmentId.compareTo(departmentId2);
    }
}

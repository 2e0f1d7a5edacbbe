/*
 * Read accessors for the six string columns of a stored tracking document file row.
 */
package app.realm.proxy;

public interface TrackingDocumentFileFields {
    String realmGet$ID();
    String realmGet$DownloadLink();
    String realmGet$FileExt();
    String realmGet$TrackingWorkflowDocumentID();
    String realmGet$DeptID();
    String realmGet$FileName();
}

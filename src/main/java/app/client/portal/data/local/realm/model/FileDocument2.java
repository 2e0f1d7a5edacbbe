package app.client.portal.data.local.realm.model;

import io.realm.RealmList;
import io.realm.RealmObject;

/**
 * A file of a stored document, with its signatures.
 */
public class FileDocument2 extends RealmObject {
    public String ID;
    public String Name;
    public String Ext;
    public String DocID;
    public String PreviewImg;
    public String DownloadLink;
    public RealmList<MainCAInfos> CAInfos;

    public FileDocument2() {
    }

    public FileDocument2(String id, String name, String ext, String docID, String previewImg, String downloadLink, RealmList<MainCAInfos> cAInfos) {
        this.ID = id;
        this.Name = name;
        this.Ext = ext;
        this.DocID = docID;
        this.PreviewImg = previewImg;
        this.DownloadLink = downloadLink;
        this.CAInfos = cAInfos;
    }

    public String getID() {
        return ID;
    }

    public void setID(String value) {
        this.ID = value;
    }

    public String getName() {
        return Name;
    }

    public void setName(String value) {
        this.Name = value;
    }

    public String getExt() {
        return Ext;
    }

    public void setExt(String value) {
        this.Ext = value;
    }

    public String getDocID() {
        return DocID;
    }

    public void setDocID(String value) {
        this.DocID = value;
    }

    public String getPreviewImg() {
        return PreviewImg;
    }

    public void setPreviewImg(String value) {
        this.PreviewImg = value;
    }

    public String getDownloadLink() {
        return DownloadLink;
    }

    public void setDownloadLink(String value) {
        this.DownloadLink = value;
    }

    public RealmList<MainCAInfos> getCAInfos() {
        return CAInfos;
    }

    public void setCAInfos(RealmList<MainCAInfos> value) {
        this.CAInfos = value;
    }
}

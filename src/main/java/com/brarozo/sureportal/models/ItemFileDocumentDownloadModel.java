/*
 * Holds a downloadable document as three strings: a link, a name and an extension. The constructor
 * sets all three together, and the setters can change each one later.
 */
package com.brarozo.sureportal.models;

public class ItemFileDocumentDownloadModel {

    /**
     * Stores the arguments exactly as given, with no null or format checks, so the extension keeps
     * whatever form the caller passes.
     */
    public  ItemFileDocumentDownloadModel(String downloadLink, String name, String ext){
        this.DownloadLink=downloadLink;
        this.Name=name;
        this.Ext=ext;
    }

    public String DownloadLink;
    public String Name;
    public String Ext;

    public String getDownloadLink() {
        return DownloadLink;
    }

    public void setDownloadLink(String DownloadLink) {
        this.DownloadLink = DownloadLink;
    }

    public String getName() {
        return Name;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public String getExt() {
        return Ext;
    }

    public void setExt(String Ext) {
        this.Ext = Ext;
    }
}

/*
 * Holds a name, an integer Size, and Version, Modified, ModifiedBy and Comment as strings.
 */
package com.brarozo.sureportal.models.telnelix;

public class FileHistory {
    public String Name;
    public int Size;
    public String Version;
    public String Modified;
    public String ModifiedBy;
    public String Comment;

    /**
     * This constructor is empty and there are no setters, so values can only be filled in through
     * the public fields.
     */
    public FileHistory() {
    }

    public String getComment() {
        return Comment;
    }

    public String getModified() {
        return Modified;
    }

    public String getModifiedBy() {
        return ModifiedBy;
    }

    public String getName() {
        return Name;
    }

    public int getSize() {
        return Size;
    }

    public String getVersion() {
        return Version;
    }
}

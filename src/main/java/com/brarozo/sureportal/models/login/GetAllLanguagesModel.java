/*
 * Holds one language entry: an id, a name, a culture code, a version, a flag image file name and a
 * right-to-left flag. Each is a public field with a matching getter and setter, and none is
 * checked or defaulted, so unset strings stay null and RightToLeft starts false.
 */
package com.brarozo.sureportal.models.login;

public class GetAllLanguagesModel {
    public boolean RightToLeft;
    public String FlagImageFileName;
    public String Id;
    public String LanguageCulture;
    public String Name;
    public String Version;

    public String getFlagImageFileName() {
        return this.FlagImageFileName;
    }

    public String getId() {
        return this.Id;
    }

    public String getLanguageCulture() {
        return this.LanguageCulture;
    }

    public String getName() {
        return this.Name;
    }

    public String getVersion() {
        return this.Version;
    }

    /**
     * The boolean getter uses the is prefix instead of get, so a lookup for getRightToLeft will
     * not find it.
     */
    public boolean isRightToLeft() {
        return this.RightToLeft;
    }

    public void setFlagImageFileName(String FlagImageFileName) {
        this.FlagImageFileName = FlagImageFileName;
    }

    public void setId(String Id) {
        this.Id = Id;
    }

    public void setLanguageCulture(String LanguageCulture) {
        this.LanguageCulture = LanguageCulture;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public void setRightToLeft(boolean RightToLeft) {
        this.RightToLeft = RightToLeft;
    }

    public void setVersion(String Version) {
        this.Version = Version;
    }
}

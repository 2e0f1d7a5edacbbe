/*
 * Has the same six public string fields, getters and setters as the comment event, yet it is a
 * separate class, so neither type can stand in for the other. Values are stored as given, with no
 * checks for null, empty or format.
 */
package com.brarozo.sureportal.models.eventbus;

public class ConversationEvent {
    public String ItemID;
    public String Created;
    public String ModuleCode;
    public String Id1;
    public String Id2;
    public String Id3;

    /**
     * Parameter order matches the field order: item id, created, module code, id1, id2, id3.
     */
    public ConversationEvent(String itemID, String created, String moduleCode, String id1, String id2, String id3) {
        ItemID = itemID;
        Created = created;
        ModuleCode = moduleCode;
        Id1 = id1;
        Id2 = id2;
        Id3 = id3;
    }

    public String getCreated() {
        return Created;
    }

    public String getId1() {
        return Id1;
    }

    public String getId2() {
        return Id2;
    }

    public String getId3() {
        return Id3;
    }

    public String getItemID() {
        return ItemID;
    }

    public String getModuleCode() {
        return ModuleCode;
    }

    public void setCreated(String created) {
        Created = created;
    }

    public void setId1(String id1) {
        Id1 = id1;
    }

    public void setId2(String id2) {
        Id2 = id2;
    }

    public void setId3(String id3) {
        Id3 = id3;
    }

    public void setItemID(String itemID) {
        ItemID = itemID;
    }

    public void setModuleCode(String moduleCode) {
        ModuleCode = moduleCode;
    }
}

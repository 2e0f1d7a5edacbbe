/*
 * Holds a named item with an ID, a note, a streaming value and a selection flag, and is
 * Serializable so it can be passed whole through Java serialization.
 */
package com.brarozo.sureportal.models.register_room;

import java.io.Serializable;

public class LogisticInRoomModel implements Serializable {

  public String ID;
  public String Name;
  public String Note;
  public boolean isSelected;
  public String Streaming;

  /**
   * Only Name is set here; ID, Note and Streaming stay null and isSelected stays false until their
   * setters are called.
   */
  public LogisticInRoomModel(String name) {
    this.Name = name;
  }

  public String getID() {
    return ID;
  }

  public String getName() {
    return Name;
  }

  public String getNote() {
    return Note;
  }

  public String getStreaming() {
    return Streaming;
  }

  public boolean isSelected() {
    return isSelected;
  }

  public void setID(String ID) {
    this.ID = ID;
  }

  public void setName(String name) {
    Name = name;
  }

  public void setNote(String note) {
    Note = note;
  }

  public void setSelected(boolean selected) {
    isSelected = selected;
  }

  public void setStreaming(String streaming) {
    Streaming = streaming;
  }

}

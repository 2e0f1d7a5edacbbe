/*
 * Wraps a list of folder entries with an integer Status and a text Message; the getters return the
 * stored references and the setters replace them without any checks.
 */
package com.brarozo.sureportal.models.task;

import java.util.List;

public class GetFolderByUserResponse {
  public int Status;

  public String Message;

  public List<GetFolderByUserModel> Data;

  public List<GetFolderByUserModel> getData() {
    return this.Data;
  }

  public void setData(List<GetFolderByUserModel> Data) {
    this.Data = Data;
  }


  public String getMessage() {
    return this.Message;
  }

  public void setMessage(String Message) {
    this.Message = Message;
  }

  public int getStatus() {
    return this.Status;
  }

  public void setStatus(int Status) {
    this.Status = Status;
  }

}

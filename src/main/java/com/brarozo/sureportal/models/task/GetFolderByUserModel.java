/*
 * Describes one folder entry as public fields with plain accessors, with no parsing, validation or
 * Parcel support; each getter returns the stored reference and each setter overwrites it.
 */
package com.brarozo.sureportal.models.task;

import java.util.List;

public class GetFolderByUserModel {
  /**
   * Starts false on a new instance and changes only through setChoose or direct assignment, since
   * no other code here touches it.
   */
  public boolean isChoose;

  public String Created;

  public String CreatedBy;

  public String Id;

  public boolean IsActive;

  public boolean IsPersonal;

  /**
   * Modified, ModifiedBy and Permission are typed Object, so callers must check the runtime type
   * before casting.
   */
  public Object Modified;

  public Object ModifiedBy;

  public String Name;

  public String ParentId;

  public Object Permission;

  /**
   * Declared with a wildcard element type, so elements can be read only as Object without an
   * unchecked cast.
   */
  public List<?> ProjectFolderDetail;

  public String UserId;

  public boolean isChoose() {
    return isChoose;
  }

  public void setChoose(boolean choose) {
    isChoose = choose;
  }

  public String getCreated() {
    return Created;
  }

  public void setCreated(String created) {
    Created = created;
  }

  public String getCreatedBy() {
    return CreatedBy;
  }

  public void setCreatedBy(String createdBy) {
    CreatedBy = createdBy;
  }

  public String getId() {
    return Id;
  }

  public void setId(String id) {
    Id = id;
  }

  public boolean isIsActive() {
    return IsActive;
  }

  public void setIsActive(boolean active) {
    IsActive = active;
  }

  public boolean isIsPersonal() {
    return IsPersonal;
  }

  public void setIsPersonal(boolean personal) {
    IsPersonal = personal;
  }

  public Object getModified() {
    return Modified;
  }

  public void setModified(Object modified) {
    Modified = modified;
  }

  public Object getModifiedBy() {
    return ModifiedBy;
  }

  public void setModifiedBy(Object modifiedBy) {
    ModifiedBy = modifiedBy;
  }

  public String getName() {
    return Name;
  }

  public void setName(String name) {
    Name = name;
  }

  public String getParentId() {
    return ParentId;
  }

  public void setParentId(String parentId) {
    ParentId = parentId;
  }

  public Object getPermission() {
    return Permission;
  }

  public void setPermission(Object permission) {
    Permission = permission;
  }

  public List<?> getProjectFolderDetail() {
    return ProjectFolderDetail;
  }

  public void setProjectFolderDetail(List<?> projectFolderDetail) {
    ProjectFolderDetail = projectFolderDetail;
  }

  public String getUserId() {
    return UserId;
  }

  public void setUserId(String userId) {
    UserId = userId;
  }
}

/*
 * Extends the three-field key with row bookkeeping: a Short revision counter, creation and update
 * dates, two audit strings and a row identifier, all plain get/set pairs with no logic.
 */
package com.belnonex.campus.domain.entity;

import java.util.Date;

public class HUsecd extends HUsecdKey {
  private static final long serialVersionUID = -6504499483633634376L;

  /**
   * Short, unlike the Integer counters on the other entities here, so values above 32767 cannot be
   * stored in it.
   */
  private Short updateno;

  private Date createdy;

  private Date updatedy;

  private String updatskn;

  private String updatuid;

  private String rowid;

  //------------------------------
  // Getter＆Setter
  //------------------------------

  public Short getUpdateno() {
    return updateno;
  }

  public void setUpdateno(Short updateno) {
    this.updateno = updateno;
  }

  public Date getCreatedy() {
    return createdy;
  }

  /**
   * Stores the caller's Date reference as is, so mutating that Date afterwards also changes this
   * entity.
   */
  public void setCreatedy(Date createdy) {
    this.createdy = createdy;
  }

  public Date getUpdatedy() {
    return updatedy;
  }

  public void setUpdatedy(Date updatedy) {
    this.updatedy = updatedy;
  }

  public String getUpdatskn() {
    return updatskn;
  }

  public void setUpdatskn(String updatskn) {
    this.updatskn = updatskn;
  }

  public String getUpdatuid() {
    return updatuid;
  }

  public void setUpdatuid(String updatuid) {
    this.updatuid = updatuid;
  }

  public String getRowid() {
    return rowid;
  }

  public void setRowid(String rowid) {
    this.rowid = rowid;
  }
}

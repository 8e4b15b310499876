/*
 * Row entity that adds one string field and the revision counter, creation and update dates, audit
 * strings and row identifier to the three-string key it extends. It has no logic beyond accessors.
 */
package com.belnonex.campus.domain.entity;

import java.util.Date;

public class HYskkz extends HYskkzKey {
  private static final long serialVersionUID = 1430748547525589071L;
  
  /**
   * Plain String with no checks; null and empty values are both accepted.
   */
  private String sykitskn;
  private Integer updateno;
  private Date createdy;
  private Date updatedy;
  private String updatskn;
  private String updatuid;
  private String rowid;
  
  //------------------------------
  // Getter＆Setter
  //------------------------------
  public String getSykitskn() {
    return sykitskn;
  }

  public void setSykitskn(String sykitskn) {
    this.sykitskn = sykitskn;
  }

  public Integer getUpdateno() {
    return updateno;
  }

  public void setUpdateno(Integer updateno) {
    this.updateno = updateno;
  }

  public Date getCreatedy() {
    return createdy;
  }

  /**
   * Stores the caller's Date object rather than a copy.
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

/*
 * Row entity that adds a flag string, a date, free-text comments and the usual revision and audit
 * columns to the two-Integer key it extends. Fields are read and written only through the
 * accessors, with no validation or defaults.
 */
package com.belnonex.campus.domain.entity;

import java.util.Date;

/**
 * @see　申請閲覧教職員エンティティ(H_VWKAK)
 */
public class HVwkak extends HVwkakKey {
  private static final long serialVersionUID = 5069305535280061971L;

  /**
   * A String, not a boolean. No allowed values are enforced here, so any text, including null, can
   * be set.
   */
  private String kakuflg;

  private Date syonindy;

  private String comments;
  
  /**
   * Boxed Integer, so it is null until set, and unboxing it without a check throws
   * NullPointerException.
   */
  private Integer updateno;

  private Date createdy;

  private Date updatedy;

  private String updatskn;

  private String updatuid;

  private String rowid;
  
  //------------------------------
  // Getter＆Setter
  //------------------------------
  
  public String getKakuflg() {
    return kakuflg;
  }

  public void setKakuflg(String kakuflg) {
    this.kakuflg = kakuflg;
  }

  public Date getSyonindy() {
    return syonindy;
  }

  /**
   * Keeps the given Date reference without copying it.
   */
  public void setSyonindy(Date syonindy) {
    this.syonindy = syonindy;
  }

  public String getComments() {
    return comments;
  }

  public void setComments(String comments) {
    this.comments = comments;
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

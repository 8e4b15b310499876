/*
 * Row entity that adds a flag string plus the revision counter, creation and update dates, audit
 * strings and row identifier to its four-field key. It contains accessors only.
 */
package com.belnonex.campus.domain.entity;

import java.util.Date;

/**
 * @see　申請承認（共通）エンティティ(H_WFBOX)
 */
public class HWfbox extends HWfboxKey {
  private static final long serialVersionUID = -7523833477936583110L;
  
  /**
   * Free-form String flag; nothing here limits it to particular values.
   */
  private String nodspflg;
  /**
   * Stored and returned as given; nothing in this class increments it.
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
  
  
  public String getNodspflg() {
    return nodspflg;
  }
  
  public void setNodspflg(String nodspflg) {
    this.nodspflg = nodspflg;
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

  /**
   * Holds the caller's Date object itself, not a copy.
   */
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

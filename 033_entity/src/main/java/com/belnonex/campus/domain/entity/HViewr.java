/*
 * Row entity that adds an Integer revision counter, creation and update dates, two audit strings
 * and a row identifier to the two-field key it extends. Every member is a plain accessor.
 */
package com.belnonex.campus.domain.entity;

import java.util.Date;

/**
 * @see　申請閲覧（共通）エンティティ(H_VIEWR)
 */
public class HViewr extends HViewrKey{
  /**
   * The subclass needs its own UID because it is serializable through its key superclass. Changing
   * it makes earlier serialized forms fail with InvalidClassException.
   */
  private static final long serialVersionUID = 1201688883382077453L;
  
  private Integer updateno;

  private Date createdy;

  private Date updatedy;

  private String updatskn;

  private String updatuid;

  private String rowid;
  
  //------------------------------
  // Getter＆Setter
  //------------------------------
  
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

/*
 * Adds jyotyflg and the updateno-to-rowid fields to the routeCd, phase and sksyakcd inherited from
 * HPhyakKey. Every accessor is a plain read or write.
 */
package com.belnonex.campus.domain.entity;

import java.util.Date;

public class HPhyak extends HPhyakKey {

  private static final long serialVersionUID = 8107236840845596498L;

  /**
   * Held as a String rather than a boolean, so any text or null is accepted. Nothing in this class
   * limits it to particular values.
   */
  private String jyotyflg;

  private Integer updateno;

  private Date createdy;

  private Date updatedy;

  private String updatskn;

  /**
   * updatskn and updatuid are stored exactly as given, with no length or format check.
   */
  private String updatuid;

  private String rowid;

  public String getJyotyflg() {
    return jyotyflg;
  }

  public void setJyotyflg(String jyotyflg) {
    this.jyotyflg = jyotyflg;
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

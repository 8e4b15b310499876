/*
 * Child record that adds jyoknval and the updateno-to-rowid fields to the five key fields it
 * inherits from HPhjysKey. HPhjyo keeps a list of these.
 */
package com.belnonex.campus.domain.entity;

import java.util.Date;

public class HPhjys extends HPhjysKey {

  private static final long serialVersionUID = -2129722038854649308L;

  /**
   * The only value here outside the key and the shared fields. It is stored as given, including
   * null or an empty string.
   */
  private String jyoknval;

  /**
   * Null until set. Unboxing it into an int at a call site throws a NullPointerException.
   */
  private Integer updateno;

  private Date createdy;

  private Date updatedy;

  private String updatskn;

  private String updatuid;

  private String rowid;

  public String getJyoknval() {
    return jyoknval;
  }

  public void setJyoknval(String jyoknval) {
    this.jyoknval = jyoknval;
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

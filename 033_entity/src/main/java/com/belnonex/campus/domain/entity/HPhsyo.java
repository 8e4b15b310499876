/*
 * Adds hksyakkn and the updateno-to-rowid fields to the key fields of HPhsyoKey. Apart from the
 * two overrides, each method just reads or writes one field.
 */
package com.belnonex.campus.domain.entity;

import java.util.Date;

public class HPhsyo extends HPhsyoKey {

  private static final long serialVersionUID = -979282247619409302L;

  /**
   * Declared again here even though HPhsyoKey has a private field with the same name. The two
   * fields are separate storage.
   */
  private String hksyakkn;

  private Integer updateno;

  private Date createdy;

  private Date updatedy;

  private String updatskn;

  private String updatuid;

  private String rowid;

  /**
   * Both accessors are overridden, so on an HPhsyo callers read and write this class's field, and
   * the copy declared in the key stays untouched.
   */
  @Override
  public String getHksyakkn() {
    return hksyakkn;
  }

  @Override
  public void setHksyakkn(String hksyakkn) {
    this.hksyakkn = hksyakkn;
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

/*
 * Standalone Serializable record without a key class. Its Integer ryuyouid has the same name as
 * the field carried by HRmysnKey and HRsysnKey. It holds kaisyocd, kaikenen, yosanNo, ryuriyuu,
 * memo and the updateno-to-rowid fields, and each is read and written with no checks.
 */
package com.belnonex.campus.domain.entity;

import java.io.Serializable;
import java.util.Date;

public class HRyuyo implements Serializable {

  /**
   * Fixes the serialized form. A different number makes older serialized HRyuyo objects fail to
   * deserialize.
   */
  private static final long serialVersionUID = -2148690301521810374L;

  private Integer ryuyouid;

  private String kaisyocd;

  /**
   * An Integer, not an int, so an unset value is null rather than 0. Check it before arithmetic:
   * kaikenen + 1 on null throws a NullPointerException.
   */
  private Integer kaikenen;

  private Integer yosanNo;

  private String ryuriyuu;

  /**
   * memo and ryuriyuu are both free-form Strings with no length limit in this class.
   */
  private String memo;

  private Integer updateno;

  private Date createdy;

  private Date updatedy;

  private String updatskn;

  private String updatuid;

  private String rowid;

  public Integer getRyuyouid() {
    return ryuyouid;
  }

  public void setRyuyouid(Integer ryuyouid) {
    this.ryuyouid = ryuyouid;
  }

  public String getKaisyocd() {
    return kaisyocd;
  }

  public void setKaisyocd(String kaisyocd) {
    this.kaisyocd = kaisyocd;
  }

  public Integer getKaikenen() {
    return kaikenen;
  }

  public void setKaikenen(Integer kaikenen) {
    this.kaikenen = kaikenen;
  }

  public Integer getYosanNo() {
    return yosanNo;
  }

  public void setYosanNo(Integer yosanNo) {
    this.yosanNo = yosanNo;
  }

  public String getRyuriyuu() {
    return ryuriyuu;
  }

  public void setRyuriyuu(String ryuriyuu) {
    this.ryuriyuu = ryuriyuu;
  }

  public String getMemo() {
    return memo;
  }

  public void setMemo(String memo) {
    this.memo = memo;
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

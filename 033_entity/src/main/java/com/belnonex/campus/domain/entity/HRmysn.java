/*
 * Record keyed by ryuyomno and ryuyouid from HRmysnKey. It carries mobunId, yskomkno, ryuyoyen and
 * the updateno-to-rowid fields, and these non-key fields match those of HRsysn one for one.
 */
package com.belnonex.campus.domain.entity;

import java.math.BigDecimal;
import java.util.Date;

public class HRmysn extends HRmysnKey {

  private static final long serialVersionUID = 992584883509393727L;

  /**
   * A Long rather than an Integer, so it can hold values above 2147483647, which an Integer
   * cannot.
   */
  private Long mobunId;

  private Integer yskomkno;

  private Integer updateno;

  private Date createdy;

  private Date updatedy;

  private String updatskn;

  private String updatuid;

  private String rowid;

  /**
   * BigDecimal keeps scale, so 100.5 and 100.50 are unequal under equals but return 0 from
   * compareTo. Use compareTo when checking for the same value.
   */
  private BigDecimal ryuyoyen;

  public Long getMobunId() {
    return mobunId;
  }

  public void setMobunId(Long mobunId) {
    this.mobunId = mobunId;
  }

  public Integer getYskomkno() {
    return yskomkno;
  }

  public void setYskomkno(Integer yskomkno) {
    this.yskomkno = yskomkno;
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

  public BigDecimal getRyuyoyen() {
    return ryuyoyen;
  }

  public void setRyuyoyen(BigDecimal ryuyoyen) {
    this.ryuyoyen = ryuyoyen;
  }
}

/*
 * Same shape as HRmysn field for field, but keyed by the ryuyouid and ryuyosno of HRsysnKey. The
 * two classes are independent, so a field change in one does not carry over to the other.
 */
package com.belnonex.campus.domain.entity;

import java.math.BigDecimal;
import java.util.Date;

public class HRsysn extends HRsysnKey {

  private static final long serialVersionUID = 2125066265399637728L;

  /**
   * Boxed Long, so null is possible. Unboxing null into a long throws a NullPointerException.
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
   * BigDecimal arithmetic returns new objects instead of changing this one. For example,
   * add(BigDecimal.ONE) leaves the field unchanged until the result is passed back to setRyuyoyen.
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

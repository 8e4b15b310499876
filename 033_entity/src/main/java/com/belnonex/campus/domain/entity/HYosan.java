/*
 * Row entity that adds four BigDecimal amounts plus the revision counter, creation and update
 * dates, audit strings and row identifier to the five-field key it extends. It only stores values
 * and computes nothing from them.
 */
package com.belnonex.campus.domain.entity;

import java.math.BigDecimal;
import java.util.Date;

public class HYosan extends HYosanKey{
  
  private static final long serialVersionUID = 4977817114600147541L;

  /**
   * BigDecimal keeps exact decimal values. Compare amounts with compareTo, because equals also
   * compares scale, so 1.0 and 1.00 are not equal.
   */
  private BigDecimal yosanyen;
  private BigDecimal ybhsyyen;
  private BigDecimal ysnabyen;
  /**
   * None of the four amounts is derived from the others in this class; each is set independently
   * and may be null.
   */
  private BigDecimal ybsabyen;
  private Integer updateno;
  private Date createdy;
  private Date updatedy;
  private String updatskn;
  private String updatuid;
  private String rowid;
  
  public BigDecimal getYosanyen() {
    return yosanyen;
  }
  public void setYosanyen(BigDecimal yosanyen) {
    this.yosanyen = yosanyen;
  }
  public BigDecimal getYbhsyyen() {
    return ybhsyyen;
  }
  public void setYbhsyyen(BigDecimal ybhsyyen) {
    this.ybhsyyen = ybhsyyen;
  }
  public BigDecimal getYsnabyen() {
    return ysnabyen;
  }
  public void setYsnabyen(BigDecimal ysnabyen) {
    this.ysnabyen = ysnabyen;
  }
  public BigDecimal getYbsabyen() {
    return ybsabyen;
  }
  public void setYbsabyen(BigDecimal ybsabyen) {
    this.ybsabyen = ybsabyen;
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
   * The Date is kept by reference, so mutating it later changes this entity.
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

/*
 * Row entity that extends a three-string key with four name strings, two Integers, a string, and
 * the revision counter, creation and update dates, audit strings and row identifier. Every method
 * is a single-field accessor. Because its key superclass overrides equals and hashCode, two of
 * these compare equal whenever their key fields match, whatever their other fields hold.
 */
package com.belnonex.campus.domain.entity;

import java.util.Date;

public class HYsntk extends HYsntkKey {
  private static final long serialVersionUID = -7185276475355939689L;
  
  /**
   * Four parallel name fields told apart only by a one-letter suffix. Each is independent, and
   * none is filled from another.
   */
  private String ystnamC;
  private String ystnamR;
  private String ystnamK;
  private String ystnamE;
  /**
   * Boxed Integer with no range check here, so null, zero and negative values are all accepted.
   */
  private Integer kaisonum;
  private String mokbunkn;
  private Integer inplvlno;
  /**
   * Not part of equality: the inherited equals ignores it, so two copies of one row with different
   * revision counts still compare equal.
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
  public String getYstnamC() {
    return ystnamC;
  }

  public void setYstnamC(String ystnamC) {
    this.ystnamC = ystnamC;
  }

  public String getYstnamR() {
    return ystnamR;
  }

  public void setYstnamR(String ystnamR) {
    this.ystnamR = ystnamR;
  }

  public String getYstnamK() {
    return ystnamK;
  }

  public void setYstnamK(String ystnamK) {
    this.ystnamK = ystnamK;
  }

  public String getYstnamE() {
    return ystnamE;
  }

  public void setYstnamE(String ystnamE) {
    this.ystnamE = ystnamE;
  }

  public Integer getKaisonum() {
    return kaisonum;
  }

  public void setKaisonum(Integer kaisonum) {
    this.kaisonum = kaisonum;
  }

  public String getMokbunkn() {
    return mokbunkn;
  }

  public void setMokbunkn(String mokbunkn) {
    this.mokbunkn = mokbunkn;
  }

  public Integer getInplvlno() {
    return inplvlno;
  }

  public void setInplvlno(Integer inplvlno) {
    this.inplvlno = inplvlno;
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

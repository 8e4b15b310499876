/*
 * Data holder that extends HPhaseKey and adds phasenam, nextphkn, datedtkn and outrutkn, followed
 * by the updateno-to-rowid set of fields that each entity in this package carries. Each accessor
 * stores or returns its field without checks, so null is accepted everywhere.
 */
package com.belnonex.campus.domain.entity;

import java.util.Date;

public class HPhase extends HPhaseKey {

  private static final long serialVersionUID = 2971669702354962815L;

  private String phasenam;

  private String nextphkn;

  private String datedtkn;

  private String outrutkn;

  /**
   * Boxed Integer, so it can be null. Comparing two values from getUpdateno with == compares
   * references, which for values outside -128 to 127, such as 200, can be false even when the
   * numbers are equal.
   */
  private Integer updateno;

  /**
   * The getters return the stored Date itself, so a caller that mutates it, for example with
   * setTime, changes this entity as well.
   */
  private Date createdy;

  private Date updatedy;

  private String updatskn;

  private String updatuid;

  private String rowid;

  public String getPhasenam() {
    return phasenam;
  }

  public void setPhasenam(String phasenam) {
    this.phasenam = phasenam;
  }

  public String getNextphkn() {
    return nextphkn;
  }

  public void setNextphkn(String nextphkn) {
    this.nextphkn = nextphkn;
  }

  public String getDatedtkn() {
    return datedtkn;
  }

  public void setDatedtkn(String datedtkn) {
    this.datedtkn = datedtkn;
  }

  public String getOutrutkn() {
    return outrutkn;
  }

  public void setOutrutkn(String outrutkn) {
    this.outrutkn = outrutkn;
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

/*
 * Serializable key for HPhjys made of the same three fields as HPhjyoKey (routeCd, phase and
 * groupno) plus jyoknprp and jyoknope.
 */
package com.belnonex.campus.domain.entity;

import java.io.Serializable;

public class HPhjysKey implements Serializable {

  private static final long serialVersionUID = -1515860586620468840L;

  private String routeCd;

  private String phase;

  private Integer groupno;

  private String jyoknprp;

  private String jyoknope;

  public String getRouteCd() {
    return routeCd;
  }

  public void setRouteCd(String routeCd) {
    this.routeCd = routeCd;
  }

  public String getPhase() {
    return phase;
  }

  public void setPhase(String phase) {
    this.phase = phase;
  }

  public Integer getGroupno() {
    return groupno;
  }

  public void setGroupno(Integer groupno) {
    this.groupno = groupno;
  }

  /**
   * The accessors for jyoknope come before those for jyoknprp, although the fields are declared in
   * the opposite order. The order has no effect on behaviour.
   */
  public String getJyoknope() {
    return jyoknope;
  }

  public void setJyoknope(String jyoknope) {
    this.jyoknope = jyoknope;
  }

  public String getJyoknprp() {
    return jyoknprp;
  }

  public void setJyoknprp(String jyoknprp) {
    this.jyoknprp = jyoknprp;
  }
}

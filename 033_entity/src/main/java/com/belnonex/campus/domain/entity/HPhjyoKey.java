/*
 * Serializable key of routeCd, phase and groupno that HPhjyo extends. All three start null, and
 * the setters assign them with no checks.
 */
package com.belnonex.campus.domain.entity;

import java.io.Serializable;

public class HPhjyoKey implements Serializable {

  private static final long serialVersionUID = 4125632670357375341L;

  private String routeCd;

  private String phase;

  private Integer groupno;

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

}

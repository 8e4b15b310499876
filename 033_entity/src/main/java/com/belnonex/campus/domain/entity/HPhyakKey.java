/*
 * Serializable key holding routeCd, phase and sksyakcd, all Strings that start null. HPhyak
 * extends it.
 */
package com.belnonex.campus.domain.entity;

import java.io.Serializable;

public class HPhyakKey implements Serializable {

  private static final long serialVersionUID = -5665925505668073834L;

  private String routeCd;

  private String phase;

  /**
   * The third field, a String, takes the place of the Integer groupno that HPhjyoKey has in this
   * position.
   */
  private String sksyakcd;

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

  public String getSksyakcd() {
    return sksyakcd;
  }

  public void setSksyakcd(String sksyakcd) {
    this.sksyakcd = sksyakcd;
  }

}

/*
 * Serializable key of routeCd, phase, the Integer syoninsy and hksyakkn, extended by HPhsyo.
 */
package com.belnonex.campus.domain.entity;

import java.io.Serializable;

public class HPhsyoKey implements Serializable {

  private static final long serialVersionUID = -524045636928041469L;

  private String routeCd;

  private String phase;

  private Integer syoninsy;

  private String hksyakkn;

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

  public Integer getSyoninsy() {
    return syoninsy;
  }

  public void setSyoninsy(Integer syoninsy) {
    this.syoninsy = syoninsy;
  }

  /**
   * HPhsyo overrides this getter and its setter. Calling them on an HPhsyo instance therefore uses
   * the subclass field, not the one declared here.
   */
  public String getHksyakkn() {
    return hksyakkn;
  }

  public void setHksyakkn(String hksyakkn) {
    this.hksyakkn = hksyakkn;
  }
}

/*
 * Two-field key pairing a string code with an Integer. With no equals or hashCode override, a
 * lookup with a freshly built key only matches that same instance.
 */
package com.belnonex.campus.domain.entity;

import java.io.Serializable;

/**
 * @see　申請閲覧（共通）の複合キー
 */
public class HViewrKey implements Serializable{
  private static final long serialVersionUID = 1577641308407920199L;
  
  private String routeCd;
  private Integer viewer;
  
  //------------------------------
  // Getter＆Setter
  //------------------------------
  
  public String getRouteCd() {
    return routeCd;
  }
  public void setRouteCd(String routeCd) {
    this.routeCd = routeCd;
  }
  public Integer getViewer() {
    return viewer;
  }
  public void setViewer(Integer viewer) {
    this.viewer = viewer;
  }
  
  


}

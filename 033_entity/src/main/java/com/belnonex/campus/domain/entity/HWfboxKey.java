/*
 * Four-part key of two Strings and two Integers. Since it does not override equals or hashCode,
 * two keys with the same four values are still distinct objects to a HashMap or HashSet.
 */
package com.belnonex.campus.domain.entity;

import java.io.Serializable;

/**
 * @see　申請承認（共通）の複合キー
 */
public class HWfboxKey implements Serializable{
  /**
   * Changing this value breaks deserialization of keys that were written before the change.
   */
  private static final long serialVersionUID = -3315810245860993225L;
  
  private String soujyukn;
  private Integer kyosyoid;
  private Integer sinseiid;
  private String phase;
  
  //------------------------------
  // Getter＆Setter
  //------------------------------
  
  public String getSoujyukn() {
    return soujyukn;
  }
  
  public void setSoujyukn(String soujyukn) {
    this.soujyukn = soujyukn;
  }
  
  public Integer getKyosyoid() {
    return kyosyoid;
  }
  
  public void setKyosyoid(Integer kyosyoid) {
    this.kyosyoid = kyosyoid;
  }
  
  public Integer getSinseiid() {
    return sinseiid;
  }
  
  public void setSinseiid(Integer sinseiid) {
    this.sinseiid = sinseiid;
  }
  
  public String getPhase() {
    return phase;
  }
  
  public void setPhase(String phase) {
    this.phase = phase;
  }
}

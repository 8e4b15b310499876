/*
 * Key made of two Integer identifiers, both boxed and therefore null until set. Equality is Object
 * identity because neither equals nor hashCode is overridden.
 */
package com.belnonex.campus.domain.entity;

import java.io.Serializable;

/**
 * @see　申請閲覧教職員の複合キー
 */
public class HVwkakKey implements Serializable {
  private static final long serialVersionUID = -8028456404690979530L;

  private Integer sinseiid;
  private Integer viewer;

  //------------------------------
  // Getter＆Setter
  //------------------------------

  public Integer getSinseiid() {
    return sinseiid;
  }

  public void setSinseiid(Integer sinseiid) {
    this.sinseiid = sinseiid;
  }

  public Integer getViewer() {
    return viewer;
  }
  
  public void setViewer(Integer viewer) {
    this.viewer = viewer;
  }

}
